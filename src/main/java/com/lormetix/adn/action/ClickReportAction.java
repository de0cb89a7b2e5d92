/*
 * Reports an ad click to the report host and fires the target's tracking URLs. perform sets flag
 * 1, stores the report URL as context.fallbackUrl and records the outcome through ClickReporter.
 * reportClick then builds the JSON payload, posts a copy through RemoteConfig, and sends it with
 * high priority and retry enabled. Errors, and replies asking for a retry, put the same URL and
 * payload into RetryQueue, while a success clears that queue. The action is always available and
 * returns context.isDirect, so the context decides whether it counts as handling the click.
 */
package com.lormetix.adn.action;

import org.json.JSONException;
import org.json.JSONObject;

import com.lormetix.adn.api.ApiRequest;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.options.RequestOptions;
import com.lormetix.adn.log.Logger2;
import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.client.RequestCallback;
import com.lormetix.adn.payload.ClickPayloadBuilder;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.callback.ClickCallback;
import com.lormetix.adn.script.RemoteConfig;
import com.lormetix.adn.retry.RetryQueue;

/**
 * 点击上报
 */
class ClickReportAction implements ClickAction {
  public ClickReportAction() {}

  /**
   * The payload holds the base fields for the package plus the component id, the key from
   * context.buildKey and, when a touch exists, its JSON. putOpt leaves touch_info out when the
   * value is null.
   */
  private void reportClick(final ClickContext context, final String url) {
    final JSONObject output = ClickPayloadBuilder.build(context.packageName);

    try {
      output.put("component_id", context.sourceType);
      final String clickId = context.buildKey();
      output.put("sdk_click_id", clickId);
      output.putOpt("touch_info", context.touch == null ? null : context.touch.toJson());
    } catch (JSONException e) {
      e.toString();
    }
    RemoteConfig.post(RemoteConfig.getUrl("on_click_report", context.target), output);

    // 点击上报
    final HttpRequest request = new ApiRequest(url, HttpRequest.Method2.POST, output.toString().getBytes());
    EventDispatcher.report(6000309, context.tracking);

    request.setRetry(true);
    // onError always requeues the request. onResponse always reports a failure and requeues only
    // when need_retry is 1.
    HttpClient.getInstance().send(request, RequestOptions.Priority.High, new RequestCallback() {
      @Override
      public void onSuccess(HttpRequest completed, JSONObject response) {
        // 如果成功，清空重试队列
        RetryQueue.getInstance().clear();
      }

      @Override
      public void onError(HttpRequest completed, int errorCode, Exception error) {
        // A null exception gives an empty message, so reportFailure never receives a null log text
        // from this path.
        String errorMessage = (error == null) ? "" : error.getMessage();
        reportFailure(errorCode, errorMessage);
        // 失败，进入重试队列
        RetryQueue.getInstance().enqueue(url, 2, context.tracking, output);
      }

      @Override
      public void onResponse(HttpRequest completed, int errorCode, JSONObject response) {
        reportFailure(errorCode, response.toString());
        int retry = response.optInt("need_retry");
        if (retry == 1) {
          RetryQueue.getInstance().enqueue(url, 2, context.tracking, output);
        }
      }

      public final void reportFailure(int errorCode, String logText) {
        EventDispatcher.reportWithPriority(6000310, context.tracking, errorCode);
        Logger2.logError(logText, context.tracking);
      }
    });

    // Each tracking URL gets its own uncached GET with no callback, sent whatever the outcome of
    // the click report.
    for (String monitorUrl : context.target.getTrackingUrls()) {
      HttpRequest tracker = new ApiRequest(monitorUrl, HttpRequest.Method2.GET, null);
      tracker.setCacheEnabled(false);
      HttpClient.getInstance().send(tracker);
    }
  }

  private String getUrl(ClickContext context) {
    // The report goes to the ad service's report host.
    return com.lormetix.adn.device.DeviceInfo2.getReportUrl();
  }

  @Override
  public boolean isAvailable(ClickContext context) {
    return true;
  }

  @Override
  public boolean perform(ClickContext context, ClickCallback callback) {
    context.flags |= 1;
    context.fallbackUrl = getUrl(context);
    ClickReporter.reportOutcome(null, 0, context);
    reportClick(context, context.fallbackUrl);
    return context.isDirect;
  }

  @Override
  public int getType() {
    return -1;
  }
}
