package start;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import com.dralanix.uniwebview.UniWebViewInterface;
import com.dralanix.uniwebview.internal.obfuscated.*;
import com.unity3d.player.UnityPlayer;

import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;

/** The game's scripts using the web-view plug-in's message channel, cookies and async show/hide. */
final class WebViewJoinsEngine {
    private WebViewJoinsEngine() {
    }

    static void play() {
        String view = "ChannelWebView";
        UniWebViewInterface.setLayoutHelperEnabled(false);
        UniWebViewInterface.init(view, 0, 0, 200, 200);
        UniWebViewInterface.setLayoutHelperEnabled(true);
        WebViewDelegate web = WebViewManager.containers.get(view).getWebView();
        AppSession.log("web view: " + view + " added without layout helper: " + (WebViewManager.containers.get(view).getLayoutHelper() == null));
        UniWebViewInterface.showAsync(view, false, 0, 0f, "async-in");
        UniWebViewInterface.hideAsync(view, false, 0, 0f, "async-out");
        // The engine's channel: answers requests, refuses links to blocked.example.
        UniWebViewInterface.setMessageChannel((name, type, payload) -> {
            UnityPlayer.UnitySendMessage(name, type, payload);
            return payload.contains("blocked.example") ? "{\"result\":\"false\"}" : "{\"result\":\"{\\\"coins\\\":5}\"}";
        });
        AppSession.log("web view: page request() of msg_7 (the page's script, played)");
        ((JsChannelBridge) shadowOf(web).getJavascriptInterface("_UniWebViewChannelMessageHandler"))
                .postMessage("{\"id\":\"msg_7\",\"action\":\"wallet\",\"messageType\":2}");
        ShadowLooper.idleMainLooper();
        AppSession.log("web view: page gets " + shadowOf(web).getLastEvaluatedJavascript());
        AppSession.log("web view: link to https://blocked.example/ kept from loading: "
                + web.get_webClient().shouldOverrideUrlLoading(web, link("https://blocked.example/")));
        MessageRouter.channel = (name, type, payload) -> {
            UnityPlayer.UnitySendMessage(name, type, payload);
            return null;
        };
        AppSession.log("web view: setCookie -> " + UniWebViewInterface.setCookie("https://example.com/", "level=3"));
        ShadowLooper.idleMainLooper();
        AppSession.log("web view: getCookie level -> " + UniWebViewInterface.getCookie("https://example.com/", "level"));
        ShadowLooper.idleMainLooper();
        UniWebViewInterface.destroy(view);
    }

    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
