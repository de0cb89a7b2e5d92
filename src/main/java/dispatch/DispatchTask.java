package dispatch;

import com.lormetix.adn.webview.InterceptingWebViewClient;
import com.lormetix.adn.webview.WebViewHost;

/** A task of the shrunk build, its role chosen by number. 9: inject the cached scripts into a page. */
public final class DispatchTask implements Runnable {
    private final int role;
    private final Object target;
    private final Object arg;

    public DispatchTask(int role, Object target, Object arg) {
        this.role = role;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (role == 9) {
            ((InterceptingWebViewClient) target).injectPendingScripts((WebViewHost) arg);
        }
    }
}
