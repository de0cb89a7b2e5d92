/*
 * Holds one loaded ad for a placement and format and shows it. load passes the config to an
 * AdRequester with this object as the callback. onAdsLoaded stores the first result and its load
 * time, which isValid and show later check for expiry. show logs the attempt and turns away a
 * missing ad, a null or destroyed context, an ad already showing or an expired ad through
 * reportShowFailure. Otherwise it runs ConsentShowFlow first or goes straight to displayAd.
 */
package com.lormetix.adn.base;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import com.lormetix.adn.log.Logger2;
import com.lormetix.adn.consent.CmpConsentStore;
import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.model.Ad2;
import com.lormetix.adn.util.AppStateMonitor;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.ads.BaseAdListener;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.tracking.RewardExtras;
import com.lormetix.adn.web.WebViewManager;
import com.lormetix.adn.filter.AdErrors;
import com.lormetix.adn.filter.AdInternalError;
import com.lormetix.adn.filter.AdLoadCallback;
import com.lormetix.adn.filter.AdRequester;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.util.AdExpiry;
import com.lormetix.adn.util.ConsentShowFlow;

import java.util.List;
import java.util.Map;

public abstract class BaseAdInstance implements AdLoadCallback {
  public final Context context;
  public final String placementId;
  public final LormeTixAdFormat format;
  public final BaseAdListener listener;
  public final boolean requiresConsent;
  /**
   * Set by show before display and cleared by a new load or an aborted consent flow; while true, a
   * second show fails on the already-showing check.
   */
  public boolean isShowing = false;
  /**
   * elapsedRealtime at the last successful load, passed to AdExpiry together with the response.
   */
  public long loadedAtMillis = 0;
  public Ad2 loadedAd;

  public final AdRequester adRequester;

  public BaseAdInstance(
      Context context,
      String placementId,
      LormeTixAdFormat format,
      BaseAdListener listener,
      boolean requiresConsent) {
    this.context = context;
    this.placementId = placementId;
    this.format = format;
    this.listener = listener;
    this.requiresConsent = requiresConsent;

    adRequester = AdRequester.create(placementId);
  }

  /**
   * True only for a loaded AdResponse2 that is neither showing nor expired; an instance that never
   * loaded returns false.
   */
  public boolean isValid() {
    return loadedAd instanceof AdResponse2
        && !isShowing
        && !AdExpiry.isExpired((AdResponse2) loadedAd, loadedAtMillis);
  }

  public void showAd() {
    show(context, null);
  }

  public void showAd(Activity activity) {
    show(activity, null);
  }

  public void showAd(Map extra) {
    show(context, extra);
  }

  public void showAd(Activity activity, Map extra) {
    show(activity, extra);
  }

  /**
   * All four showAd overloads end here, with either the caller's Activity or the context stored at
   * construction.
   */
  public final void show(final Context context, Map extra) {
    final AdLogEntry log;
    if (loadedAd instanceof AdResponse2) {
      log = AdLogEntry.from((AdResponse2) loadedAd);
    } else {
      log = new AdLogEntry().setPlacementId(placementId).setAdType(format.type);
    }

    // Reported before any check, so each call logs an attempt even when it then fails.
    EventDispatcher.report(6000100, log);

    if (!(loadedAd instanceof AdResponse2)) {
      reportShowFailure(log, 5000, null, 0);
      return;
    }

    if (context == null) {
      reportShowFailure(log, 5003, "Context is null", 3);
      return;
    }

    if (context instanceof Activity && ((Activity) context).isDestroyed()) {
      reportShowFailure(log, 5003, "Activity is destroyed", 3);
      return;
    }

    if (isShowing) {
      reportShowFailure(log, 5001, null, 1);
      return;
    }

    // Set before the consent flow starts, so a show call made while the flow runs fails on the
    // isShowing check.
    isShowing = true;

    final AdResponse2 response = (AdResponse2) loadedAd;
    if (AdExpiry.isExpired(response, loadedAtMillis)) {
      reportShowFailure(log, 5002, null, 2);
      return;
    }

    // Consent-gated ads are displayed only from onProceed; onAbort clears isShowing so a later
    // show can try again.
    if (isEligibleForShow()) {
      final Map finalExtra = extra;
      ConsentShowFlow.start(
          context,
          response,
          new ConsentShowFlow.Callback() {
            @Override
            public void onProceed() {
              displayAd(context, response, finalExtra, log);
            }

            @Override
            public void onAbort(String reason) {
              isShowing = false;
              reportShowFailure(log, 6003, reason, 4);
            }
          });
    } else {
      displayAd(context, response, extra, log);
    }
  }

  /**
   * Each check returns false early; for example, any format other than REWARDED or INTERSTITIAL
   * returns false before the consent store is queried.
   */
  public final boolean isEligibleForShow() {
    if (format != LormeTixAdFormat.REWARDED && format != LormeTixAdFormat.INTERSTITIAL) {
      return false;
    }

    if (!CmpConsentStore.getInstance().isCmpEnabled()) {
      return false;
    }

    if (ConsentGate.isKeyBlocked("lormetix_consent")) {
      return false;
    }

    return CmpConsentStore.getInstance().getStoredConsentState() == 0;
  }

  public final void displayAd(
      Context context, AdResponse2 response, Map extra, AdLogEntry log) {
    // Only logs an extra event when consent is required and the app is not in the foreground; the
    // ad is still displayed.
    if (requiresConsent && !AppStateMonitor.getInstance().isForeground()) {
      EventDispatcher.report(6000103, log);
    }

    // Reward extras are merged into the response before WebViewManager is given it.
    RewardExtras.applyRewardExtras(response, extra);

    // The response carries the listener passed at construction into the WebViewManager show.
    response.showListener = listener;
    WebViewManager.forAd(response).show(context);
  }

  public final void reportShowFailure(
      AdLogEntry data, int errorCode, String message, int reason) {
    AdInternalError error = AdErrors.errorFor(errorCode, message);

    // With no loaded response, a NoAd built from format and placement is passed instead, so the
    // listener always gets an ad object.
    LormeTixAd ad =
        loadedAd instanceof AdResponse2
            ? ((AdResponse2) loadedAd).lormeTixAd
            : new LormeTixAd.NoAd(format, placementId);

    listener.onAdShowFailed(ad, error.toLormeTixAdError());

    EventDispatcher.reportWithPriority(6000101, data, reason);
    Logger2.logError(error.toString(), data);
  }

  public void load(AdConfig config) {
    adRequester.requestAd(config, format, this);
  }

  @Override
  public void onAdsLoaded(List loadedAdsAndAdContents) {
    // Only the first pair is used: first is the LormeTixAd handed to the listener, and second is
    // the Ad2 kept for showing. An empty list throws here.
    Pair loaded = (Pair) loadedAdsAndAdContents.get(0);
    loadedAd = (Ad2) loaded.second;
    // Clearing showing and restarting the expiry clock make a reloaded instance valid again.
    isShowing = false;
    loadedAtMillis = SystemClock.elapsedRealtime();
    listener.onAdLoaded((LormeTixAd) loaded.first);
  }

  @Override
  public void onError(AdInternalError error) {
    listener.onAdFailed(error.toLormeTixAdError());
  }
}
