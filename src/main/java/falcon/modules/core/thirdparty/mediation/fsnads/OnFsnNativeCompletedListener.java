package falcon.modules.core.thirdparty.mediation.fsnads;

/**
 * Told once a shown native ad is over: an empty message when it was closed, else why it could
 * not be shown.
 */
public interface OnFsnNativeCompletedListener {
    void OnAdCompleted(String message);
}
