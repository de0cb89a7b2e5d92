package io.bidmachine;

import android.app.ApplicationExitInfo;

import java.util.Comparator;

/** Orders process exit records oldest first (by their timestamp). */
public final class AnrTracker$reportHistoricalAnrs$1$invokeSuspend$lambda$3$$inlined$sortedBy$1<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Long.compare(((ApplicationExitInfo) a).getTimestamp(), ((ApplicationExitInfo) b).getTimestamp());
    }
}
