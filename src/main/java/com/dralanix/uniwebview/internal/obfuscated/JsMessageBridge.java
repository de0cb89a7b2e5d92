/*
 * Exposes postMessage to page script and forwards each raw JSON string unchanged to the holder's
 * handleMessage, with no parsing here.
 */
package com.dralanix.uniwebview.internal.obfuscated;

import android.webkit.JavascriptInterface;

public final class JsMessageBridge {
    
    public final UniWebViewHolder handler;
    
    public JsMessageBridge(UniWebViewHolder handler) {
        this.handler = handler;
    }
    
    @JavascriptInterface
    public final void postMessage(String messageJson) {
        handler.handleMessage(messageJson);
    }
}
