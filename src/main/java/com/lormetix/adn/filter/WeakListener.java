/*
 * Forwards load results and errors to a weakly held AdLoadCallback, so this wrapper does not keep
 * the delegate alive; once the delegate is collected, calls are silently dropped.
 */
package com.lormetix.adn.filter;

import java.lang.ref.WeakReference;
import java.util.List;

public class WeakListener implements AdLoadCallback {

    public final WeakReference listenerRef;

    public WeakListener(AdLoadCallback listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onAdsLoaded(List ads) {
        AdLoadCallback l = (AdLoadCallback) listenerRef.get();
        if (l == null) return;
        l.onAdsLoaded(ads);
    }

    @Override
    public void onError(AdInternalError error) {
        AdLoadCallback l = (AdLoadCallback) listenerRef.get();
        if (l == null) return;
        l.onError(error);
    }
}
