package com.moloco.sdk.internal.error.crash.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.codec.MultiWrapper;

import com.moloco.sdk.internal.error.crash.CrashReportBuilder;
import com.moloco.sdk.internal.error.crash.CrashReportingTunables;
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb;
import com.moloco.sdk.internal.error.crash.model.CrashReport;
import com.moloco.sdk.publisher.Moloco;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashReportStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private CrashReport report(String message) {
        CrashReportingTunables t = CrashReportingTunables.DEFAULT;
        Throwable error = new IllegalStateException(message);
        error.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.moloco.sdk.A", "b", "A.kt", 1)});
        return new CrashReportBuilder(() -> t, 0).createReport(error, Thread.currentThread(),
                Moloco.crashStorage(context).envelope(), System.currentTimeMillis());
    }

    // Two rows at most, reports over 6000 characters refused, rows kept 1000 ms.
    @Test
    public void storeTrimsOldestRowsRefusesLargeReportsAndDropsExpiredOnes() throws Exception {
        CrashReportingTunables tunables = new CrashReportingTunables(2, 10, 1000L, 5, 40, 250, 20, 2000, 6000);
        CrashReportDb db = Room.inMemoryDatabaseBuilder(context, CrashReportDb.class).allowMainThreadQueries().build();
        MultiWrapper dao = new MultiWrapper(db.crashReportDao());
        CrashReportStore store = new CrashReportStore(dao, () -> tunables);

        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            CrashReport r = report("crash " + i);
            ids.add(r.eventUUID);
            assertTrue(store.insert(r, "crash", "crash", i * 1000L) instanceof InsertResult.Inserted);
        }
        // The oldest row made room for the third.
        List<CrashReportWithAttempts> rows = BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> dao.getCrashReports(c));
        assertEquals(ids.subList(1, 3), List.of(rows.get(0).eventId, rows.get(1).eventId));

        StringBuilder big = new StringBuilder();
        for (int i = 0; i < 7000; i++) big.append('x');
        assertSame(InsertResult.TooLarge.INSTANCE, store.insert(report(big.toString()), "crash", "crash", 4000L));
        assertEquals(2, dao.getCrashReportsCount());

        // At 3500 ms the row stored at 2000 ms is past its 1000 ms life; the one at 3000 ms is not.
        List<CrashReportWithAttempts> left = BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> store.deleteExpired(3500L, c));
        assertEquals(1, left.size());
        assertEquals(ids.get(2), left.get(0).eventId);
        db.close();
    }
}
