/*
 * Turns performance-monitor callbacks for one ad response into reported events. Each callback
 * builds a PerfEventData from the ad's placement, ad group, main asset id and promo flag, using
 * "0" for a missing ad group or asset. reportLoadBegin starts the clock that reportElapsed
 * measures. recordEvent accumulates a count and the longest delta, which reportTimedEnd sends
 * before its own end event. All reports go through reportWithFormat or reportWithFormatAndValue,
 * which pick the dispatch priority.
 */
package com.lormetix.adn.tracking;

import android.os.SystemClock;

import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.metrics.PerfEventData;
import com.lormetix.adn.model.AdAsset;
import com.lormetix.adn.perf.PerfMonitor;
import com.lormetix.adn.response.AdResponse2;

public class AdEventReporter extends PerfMonitor.Listener {
  public final AdResponse2 ad;
  public final int format;

  /**
   * Count of recordEvent calls and the largest delta seen; neither is reset by any method here.
   */
  public int eventCount;
  public long maxDuration = 0;
  /**
   * Set by reportLoadBegin; if that never ran, reportElapsed measures from zero.
   */
  public long startTimeMillis;

  public AdEventReporter(AdResponse2 ad, int format) {
    this.ad = ad;
    this.format = format;
  }

  @Override
  public void reportTimedEnd(long currentMillis) {
    AdAsset bundle = ad.getMainAsset();
    String placementId = ad.getPlacementId();
    String campaignId = bundle == null ? "0" : bundle.getId();
    String adgroupId = ad.getAdGroup() == null ? "0" : ad.getAdGroup().getId();
    boolean isPromo = ad.isPromo();

    // The aggregate event is skipped when recordEvent was never called, so no zero-count report
    // goes out.
    if (eventCount != 0) {
      reportWithFormat(
          6000904,
          new PerfEventData()
              .placementId(placementId)
              .format(format)
              .adGroupId(adgroupId)
              .promo(isPromo)
              .campaignId(campaignId)
              .value(eventCount)
              .maxValue(maxDuration));
    }

    // Always sent, carrying the caller's currentMillis as the value.
    reportWithFormat(
        6000905,
        new PerfEventData()
            .placementId(placementId)
            .format(format)
            .adGroupId(adgroupId)
            .promo(isPromo)
            .campaignId(campaignId)
            .value(currentMillis));
  }

  @Override
  public void recordEvent(long delta) {
    eventCount++;
    maxDuration = Math.max(delta, maxDuration);
  }

  @Override
  public void reportStart() {
    AdAsset bundle = ad.getMainAsset();
    String adgroupId = ad.getAdGroup() == null ? "0" : ad.getAdGroup().getId();
    reportWithFormat(
        6000903,
        new PerfEventData()
            .placementId(ad.getPlacementId())
            .format(format)
            .adGroupId(adgroupId)
            .promo(ad.isPromo())
            .campaignId(bundle != null ? bundle.getId() : "0"));
  }

  @Override
  public void reportElapsed() {
    // Narrowed to int, so an elapsed span beyond Integer.MAX_VALUE milliseconds wraps.
    int duration = (int) (SystemClock.elapsedRealtime() - startTimeMillis);
    AdAsset bundle = ad.getMainAsset();
    String adgroupId = ad.getAdGroup() == null ? "0" : ad.getAdGroup().getId();
    reportWithFormat(
        6000902,
        new PerfEventData()
            .adGroupId(adgroupId)
            .promo(ad.isPromo())
            .campaignId(bundle != null ? bundle.getId() : "0")
            .format(format)
            .duration(duration));
  }

  @Override
  public void reportError(int stage, Exception exception) {
    AdAsset bundle = ad.getMainAsset();
    PerfEventData data =
        new PerfEventData()
            .placementId(ad.getPlacementId())
            .format(format)
            .adGroupId(ad.getAdGroup() == null ? "0" : ad.getAdGroup().getId())
            .promo(ad.isPromo())
            .campaignId(bundle != null ? bundle.getId() : "0");
    // The stage is sent as the extra value through the queued path; the exception is not included.
    reportWithFormatAndValue(6000901, stage, data);
  }

  @Override
  public void reportLoadBegin() {
    startTimeMillis = SystemClock.elapsedRealtime();

    AdAsset bundle = ad.getMainAsset();
    AdAsset[] sourceBundles = ad.getAssets();

    // Uses the id of the first entry of getAssets, or "0" when the array is null or empty.
    String firstSourceUrl = "0";
    if (sourceBundles != null && sourceBundles.length != 0) {
      firstSourceUrl = sourceBundles[0].getId();
    }

    String adgroupId = ad.getAdGroup() == null ? "0" : ad.getAdGroup().getId();
    reportWithFormat(
        6000900,
        new PerfEventData()
            .placementId(ad.getPlacementId())
            .format(format)
            .adGroupId(adgroupId)
            .promo(ad.isPromo())
            .campaignId(bundle == null ? "0" : bundle.getId())
            .sourceId(firstSourceUrl));
  }

  public final void reportWithFormat(int eventType, EventCallback callback) {
    // Promo ads always use priority 3; for example, a non-promo ad with getPriority 1 reports at
    // 1.
    int priority = ad.isPromo() ? 3 : ad.getPriority();
    EventDispatcher.reportWithExtraCallback(
        eventType, AdLogEntry.from(ad), priority, callback);
  }

  public final void reportWithFormatAndValue(int eventType, Integer value, EventCallback callback) {
    int priority = ad.isPromo() ? 3 : ad.getPriority();
    EventDispatcher.reportQueuedFull(eventType, AdLogEntry.from(ad), priority, value, callback);
  }
}
