package com.lormetix.adn.managers.localt;

import com.lormetix.adn.util.BidderTokens;
import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.ads.LormeTixAdError;

/** Keeps the latest bidder token made at start, so it can be handed out without waiting. */
public final class LocalTokenStore {
    private static final LocalTokenStore INSTANCE = new LocalTokenStore();
    private volatile String token;

    public static LocalTokenStore getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        BidderTokens.fetchBidderToken(new LormeTixAdSdk.BidderTokenCallback() {
            @Override
            public void onSuccess(String value) {
                token = value;
            }

            @Override
            public void onFailure(LormeTixAdError error) {
                token = null;
            }
        });
    }

    public String getToken() {
        return token;
    }
}
