/*
 * Builds an encrypted bidder token and hands it to the callback. A failure result from ConsentGate
 * is reported first. Otherwise the user-action batch from RequestBuilder is serialized to JSON and
 * encrypted with the key from CryptoKeys, and an empty result or a thrown error is reported as
 * TOKEN_FAILED. The callback is called exactly once per call, synchronously, and nothing happens
 * when it is null.
 */
package com.lormetix.adn.util;

import android.text.TextUtils;

import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.crypto.Crypter;
import com.lormetix.adn.crypto.CryptoKeys;
import com.lormetix.adn.log.Logger2;
import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.filter.AdErrors;
import com.lormetix.adn.filter.AdInternalError;
import com.lormetix.adn.filter.RequestBuilder;

public abstract class BidderTokens {
    public static void fetchBidderToken(LormeTixAdSdk.BidderTokenCallback callback) {
        if (callback == null) return;

        final AdInternalError error = ConsentGate.getInstance().getRequiredResult();
        if (error != null) {
            final LormeTixAdError adsugeError = error.toLormeTixAdError();
            callback.onFailure(adsugeError);
            Logger2.log(error.toString());
            return;
        }

        final RequestBuilder builder = RequestBuilder.createUserActionBatch();
        String token = "";
        try {
            // Any Throwable is swallowed and leaves the token empty, which takes the TOKEN_FAILED
            // branch below.
            token = Crypter.encrypt(builder.toJsonObject().toString(), CryptoKeys.getPublicKey());
        } catch (Throwable t) {
        }

        if (TextUtils.isEmpty(token)) {
            final LormeTixAdError adsugeError = AdErrors.TOKEN_FAILED.toLormeTixAdError();
            callback.onFailure(adsugeError);
            Logger2.log(adsugeError.toString());
        } else {
            callback.onSuccess(token);
            Logger2.log(token);
        }
    }
}
