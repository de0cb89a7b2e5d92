package com.lormetix.adn.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.lormetix.adn.consent.CmpConsentStore;
import com.lormetix.adn.response.AdResponse2;

/**
 * Asks for consent before a full-screen ad when the CMP is on and nothing is stored: a dialog
 * naming the consent page (CMP url). The answer is stored (CmpConsentStore) and the show goes on
 * or stops.
 */
public final class ConsentShowFlow {
    public interface Callback {
        void onProceed();

        void onAbort(String reason);
    }

    private ConsentShowFlow() {
    }

    public static void start(Context context, AdResponse2 response, final Callback callback) {
        if (!(context instanceof Activity)) {
            callback.onAbort("consent needs an activity");
            return;
        }
        final CmpConsentStore store = CmpConsentStore.getInstance();
        final String cmpUrl = store.getCmpUrl();
        new AlertDialog.Builder(context)
                .setMessage(cmpUrl)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    store.saveConsent(true, cmpUrl);
                    callback.onProceed();
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    store.saveConsent(false, cmpUrl);
                    callback.onAbort("consent refused");
                })
                .show();
    }
}
