package ads.internal;

import static org.junit.Assert.assertEquals;

import com.moloco.sdk.internal.publisher.k1_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Role 16: a banner host's render error reaches its show listener as the banner's error (CompatUtils' mapping). */
public class ActionDispatcherTest {

    @Test
    public void bannerRenderErrorIsMappedToBannerFormat() {
        c_2 host = new c_2();
        List<Object> shown = new ArrayList<>();
        host.adShowListener = new k1_2() {
            @Override
            public void c() {
            }

            @Override
            public void b(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2 error) {
                shown.add(error);
            }
        };
        ActionDispatcher dispatcher = new ActionDispatcher(host, 16);
        dispatcher.invoke(d_2.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR);
        dispatcher.invoke(d_2.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR);
        dispatcher.invoke(d_2.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR);
        assertEquals(List.of(d_2.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR,
                d_2.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR, d_2.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR), shown);
    }
}
