package com.dralanix.uniwebview.internal.obfuscated;

import android.webkit.JavascriptInterface;

/**
 * Asynchronous entry for page messages, tagged with this web view's name.
 */
public final class JsChannelBridge {

    public final WebViewDelegate webView;

    public JsChannelBridge(WebViewDelegate webView) {
        super();
        this.webView = webView;
    }

    /**
     * The routed response is only logged. Any exception is caught and logged as critical, so it
     * never propagates back into the page's script call.
     */
    @JavascriptInterface
    public final void postMessage(String messageJson) {
        Logger2 logger = Logger2.INSTANCE;
        logger.log("Received channel message: %s", messageJson);
        try {
            ChannelMessage message = new ChannelMessage(webView.getName(), messageJson);
            ParsedResponse response = MessageRouter.route(message);
            ChannelMessageLog log = new ChannelMessageLog(response);
            logger.log(LogLevel.DEBUG, log);
        } catch (Exception e) {
            Logger2 errorLogger = Logger2.INSTANCE;
            ChannelErrorLog errorLog = new ChannelErrorLog(e);
            errorLogger.log(LogLevel.CRITICAL, errorLog);
        }
    }
}
