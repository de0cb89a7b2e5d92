/*
 * Turns video preload callbacks for one ad into state changes and events on that ad's AdResponse2.
 * Progress updates the preload duration derived from cached bytes and bitrate. Cancellation
 * reports the requested bitrate, the measured download bitrate and that duration. Start and error
 * set a preload state and report an event.
 */
package com.lormetix.adn.player;

import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.support.BitrateMath;

/**
 * 视频预下载结果上报
 */
public class BandwidthReporter implements PreloadCache.PreloadListener {
    public final int bitrate;
    public final AdResponse2 reporter;

    /**
     * @param bitrate  视频码率
     * @param reporter 广告汇报节点
     */
    public BandwidthReporter(int bitrate, AdResponse2 reporter) {
        this.bitrate = bitrate;
        this.reporter = reporter;
    }

    @Override
    public void onProgress2(String playUrl, long cached, long total) {
        // Integer division makes any bitrate below 8 give 0, and then progress is ignored.
        // Example: bitrate 800 gives 100, cached 500000 gives 5000, and 5000 / 1000 reports 5.
        long bps = bitrate / 8L;
        if (bps <= 0) {
            return;
        }
        long videoPlayDuration = cached / bps;
        int videoPlayDurationSeconds = (int) (videoPlayDuration / 1000L);
        reporter.setPreloadDuration(videoPlayDurationSeconds);
    }

    @Override
    public void onCancelled(String playUrl, long cached, long total, long downloadDuration) {
        long downloadBitrate = BitrateMath.computeBitrate(cached, downloadDuration);
        long requestBitrate = reporter.getBitrate();
        long bps = bitrate / 8L;
        long videoPlayDuration;
        // A zero divisor counts as an unbounded duration instead of dividing by zero; the clamp
        // below then turns it into Integer.MAX_VALUE.
        if (bps == 0L) {
            videoPlayDuration = Long.MAX_VALUE;
        } else {
            videoPlayDuration = cached / bps;
        }
        // The clamp keeps the int cast from wrapping, so a very large quotient such as
        // Long.MAX_VALUE / 1000 reports Integer.MAX_VALUE.
        int videoPlayDurationSeconds = (int) Math.min(videoPlayDuration / 1000L, Integer.MAX_VALUE);
        EventCallback callback = new EventCallback()
                .put("request_bitrate", requestBitrate)
                .put("download_bitrate", downloadBitrate)
                .put("video_preload_duration", videoPlayDurationSeconds);
        EventDispatcher.reportWithExtraCallback(
                6000906,
                AdLogEntry.of(reporter),
                null,
                callback);
        // The state is changed only after the event is sent.
        reporter.setPreloadState(2);
    }

    @Override
    public void onStart(String playUrl) {
        // The state is set before the start event is reported.
        reporter.setPreloadState(1);
        EventDispatcher.report(6000909, AdLogEntry.of(reporter));
    }

    @Override
    public void onError(String playUrl, Exception exception) {
        exception.getMessage();
        EventDispatcher.report(6000910, AdLogEntry.of(reporter));
        reporter.setPreloadState(4);
    }

    @Override
    public void onComplete(String playUrl, long cached, long total, long downloadDuration) {
        // ignored
    }

    @Override
    public void onCached(String playUrl, long durationSeconds) {
        // ignored
    }
}
