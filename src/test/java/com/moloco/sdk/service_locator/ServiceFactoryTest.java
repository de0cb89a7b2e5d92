package com.moloco.sdk.service_locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.moloco.sdk.InitResponse;
import com.moloco.sdk.UploadConfig;
import com.moloco.sdk.internal.bidresponsecapture.BidResponseCaptureConfig;
import com.moloco.sdk.internal.services.init.InitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
    @Test
    public void captureConfigComesFromTheInitAnswerWithAnUnsetMaximumOfTen() throws Exception {
        appcontext.ContextProvider.set(ApplicationProvider.getApplicationContext());
        InitService init = (InitService) MolocoAds.initService.getValue();
        init.initResponse = null;
        assertSame(BidResponseCaptureConfig.DEFAULT, new ServiceFactory(7).invoke());

        // enabled = true, upload_url = "u", sample_rate = 0.5, max_uploads_per_session = 0
        ByteBuffer bytes = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN);
        bytes.put(new byte[] {0x08, 1, 0x12, 1, 'u', 0x19}).putDouble(0.5);
        UploadConfig config = (UploadConfig) UploadConfig.getDefaultInstance().getParserForType().parseFrom(bytes.array());
        init.initResponse = new InitResponse(List.of(), false, null, config, "pub");
        assertEquals(new BidResponseCaptureConfig(true, "u", 0.5, 10), new ServiceFactory(7).invoke());
        assertEquals("pub", new ServiceFactory(8).invoke());
        init.initResponse = null;
    }
}
