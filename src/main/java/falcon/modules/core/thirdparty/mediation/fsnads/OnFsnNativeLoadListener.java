package falcon.modules.core.thirdparty.mediation.fsnads;

/**
 * What the game's scripts hear about native ad loads from {@link FsnAd#SetNativeListener}: a load
 * started, a load finished (code 0 and no message on success), and the paid value of a shown ad.
 */
public interface OnFsnNativeLoadListener {
    void OnLoadingStarted();

    void OnLoadingCompleted(int errorCode, String errorMessage);

    void OnAdPaid(String adSource, String adUnitId, long valueMicros, String currencyCode);
}
