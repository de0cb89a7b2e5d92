/*
 * Receives the data URI produced by a page-side blob fetch and hands it to the fetch handler.
 */
package com.dralanix.uniwebview.internal.obfuscated;

import android.webkit.JavascriptInterface;

public final class JsBlobBridge {

    public final BlobFetchHandler handler;

    public JsBlobBridge(BlobFetchHandler handler) {
        super();
        this.handler = handler;
    }

    @JavascriptInterface
    public final void handleDataURI(String dataURI) {
        Logger2 logger = Logger2.INSTANCE;
        String message = LogFormatter.format("Received blob fetching result. uri: ", dataURI, logger, "message");
        logger.log(LogLevel.INFO, message);
        // Only the URI varies; the two null arguments and the true flag are the same for every
        // result.
        handler.handle(dataURI, null, null, true);
    }
}
