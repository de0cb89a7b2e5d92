package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.bidmachine.iab.vast.j_2;
import io.bidmachine.iab.vast.processor.VastAd;
import io.bidmachine.iab.vast.tags.a_2;
import io.bidmachine.iab.vast.tags.c_2;
import io.bidmachine.iab.vast.tags.i;
import io.bidmachine.iab.vast.tags.k_2;
import io.bidmachine.iab.vast.tags.m_2;
import io.bidmachine.iab.vast.tags.n_2;
import io.bidmachine.iab.vast.tags.p_2;
import io.bidmachine.iab.vast.tags.t_2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.WrapperOptions;

/** VAST resolution (TaskHolder kind 17): the media file an inline ad plays, a wrapper's server answer. */
@RunWith(RobolectricTestRunner.class)
public class TaskHolderVastTest {
    static n_2 file(String type, int width, int height) {
        n_2 file = new n_2();
        file.attributes.put("type", type);
        file.attributes.put("width", String.valueOf(width));
        file.attributes.put("height", String.valueOf(height));
        return file;
    }

    static p_2 vastOf(a_2 tag) {
        c_2 ad = new c_2();
        ad.c = tag;
        p_2 vast = new p_2();
        vast.d.add(ad);
        return vast;
    }

    @Test
    public void inlinePicksPlayableFileOfScreenOrientationWrapperTakesServersNoAd() throws Exception {
        m_2 linear = new m_2();
        linear.d = new ArrayList<>(List.of(file("application/x-shockwave-flash", 1280, 720),
                file("video/webm", 640, 360), file("video/mp4", 360, 640)));
        i creative = new i();
        creative.c = linear;
        k_2 inline = new k_2();
        inline.c = new ArrayList<>(List.of(creative));
        io.bidmachine.iab.vast.processor.a_2 portrait = new io.bidmachine.iab.vast.processor.a_2();
        WrapperOptions options = new WrapperOptions(true, false, false);
        VastAd ad = (VastAd) new TaskHolder(new io.bidmachine.iab.vast.h_2(), portrait).resolveAds(null, vastOf(inline), options).c;
        // Flash is no playable type; the landscape webm is only the fallback on a portrait screen.
        assertEquals("video/mp4", ad.b.a("type"));

        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(204));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            t_2 wrapper = new t_2();
            wrapper.g = server.url("/vast.xml").toString();
            androidx.room.i result = new TaskHolder(new io.bidmachine.iab.vast.h_2(), portrait).resolveAds(null, vastOf(wrapper), options);
            assertNull(result.c);
            assertEquals(j_2.g, result.d);
            assertEquals("/vast.xml", server.takeRequest().getPath());
        }
    }
}
