/*
 * Wraps a cookie request's payload as a CookieOperation message that always uses the shared global
 * channel name.
 */
package com.dralanix.uniwebview.internal.obfuscated;

public final class CookieOperationMessage extends BaseMessage {

    public CookieOperationMessage(CookieRequest cookieRequest) {
        super("__UniWebViewGlobalChannelIdentifier", "CookieOperation", cookieRequest.getPayload());
    }
}
