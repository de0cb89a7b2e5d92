/*
 * Sends an ad click to an app store listing by trying up to four launch modes in a fixed order
 * until one starts an activity. isAvailable must run first, because it stores the click URL as
 * appId. perform then loads the jump config that every mode's URL passes through. For each mode,
 * intentFor builds an intent, or null when that mode is switched off. reportLaunch starts the
 * intent and reports success or the error text, and tryMode adds a result event carrying the
 * mode's report code. startTime and config are per-perform state shared by these helpers.
 */
package com.lormetix.adn.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.lormetix.adn.stats.ReportParams;
import com.lormetix.adn.util.AppStateMonitor;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.report.ReportEvent;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.config2.ConfigDefaults;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.callback.ClickCallback;
import com.lormetix.adn.tracker.ReportTracker;
import com.lormetix.adn.script.RemoteConfig;
import com.lormetix.adn.device.ThirdPartyMarket;

/**
 * 处理跳转应用市场
 */
class AppStoreAction implements ClickAction {

  private static final String VENDOR_PACKAGE = "com.android.vending";
  private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?";
  private static final String PLAY_WEB_URL = "https://play.google.com/d?";
  private static final String MARKET_URL = "market://details?";
  private static final String TAG = "OpenAppStoreClickAction";

  /**
   * Both switches are static finals, so they are read once when the class is initialized and later
   * config changes do not reach instances in the same process.
   */
  private static final boolean inlineEnabled = ConfigReader.getInt("enii", 0) == 1;
  private static final boolean thirdPartyEnabled = ConfigReader.getIntWithExperiment("tsjmp", ConfigDefaults.thirdPartyDefault.intValue(), null, null) == 1;

  /**
   * Loaded at the start of perform, and intentFor relies on it being set.
   */
  private RemoteConfig.JumpConfig config;
  /**
   * Filled as a side effect of isAvailable from context.clickUrl, and buildQuery puts it into the
   * id= parameter.
   */
  private String appId;
  /**
   * Time perform began, used for the second duration in the launch report, while context.startTime
   * measures from the overall click.
   */
  private long startTime;

  public AppStoreAction() {}

  /**
   * A null result means the mode is disabled, and tryMode then moves on without reporting. INLINE
   * targets the store package directly with the web-style URL. OUTLINE and WEB build the same
   * details URL and differ only in the deepLink flag they pass to IntentLauncher.buildIntent.
   * THIRD_PARTY first asks ThirdPartyMarket for a matching store and otherwise falls back to a
   * market: URL.
   */
  private Intent intentFor(ClickContext context, Mode mode) {
    switch (mode) {
      // 1. 游戏内打开 Google Play商店
      case INLINE:
        if (!inlineEnabled) return null;
        String inlineQuery = buildQuery(context);
        String inlineGoogle = config.resolve(PLAY_WEB_URL + inlineQuery);
        Intent inlineIntent = new Intent(Intent.ACTION_VIEW).setPackage(VENDOR_PACKAGE);
        // The overlay and callerId extras travel with the intent to the store package, and
        // launchIntent starts this mode from the current foreground activity rather than from the
        // context.
        return inlineIntent.setData(Uri.parse(inlineGoogle)).putExtra("overlay", true).putExtra("callerId", context.context.getPackageName());

      // 2.1. 游戏外打开 Google Play商店
      case OUTLINE:
        String outlineQuery = buildQuery(context);
        String outlineGoogle = config.resolve(PLAY_STORE_URL + outlineQuery);
        return IntentLauncher.buildIntentSafe(context.context, outlineGoogle);

      // 2.2. 没有商店，使用浏览器
      case WEB:
        String webQuery = buildQuery(context);
        String webGoogle = config.resolve(PLAY_STORE_URL + webQuery);
        return IntentLauncher.buildWebIntent(context.context, webGoogle);

      // 3. 尝试第三方应用商店
      case THIRD_PARTY:
        if (!thirdPartyEnabled) return null;
        Intent thirdparty = ThirdPartyMarket.resolve(context.context, appId, ThirdPartyMarket.defaultPackages());
        return thirdparty == null
            ? IntentLauncher.buildIntentSafe(context.context, config.resolve(MARKET_URL + buildQuery(context)))
            : thirdparty;
    }
    return null;
  }

  /**
   * Returns false with no report when intentFor gives null. On a launch it sets 0x40 on the shared
   * context flags before copying them into the result event, so the reported flags also include
   * the 0x20 set by perform.
   */
  private boolean tryMode(ClickContext context, Mode mode) {
    Intent intent = intentFor(context, mode);
    if (intent == null) {
      return false;
    }
    boolean launched = reportLaunch(context, intent, mode);
    if (launched) {
      ReportParams params = new ReportParams().withSourceType(context.sourceType)
          .withTarget(context.target.getTargetInfo());
      ReportEvent event = new ReportEvent(6000314);
      event.setEntry(context.tracking);
      event.setParams(params);
      // For example, THIRD_PARTY puts result code 8 on this event, while its id 4 goes to the
      // per-attempt reports and ReportTracker.
      int resultCode = mode.reportCode;
      event.setDuration((int) (SystemClock.elapsedRealtime() - context.startTime));
      event.setResultCode(resultCode);
      context.flags |= 0x40;
      event.setFlags(context.flags);
      EventDispatcher.dispatch(event);
      ReportTracker.recordMode(context.tracking, mode.id);
    }
    return launched;
  }

  // 启动Intent
  private Pair<Boolean, String> launchIntent(ClickContext context, Intent intent, Mode mode) {
    switch (mode) {
      case INLINE:
        Activity activity = AppStateMonitor.getInstance().getCurrentActivity();
        return IntentLauncher.startActivityForResult2(activity, intent);
      case OUTLINE:
      case WEB:
      case THIRD_PARTY:
        return IntentLauncher.tryStartActivity(context.context, intent);
    }
    return new Pair<>(false, "unknown type");
  }

  /**
   * With appId "app.one" and a target query "ref=ad", the result is "id=app.one&ref=ad" after
   * replaceClickId rewrites the query. An empty query leaves just "id=app.one".
   */
  private String buildQuery(ClickContext context) {
    String result = "id=" + appId;
    String landingUrl = context.target.getQuery();
    if (!TextUtils.isEmpty(landingUrl)) {
      result = result + '&' + context.replaceClickId(landingUrl);
    }
    return result;
  }

  @Override
  public boolean isAvailable(ClickContext context) {
    return context.target.isAppStoreEnabled()
        && context.target.getAppStoreMode() != 2
        && !TextUtils.isEmpty(appId = context.clickUrl);
  }

  @Override
  public boolean perform(ClickContext context, ClickCallback callback) {
    // Each call resets startTime and config. The || chain stops at the first mode that launches,
    // so the order is INLINE, OUTLINE, THIRD_PARTY, WEB, which is not the order returned by
    // Mode.all().
    EventDispatcher.report(6000301, context.tracking);
    context.flags |= 0x20;
    startTime = SystemClock.elapsedRealtime();
    config = RemoteConfig.JumpConfig.load("on_jump_appstore", context.target);
    // 只要有一个能成功
    return tryMode(context, Mode.INLINE)
        || tryMode(context, Mode.OUTLINE)
        || tryMode(context, Mode.THIRD_PARTY)
        || tryMode(context, Mode.WEB);
  }

  @Override
  public int getType() {
    return 3;
  }

  /**
   * id goes into the per-attempt reports and ReportTracker, and reportCode becomes the result code
   * of the 6000314 event.
   */
  public enum Mode {
    INLINE(1, 3),
    OUTLINE(2, 4),
    WEB(3, 5),
    THIRD_PARTY(4, 8);

    public final int id;
    public final int reportCode;

    private Mode(int id, int reportCode) {
      this.id = id;
      this.reportCode = reportCode;
    }

    public static Mode[] all() {
      return new Mode[]{INLINE, OUTLINE, WEB, THIRD_PARTY};
    }
  }

  // 启动并上报
  private boolean reportLaunch(ClickContext context, Intent intent, Mode mode) {
    EventDispatcher.reportQueued(6000324, context.tracking, mode.id);
    Pair<Boolean, String> result = launchIntent(context, intent, mode);
    boolean requested = result.first;

    if (requested) {
      long elapsedTime = SystemClock.elapsedRealtime();
      EventDispatcher.reportWithDuration(6000311, context.tracking, mode.id,
          (int) (elapsedTime - context.startTime), (int) (elapsedTime - startTime));
    } else {
      EventCallback reportParams = new EventCallback()
          .put("error_msg", result.second);
      EventDispatcher.reportWithExtraCallback(6000302, context.tracking, mode.id, reportParams);
    }
    return requested;
  }
}
