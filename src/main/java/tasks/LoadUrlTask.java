package tasks;

import com.lormetix.adn.webview.InterceptingWebViewClient;
import com.lormetix.adn.webview.WebViewHost;

/** Runs a script in an ad page on the main thread: mode 1 the page-start script, 0 a cached script. */
public final class LoadUrlTask implements Runnable {
    private final WebViewHost host;
    private final String script;
    private final int mode;

    public LoadUrlTask(WebViewHost host, String script, int mode) {
        this.host = host;
        this.script = script;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            InterceptingWebViewClient.evaluateScript(host, script);
        } else {
            InterceptingWebViewClient.loadUrl(host, script);
        }
    }
}
