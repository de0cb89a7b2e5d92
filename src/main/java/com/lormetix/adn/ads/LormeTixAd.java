package com.lormetix.adn.ads;

/** A loaded ad as the app sees it. */
public interface LormeTixAd {
    String getCreativeId();

    String getAdUnitId();

    LormeTixAdSize getSize();

    LormeTixAdFormat getFormat();

    double getEcpm();

    double getRevenue();

    void sendWinNotification(Double bidPrice, Double settlementPrice, String currency,
            LormeTixPlacementType placementType, LormeTixPriceStrategyType priceStrategyType);

    void sendLossNotification(Double bidPrice, String currency, LormeTixLossReason lossReason,
            String creativeId, LormeTixPlacementType placementType, LormeTixPriceStrategyType priceStrategyType);

    /** Stands for "no ad loaded" in callbacks that need an ad (e.g. a failed show). */
    class NoAd implements LormeTixAd {
        private final LormeTixAdFormat format;
        private final String adUnitId;

        public NoAd(LormeTixAdFormat format, String adUnitId) {
            this.format = format;
            this.adUnitId = adUnitId;
        }

        @Override
        public String getCreativeId() {
            return null;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public LormeTixAdSize getSize() {
            return format == null ? null : format.getSize();
        }

        @Override
        public LormeTixAdFormat getFormat() {
            return format;
        }

        @Override
        public double getEcpm() {
            return 0;
        }

        @Override
        public double getRevenue() {
            return 0;
        }

        @Override
        public void sendWinNotification(Double bidPrice, Double settlementPrice, String currency,
                LormeTixPlacementType placementType, LormeTixPriceStrategyType priceStrategyType) {
        }

        @Override
        public void sendLossNotification(Double bidPrice, String currency, LormeTixLossReason lossReason,
                String creativeId, LormeTixPlacementType placementType, LormeTixPriceStrategyType priceStrategyType) {
        }
    }
}
