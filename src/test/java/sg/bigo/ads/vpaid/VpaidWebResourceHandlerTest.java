package sg.bigo.ads.vpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The VPAID page's three files as the web view asks for them. */
@RunWith(RobolectricTestRunner.class)
public class VpaidWebResourceHandlerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static String read(WebResourceResponse r) throws Exception {
        try (InputStream in = r.getData()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void servesInlineFilesAndTheCreativeFromDisk() throws Exception {
        File creative = tmp.newFile("creative.js");
        Files.write(creative.toPath(), "getVPAIDAd()".getBytes(StandardCharsets.UTF_8));
        VpaidWebResourceHandler handler = new VpaidWebResourceHandler(creative.getPath()) { };
        WebView view = new WebView(RuntimeEnvironment.getApplication());

        WebResourceResponse page = handler.shouldInterceptRequest(view, "https://ads.example/x/VPAID_IFRAME.html?v=2");
        assertEquals("text/html", page.getMimeType());
        assertTrue(read(page).contains("src=\"vpaid_creative.js\""));
        WebResourceResponse js = handler.shouldInterceptRequest(view, "http://any.host/vpaid.js");
        assertTrue(read(js).contains("VPAIDWrapper"));
        assertEquals("getVPAIDAd()", read(handler.shouldInterceptRequest(view, "https://a.b/vpaid_creative.js")));
    }

    @Test
    public void leavesOtherRequestsAndAMissingCreativeToTheNetwork() {
        VpaidWebResourceHandler handler = new VpaidWebResourceHandler("/no/such/file.js") { };
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        assertNull(handler.shouldInterceptRequest(view, "https://a.b/vpaid_creative.js"));
        assertNull(handler.shouldInterceptRequest(view, "file:///android_asset/vpaid.js"));
        assertNull(handler.shouldInterceptRequest(view, "https://a.b"));
    }
}
