/*
 * Listener whose four callbacks all do nothing, for web views whose events need no handling. It
 * keeps no state, so one instance can serve any number of web views.
 */
package com.dralanix.uniwebview.internal.obfuscated;

public final class NoOpWebViewListener implements WebViewListener {

    public NoOpWebViewListener() {
        super();
    }

    @Override
    public final void onPageStarted(String url) {
    }

    @Override
    public final void onProgressChanged(String url, int progress) {
    }

    @Override
    public final void onPageFinished() {
    //  Do nothing.
    }
    
    @Override
    public final void onCookieOperation(CookieRequest cookieRequest) {
    //  Do nothing.
    }
}
