/*
 * Opens the ad target's installed app by package name. isAvailable must be called first, because
 * it stores the package name that perform launches. perform reports the attempt and sends 6000320
 * with 0 when no launch intent could be built, or with 1 when starting failed. On success it
 * reports timings and a result event with code 7 and flag 0x400.
 */
package com.lormetix.adn.action;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lormetix.adn.stats.ReportParams;
import com.lormetix.adn.report.ReportEvent;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.callback.ClickCallback;
import com.lormetix.adn.tracker.ReportTracker;

/**
 * 启动应用(Package)
 */
class LaunchPackageAction implements ClickAction {
  private String packageName;

  public LaunchPackageAction() {}

  @Override
  public boolean perform(ClickContext context, ClickCallback callback) {
    context.flags |= 0x200;

    // Kept as a local rather than a field, and the second reported duration is measured from here.
    long startTime = SystemClock.elapsedRealtime();
    EventDispatcher.report(6000319, context.tracking);

    // 构建intent
    Intent intent = IntentLauncher.buildLaunchIntent(context.context, packageName);
    if (intent == null) {
      EventDispatcher.reportWithPriority(6000320, context.tracking, 0);
      return false;
    }
    // 尝试启动
    boolean requested = IntentLauncher.startActivity2(context.context, intent);
    if (!requested) {
      EventDispatcher.reportWithPriority(6000320, context.tracking, 1);
      return false;
    }

    // 如果启动，则上报
    long elapsedTime = SystemClock.elapsedRealtime();
    EventDispatcher.reportWithTiming(6000321, context.tracking,
        (int) (elapsedTime - context.startTime), (int) (elapsedTime - startTime));

    ReportParams params = new ReportParams().withSourceType(context.sourceType).withTarget(context.target.getTargetInfo());
    ReportEvent reportEvent = new ReportEvent(6000314);
    reportEvent.setEntry(context.tracking);
    reportEvent.setParams(params);

    // Fixed result code for this action, where the deep link action uses 2 and the app store
    // action uses its Mode codes.
    int resultCode = 7;
    context.flags |= 0x400;
    reportEvent.setDuration((int) (elapsedTime - context.startTime));
    reportEvent.setResultCode(resultCode);
    reportEvent.setFlags(context.flags);
    EventDispatcher.dispatch(reportEvent);
    ReportTracker.recordLaunched(context.tracking.getId());
    return true;
  }

  @Override
  public boolean isAvailable(ClickContext context) {
    packageName = context.target.getPackageName();
    return !TextUtils.isEmpty(packageName);
  }

  @Override
  public int getType() {
    return 5;
  }
}
