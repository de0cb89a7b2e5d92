package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dralanix.uniwebview.UniWebViewInterface;
import com.dralanix.uniwebview.internal.obfuscated.WebViewManager;

import org.robolectric.shadows.ShadowLooper;

/** The game's scripts calling the web-view plug-in: a view over the game, a page, a snapshot. */
final class WebViewEngine {
    private WebViewEngine() {
    }

    static void play(Activity activity) {
        String view = "GameWebView";
        AppSession.log("web view: init " + view + " at 20,60 size 280x360, with toolbar");
        UniWebViewInterface.init(view, 20, 60, 280, 360);
        UniWebViewInterface.setShowToolbar(view, true);
        // Robolectric loads no page; it plays the page's start and finish instead.
        shadowOf(WebViewManager.containers.get(view).getWebView()).performSuccessfulPageLoadClientCallbacks();
        AppSession.log("web view: load https://example.com/");
        UniWebViewInterface.load(view, "https://example.com/");
        AppSession.log("web view: show -> " + UniWebViewInterface.show(view, false, 0, 0f, "shown"));
        ShadowLooper.idleMainLooper();
        AppSession.log("web view: capture snapshot " + view + ".png");
        UniWebViewInterface.captureSnapshot(view, view + ".png");
    }
}
