package ad.diagnostics;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import diagnostics.OperativeEventErrorType;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsMessagesTest {

    @Test
    public void loadErrorPayloadCarriesTypeMessageTokenAndCacheMetrics() throws Exception {
        CacheLoadEventBuilder builder = CacheLoadEvent.newBuilder();
        SdkInfoHolder sdk = new SdkInfoHolder(builder);
        builder.setErrorType(OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT);
        builder.setMessage("slow");
        builder.setErrorToken(ByteString.copyFromUtf8("tok"));
        sdk.config.setCacheHit(true);
        ByteString bytes = builder.build().toByteString();

        CodedInputStream in = bytes.newCodedInput();
        assertEquals(1 << 3, in.readTag());
        assertEquals(OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT.getNumber(), in.readEnum());
        assertEquals((2 << 3) | 2, in.readTag());
        assertEquals("slow", in.readString());
        assertEquals((3 << 3) | 2, in.readTag());
        assertEquals("tok", in.readBytes().toStringUtf8());
        assertEquals(5 << 3, in.readTag());
        assertEquals(true, in.readBool());
        assertEquals(0, in.readTag());
    }

    @Test
    public void capabilityReportRoundTripsAndUnknownNumbersReadAsUnrecognized() throws Exception {
        PayloadBuilder2 builder = AndroidPlatformInfo.newBuilder();
        builder.addAllValues(Arrays.asList(CapabilityType.CAPABILITY_OKHTTP3, CapabilityType.CAPABILITY_WORK_MANAGER));
        ProgressBuilder platform = PlatformInfo.newBuilder();
        platform.setProgress((AndroidPlatformInfo) builder.build());
        PlatformInfo parsedPlatform = (PlatformInfo) PlatformInfo.newBuilder().build().getParserForType()
                .parseFrom(platform.build().toByteString());
        assertEquals(platform.build().toByteString(), parsedPlatform.toByteString());

        AndroidPlatformInfo parsed = (AndroidPlatformInfo) AndroidPlatformInfo.getDefaultInstance().getParserForType()
                .parseFrom(ByteString.copyFrom(new byte[] {0x0a, 0x02, 0x06, 0x63}));
        assertEquals(Arrays.asList(CapabilityType.CAPABILITY_OKHTTP3, CapabilityType.UNRECOGNIZED), parsed.getValuesList());
        assertEquals(0, CapabilityType.UNRECOGNIZED.getNumber());
    }
}
