package com.dralanix.uniwebview.internal.obfuscated;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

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
     * The routed response is logged and handed back to the page's pending request() by its
     * message id, as a sync call's answer ({"result": json} or {"error": json}). Any exception is
     * caught and logged as critical, so it never propagates back into the page's script call.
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
            if (response != null) {
                boolean isError = response.json.has("error");
                String script = "window.uniwebview._handleResponse(" + JSONObject.quote(new JSONObject(messageJson).optString("id"))
                        + ", JSON.parse(" + JSONObject.quote(response.json.optString(isError ? "error" : "result", "null")) + "), " + isError + ");";
                webView.post(() -> webView.evaluateJavascript(script, null));
            }
        } catch (Exception e) {
            Logger2 errorLogger = Logger2.INSTANCE;
            ChannelErrorLog errorLog = new ChannelErrorLog(e);
            errorLogger.log(LogLevel.CRITICAL, errorLog);
        }
    }
}
