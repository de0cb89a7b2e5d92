/*
 * Passes a DownloadQueue result on to ApkDownloadAction.startDownload, together with the log entry
 * and report URL stored at construction and the URL delivered to onResult.
 */
package com.lormetix.adn.action;

import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.tracker.DownloadQueue;

/**
 * 下载下来的URL结果侦听器
 */
public final class UrlResultCallback implements DownloadQueue.ResultListener {
  public final AdLogEntry reporter;
  public final String reportUrl;

  public UrlResultCallback(String reportUrl, AdLogEntry reporter) {
    this.reporter = reporter;
    this.reportUrl = reportUrl;
  }

  @Override
  public final void onResult(String url) {
    ApkDownloadAction.startDownload(this.reporter, this.reportUrl, url);
  }
}
