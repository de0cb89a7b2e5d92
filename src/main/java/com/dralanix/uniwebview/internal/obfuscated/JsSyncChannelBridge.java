/*
 * Answers the injected script's blocking call(). It routes the page message under the web view's
 * name and returns the router's raw reply string, or null when the router gives none.
 */
package com.dralanix.uniwebview.internal.obfuscated;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

public final class JsSyncChannelBridge {

    public final WebViewDelegate webView;

    public JsSyncChannelBridge(WebViewDelegate webView) {
        super();
        this.webView = webView;
    }

    @JavascriptInterface
    public final String call(String messageJson) {
        Logger2 logger = Logger2.INSTANCE;
        logger.log("Received sync channel message: %s", messageJson);
        try {
            ChannelMessage message = new ChannelMessage(webView.getName(), messageJson);
            ParsedResponse response = MessageRouter.route(message);
            SyncChannelMessageLog log = new SyncChannelMessageLog(response);
            logger.log(LogLevel.DEBUG, log);
            if (response == null) {
                return null;
            }
            return response.raw;
        } catch (Exception e) {
            Logger2 errorLogger = Logger2.INSTANCE;
            SyncChannelErrorLog errorLog = new SyncChannelErrorLog(e);
            errorLogger.log(LogLevel.CRITICAL, errorLog);
            // The message is quoted twice so that error holds a JSON string literal, which call()
            // parses to a plain string and throws as an Error; a message of bad gives {"error":
            // "\"Failed to process message: bad\""}.
            return "{\"error\": " + JSONObject.quote(JSONObject.quote("Failed to process message: " + e.getMessage())) + "}";
        }
    }
}
