/*
 * Loads, caches and shows native ads from the Google Mobile Ads SDK for four ad kinds, keeping one
 * NativeAdState per kind in an EnumMap. Public methods take raw ints, map them through the fromInt
 * helpers, and post most of their work to the main-looper handler, so loads, shows and hides run
 * in call order on the main thread. InitNative must set a non-empty ad unit before LoadNativeAd
 * can request, and a loaded ad counts as ready for one hour. ShowNativeAd hands the ready ad to a
 * BaseNativeDialog subclass, shown on the caller activity for COLLAPSIBLE and inside FsnActivity
 * for the other kinds. Each dialog runs a countdown before revealing Close, pins its overlays to
 * screen corners, and destroys the ad when detached.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds the shared ad state and the listener; every public entry point resolves its NativeAdState
 * from nativeStates rather than keeping per-call state.
 */
public class FsnAd extends Application {
    /**
     * Load results, clicks, shows and hides are all re-posted here, so NativeAdState fields are
     * written from the main thread even when the SDK or the caller call in from another thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set to true by DestroyNativeAd and back to false by LoadNativeAd, both on the caller thread;
     * postNativeAdLoaded reads it on the main thread, hence volatile. An ad that arrives while it
     * is true is destroyed instead of stored.
     */
    private volatile boolean isDestroyed = false;

    /**
     * Receives load-started, load-completed and paid events for every ad kind; destroyAllNativeAds
     * clears it only when no dialog is on screen.
     */
    private OnFsnNativeLoadListener nativeLoadListener;

    /**
     * Assigned directly, not posted, and replaces any earlier listener for all ad kinds at once.
     */
    public void SetNativeListener(OnFsnNativeLoadListener listener) {
        this.nativeLoadListener = listener;
    }

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour; isNativeAdReady rejects an ad whose lastLoadTimeMs
     * is at least this old, which also lets doLoadNativeAd fetch a replacement.
     */
    private  static final long AD_EXPIRE_MS = 60 * 60 * 1000L;

    /* =========================================================
     * Ad state
     * ========================================================= */
    public static class NativeAdState {
        /**
         * Empty until InitNative runs; doLoadNativeAd refuses to request with an empty unit and
         * reports error code -1 instead.
         */
        String adUnitId = "";
        /**
         * Seconds before Close is revealed; InitNative and setData both clamp it to at least 1, so
         * 0 or -3 becomes 1.
         */
        int countDownSec = 1;
        /**
         * Stores the SDK constant (NativeMediaRatio.sdkValue), not the caller's int, because it is
         * compared against the ratio a request was built with.
         */
        int mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY;
        /**
         * Trimmed bid floor from LoadNativeAd, or null to send no network extras.
         */
        String bidFloorCents;
        /**
         * Volatile because GetLoadedRevenue and IsNativeAdReady read it on the caller thread while
         * the main thread swaps it. Null means nothing is cached; a shown ad is moved out so the
         * state no longer counts as ready.
         */
        volatile NativeAd nativeAd;
        /**
         * Set just before loadAd and cleared in both the loaded and failed callbacks; while true,
         * doLoadNativeAd returns without starting a second request.
         */
        boolean isLoading = false;
        /**
         * Zero marks "no valid ad": the age check then compares the current epoch time against one
         * hour and always fails.
         */
        long lastLoadTimeMs = 0L;
        /**
         * Extra wait in seconds before the countdown starts; the dialogs multiply it by 1000.
         */
        long delayForCountDown = 0L;
        /**
         * Layout and overlay settings below keep these defaults until ShowNativeAd overwrites them
         * on each call.
         */
        NativeLayoutType layoutType = NativeLayoutType.STYLE_3;
        OverlayPosition overlayPositionOpenStore = OverlayPosition.TOP_RIGHT;
        OverlayPosition overlayPositionClose = OverlayPosition.TOP_RIGHT;
        /**
         * Either null or a copy with exactly one weight per OverlayPosition, indexed by
         * OverlayPosition.value.
         */
        int[] closePositionWeights;
        /**
         * The dialog currently created for this kind; the dismiss dispatchers reset it to null so
         * the already-showing check in ShowNativeAd passes again.
         */
        BaseNativeDialog dialog;
    }

    /**
     * Filled with one state per NativeAdType by the constructor, so get never returns null for a
     * value that went through fromInt; the null checks in callers are a second guard.
     */
    private final Map<NativeAdType, NativeAdState> nativeStates = new EnumMap<>(NativeAdType.class);

    /**
     * 350 dp height shared by the collapsible dialog window and the bottom pass-through activity
     * window, converted with dpToPx at use time.
     */
    private static final int COLLAPSIBLE_WINDOW_HEIGHT_DP = 350;

    /**
     * The int value is the caller-facing code. fromInt returns NATIVE for any unknown code, so 7
     * or -1 load and show as a plain full-screen native ad.
     */
    public enum NativeAdType {
        NATIVE(0), NATIVE_FAKE_CLOSE(1), NATIVE_COUNTDOWN(2), COLLAPSIBLE(3);
        public final int value;

        NativeAdType(int value) {
            this.value = value;
        }

        public static NativeAdType fromInt(int value) {
            for (NativeAdType t : values()) {
                if (t.value == value) return t;
            }
            return NATIVE;
        }
    }

    /**
     * value is the caller-facing code and sdkValue the NativeAdOptions constant passed to the
     * request; fromInt falls back to ANY for unknown codes.
     */
    public enum NativeMediaRatio {
        ANY(0, NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY),
        LANDSCAPE(1, NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE),
        PORTRAIT(2, NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT),
        SQUARE(3, NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE);

        public final int value;
        public final int sdkValue;

        NativeMediaRatio(int value, int sdkValue) {
            this.value = value;
            this.sdkValue = sdkValue;
        }

        public static NativeMediaRatio fromInt(int value) {
            for (NativeMediaRatio t : values()) {
                if (t.value == value) return t;
            }
            return ANY;
        }
    }

    /**
     * fileName is looked up as a layout resource by name at runtime. fromInt falls back to STYLE_1
     * for unknown codes, while a missing resource falls back to the style 3 layout in
     * getLayoutResId.
     */
    public enum NativeLayoutType {
        STYLE_1(0, "layout_fsn_style_1_dialog"),
        STYLE_2(1, "layout_fsn_style_2_dialog"),
        STYLE_3(2, "layout_fsn_style_3_dialog"),
        STYLE_4(3, "layout_fsn_style_4_dialog");

        public final int value;
        public final String fileName;

        NativeLayoutType(int value, String fileName) {
            this.value = value;
            this.fileName = fileName;
        }

        public static NativeLayoutType fromInt(int value) {
            for (NativeLayoutType t : values()) {
                if (t.value == value) return t;
            }
            return STYLE_1;
        }
    }

    /**
     * Completion hook run by DismissDispatcher in activity-host mode once the host activity has
     * been asked to finish.
     */
    public interface OnDialogDismissCallback {
        void onDismiss();
    }


    /* =========================================================
     * Overlay
     * ========================================================= */
    public enum OverlayPosition {
        /**
         * value doubles as the index into the close-position weights arrays, so the values must
         * stay 0 to 3 in this order: TOP_RIGHT, TOP_LEFT, BOTTOM_LEFT, BOTTOM_RIGHT. fromInt falls
         * back to TOP_RIGHT.
         */
        TOP_RIGHT(0), TOP_LEFT(1), BOTTOM_LEFT(2), BOTTOM_RIGHT(3);

        public final int value;

        OverlayPosition(int value) {
            this.value = value;
        }

        public static OverlayPosition fromInt(int value) {
            for (OverlayPosition p : values()) {
                if (p.value == value) return p;
            }
            return TOP_RIGHT;
        }
    }

    /* =========================================================
     * Constructor
     * ========================================================= */
    public FsnAd() {
        // One state per kind is created up front, so later lookups find an entry even before
        // InitNative runs.
        for (NativeAdType type : NativeAdType.values()) {
            nativeStates.put(type, new NativeAdState());
        }
    }

    /* =========================================================
     * Public API
     * ========================================================= */
    public void DestroyNativeAd() {
        // Flipped before posting so a load that completes between now and the cleanup is discarded
        // by postNativeAdLoaded.
        isDestroyed = true;
        // The cleanup leaves any state whose dialog is still showing untouched, so a visible ad
        // stays alive.
        mainHandler.post(this::destroyAllNativeAds);
    }

    /**
     * Reads the value the SDK puts in the held ad's response extras. Returns 0.0 when no ad is
     * held, extras are missing, the value string is empty, the currency is other than USD, or the
     * number is NaN, infinite or negative. Example: "0.0125" with currency "usd" gives 0.0125;
     * "0.0125" with "EUR" gives 0.0. Runs on the caller thread and does not check expiry.
     */
    public double GetLoadedRevenue(int type) {
        NativeAdType adType = NativeAdType.fromInt(type);
        NativeAdState state = nativeStates.get(adType);
        NativeAd nativeAd = state != null ? state.nativeAd : null;

        if (nativeAd == null) {
            return 0.0;
        }

        try {
            ResponseInfo responseInfo = nativeAd.getResponseInfo();
            Bundle extras = responseInfo != null ? responseInfo.getResponseExtras() : null;
            if (extras != null) {
                String valueStr = extras.getString("ad_value_string");
                if (valueStr != null && !valueStr.isEmpty()) {
                    String currency = extras.getString("ad_value_currency");
                    // A missing or empty currency is treated as USD, and the match ignores case.
                    if (currency == null || currency.isEmpty() || "USD".equalsIgnoreCase(currency)) {
                        double parsed = Double.parseDouble(valueStr.trim());
                        if (!Double.isNaN(parsed) && !Double.isInfinite(parsed) && parsed >= 0.0) {
                            return parsed;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A malformed number throws NumberFormatException, which lands here and yields 0.0.
            Log.w("FsnAd", "GetLoadedRevenue failed: " + e.getMessage());
        }

        return 0.0;
    }

    /**
     * Posted, so it runs after any ShowNativeAd already queued; hideNativeDialog does nothing when
     * no dialog of that kind is showing.
     */
    public void HideNativeAd(int type) {
        NativeAdType adType = NativeAdType.fromInt(type);
        mainHandler.post(() -> hideNativeDialog(adType));
    }

    /**
     * Records the ad unit, countdown and media ratio for one ad kind without loading. Values are
     * captured into locals so the posted block sees the arguments as passed. Null adUnitId becomes
     * an empty string.
     */
    public void InitNative(int type, int mediaAspectRatio, String adUnitId, int countDownSec, long delayForCountDown) {
        NativeAdType adType = NativeAdType.fromInt(type);
        NativeMediaRatio mediaRatio = NativeMediaRatio.fromInt(mediaAspectRatio);
        NativeAdState state = nativeStates.get(adType);

        if (state == null) {
            return;
        }

        String nextAdUnitId = adUnitId != null ? adUnitId : "";
        int nextSdkMediaAspectRatio = mediaRatio.sdkValue;

        mainHandler.post(() -> {
            // A cached ad built for another unit or ratio is destroyed and its timestamp cleared,
            // so the next LoadNativeAd fetches a new one. Example: unit "a" loaded, then
            // InitNative with "b" drops the "a" ad; calling again with "a" and the same ratio
            // keeps it.
            if (state.nativeAd != null && (!nextAdUnitId.equals(state.adUnitId) || state.mediaAspectRatio != nextSdkMediaAspectRatio)) {
                state.nativeAd.destroy();
                state.nativeAd = null;
                state.lastLoadTimeMs = 0L;
            }

            state.adUnitId = nextAdUnitId;
            state.countDownSec = Math.max(1, countDownSec);
            state.mediaAspectRatio = nextSdkMediaAspectRatio;
            state.delayForCountDown = delayForCountDown;
        });
    }

    /**
     * Evaluated on the caller thread without posting, so a load or show still queued on the main
     * thread is not reflected yet.
     */
    public boolean IsNativeAdReady(int type) {
        return isNativeAdReady(NativeAdType.fromInt(type));
    }

    /**
     * Same as the four-argument overload with no bid floor, so the request carries no network
     * extras.
     */
    public void LoadNativeAd(Activity activity, int type, int mediaRatio) {
        LoadNativeAd(activity, type, mediaRatio, null);
    }


    /**
     * Load a native ad.
     *
     * @param activity       caller activity
     * @param type           see {@link NativeAdType#fromInt(int)}
     * @param mediaRatio     see {@link NativeMediaRatio#fromInt(int)}
     * @param bidFloorCents  optional value forwarded to AdMob via the "rusd"
     *                       network-extras bundle. {@code null} or blank
     *                       sends no extras.
     */
    public void LoadNativeAd(Activity activity, int type, int mediaRatio, String bidFloorCents) {
        NativeAdType adType = NativeAdType.fromInt(type);
        NativeMediaRatio ratio = NativeMediaRatio.fromInt(mediaRatio);
        // Blank or whitespace-only input becomes null; other input is trimmed, so " 150 " is sent
        // as "150".
        String resolvedBidFloorCents = (bidFloorCents == null || bidFloorCents.trim().isEmpty())
                ? null
                : bidFloorCents.trim();
        // Cleared before the request is queued so a load started after DestroyNativeAd keeps its
        // result.
        isDestroyed = false;
        mainHandler.post(() -> requestNativeAd(adType, resolvedBidFloorCents, ratio, activity));
    }

    /**
     * Show the loaded native ad overlay.
     *
     * @param overlayPositionOpenStore Position of Open Store / CTA overlay.
     * @param overlayPositionClose     Position of Close button.
     * @param closePositionWeights     Optional random Close position weights in the same order as OverlayPosition.values().
     *                                 Ignored unless it has one entry per position; negative values count as zero.
     * @param listener                 Called when the ad finishes or cannot be shown.
     */
    public void ShowNativeAd(Activity activity,
                             int type,
                             int layoutType,
                             int overlayPositionOpenStore,
                             int overlayPositionClose,
                             OnFsnNativeCompletedListener listener) {
        // With null weights the close position is never randomized; when it collides with the CTA
        // corner it moves to the other corner of the same edge.
        ShowNativeAd(activity, type, layoutType, overlayPositionOpenStore, overlayPositionClose, null, listener);
    }

    public void ShowNativeAd(Activity activity,
                             int type,
                             int layoutType,
                             int overlayPositionOpenStore,
                             int overlayPositionClose,
                             int[] closePositionWeights,
                             OnFsnNativeCompletedListener listener) {
        final NativeAdType adType = NativeAdType.fromInt(type);
        final NativeLayoutType nativeLayoutType = NativeLayoutType.fromInt(layoutType);
        final OverlayPosition openStorePosition = OverlayPosition.fromInt(overlayPositionOpenStore);
        final OverlayPosition closePosition = OverlayPosition.fromInt(overlayPositionClose);
        // Weights are kept only with exactly one entry per position and are copied, so later
        // changes by the caller do not reach the dialog.
        final int[] cloneWeights = closePositionWeights != null && closePositionWeights.length == OverlayPosition.values().length
                ? closePositionWeights.clone()
                : null;

        Log.d("FsnAd", "ShowNativeAd received: type=" + adType
                + ", layout=" + nativeLayoutType
                + ", rawOpenStore=" + overlayPositionOpenStore
                + ", rawClose=" + overlayPositionClose
                + ", openStore=" + openStorePosition
                + ", close=" + closePosition
                + ", closeWeights=" + (cloneWeights != null ? Arrays.toString(cloneWeights) : "null"));

        mainHandler.post(() -> {
            NativeAdState state = nativeStates.get(adType);

            if (state == null) {
                return;
            }

            // A second show while a dialog is up reports a non-empty message and leaves the cached
            // ad in place.
            if (state.dialog != null && state.dialog.isShowing()) {
                if (listener != null) {
                    listener.OnAdCompleted("Ad is already showing");
                }
                return;
            }

            // Layout and positions are stored before the readiness check, so they persist on the
            // state even when no ad can be shown.
            state.layoutType = nativeLayoutType;
            state.overlayPositionOpenStore = openStorePosition;
            state.overlayPositionClose = closePosition;
            state.closePositionWeights = cloneWeights;

            // Missing or expired ads report "No <TYPE> ad available", for example "No
            // NATIVE_COUNTDOWN ad available".
            if (!isNativeAdReady(adType)) {
                if (listener != null) {
                    listener.OnAdCompleted("No " + adType.name() + " ad available");
                }
                return;
            }

            // Only the activity-host branch uses this; it clears state.dialog and reports "" once
            // the host activity is finishing.
            NativeDismissCallback dismissCallback = new NativeDismissCallback(state, listener);

            // COLLAPSIBLE is shown as a dialog directly on the caller's activity, with no separate
            // host activity.
            if (adType == NativeAdType.COLLAPSIBLE) {
                BaseNativeDialog dialog = createNativeDialog(adType, activity, state.layoutType);
                state.dialog = dialog;

                // setData must run before show, because onCreate reads the ad and the countdown
                // from these fields.
                dialog.setData(
                        state.nativeAd,
                        state.countDownSec,
                        state.overlayPositionOpenStore,
                        state.overlayPositionClose,
                        state.closePositionWeights,
                        state.delayForCountDown
                );

                dialog.setOnDismissListener(new DismissDispatcher(state, listener));
                // Completion is reported through the OnDismissListener only; a null dismiss
                // callback keeps dismiss and onDetachedFromWindow from reporting a second time.
                dialog.setDismissCallback(null);
                dialog.show();

                // The dialog now owns the ad and destroys it when detached, so the state drops its
                // reference and is no longer ready until another load.
                state.nativeAd = null;
                return;
            }

            // The ad leaves the state before the activity starts, so a show queued meanwhile gets
            // "No ad available" and a load queued meanwhile is free to request a new ad.
            final NativeAd adToShow = state.nativeAd;
            state.nativeAd = null;

            // The host activity's window is configured before the dialog is built on it, using
            // that activity as the dialog context.
            FsnActivity.start(activity, dialogActivity -> {
                setupFsnActivityWindowForAd(dialogActivity, adType);

                BaseNativeDialog dialog = createNativeDialog(adType, dialogActivity, state.layoutType);
                state.dialog = dialog;

                dialog.setData(
                        adToShow,
                        state.countDownSec,
                        state.overlayPositionOpenStore,
                        state.overlayPositionClose,
                        state.closePositionWeights,
                        state.delayForCountDown
                );

                // Activity-host mode: dismissing finishes the host activity, then
                // NativeDismissCallback clears state.dialog and reports "" to the listener.
                dialog.setOnDismissListener(new DismissDispatcher(dialogActivity, dismissCallback));
                dialog.setDismissCallback(null);
                dialog.show();
            });
        });
    }

    /* =========================================================
     * Native load internals
     * ========================================================= */
    private void requestNativeAd(NativeAdType type, String bidFloorCents, NativeMediaRatio ratio, Activity activity) {
        // Runs on the main thread. Stores the bid floor for this and later requests, updates the
        // ratio, and drops a cached ad built for a different ratio. Example: ad cached with ANY,
        // load requested with LANDSCAPE: the ad is destroyed and a LANDSCAPE request starts; with
        // ANY again, doLoadNativeAd returns early because the ad is still ready.
        NativeAdState state = nativeStates.get(type);

        if (state == null) {
            return;
        }

        state.bidFloorCents = bidFloorCents;

        int currentMediaAspectRatio = state.mediaAspectRatio;
        int requestedMediaAspectRatio = ratio.sdkValue;
        state.mediaAspectRatio = requestedMediaAspectRatio;

        if (state.nativeAd != null && currentMediaAspectRatio != requestedMediaAspectRatio) {
            state.nativeAd.destroy();
            state.nativeAd = null;
            state.lastLoadTimeMs = 0L;
        }

        doLoadNativeAd(activity, type);
    }

    /**
     * Ready means an ad is held and younger than AD_EXPIRE_MS. Example: loaded at t = 1,000,000
     * ms, it is ready until t = 4,599,999 and not ready from t = 4,600,000.
     */
    private boolean isNativeAdReady(NativeAdType type) {
        NativeAdState state = nativeStates.get(type);
        return state != null
                && state.nativeAd != null
                && System.currentTimeMillis() - state.lastLoadTimeMs < AD_EXPIRE_MS;
    }

    /**
     * Starts one SDK request for the kind. It returns silently, with no listener callback, when an
     * ad is already ready or a request is in flight; an empty unit reports OnLoadingCompleted(-1,
     * "<TYPE> adUnitId is empty"). The activity must be non-null because its application context
     * is read.
     */
    private void doLoadNativeAd(Activity activity, NativeAdType type) {
        NativeAdState state = nativeStates.get(type);

        if (state == null || isNativeAdReady(type) || state.isLoading) {
            return;
        }

        if (state.adUnitId == null || state.adUnitId.isEmpty()) {
            notifyLoadCompleted(-1, type.name() + " adUnitId is empty");
            return;
        }

        // The loader is built with the application context; the activity itself is only carried
        // along for a reload in postNativeAdLoaded.
        Context appContext = activity.getApplicationContext();
        state.isLoading = true;
        notifyLoadStarted();

        // Media ratio this request is built with; the loaded callback compares it
        // with the state's current ratio.
        final int loadMediaAspectRatio = state.mediaAspectRatio;

        // forNativeAd hands the ad to postNativeAdLoaded, which re-posts to the main thread before
        // touching state.
        AdLoader adLoader = new AdLoader.Builder(appContext, state.adUnitId)
                .forNativeAd(nativeAd -> postNativeAdLoaded(state, loadMediaAspectRatio, activity, type, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // Failures are moved to the main thread, where isLoading is cleared and
                        // the SDK code and message are forwarded.
                        mainHandler.post(() -> onAdLoadFailed(state, error));
                    }

                    @Override
                    public void onAdClicked() {
                        // A click on the ad schedules the dialog to close 800 ms later; any
                        // earlier pending dismissal is replaced.
                        mainHandler.post(() -> dismissDialogAfterClick(state));
                    }

                    private void dismissDialogAfterClick(NativeAdState state) {
                        if (state.dialog != null) {
                            state.dialog.setDismissAdOnNextResume(true);
                            state.dialog.dismissAfterClickDelayed(800L);
                        }
                    }

                    private void onAdLoadFailed(NativeAdState state, LoadAdError error) {
                        state.isLoading = false;
                        notifyLoadCompleted(error.getCode(), error.getMessage());
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setRequestMultipleImages(true)
                        .setMediaAspectRatio(loadMediaAspectRatio)
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(type == NativeAdType.COLLAPSIBLE)
                                .setCustomControlsRequested(true)
                                .build())
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                        .build())
                .build();

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // The bid floor travels as the string value of key "rusd" in the AdMob adapter's
        // network-extras bundle, unchanged from LoadNativeAd.
        if (state.bidFloorCents != null) {
            Bundle extras = new Bundle();
            extras.putString("rusd", state.bidFloorCents);
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        Log.d("FsnAd", "doLoadNativeAd: type=" + type
                + ", unit=" + state.adUnitId
                + ", rusd=" + (state.bidFloorCents != null ? state.bidFloorCents : "none"));

        adLoader.loadAd(adRequestBuilder.build());
    }

    /* =========================================================
     * Dialog helpers
     * ========================================================= */
    private BaseNativeDialog createNativeDialog(NativeAdType type, Context context, NativeLayoutType layoutType) {
        // Maps each kind to its dialog class; NATIVE and any other value get the plain full-screen
        // dialog.
        switch (type) {
            case NATIVE_FAKE_CLOSE:
                return new FullscreenNativeFakeCloseDialog(context, layoutType);
            case NATIVE_COUNTDOWN:
                return new FullscreenCountDownNativeDialog(context, layoutType);
            case COLLAPSIBLE:
                return new CollapsibleNativeDialog(context, layoutType);
            case NATIVE:
            default:
                return new FullscreenNativeDialog(context, layoutType);
        }
    }

    /**
     * Only a dialog that is currently showing is dismissed; exceptions from dismiss are printed
     * and not rethrown.
     */
    private void hideNativeDialog(NativeAdType type) {
        NativeAdState state = nativeStates.get(type);
        if (state == null || state.dialog == null) {
            return;
        }

        if (!state.dialog.isShowing()) {
            return;
        }

        try {
            state.dialog.dismiss();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. A state whose dialog is showing is skipped entirely, keeping its ad
     * and timestamp; every other state loses its ad and is marked not ready.
     */
    private void destroyAllNativeAds() {
        boolean hasVisibleDialog = false;

        for (NativeAdState state : nativeStates.values()) {
            if (state.dialog != null && state.dialog.isShowing()) {
                hasVisibleDialog = true;
                continue;
            }

            if (state.nativeAd != null) {
                try {
                    state.nativeAd.destroy();
                } catch (Exception e) {
                    Log.w("FsnAd", "DestroyNativeAd failed: " + e.getMessage());
                }
                state.nativeAd = null;
            }

            state.lastLoadTimeMs = 0L;
        }

        // The listener survives while any dialog is visible, so paid events from the shown ad,
        // which go through notifyAdPaid, still reach it.
        if (!hasVisibleDialog) {
            nativeLoadListener = null;
        }
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 350 dp at density 2.75 is 962.5 + 0.5 = 963 px; 16
     * dp at density 1.5 is 24.5, truncated to 24 px.
     */
    private static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /* =========================================================
     * Callbacks
     * ========================================================= */

    /* ---------------------------------------------------------
     * Native load callbacks
     * --------------------------------------------------------- */
    private void notifyLoadStarted() {
        // Called only after doLoadNativeAd has decided to send a request, so it pairs with one
        // later OnLoadingCompleted.
        if (nativeLoadListener != null) {
            nativeLoadListener.OnLoadingStarted();
        }
    }

    private void notifyLoadCompleted(int errorCode, String errorMessage) {
        if (nativeLoadListener != null) {
            nativeLoadListener.OnLoadingCompleted(errorCode, errorMessage);
        }
    }

    /**
     * The SDK's AdValue supplies micros and currency; the ad source is the loaded adapter's name,
     * or "" when the response does not name one.
     */
    private void notifyAdPaid(NativeAd nativeAd, String adUnitId, long valueMicros, String currencyCode) {
        if (nativeLoadListener != null) {
            nativeLoadListener.OnAdPaid(
                    getAdSource(nativeAd),
                    adUnitId,
                    valueMicros,
                    currencyCode
            );
        }
    }

    /**
     * Moves the SDK's loaded callback onto the main thread, then either discards, replaces or
     * stores the ad.
     */
    private void postNativeAdLoaded(
            NativeAdState state,
            int loadMediaAspectRatio,
            Activity activity,
            NativeAdType type,
            NativeAd nativeAd
    ) {
        mainHandler.post(() -> {
            // Cleared first so that the reload below is not blocked by doLoadNativeAd's isLoading
            // check.
            state.isLoading = false;

            if (isDestroyed) {
                nativeAd.destroy();
                return;
            }

            // An older ad still held is destroyed before being replaced, so only one ad per kind
            // stays alive.
            if (state.nativeAd != null && state.nativeAd != nativeAd) {
                state.nativeAd.destroy();
                state.nativeAd = null;
            }

            // The media ratio changed while this load was in flight: drop the ad and reload.
            if (state.mediaAspectRatio != loadMediaAspectRatio) {
                nativeAd.destroy();
                // The new request is built from the state's current ratio, which is the one that
                // differed from this load.
                doLoadNativeAd(activity, type);
                return;
            }

            // The timestamp starts the one-hour readiness window.
            state.nativeAd = nativeAd;
            state.lastLoadTimeMs = System.currentTimeMillis();

            // state.adUnitId is read when the paid event fires, so a later InitNative changes the
            // unit reported for this ad.
            nativeAd.setOnPaidEventListener(value -> notifyAdPaid(
                    nativeAd,
                    state.adUnitId,
                    value.getValueMicros(),
                    value.getCurrencyCode()
            ));

            // Code 0 with a null message signals success to the listener.
            notifyLoadCompleted(0, null);
        });
    }

    /**
     * Follows ad to response info to loaded adapter info; any missing link yields "".
     */
    private static String getAdSource(NativeAd nativeAd) {
        if (nativeAd != null) {
            ResponseInfo info = nativeAd.getResponseInfo();
            if (info != null) {
                AdapterResponseInfo adapterInfo = info.getLoadedAdapterResponseInfo();
                if (adapterInfo != null) {
                    return adapterInfo.getAdSourceName();
                }
            }
        }
        return "";
    }

    /**
     * Completion for activity-hosted dialogs: frees the state for another show and reports an
     * empty message, while ShowNativeAd uses non-empty messages for the cases where nothing was
     * shown.
     */
    private static class NativeDismissCallback implements OnDialogDismissCallback {
        private final NativeAdState state;
        private final OnFsnNativeCompletedListener listener;

        NativeDismissCallback(NativeAdState state, OnFsnNativeCompletedListener listener) {
            this.state = state;
            this.listener = listener;
        }

        @Override
        public void onDismiss() {
            state.dialog = null;
            if (listener != null) {
                listener.OnAdCompleted("");
            }
        }
    }

    /* ---------------------------------------------------------
     * Dialog lifecycle callbacks
     * --------------------------------------------------------- */
    private static class DismissDispatcher implements DialogInterface.OnDismissListener {
        /**
         * Two modes, chosen by constructor: mode 0 clears the state's dialog and reports to the
         * listener; mode 1 finishes the host activity and then runs the callback.
         */
        private final NativeAdState state;
        private final OnFsnNativeCompletedListener listener;
        private final Activity activity;
        private final OnDialogDismissCallback callback;
        private final int mode;

        /**
         * Inline mode (CollapsibleNativeDialog): clears the dialog and reports completion.
         */
        DismissDispatcher(NativeAdState state, OnFsnNativeCompletedListener listener) {
            this.mode = 0;
            this.state = state;
            this.listener = listener;
            this.activity = null;
            this.callback = null;
        }

        /**
         * Activity-host mode: finishes the FsnActivity, then runs the callback.
         */
        DismissDispatcher(Activity activity, OnDialogDismissCallback callback) {
            this.mode = 1;
            this.state = null;
            this.listener = null;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (mode == 0) {
                state.dialog = null;
                if (listener != null) {
                    listener.OnAdCompleted("");
                }
            } else {
                // The activity is finished only if it is not already finishing or destroyed; the
                // callback runs either way.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    activity.finish();
                }
                callback.onDismiss();
            }
        }
    }

    /* =========================================================
     * Fullscreen Native Dialog
     * ========================================================= */
    public static class FullscreenNativeDialog extends BaseNativeDialog {

        /**
         * Full-screen dialog that hides Close and the CTA overlay, waits delayForCountDown, shows
         * the CTA, then waits countDownSec before revealing Close.
         */
        public FullscreenNativeDialog(@NonNull Context context, NativeLayoutType layoutType) {
            super(context, layoutType);
        }

        /**
         * onCreate calls this once with isFirstTimeCountDown true: that pass hides everything and
         * reschedules itself after delayForCountDown seconds, with negatives clamped to 0. The
         * second pass shows the CTA if the ad has one, repositions overlays and waits
         * currentCountDownMs. Example: delay 2, countdown 5 shows the CTA at 2 s and Close at 7 s.
         */
        @Override
        public void doCountDown() {
            View layoutCtaOverlay = getCtaOverlayView();
            View ivClose = getCloseOverlayView();
            View layoutCircleCountDown = findViewById(R.id.layout_circle_countdown);

            if (layoutCircleCountDown != null) {
                layoutCircleCountDown.setVisibility(View.GONE);
            }

            if (ivClose != null) {
                ivClose.setVisibility(View.INVISIBLE);
            }

            if (layoutCtaOverlay != null) {
                layoutCtaOverlay.setVisibility(View.INVISIBLE);
            }

            // Clears any pending pass so repeated calls never stack timers.
            countDownHandler.removeCallbacksAndMessages(null);

            if (isFirstTimeCountDown) {
                isFirstTimeCountDown = false;

                long delay = Math.max(0L, delayForCountDown * 1000L);

                countDownHandler.postDelayed(this::doCountDown, delay);

                return;
            }

            if (layoutCtaOverlay != null) {
                if (hasNativeCallToAction) {
                    layoutCtaOverlay.setVisibility(View.VISIBLE);
                } else {
                    layoutCtaOverlay.setVisibility(View.INVISIBLE);
                }
            }

            applyOverlayPosition();

            countDownHandler.postDelayed(() -> onCountDownFinished(layoutCtaOverlay), currentCountDownMs);
        }

        private void onCloseClicked(View view) {
            dismiss();
        }

        /**
         * Zeroing the remaining time marks the countdown as finished, which is what
         * onCloseButtonClicked checks.
         */
        private void onCountDownFinished(View layoutCtaOverlay) {
            currentCountDownMs = 0L;

            // A dialog dismissed before the timer fires shows nothing.
            if (!isShowing()) {
                return;
            }

            if (layoutCtaOverlay != null) {
                if (hasNativeCallToAction) {
                    layoutCtaOverlay.setVisibility(View.VISIBLE);
                } else {
                    layoutCtaOverlay.setVisibility(View.INVISIBLE);
                }
            }

            showCloseAfterCountDown();
        }

        /**
         * Opting in makes setData move Close off the CTA corner and makes populateData register
         * the image overlay, not the text view, as the call-to-action.
         */
        @Override
        public boolean useSafeAreaPadding() {
            return true;
        }

        @Override
        public boolean useOpenStoreAsCallToAction() { return true; }

        @Override
        public boolean useCountDownImage() {
            return true;
        }

        /**
         * Reveals Close, wires it to dismiss and raises it above siblings; the overlap check runs
         * after the next layout pass.
         */
        public void showCloseAfterCountDown() {
            View closeOverlay = getCloseOverlayView();

            if (closeOverlay != null) {
                closeOverlay.setVisibility(View.VISIBLE);
                closeOverlay.setOnClickListener(this::onCloseClicked);
                closeOverlay.bringToFront();
            }

            applyOverlayPosition();

            // Post-layout check that Close does not cover the CTA overlay.
            ensureOpenStoreAndCloseDoNotOverlap();
        }
    }

    /* =========================================================
     * Fullscreen Native Fake Close / Hard Ad Dialog
     * Top overlays are placed below the AdChoices icon; the CTA overlay is iv_cta.
     * ========================================================= */
    public static class FullscreenNativeFakeCloseDialog extends FullscreenNativeDialog {

        /**
         * Variant that uses iv_cta as the CTA overlay, pushes TOP_RIGHT overlays below the
         * AdChoices icon, and shows Close in the decor-level overlay host.
         */
        public FullscreenNativeFakeCloseDialog(@NonNull Context context, NativeLayoutType layoutType) {
            super(context, layoutType);
        }

        @Override
        public int getCtaOverlayViewId() {
            return R.id.iv_cta;
        }

        @Override
        public boolean alignTopOverlaysBelowAdChoices() {
            return true;
        }

        /**
         * The overlap check runs once on the current frame and again after the host's next layout,
         * because the Close view has just been moved into the host and its final rect is not known
         * yet.
         */
        @Override
        public void showCloseAfterCountDown() {
            applyOverlayPosition();
            showRealCloseOverlay();
            ensureOpenStoreAndCloseDoNotOverlap();

            if (realCloseOverlayHost != null) {
                realCloseOverlayHost.post(this::ensureOpenStoreAndCloseDoNotOverlap);
            }
        }
    }

    /* =========================================================
     * Fullscreen Native Countdown Dialog
     * ========================================================= */
    public static class FullscreenCountDownNativeDialog extends BaseNativeDialog {

        /**
         * Countdown dialog that shows the seconds left in a circle and reveals Close when they
         * reach zero; the open-store image stays hidden.
         */
        public FullscreenCountDownNativeDialog(@NonNull Context context, NativeLayoutType layoutType) {
            super(context, layoutType);
        }

        /**
         * The first pass waits delayForCountDown seconds without clamping; each later pass shows
         * the circle and the whole seconds left, then ticks after 1 s. Example with countDownSec
         * 3: "3", "2", "1", then Close appears 3 s after the delay.
         */
        @Override
        public void doCountDown() {
            View layoutCtaOverlay = findViewById(R.id.iv_openStore);
            View layoutCircleCountDown = findViewById(R.id.layout_circle_countdown);
            View ivClose = getCloseOverlayView();
            TextView tvCount = findViewById(R.id.tv_countdown);

            if (layoutCtaOverlay != null) {
                layoutCtaOverlay.setVisibility(View.GONE);
            }

            if (ivClose != null) {
                ivClose.setVisibility(View.GONE);
            }

            if (layoutCircleCountDown != null) {
                layoutCircleCountDown.setVisibility(View.GONE);
            }

            if (tvCount != null) {
                tvCount.setVisibility(View.GONE);
            }

            // Removing pending ticks keeps one tick in flight even when a pass is started early.
            countDownHandler.removeCallbacksAndMessages(null);

            if (isFirstTimeCountDown) {
                isFirstTimeCountDown = false;

                long delayForCountDownMs = delayForCountDown * 1000L;

                countDownHandler.postDelayed(this::restartCountDown, delayForCountDownMs);
                return;
            }

            if (layoutCircleCountDown != null) {
                layoutCircleCountDown.setVisibility(View.VISIBLE);
            }

            if (tvCount != null) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(String.valueOf(currentCountDownMs / 1000));
            }

            countDownHandler.postDelayed(() -> tickCountDown(layoutCircleCountDown, ivClose), 1000L);
        }

        /**
         * Subtracts one second; at zero the circle is hidden and Close becomes clickable,
         * otherwise the next pass redraws the number.
         */
        private void tickCountDown(View layoutCircleCountDown, View ivClose) {
            currentCountDownMs -= 1000L;

            if (currentCountDownMs <= 0) {
                currentCountDownMs = 0L;

                if (layoutCircleCountDown != null) {
                    layoutCircleCountDown.setVisibility(View.GONE);
                }

                if (ivClose != null) {
                    ivClose.setVisibility(View.VISIBLE);
                    ivClose.setOnClickListener(this::onCloseClicked);
                    ivClose.bringToFront();
                }

                return;
            }

            restartCountDown();
        }

        private void restartCountDown() {
            doCountDown();
        }

        private void onCloseClicked(View view) {
            dismiss();
        }

        @Override
        public boolean useSafeAreaPadding() {
            return true;
        }

        @Override
        public boolean useCountDownImage() {
            return false;
        }
    }

    /* =========================================================
     * Collapsible Native Dialog
     * Bottom-anchored dialog; touches outside it pass through.
     * ========================================================= */
    public static class CollapsibleNativeDialog extends BaseNativeDialog {

        /**
         * Bottom-anchored 350 dp dialog whose close controls stay disabled until the initial delay
         * plus the countdown have passed.
         */
        public CollapsibleNativeDialog(@NonNull Context context, NativeLayoutType layoutType) {
            super(context, layoutType);
        }

        /**
         * btnClose is hidden and disabled while iv_close_cn stays visible but disabled; both
         * become clickable after delay + countdown. Example: delay 1 s and countdown 5 s give 6000
         * ms; a negative delay counts as 0.
         */
        @Override
        public void doCountDown() {
            View btnClose = findViewById(R.id.btnClose);
            View ivCloseCn = findViewById(R.id.iv_close_cn);

            countDownHandler.removeCallbacksAndMessages(null);

            if (btnClose != null) {
                btnClose.setVisibility(View.INVISIBLE);
                btnClose.setEnabled(false);
                btnClose.setClickable(false);
                btnClose.setOnClickListener(null);
            }

            if (ivCloseCn != null) {
                ivCloseCn.setVisibility(View.VISIBLE);
                ivCloseCn.setEnabled(false);
                ivCloseCn.setClickable(false);
                ivCloseCn.setOnClickListener(null);
            }

            long safeDelayForCountDownMs = Math.max(0L, delayForCountDown * 1000L);
            long safeCurrentCountDownMs = Math.max(0L, currentCountDownMs);
            long totalDelayMs = safeDelayForCountDownMs + safeCurrentCountDownMs;

            Log.d("FsnAd", "Collapsible close scheduled: initialDelayMs="
                    + safeDelayForCountDownMs
                    + ", countdownMs="
                    + safeCurrentCountDownMs
                    + ", totalDelayMs="
                    + totalDelayMs
                    + ", btnCloseFound="
                    + (btnClose != null)
                    + ", ivCloseFound="
                    + (ivCloseCn != null));

            countDownHandler.postDelayed(() -> showCloseButtons(btnClose, ivCloseCn), totalDelayMs);
        }

        /**
         * Zeroes the remaining time and enables both controls with one shared listener that
         * dismisses the dialog.
         */
        private void showCloseButtons(View btnClose, View ivCloseCn) {
            currentCountDownMs = 0L;

            View.OnClickListener listener = this::onCloseClicked;

            if (btnClose != null) {
                btnClose.setVisibility(View.VISIBLE);
                btnClose.setEnabled(true);
                btnClose.setClickable(true);
                btnClose.setFocusable(true);
                btnClose.setOnClickListener(listener);
                btnClose.bringToFront();
                btnClose.requestLayout();
                btnClose.invalidate();
            }

            if (ivCloseCn != null) {
                ivCloseCn.setVisibility(View.VISIBLE);
                ivCloseCn.setEnabled(true);
                ivCloseCn.setClickable(true);
                ivCloseCn.setOnClickListener(listener);
                ivCloseCn.bringToFront();
                ivCloseCn.requestLayout();
                ivCloseCn.invalidate();
            }

            Log.d("FsnAd", "Collapsible close shown: btnCloseVisibility="
                    + (btnClose != null ? btnClose.getVisibility() : -1)
                    + ", ivCloseVisibility="
                    + (ivCloseCn != null ? ivCloseCn.getVisibility() : -1));
        }

        private void onCloseClicked(View view) {
            Log.d("FsnAd", "Collapsible close clicked");
            dismiss();
        }

        @Override
        public void applyOverlayPosition() {
            // Overlay positions come from the layout XML.
        }

        /**
         * Makes setupWindow add NOT_TOUCH_MODAL and NOT_FOCUSABLE so touches outside the 350 dp
         * strip reach the activity behind.
         */
        @Override
        public boolean allowTouchOutsideToPassThrough() {
            return true;
        }

        @Override
        public boolean useFullscreenMode() {
            return false;
        }

        @Override
        public int getWindowGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        public int getWindowWidth() {
            return WindowManager.LayoutParams.MATCH_PARENT;
        }

        /**
         * Height comes from COLLAPSIBLE_WINDOW_HEIGHT_DP; width is full and gravity bottom.
         */
        @Override
        public int getWindowHeight() {
            return dpToPx(getContext(), COLLAPSIBLE_WINDOW_HEIGHT_DP);
        }

        @Override
        public void setupMediaViewHeight(MediaView mediaView) {
            // Keeps the media height from the layout XML.
        }

        /**
         * Prefers a layout named layout_cn_dialog and falls back to the style-based lookup when it
         * does not exist.
         */
        @Override
        public int getLayoutResId() {
            Context context = getContext();

            if (context == null) {
                return 0;
            }

            int resId = context.getResources().getIdentifier(
                    "layout_cn_dialog",
                    "layout",
                    context.getPackageName()
            );

            return resId != 0 ? resId : super.getLayoutResId();
        }

        @Override
        public boolean useCountDownImage() {
            return false;
        }

        /**
         * No top padding for cutout or AdChoices, since the window sits at the bottom.
         */
        @Override
        public boolean useSafeAreaPadding() {
            return false;
        }
    }

    /* =========================================================
     * Base Native Dialog
     * ========================================================= */
    public static abstract class BaseNativeDialog extends Dialog {

        /**
         * The dialog owns this ad once setData runs; releaseNativeAd destroys it on detach.
         */
        protected NativeAd nativeAd;
        protected VideoController videoController;

        /**
         * Separate handlers let each removeCallbacksAndMessages(null) cancel only its own tasks,
         * so resetting the countdown never cancels a click-triggered dismissal or a video replay.
         */
        protected final Handler countDownHandler;
        protected final Handler dismissHandler;
        protected final Handler videoHandler;

        protected int countDownSec;
        /**
         * Set to countDownSec * 1000 in onCreate; while above zero, onCloseButtonClicked ignores
         * clicks.
         */
        protected long currentCountDownMs;
        protected long delayForCountDown;

        /**
         * Set by the click handler before the delayed dismissal is scheduled.
         */
        protected boolean dismissAdOnNextResume;

        /**
         * True until the first doCountDown pass, which only schedules the initial delay.
         */
        protected boolean isFirstTimeCountDown = true;
        /**
         * Written by populateData, which onCreate runs before doCountDown reads it.
         */
        protected boolean hasNativeCallToAction = false;

        protected OverlayPosition overlayPositionOpenStore = OverlayPosition.TOP_RIGHT;
        protected OverlayPosition overlayPositionClose = OverlayPosition.TOP_RIGHT;
        protected int[] closePositionWeights;
        /**
         * One generator shared by all dialogs for weighted close-position picks.
         */
        private static final Random CLOSE_POSITION_RANDOM = new Random();

        /**
         * Run at most once: dismiss and onDetachedFromWindow both null it after calling.
         */
        private OnDialogDismissCallback mDismissCallback;
        private Application.ActivityLifecycleCallbacks autoCloseLifecycleCallbacks;
        /**
         * Full-size FrameLayout added to the window's decor view to hold the Close view above the
         * ad layout; created lazily and removed on detach.
         */
        protected FrameLayout realCloseOverlayHost;
        protected NativeLayoutType mLayoutType;

        public BaseNativeDialog(@NonNull Context context, NativeLayoutType layoutType) {
            // The translucent no-title theme gives a window with no title bar and a transparent
            // background behind the ad layout.
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            mLayoutType = layoutType;
            currentCountDownMs = 0L;
            dismissAdOnNextResume = false;

            countDownHandler = new Handler(Looper.getMainLooper());
            dismissHandler = new Handler(Looper.getMainLooper());
            videoHandler = new Handler(Looper.getMainLooper());
        }

        /* =========================================================
         * Dialog lifecycle
         * ========================================================= */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Order matters: the layout must exist before re-parenting and window setup; countdown
            // time is computed before populateData; populateData sets hasNativeCallToAction before
            // doCountDown reads it. Requires setData to have run, since the ad and countDownSec
            // are read here.
            super.onCreate(savedInstanceState);

            setContentView(getLayoutResId());
            normalizeOverlayRoot();
            setupWindow();

            // Back presses and outside touches do not dismiss; only the Close controls or code do.
            setCancelable(false);

            if (useSafeAreaPadding()) {
                setupSafeAreaPadding();
            }

            setupInitialCloseViews();
            applyOverlayPosition();

            View safeRoot = findViewById(R.id.safeRootView);

            if (safeRoot != null) {
                // Posted so the overlay host is built after the first layout, when safeRootView
                // has a size to copy padding from.
                safeRoot.post(this::ensureRealCloseOverlayHost);
            }

            // Example: countDownSec 5 gives 5000 ms.
            currentCountDownMs = countDownSec * 1000L;

            populateData();
            doCountDown();
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
        }

        /**
         * Cancels every pending timer, removes the overlay host, drops video callbacks and
         * lifecycle callbacks, runs any dismiss callback not yet run, then destroys the ad and its
         * view.
         */
        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();

            countDownHandler.removeCallbacksAndMessages(null);
            dismissHandler.removeCallbacksAndMessages(null);
            videoHandler.removeCallbacksAndMessages(null);

            if (realCloseOverlayHost != null) {
                ViewParent parent = realCloseOverlayHost.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(realCloseOverlayHost);
                }

                realCloseOverlayHost.removeAllViews();
                realCloseOverlayHost = null;
            }

            if (videoController != null) {
                videoController.setVideoLifecycleCallbacks(null);
                videoController = null;
            }
            if (autoCloseLifecycleCallbacks != null && getContext() != null) {
                Context appContext = getContext().getApplicationContext();
                if (appContext instanceof Application) {
                    ((Application) appContext).unregisterActivityLifecycleCallbacks(autoCloseLifecycleCallbacks);
                }
                autoCloseLifecycleCallbacks = null;
            }

            // Null here when dismiss already ran it, so the callback fires once per dialog.
            if (mDismissCallback != null) {
                mDismissCallback.onDismiss();
                mDismissCallback = null;
            }

            releaseNativeAd();
        }

        /**
         * The callback runs after the window is dismissed and is cleared so detach does not call
         * it again.
         */
        @Override
        public void dismiss() {
            super.dismiss();

            if (mDismissCallback != null) {
                mDismissCallback.onDismiss();
                mDismissCallback = null;
            }
        }

        /* =========================================================
         * Public data / API
         * ========================================================= */
        public void setData(NativeAd nativeAd,
                            int countDownSec,
                            OverlayPosition overlayPositionOpenStore,
                            OverlayPosition overlayPositionClose,
                            int[] closePositionWeights,
                            long delayForCountDown) {
            // Stores show-time settings; countDownSec is clamped to at least 1 and null positions
            // become TOP_RIGHT. When the CTA overlay is used and Close shares its corner, Close is
            // re-picked. Example: both TOP_RIGHT with no weights, so Close moves to TOP_LEFT.
            this.nativeAd = nativeAd;
            this.countDownSec = Math.max(1, countDownSec);
            this.delayForCountDown = delayForCountDown;
            this.closePositionWeights = closePositionWeights;

            this.overlayPositionOpenStore =
                    overlayPositionOpenStore != null ? overlayPositionOpenStore : OverlayPosition.TOP_RIGHT;
            this.overlayPositionClose =
                    overlayPositionClose != null ? overlayPositionClose : OverlayPosition.TOP_RIGHT;
            if (useOpenStoreAsCallToAction() && this.overlayPositionClose == this.overlayPositionOpenStore) {
                this.overlayPositionClose = pickClosePositionExcluding(this.overlayPositionOpenStore);
            }
        }

        public void setDismissCallback(OnDialogDismissCallback callback) {
            this.mDismissCallback = callback;
        }

        public void setDismissAdOnNextResume(boolean dismissAdOnNextResume) {
            this.dismissAdOnNextResume = dismissAdOnNextResume;
        }

        /**
         * Any earlier scheduled dismissal is replaced; dismissIfShowing skips a dialog that has
         * already closed.
         */
        public void dismissAfterClickDelayed(long delayMillis) {
            if (dismissHandler == null) {
                return;
            }

            dismissHandler.removeCallbacksAndMessages(null);
            dismissHandler.postDelayed(() -> dismissIfShowing(), delayMillis);
        }

        public void registerLifecycleTrackerForAutoClose() {
        }

        /* =========================================================
         * Layout / position
         * ========================================================= */
        public void doCountDown() {
        }

        public boolean useSafeAreaPadding() {
            return false;
        }

        public boolean useFullscreenMode() {
            return true;
        }

        public boolean useOpenStoreAsCallToAction() {
            return false;
        }

        /**
         * Default CTA overlay is iv_openStore; the fake-close dialog switches to iv_cta.
         */
        public int getCtaOverlayViewId() {
            return R.id.iv_openStore;
        }

        @Nullable
        public View getCtaOverlayView() {
            return findViewById(getCtaOverlayViewId());
        }

        public boolean alignTopOverlaysBelowAdChoices() {
            return false;
        }

        public boolean allowTouchOutsideToPassThrough() {
            return false;
        }

        public int getWindowGravity() {
            return Gravity.CENTER;
        }

        public int getWindowWidth() {
            return WindowManager.LayoutParams.MATCH_PARENT;
        }

        public int getWindowHeight() {
            return WindowManager.LayoutParams.MATCH_PARENT;
        }

        /**
         * Resolves the layout by name at runtime: the chosen style's file, then the style 3 file
         * when the first is missing. Returns 0 when there is no context or neither name exists.
         */
        @LayoutRes
        public int getLayoutResId() {
            if (getContext() == null) {
                return 0;
            }

            Context ctx = getContext();
            String layoutName = mLayoutType != null ? mLayoutType.fileName : "layout_fsn_style_3_dialog";

            int resId = ctx.getResources().getIdentifier(
                    layoutName,
                    "layout",
                    ctx.getPackageName()
            );

            if (resId != 0) {
                return resId;
            }

            // Fall back to the style 3 layout when the requested one is missing.
            return ctx.getResources().getIdentifier(
                    "layout_fsn_style_3_dialog",
                    "layout",
                    ctx.getPackageName()
            );
        }

        public boolean useCountDownImage() {
            return false;
        }

        /**
         * Clicks on btnClose are ignored while currentCountDownMs is above zero.
         */
        public void registerCloseBtnClick() {
            View closeButton = findViewById(R.id.btnClose);
            if (closeButton == null) {
                return;
            }

            closeButton.setOnClickListener(this::onCloseButtonClicked);
        }

        /**
         * btnClose takes precedence; iv_close is used only when the layout has no btnClose.
         */
        @Nullable
        public View getCloseOverlayView() {
            View fsnClose = findViewById(R.id.btnClose);
            if (fsnClose != null) {
                return fsnClose;
            }

            return findViewById(R.id.iv_close);
        }

        /**
         * Weighted random pick among the positions not blocked, with weights read by
         * OverlayPosition.value and negatives counted as 0. Example: weights {5, 3, 0, 2} with
         * TOP_RIGHT blocked leave {0, 3, 0, 2}, total 5; random 0 to 2 gives TOP_LEFT, 3 to 4
         * gives BOTTOM_RIGHT. With no usable weight it falls back to the same-edge alternative of
         * the first blocked position, or TOP_RIGHT when none is blocked.
         */
        public OverlayPosition pickClosePositionExcluding(OverlayPosition... blocked) {
            OverlayPosition[] positions = OverlayPosition.values();
            int[] candidateWeights = new int[positions.length];
            int totalWeight = 0;

            if (closePositionWeights != null && closePositionWeights.length == positions.length) {
                for (OverlayPosition position : positions) {
                    if (isOneOf(position, blocked)) {
                        continue;
                    }

                    candidateWeights[position.value] = Math.max(0, closePositionWeights[position.value]);
                    totalWeight += candidateWeights[position.value];
                }
            }

            if (totalWeight > 0) {
                int random = CLOSE_POSITION_RANDOM.nextInt(totalWeight);
                int cursor = 0;

                // The cursor walks the cumulative weights, so zero-weight positions are never
                // returned.
                for (OverlayPosition position : positions) {
                    cursor += candidateWeights[position.value];
                    if (random < cursor) {
                        return position;
                    }
                }
            }

            return getSameEdgeAlternativePosition(blocked.length > 0 ? blocked[0] : null);
        }

        private static boolean isOneOf(OverlayPosition position, OverlayPosition... blocked) {
            for (OverlayPosition blockedPosition : blocked) {
                if (blockedPosition == position) {
                    return true;
                }
            }

            return false;
        }

        @NonNull
        public OverlayPosition getSameEdgeAlternativePosition(OverlayPosition blocked) {
            if (blocked == null) {
                return OverlayPosition.TOP_RIGHT;
            }

            switch (blocked) {
                case TOP_RIGHT:
                    return OverlayPosition.TOP_LEFT;
                case TOP_LEFT:
                    return OverlayPosition.TOP_RIGHT;
                case BOTTOM_LEFT:
                    return OverlayPosition.BOTTOM_RIGHT;
                case BOTTOM_RIGHT:
                default:
                    return OverlayPosition.BOTTOM_LEFT;
            }
        }

        /**
         * Only dialogs that use the CTA overlay check; the check is posted so both rects are
         * measured after layout.
         */
        public void ensureOpenStoreAndCloseDoNotOverlap() {
            if (!useOpenStoreAsCallToAction()) {
                return;
            }

            View safeRootView = findViewById(R.id.safeRootView);
            View ctaOverlayView = getCtaOverlayView();
            View closeOverlayView = getCloseOverlayView();

            if (safeRootView == null || ctaOverlayView == null || closeOverlayView == null) {
                return;
            }

            safeRootView.post(() -> resolveOpenStoreCloseOverlap(ctaOverlayView, closeOverlayView));
        }

        /**
         * The new Close corner excludes both the CTA corner and the corner that overlapped, then
         * Close is re-laid out and raised.
         */
        private void resolveOpenStoreCloseOverlap(View ctaOverlayView, View closeOverlayView) {
            if (!areViewsOverlappingOnScreen(ctaOverlayView, closeOverlayView)) {
                return;
            }

            OverlayPosition previousClosePosition = overlayPositionClose;
            OverlayPosition fixedClosePosition = pickClosePositionExcluding(
                    overlayPositionOpenStore,
                    previousClosePosition
            );

            overlayPositionClose = fixedClosePosition;
            applyRealClosePosition(closeOverlayView, overlayPositionClose);

            closeOverlayView.bringToFront();
            closeOverlayView.requestLayout();
            closeOverlayView.invalidate();

            Log.w("FsnAd", "Actual CTA overlay/Close overlap detected. requestedClose="
                    + previousClosePosition + ", resolvedClose=" + overlayPositionClose);
        }

        /**
         * Hidden or invisible views never count; getGlobalVisibleRect returns false when a view is
         * fully clipped or off screen, so those do not count either.
         */
        private boolean areViewsOverlappingOnScreen(View first, View second) {
            if (first == null || second == null) {
                return false;
            }

            if (first.getVisibility() != View.VISIBLE || second.getVisibility() != View.VISIBLE) {
                return false;
            }

            Rect firstRect = new Rect();
            Rect secondRect = new Rect();

            boolean firstVisible = first.getGlobalVisibleRect(firstRect);
            boolean secondVisible = second.getGlobalVisibleRect(secondRect);

            return firstVisible && secondVisible && Rect.intersects(firstRect, secondRect);
        }

        /**
         * Creates the host once, attaches it to the decor view, and moves the Close view into it
         * so Close draws above the ad layout. The host is not clickable, so touches that miss
         * Close fall through to the layout underneath.
         */
        public void ensureRealCloseOverlayHost() {
            Window window = getWindow();
            View closeOverlayView = getCloseOverlayView();

            if (window == null || closeOverlayView == null) {
                return;
            }

            View decorView = window.getDecorView();
            if (!(decorView instanceof ViewGroup)) {
                return;
            }

            ViewGroup decor = (ViewGroup) decorView;

            if (realCloseOverlayHost == null) {
                realCloseOverlayHost = new FrameLayout(getContext());
                realCloseOverlayHost.setClipChildren(false);
                realCloseOverlayHost.setClipToPadding(false);
                realCloseOverlayHost.setClickable(false);
                realCloseOverlayHost.setFocusable(false);
                realCloseOverlayHost.setVisibility(View.VISIBLE);

                decor.addView(realCloseOverlayHost, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));

                // When safeRootView can be measured, the host copies its content box; otherwise it
                // is padded by the system-bar and cutout insets. Close is repositioned on the next
                // frame against the new padding.
                ViewCompat.setOnApplyWindowInsetsListener(realCloseOverlayHost, (view, insets) -> {
                    if (!syncRealCloseHostWithSafeRoot()) {
                        Insets systemInsets = insets.getInsets(
                                WindowInsetsCompat.Type.systemBars()
                                        | WindowInsetsCompat.Type.displayCutout()
                        );

                        view.setPadding(
                                systemInsets.left,
                                systemInsets.top,
                                systemInsets.right,
                                systemInsets.bottom
                        );
                    }

                    view.post(this::reapplyRealClosePosition);

                    return insets;
                });

                ViewCompat.requestApplyInsets(realCloseOverlayHost);
            }

            // Re-attaches the host if it was removed or ended up under another parent.
            if (realCloseOverlayHost.getParent() != decor) {
                ViewParent oldParent = realCloseOverlayHost.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(realCloseOverlayHost);
                }

                decor.addView(realCloseOverlayHost, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
            }

            // Close keeps an explicit positive width and height; MATCH_PARENT, WRAP_CONTENT or
            // missing params become 50 dp.
            if (closeOverlayView.getParent() != realCloseOverlayHost) {
                ViewGroup.LayoutParams oldLp = closeOverlayView.getLayoutParams();

                int width = oldLp != null && oldLp.width > 0
                        ? oldLp.width
                        : dpToPx(getContext(), 50);

                int height = oldLp != null && oldLp.height > 0
                        ? oldLp.height
                        : dpToPx(getContext(), 50);

                ViewParent oldParent = closeOverlayView.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(closeOverlayView);
                }

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                realCloseOverlayHost.addView(closeOverlayView, lp);
            }

            realCloseOverlayHost.setVisibility(View.VISIBLE);
            realCloseOverlayHost.setAlpha(1f);
            // A high elevation and translationZ make the host draw above decor siblings with lower
            // Z.
            realCloseOverlayHost.setElevation(dpToPx(getContext(), 200));
            realCloseOverlayHost.setTranslationZ(dpToPx(getContext(), 200));
            realCloseOverlayHost.bringToFront();
            decor.bringChildToFront(realCloseOverlayHost);
        }

        private void reapplyRealClosePosition() {
            View closeOverlayView = getCloseOverlayView();
            if (closeOverlayView != null) {
                applyRealClosePosition(closeOverlayView, overlayPositionClose);
            }
        }

        /**
         * Used by the fake-close dialog: moves Close into the overlay host, keeps it off the CTA
         * corner, enables it, and verifies it after layout. Here ivClose is whatever
         * getCloseOverlayView returns and fsnClose is iv_close.
         */
        public void showRealCloseOverlay() {
            if (!isShowing()) {
                return;
            }

            ensureRealCloseOverlayHost();

            View ivClose = getCloseOverlayView();
            View fsnClose = findViewById(R.id.iv_close);
            View ctaOverlayView = getCtaOverlayView();

            if (ivClose == null) {
                Log.e("FsnAd", "showRealCloseOverlay: closeOverlayView is null");
                return;
            }

            // The collision check applies only while the CTA overlay is visible.
            if (ctaOverlayView != null
                    && ctaOverlayView.getVisibility() == View.VISIBLE
                    && overlayPositionClose == overlayPositionOpenStore) {
                overlayPositionClose = pickClosePositionExcluding(overlayPositionOpenStore);
            }

            applyRealClosePosition(ivClose, overlayPositionClose);

            ivClose.setVisibility(View.VISIBLE);
            ivClose.setAlpha(1f);
            ivClose.setEnabled(true);
            ivClose.setClickable(true);
            ivClose.setFocusable(true);
            ivClose.setOnClickListener(this::dismissOnRealCloseClick);

            ivClose.setElevation(dpToPx(getContext(), 220));
            ivClose.setTranslationZ(dpToPx(getContext(), 220));

            // When the layout has both views, iv_close is made visible and enabled as well, but no
            // click listener is set on it here.
            if (fsnClose != null && fsnClose != ivClose) {
                fsnClose.setVisibility(View.VISIBLE);
                fsnClose.setAlpha(1f);
                fsnClose.setEnabled(true);
                fsnClose.setClickable(true);
            }

            if (realCloseOverlayHost != null) {
                realCloseOverlayHost.setVisibility(View.VISIBLE);
                realCloseOverlayHost.setAlpha(1f);
                realCloseOverlayHost.bringToFront();
            }

            ivClose.bringToFront();
            ivClose.requestLayout();
            ivClose.invalidate();

            View layoutForCheck = realCloseOverlayHost != null ? realCloseOverlayHost : ivClose;
            // Verification waits for the next layout so on-screen rects are measured.
            layoutForCheck.post(this::verifyRealCloseOverlay);
        }

        /**
         * After layout: moves the real Close away from the CTA overlay and makes sure
         * it is actually visible on screen.
         */
        private void verifyRealCloseOverlay() {
            if (!isShowing()) {
                return;
            }

            View closeOverlayView = getCloseOverlayView();
            View ctaOverlayView = getCtaOverlayView();

            if (closeOverlayView == null) {
                return;
            }

            applyRealClosePosition(closeOverlayView, overlayPositionClose);
            closeOverlayView.setVisibility(View.VISIBLE);
            closeOverlayView.setAlpha(1f);
            closeOverlayView.setEnabled(true);
            closeOverlayView.setClickable(true);
            closeOverlayView.setFocusable(true);
            closeOverlayView.setOnClickListener(this::dismissOnCloseOverlayClick);

            if (realCloseOverlayHost != null) {
                realCloseOverlayHost.bringToFront();
            }
            closeOverlayView.bringToFront();

            if (ctaOverlayView != null
                    && ctaOverlayView.getVisibility() == View.VISIBLE
                    && areViewsOverlappingOnScreen(ctaOverlayView, closeOverlayView)) {
                OverlayPosition previousClosePosition = overlayPositionClose;
                overlayPositionClose = pickClosePositionExcluding(overlayPositionOpenStore, previousClosePosition);
                applyRealClosePosition(closeOverlayView, overlayPositionClose);
                closeOverlayView.bringToFront();

                Log.w("FsnAd", "Real Close overlapped iv_cta. Repositioned: "
                        + previousClosePosition + " -> " + overlayPositionClose);
            }

            Rect visibleRect = new Rect();
            if (!closeOverlayView.getGlobalVisibleRect(visibleRect)
                    || closeOverlayView.getVisibility() != View.VISIBLE
                    || !(closeOverlayView.getAlpha() > 0f)
                    || visibleRect.width() <= 0
                    || visibleRect.height() <= 0) {
                OverlayPosition previousClosePosition = overlayPositionClose;
                overlayPositionClose = pickClosePositionExcluding(overlayPositionOpenStore, previousClosePosition);
                applyRealClosePosition(closeOverlayView, overlayPositionClose);
                closeOverlayView.setVisibility(View.VISIBLE);
                closeOverlayView.setAlpha(1f);
                closeOverlayView.bringToFront();
                closeOverlayView.requestLayout();
                closeOverlayView.invalidate();

                Log.e("FsnAd", "Real Close was not globally visible. Forced fallback: "
                        + previousClosePosition + " -> " + overlayPositionClose);
            }

            Rect finalRect = new Rect();
            boolean visible = closeOverlayView.getGlobalVisibleRect(finalRect)
                    && closeOverlayView.getVisibility() == View.VISIBLE
                    && closeOverlayView.getAlpha() > 0f
                    && finalRect.width() > 0
                    && finalRect.height() > 0;

            Log.d("FsnAd", "RealClose final: visible=" + visible
                    + ", visibility=" + closeOverlayView.getVisibility()
                    + ", alpha=" + closeOverlayView.getAlpha()
                    + ", frame=" + finalRect
                    + ", closePosition=" + overlayPositionClose
                    + ", parent=" + closeOverlayView.getParent());
        }

        /**
         * Places the open-store image and countdown circle at the open-store corner, iv_cta at the
         * same corner with the AdChoices offset rules, and Close at its own corner, then raises
         * safeRootView and Close.
         */
        public void applyOverlayPosition() {
            View safeRootView = findViewById(R.id.safeRootView);
            View ivOpenStore = findViewById(R.id.iv_openStore);
            View ivCta = findViewById(R.id.iv_cta);
            View layoutCircleCountDown = findViewById(R.id.layout_circle_countdown);
            View closeOverlayView = getCloseOverlayView();

            applyOpenStorePosition(ivOpenStore, overlayPositionOpenStore);
            applyPositionBelowAdChoices(ivCta, overlayPositionOpenStore);
            applyPosition(layoutCircleCountDown, overlayPositionOpenStore);
            applyRealClosePosition(closeOverlayView, overlayPositionClose);

            if (safeRootView != null) {
                safeRootView.bringToFront();
                safeRootView.requestLayout();
            }

            if (closeOverlayView != null) {
                closeOverlayView.bringToFront();
            }
        }

        /**
         * Same corner placement as applyPosition, except TOP_RIGHT gets extra top margin equal to
         * the AdChoices reserve.
         */
        private void applyOpenStorePosition(View view, OverlayPosition position) {
            applyPosition(view, position);

            if (view != null
                    && position == OverlayPosition.TOP_RIGHT
                    && view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                lp.topMargin += getAdChoiceReservePx();
                view.setLayoutParams(lp);
            }
        }

        /**
         * When Close lives in the overlay host, the host padding is first re-synced with
         * safeRootView so the margins are measured from the same edges as the other overlays.
         */
        public void applyRealClosePosition(View target, OverlayPosition position) {
            if (target != null
                    && realCloseOverlayHost != null
                    && target.getParent() == realCloseOverlayHost) {
                syncRealCloseHostWithSafeRoot();
            }

            applyPositionBelowAdChoices(target, position);
        }

        /**
         * Pins the view 16 dp from a corner, resetting old margins first so a corner switch leaves
         * none behind. TOP_LEFT always adds the AdChoices reserve, TOP_RIGHT only when
         * alignTopOverlaysBelowAdChoices is true. Example at density 2 with a 64 px reserve:
         * TOP_LEFT margins (32, 96, 0, 0), TOP_RIGHT (0, 32, 32, 0) or (0, 96, 32, 0). Views
         * without FrameLayout params are left alone.
         */
        public void applyPositionBelowAdChoices(View target, OverlayPosition position) {
            if (target == null || !(target.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
                return;
            }

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) target.getLayoutParams();

            int margin = dpToPx(getContext(), 16);
            int adChoicesOffset = getAdChoiceReservePx();

            lp.setMargins(0, 0, 0, 0);

            switch (position) {
                case TOP_LEFT:
                    lp.gravity = Gravity.TOP | Gravity.START;
                    lp.setMargins(margin, margin + adChoicesOffset, 0, 0);
                    break;

                case BOTTOM_LEFT:
                    lp.gravity = Gravity.BOTTOM | Gravity.START;
                    lp.setMargins(margin, 0, 0, margin);
                    break;

                case BOTTOM_RIGHT:
                    lp.gravity = Gravity.BOTTOM | Gravity.END;
                    lp.setMargins(0, 0, margin, margin);
                    break;

                case TOP_RIGHT:
                default:
                    lp.gravity = Gravity.TOP | Gravity.END;
                    int rightTopMargin = margin;

                    if (alignTopOverlaysBelowAdChoices()) {
                        rightTopMargin += adChoicesOffset;
                    }

                    lp.setMargins(0, rightTopMargin, margin, 0);
                    break;
            }

            target.setLayoutParams(lp);
        }

        /**
         * Uses the fsn_ad_choice_size dimension, or 32 dp if that lookup throws.
         */
        private int getAdChoiceReservePx() {
            try {
                return getContext().getResources().getDimensionPixelSize(R.dimen.fsn_ad_choice_size);
            } catch (Exception e) {
                return dpToPx(getContext(), 32);
            }
        }

        /**
         * Pins the view 16 dp from the two edges of its corner; unlike the variant above it never
         * adds the AdChoices reserve.
         */
        private void applyPosition(View target, OverlayPosition position) {
            if (target == null || !(target.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
                return;
            }

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) target.getLayoutParams();

            int margin = dpToPx(getContext(), 16);

            lp.setMargins(0, 0, 0, 0);

            switch (position) {
                case TOP_LEFT:
                    lp.gravity = Gravity.TOP | Gravity.START;
                    lp.setMargins(margin, margin, 0, 0);
                    break;

                case BOTTOM_LEFT:
                    lp.gravity = Gravity.BOTTOM | Gravity.START;
                    lp.setMargins(margin, 0, 0, margin);
                    break;

                case BOTTOM_RIGHT:
                    lp.gravity = Gravity.BOTTOM | Gravity.END;
                    lp.setMargins(0, 0, margin, margin);
                    break;

                case TOP_RIGHT:
                default:
                    lp.gravity = Gravity.TOP | Gravity.END;
                    lp.setMargins(0, margin, margin, 0);
                    break;
            }

            target.setLayoutParams(lp);
        }

        /**
         * Binds the native ad to its view once the dialog is showing.
         */
        private void attachNativeAdView(@NonNull NativeAdView adView) {
            if (!isShowing() || nativeAd == null) {
                return;
            }

            adView.setNativeAd(nativeAd);
            setupVideoLoop();
        }

        /* =========================================================
         * Click handlers
         * ========================================================= */
        private void dismissIfShowing() {
            try {
                if (isShowing()) {
                    dismiss();
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        private void onCloseButtonClicked(View view) {
            if (currentCountDownMs > 0) {
                return;
            }

            dismiss();
        }

        private void dismissOnRealCloseClick(View view) {
            dismiss();
        }

        private void dismissOnCloseOverlayClick(View view) {
            dismiss();
        }

        /* =========================================================
         * Native populate
         * ========================================================= */
        private void populateData() {
            if (nativeAd == null) {
                return;
            }

            String headline = nativeAd.getHeadline();
            String body = nativeAd.getBody();
            String cta = nativeAd.getCallToAction();
            NativeAd.Image icon = nativeAd.getIcon();

            NativeAdView nativeAdView = findViewById(R.id.native_ad_view);
            MediaView mediaView = findViewById(R.id.media_view);

            ImageView ivIcon = findViewById(R.id.icon);
            TextView tvHeadline = findViewById(R.id.headline);
            TextView tvBody = findViewById(R.id.body);
            TextView tvCta = findViewById(R.id.cta);

            View ivOpenStore = findViewById(R.id.iv_openStore);
            View ivCta = findViewById(R.id.iv_cta);

            View ctaOverlayView = getCtaOverlayView();

            if (nativeAdView == null) {
                return;
            }

            if (mediaView != null) {
                nativeAdView.setMediaView(mediaView);
                setupMediaViewHeight(mediaView);
            }

            if (tvHeadline != null) {
                if (headline == null || headline.isEmpty()) {
                    tvHeadline.setVisibility(View.GONE);
                } else {
                    tvHeadline.setText(headline);
                    tvHeadline.setVisibility(View.VISIBLE);
                    nativeAdView.setHeadlineView(tvHeadline);
                }
            }

            if (tvBody != null) {
                if (body == null || body.isEmpty()) {
                    tvBody.setVisibility(View.GONE);
                } else {
                    tvBody.setText(body);
                    tvBody.setVisibility(View.VISIBLE);
                    nativeAdView.setBodyView(tvBody);
                }
            }

            boolean hasCallToAction = cta != null && !cta.isEmpty();
            hasNativeCallToAction = hasCallToAction;

            // Overlay mode: the text CTA is hidden, and the overlay is registered only when the ad
            // has CTA text; otherwise the overlay is removed from layout.
            if (useOpenStoreAsCallToAction() && ctaOverlayView != null) {
                if (tvCta != null) {
                    tvCta.setVisibility(View.GONE);
                }

                if (hasCallToAction) {
                    nativeAdView.setCallToActionView(ctaOverlayView);
                } else {
                    ctaOverlayView.setVisibility(View.GONE);
                }
            } else {
                if (ivOpenStore != null) {
                    ivOpenStore.setVisibility(View.GONE);
                }

                if (ivCta != null) {
                    ivCta.setVisibility(View.GONE);
                }

                if (tvCta != null) {
                    if (hasCallToAction) {
                        tvCta.setText(cta);
                        tvCta.setVisibility(View.VISIBLE);
                        nativeAdView.setCallToActionView(tvCta);
                    } else {
                        tvCta.setVisibility(View.GONE);
                    }
                }
            }

            if (ivIcon != null) {
                if (icon == null || icon.getDrawable() == null) {
                    ivIcon.setVisibility(View.GONE);
                } else {
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageDrawable(icon.getDrawable());
                    nativeAdView.setIconView(ivIcon);
                }
            }

            nativeAdView.post(() -> attachNativeAdView(nativeAdView));
        }

        /* =========================================================
         * Media / video
         * ========================================================= */
        public void setupMediaViewHeight(MediaView mediaView) {
            // Only video ads are changed: an explicit positive height stays; 0, MATCH_PARENT or
            // WRAP_CONTENT are replaced by the fsn_ad_media_video_max_height dimension. Called
            // only from populateData, after its null check on the ad.
            if (nativeAd.getMediaContent() != null
                    && nativeAd.getMediaContent().hasVideoContent()
                    && mediaView.getLayoutParams() != null) {

                int mediaHeight = mediaView.getLayoutParams().height;

                if (mediaHeight <= 0) {
                    mediaHeight = getContext()
                            .getResources()
                            .getDimensionPixelSize(R.dimen.fsn_ad_media_video_max_height);
                }

                mediaView.getLayoutParams().height = mediaHeight;
                mediaView.requestLayout();
            }
        }

        /**
         * Loops video ads: when playback ends while the dialog is showing and custom controls are
         * enabled, it waits 100 ms, then stops and plays again. Ads without video or without a
         * controller are only logged.
         */
        private void setupVideoLoop() {
            if (nativeAd == null) {
                return;
            }

            MediaContent mediaContent = nativeAd.getMediaContent();

            if (mediaContent == null || !mediaContent.hasVideoContent()) {
                Log.d("FsnAd", "Native ad has no video content");
                return;
            }

            VideoController controller = mediaContent.getVideoController();

            if (controller == null) {
                Log.w("FsnAd", "VideoController is null");
                return;
            }

            videoController = controller;

            boolean customControls = controller.isCustomControlsEnabled();
            Log.d("FsnAd", "Native video detected. customControls=" + customControls);

            controller.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();

                    Log.d("FsnAd", "Native video ended");

                    if (!isShowing()) {
                        return;
                    }

                    if (!controller.isCustomControlsEnabled()) {
                        Log.w("FsnAd", "Cannot replay native video: custom controls disabled");
                        return;
                    }

                    // Only one replay is pending at a time; onDetachedFromWindow clears the
                    // controller, so a replay that fires afterwards does nothing.
                    videoHandler.removeCallbacksAndMessages(null);
                    videoHandler.postDelayed(() -> {
                        if (!isShowing() || videoController == null) {
                            return;
                        }

                        try {
                            Log.d("FsnAd", "Replay native video");
                            videoController.stop();
                            videoController.play();
                        } catch (Exception e) {
                            Log.e("FsnAd", "Replay native video failed", e);
                        }
                    }, 100);
                }

                @Override
                public void onVideoStart() {
                    super.onVideoStart();
                    Log.d("FsnAd", "Native video started");
                }

                @Override
                public void onVideoPlay() {
                    super.onVideoPlay();
                    Log.d("FsnAd", "Native video playing");
                }
            });
        }

        /**
         * Destroys the ad view and then the ad, logging failures of either; nulling the ad makes a
         * second call skip that part.
         */
        private void releaseNativeAd() {
            try {
                NativeAdView nativeAdView = findViewById(R.id.native_ad_view);
                if (nativeAdView != null) {
                    nativeAdView.destroy();
                }
            } catch (Exception e) {
                Log.w("FsnAd", "NativeAdView.destroy failed: " + e.getMessage());
            }

            if (nativeAd != null) {
                try {
                    nativeAd.destroy();
                } catch (Exception e) {
                    Log.w("FsnAd", "NativeAd.destroy failed: " + e.getMessage());
                }

                nativeAd = null;
            }
        }

        /* =========================================================
         * Window setup
         * ========================================================= */
        private void setupSafeAreaPadding() {
            View safeRootView = findViewById(R.id.safeRootView);

            if (safeRootView == null) {
                return;
            }

            int closeSize = getContext()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.fsn_close_btn_size);

            int adChoiceSize = getContext()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.fsn_ad_choice_size);

            ViewCompat.setOnApplyWindowInsetsListener(safeRootView, (view, insets) -> {
                Insets cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout());

                // Top padding leaves room for the AdChoices icon and the display cutout.
                int topPadding = Math.max(
                        adChoiceSize,
                        cutoutInsets.top - (closeSize / 2)
                );

                view.setPadding(
                        0,
                        topPadding,
                        0,
                        0
                );

                return insets;
            });
        }

        /**
         * Close starts INVISIBLE, keeping its layout space, until the countdown reveals it. The
         * active CTA overlay also starts INVISIBLE while the other image overlay is GONE, and the
         * text CTA is shown only when no overlay is used.
         */
        private void setupInitialCloseViews() {
            View ivClose = getCloseOverlayView();
            View ivCloseFallback = findViewById(R.id.iv_close);
            View ivOpenStore = findViewById(R.id.iv_openStore);
            View ivCta = findViewById(R.id.iv_cta);
            View ctaOverlayView = getCtaOverlayView();
            TextView tvCta = findViewById(R.id.cta);

            if (ivClose != null) {
                ivClose.setVisibility(View.INVISIBLE);
            }

            if (ivCloseFallback != null && ivCloseFallback != ivClose) {
                ivCloseFallback.setVisibility(View.VISIBLE);
            }

            boolean useOpenStoreOverlay = useOpenStoreAsCallToAction() && ctaOverlayView != null;

            if (ivOpenStore != null) {
                ivOpenStore.setVisibility(useOpenStoreOverlay && ivOpenStore == ctaOverlayView
                        ? View.INVISIBLE
                        : View.GONE);
            }

            if (ivCta != null) {
                ivCta.setVisibility(useOpenStoreOverlay && ivCta == ctaOverlayView
                        ? View.INVISIBLE
                        : View.GONE);
            }

            if (tvCta != null) {
                tvCta.setVisibility(useOpenStoreOverlay ? View.GONE : View.VISIBLE);
            }
        }

        /**
         * Makes safeRootView a direct, full-size child of native_ad_view, moving it there if
         * needed, so the overlay views sit inside the NativeAdView that populateData registers
         * them with. Child clipping is turned off and the root is raised above its siblings.
         */
        private void normalizeOverlayRoot() {
            NativeAdView nativeAdView = findViewById(R.id.native_ad_view);
            View safeRootView = findViewById(R.id.safeRootView);

            if (nativeAdView == null || safeRootView == null) {
                Log.w("FsnAd", "normalizeOverlayRoot skipped: nativeAdView/safeRootView is null");
                return;
            }

            ViewParent parent = safeRootView.getParent();

            if (parent != nativeAdView) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(safeRootView);
                }

                // safeRootView is the overlay UI root; keep it full-screen.
                safeRootView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));

                nativeAdView.addView(safeRootView);

                Log.d("FsnAd", "safeRootView re-parented to NativeAdView as full-screen overlay. layout="
                        + mLayoutType);
            } else {
                ViewGroup.LayoutParams oldLp = safeRootView.getLayoutParams();

                FrameLayout.LayoutParams lp;
                if (oldLp instanceof FrameLayout.LayoutParams) {
                    lp = (FrameLayout.LayoutParams) oldLp;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    lp = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );
                }

                safeRootView.setLayoutParams(lp);
            }

            if (safeRootView instanceof ViewGroup) {
                ((ViewGroup) safeRootView).setClipChildren(false);
            }
            safeRootView.bringToFront();
        }

        /**
         * Sets the host's padding so its content box matches safeRootView's content box. Example:
         * parent at (0, 0), 1080 × 2400; safeRootView at (0, 100), 1080 × 2200 with top padding 48
         * gives padding (0, 148, 0, 100). Returns false before layout, when any size is zero, so
         * callers fall back to window insets.
         */
        private boolean syncRealCloseHostWithSafeRoot() {
            View safeRootView = findViewById(R.id.safeRootView);

            if (realCloseOverlayHost == null
                    || safeRootView == null
                    || !(realCloseOverlayHost.getParent() instanceof View)) {
                return false;
            }

            View parentView = (View) realCloseOverlayHost.getParent();
            if (safeRootView.getWidth() <= 0
                    || safeRootView.getHeight() <= 0
                    || parentView.getWidth() <= 0
                    || parentView.getHeight() <= 0) {
                return false;
            }

            int safeLocation[] = new int[2];
            int parentLocation[] = new int[2];
            safeRootView.getLocationOnScreen(safeLocation);
            parentView.getLocationOnScreen(parentLocation);

            int left = safeLocation[0] - parentLocation[0] + safeRootView.getPaddingLeft();
            int top = safeLocation[1] - parentLocation[1] + safeRootView.getPaddingTop();
            int right = parentLocation[0] + parentView.getWidth()
                    - (safeLocation[0] + safeRootView.getWidth())
                    + safeRootView.getPaddingRight();
            int bottom = parentLocation[1] + parentView.getHeight()
                    - (safeLocation[1] + safeRootView.getHeight())
                    + safeRootView.getPaddingBottom();

            realCloseOverlayHost.setPadding(
                    Math.max(0, left),
                    Math.max(0, top),
                    Math.max(0, right),
                    Math.max(0, bottom)
            );

            return true;
        }

        /**
         * Transparent, undimmed, hardware-accelerated window; touch pass-through and size come
         * from the subclass hooks, for example MATCH_PARENT × 350 dp at the bottom for the
         * collapsible dialog.
         */
        private void setupWindow() {
            Window window = getWindow();

            if (window == null) {
                return;
            }

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

            if (allowTouchOutsideToPassThrough()) {
                // Let touches outside the dialog reach the windows behind it.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                window.setDimAmount(0f);
            } else {
                // Blocking dialogs clear both flags so the window takes focus and every touch.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getWindowWidth();
            layoutParams.height = getWindowHeight();
            layoutParams.gravity = getWindowGravity();
            layoutParams.dimAmount = 0f;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Configures the host activity's window before the dialog is attached: a bottom pass-through
     * strip for COLLAPSIBLE, a full-screen blocking window for every other kind.
     */
    private static void setupFsnActivityWindowForAd(Activity activity, NativeAdType type) {
        if (type == NativeAdType.COLLAPSIBLE) {
            setupBottomPassThroughWindow(activity);
            return;
        }

        setupFullScreenBlockingWindow(activity);
    }

    /**
     * Bottom 350 dp window with no dim; unlike the collapsible dialog's own setup it adds
     * NOT_TOUCH_MODAL but not NOT_FOCUSABLE, so the activity keeps focus.
     */
    private static void setupBottomPassThroughWindow(Activity activity) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The transparent activity should not consume outside touches.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = dpToPx(activity, COLLAPSIBLE_WINDOW_HEIGHT_DP);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);
    }

    /**
     * Full-size window that clears the pass-through flags so the host activity receives every
     * touch while the ad is up.
     */
    private static void setupFullScreenBlockingWindow(Activity activity) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }
}
