/*
 * Adapts an ad response to the public LormeTixAd interface with an anonymous class. Its methods
 * read from the wrapped response on each call and keep no fields of their own. Win and loss
 * notifications forward the response's win or loss URL, together with the caller's auction
 * details, to AuctionUrlMacros.
 */
package com.lormetix.adn.filter;

import com.lormetix.adn.core.IAdResponse;
import com.lormetix.adn.util.AuctionUrlMacros;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.ads.LormeTixAdSize;
import com.lormetix.adn.ads.LormeTixLossReason;
import com.lormetix.adn.ads.LormeTixPlacementType;
import com.lormetix.adn.ads.LormeTixPriceStrategyType;

/**
 * Wraps an IAdResponse (AdResponse2) as the public-facing LormeTixAd interface.
 */
public abstract class AdWrapper {
    public static LormeTixAd wrap(final IAdResponse response) {
        return new LormeTixAd() {
            @Override
            public String getCreativeId() {
                return response.getCreativeId();
            }

            @Override
            public String getAdUnitId() {
                return response.getAdUnitId();
            }

            @Override
            public LormeTixAdSize getSize() {
                // Size is taken from the format, so a response with a null format fails here with
                // a NullPointerException.
                return response.getFormat().getSize();
            }

            @Override
            public LormeTixAdFormat getFormat() {
                return response.getFormat();
            }

            @Override
            public double getEcpm() {
                // getEcpm and getRevenue both return the response price, so the two values are
                // always equal.
                return response.getPrice();
            }

            @Override
            public double getRevenue() {
                return response.getPrice();
            }

            @Override
            public void sendWinNotification(Double bidPrice, Double settlementPrice, String currency, LormeTixPlacementType placementType, LormeTixPriceStrategyType priceStrategyType) {
                // Only the win URL comes from the response; bid, settlement, currency and the two
                // type arguments are passed through unchanged.
                AuctionUrlMacros.reportWinUrl(response.getWinUrl(), bidPrice, settlementPrice, currency, placementType, priceStrategyType);
            }

            @Override
            public void sendLossNotification(Double bidPrice, String currency, LormeTixLossReason lossReason, String creativeId, LormeTixPlacementType sspAdSourceName, LormeTixPriceStrategyType priceStrategyType) {
                AuctionUrlMacros.reportLossUrl(response.getLossUrl(), bidPrice, currency, lossReason, creativeId, sspAdSourceName, priceStrategyType);
            }
        };
    }
}
