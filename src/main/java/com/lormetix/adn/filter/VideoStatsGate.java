/*
 * Blocks ad requests when recent video playback has gone badly. Play, start timeout and stuck
 * events are stored as server-time timestamps in three queues, and shouldRequest compares the
 * timeout and stuck counts with the play count against rate limits from remote config. The
 * constructor restores the queues from Prefs, loadConfig sets thresholds and prunes entries
 * outside the window, VideoPlayListener records events through recordEvent, and saveStats writes
 * the queues back. Until loadConfig sets a positive window, the rate checks are skipped and
 * recordEvent drops events.
 */
package com.lormetix.adn.filter;

import android.text.TextUtils;

import com.lormetix.adn.util.Prefs;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.player.VideoPlayer;

import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video statistics circuit breaker gate.
 * <p>
 * Tracks video play, start timeout, and stuck timeout events in a
 * sliding time window, and blocks ad requests when error rates exceed
 * configured thresholds. Queues are persisted via Prefs.
 */
public class VideoStatsGate {

    /**
     * Only decides whether the ready flag is enforced; the rate checks run regardless of it.
     */
    public boolean enabled;

    public LinkedBlockingQueue<Long> playEvents;
    public LinkedBlockingQueue<Long> startTimeoutEvents;
    public LinkedBlockingQueue<Long> stuckEvents;

    public long windowMillis;
    public int minCount;
    public double startTimeoutRateLimit;
    public double lagRateLimit;
    /**
     * Cleared by disableGating and never set back to true in this class.
     */
    public boolean ready = true;

    public static volatile VideoStatsGate instance;

    public VideoStatsGate() {
        playEvents = new LinkedBlockingQueue<>();
        startTimeoutEvents = new LinkedBlockingQueue<>();
        stuckEvents = new LinkedBlockingQueue<>();
        // Restored entries are kept until loadConfig sets the window and prunes them.
        loadStats();
    }

    /**
     * Thread-safe singleton with double-checked locking.
     */
    public static VideoStatsGate getInstance() {
        if (instance == null) {
            synchronized (VideoStatsGate.class) {
                if (instance == null) {
                    instance = new VideoStatsGate();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true if ad request should be allowed based on video stats.
     */
    public boolean shouldRequest(AdLogEntry logEntry) {
        Locale locale = Locale.US;
        // Counts are taken as the queues stand. Entries older than the window stay counted until
        // the next loadConfig prunes them, since pruning happens nowhere else.
        int playCount = playEvents.size();
        int startCount = startTimeoutEvents.size();
        int stuckCount = stuckEvents.size();

        if (enabled && !ready) {
            EventDispatcher.reportWithPriority(6000001, logEntry, 8);
            return false;
        }

        // A zero or negative window, as before loadConfig runs or when odcvset is 0 or less,
        // switches off the rate checks.
        if (windowMillis <= 0) {
            return true;
        }

        // Below minCount plays, the rates are not checked. With limits 0.5 and 0.2, 10 plays and 6
        // start timeouts give 0.6 and code 9; 10 plays, 4 timeouts and 3 stuck give 0.4 and then
        // 0.3, so the stuck check rejects with code 10. With minCount 0 and no plays, 0/0 is NaN,
        // which fails both comparisons and lets the request through.
        if (playCount >= minCount) {
            // Check video start timeout rate
            double rateCheck = (double) startCount / playCount;
            if (rateCheck > startTimeoutRateLimit) {
                EventDispatcher.reportWithPriority(6000001, logEntry, 9);
                String.format(locale, "AdRequestFailed because video start timeout rate too high: %.2f", rateCheck);
                return false;
            }

            // Check video lag/stuck rate
            rateCheck = (double) stuckCount / playCount;
            if (rateCheck > lagRateLimit) {
                EventDispatcher.reportWithPriority(6000001, logEntry, 10);
                String.format(locale, "AdRequestFailed because video lag rate too high: %.2f", rateCheck);
                return false;
            }
        }

        return true;
    }

    /**
     * Loads thresholds from ConfigReader.
     */
    public void loadConfig() {
        // Only a value of exactly 1 enables the ready check. The defaults give a 5-play minimum, a
        // 5-day window, and limits of 0.5 and 0.2.
        this.enabled = ConfigReader.getInt("odcjsrae", 1) == 1;
        this.minCount = ConfigReader.getInt("odcvptm", 5);

        // odcvset is in days: the default 5 gives 5 × 86400000 = 432000000 ms, and the long
        // multiplier keeps large day counts from overflowing int.
        long set = ConfigReader.getInt("odcvset", 5) * 86400000L;
        this.windowMillis = set;

        // Rates are configured as whole percentages and divided by 100.0, so 50 becomes 0.5; the
        // checks reject only when a rate is strictly greater than its limit.
        this.startTimeoutRateLimit = ConfigReader.getInt("odcvstot", 50) / 100.0;
        this.lagRateLimit = ConfigReader.getInt("odcvltt", 20) / 100.0;
        // Pruning runs last, so the cutoff uses the new window.
        pruneAllExpired();
    }

    /**
     * Persists event queues via Prefs.
     */
    public void saveStats() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("video_play", toJsonArray(playEvents));
            jsonObject.put("video_start_timeout", toJsonArray(startTimeoutEvents));
            jsonObject.put("video_stuck_timeout", toJsonArray(stuckEvents));
            // The three keys match those loadStats reads, so a later load restores the same
            // timestamps. The queues are written only when saveStats is called, not by
            // recordEvent.
            Prefs.putString("statistics_data", jsonObject.toString());
        } catch (JSONException e) {
            Locale locale = Locale.US;
            e.getMessage();
        }
    }

    /**
     * Marks the gate as not ready; while enabled, further requests are rejected.
     */
    public void disableGating() {
        ready = false;
    }

    public final void loadStats() {
        String existing = Prefs.getString("statistics_data", "");
        // Absent data leaves the empty queues built in the constructor. Malformed JSON throws from
        // the JSONObject constructor before any queue is replaced, so they stay empty too.
        if (TextUtils.isEmpty(existing)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(existing);
            playEvents = parseEvents(jsonObject.optJSONArray("video_play"));
            startTimeoutEvents = parseEvents(jsonObject.optJSONArray("video_start_timeout"));
            stuckEvents = parseEvents(jsonObject.optJSONArray("video_stuck_timeout"));
        } catch (Exception e) {
            Locale locale = Locale.US;
            e.getMessage();
        }
    }

    public final void pruneAllExpired() {
        pruneQueue(playEvents);
        pruneQueue(startTimeoutEvents);
        pruneQueue(stuckEvents);
    }

    public final void pruneQueue(LinkedBlockingQueue<Long> queue) {
        // Stops at the first timestamp at or after the cutoff, which relies on each queue being in
        // insertion order with the oldest first. For example, with a 5-day window, anything older
        // than server time minus 432000000 ms is removed.
        long cutoff = RemoteConfig.getInstance().getServerTime() - windowMillis;
        while (true) {
            Long timestamp = queue.peek();
            if (timestamp != null && timestamp < cutoff) {
                queue.poll();
            } else {
                return;
            }
        }
    }

    public void recordEvent(int eventType) {
        if (windowMillis <= 0) {
            return;
        }

        long now = RemoteConfig.getInstance().getServerTime();

        // 1 is a play, 2 a start timeout and 3 a stuck event; any other value records nothing.
        switch (eventType) {
            case 1:
                playEvents.add(now);
                break;
            case 2:
                startTimeoutEvents.add(now);
                break;
            case 3:
                stuckEvents.add(now);
                break;
            default:
                Locale locale = Locale.US;
                break;
        }
    }

    public final JSONArray toJsonArray(LinkedBlockingQueue<Long> queue) {
        JSONArray jsonArray = new JSONArray();
        for (Long timestamp : queue) {
            jsonArray.put(timestamp);
        }
        return jsonArray;
    }

    public final LinkedBlockingQueue<Long> parseEvents(JSONArray jsonArray) {
        LinkedBlockingQueue<Long> queue = new LinkedBlockingQueue<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-numeric entry becomes 0, which the next prune removes once the cutoff is
                // positive.
                queue.add(jsonArray.optLong(i, 0L));
            }
        }
        return queue;
    }

    /**
     * Video lifecycle listener that records play, start timeout, and
     * stuck stats to VideoStatsGate.
     */
    public static class VideoPlayListener extends VideoPlayer.PlaybackListener {
        /**
         * Kept per listener, so each listener instance adds at most one stuck event however many
         * stuck callbacks arrive, while play and start timeout events are recorded on every call.
         */
        public boolean reported = false;

        @Override
        public void onVideoPlay() {
            // Video started playing
            VideoStatsGate.getInstance().recordEvent(1);
        }

        @Override
        public void onVideoStuck(long stuckDuration) {
            // Video stuck/lagging timeout, recorded once per listener
            if (reported) {
                return;
            }
            VideoStatsGate.getInstance().recordEvent(3);
            reported = true;
        }

        @Override
        public void onVideoStartTimeout() {
            // Video start timeout
            VideoStatsGate.getInstance().recordEvent(2);
        }
    }
}
