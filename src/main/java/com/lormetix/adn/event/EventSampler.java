/*
 * Decides, for each event id, whether an event is reported, using values read once through
 * ConfigReader when the class loads. A random bucket fixes, for the life of the process, whether
 * sampling happens at all. A comma-separated block list from "evtbk" removes single ids.
 * shouldSample combines these with an id-range check, which "sttfr" set to 1 switches off.
 */
package com.lormetix.adn.event;

import android.text.TextUtils;

import com.lormetix.adn.config.ConfigReader;

import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public abstract class EventSampler {
    public static final HashSet blockedIds;
    public static final int eventBatchCount;
    public static final int eventPeriod;
    public static final boolean forceSampling;
    public static final Set emptySet;
    public static final int perfBatchCount;
    public static final int perfPeriod;
    public static final boolean sampleEnabled;
    public static final int maxCount;
    public static final int randomBucket;

    static {
        // The bucket lies in 0..9999; with evtsp at 2500, buckets 0 to 2499 sample, roughly a
        // quarter of processes, while the default 10000 lets every bucket through.
        randomBucket = new Random(System.currentTimeMillis()).nextInt(10000);
        sampleEnabled = randomBucket < ConfigReader.getInt("evtsp", 10000);
        maxCount = ConfigReader.getInt("maxCount", 30);
        perfPeriod = ConfigReader.getInt("perfPeriod", 600);
        eventPeriod = ConfigReader.getInt("eventPeriod", 600);
        perfBatchCount = ConfigReader.getInt("perfBatchCount", 30);
        eventBatchCount = ConfigReader.getInt("eventBatchCount", 30);
        blockedIds = loadBlockList();
        emptySet = Collections.EMPTY_SET;
        forceSampling = ConfigReader.getInt("sttfr", 0) == 1;
    }

    public static HashSet parseIdSet(String configKey) {
        HashSet idSet = new HashSet();
        String configValue = ConfigReader.getString(configKey, "");
        if (!TextUtils.isEmpty(configValue)) {
            String[] ids = configValue.split(",");
            if (ids != null && ids.length > 0) {
                // Empty pieces are skipped, so "1,,2" yields {1, 2}; the first entry that is not
                // an integer, such as " 3" with a space, ends parsing and keeps only the ids
                // before it.
                try {
                    for (String idStr : ids) {
                        if (!TextUtils.isEmpty(idStr)) {
                            idSet.add(Integer.parseInt(idStr));
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return idSet;
    }

    public static HashSet loadBlockList() {
        return parseIdSet("evtbk");
    }

    public static boolean shouldSample(int eventId) {
        if (!forceSampling) {
            // Without forced sampling, only ids 6000000 through 6999999 pass; 5000001 is rejected,
            // while 6000801 goes on to the checks below.
            if (eventId > 6999999 || eventId < 6000000) {
                return false;
            }
        }
        // Id 0 is rejected even when sampling is forced, as is every id when this process's bucket
        // was not sampled.
        if (eventId == 0 || !sampleEnabled) {
            return false;
        }
        if (blockedIds.size() != 0 && blockedIds.contains(eventId)) {
            return false;
        }
        return true;
    }
}
