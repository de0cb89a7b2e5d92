/*
 * Collects impression-level revenue events from mediation callbacks into a shared queue and sends
 * them to the ad server in batches. dispatchEvent stamps the time and hands captureEvent to the
 * job executor, which builds the event, queues it and delivers at once when the queue reaches
 * batchSize; otherwise the fixed-delay task set up by initOrUpdate flushes through the same
 * executor. All state is static and shared, and the queue is drained and settings changed under
 * the INSTANCE monitor. initOrUpdate must run first, since dispatchEvent drops events while
 * executor is null and deliverBatch does nothing while apiClient is null.
 */
package com.vungle.ads.internal.ilrd;

import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.executor.JobExecutor;
import com.vungle.ads.internal.executor.NamedThreadFactory;
import com.vungle.ads.internal.model.AppSetInfo;
import com.vungle.ads.internal.model.DeviceInfo;
import com.vungle.ads.internal.network.VungleApiClient;
import com.vungle.ads.internal.protos.Ilrd;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.VungleLog;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class IlrdClient {
    private static final String TAG = "IlrdClient";

    /**
     * Set by initOrUpdate; volatile because dispatchEvent and deliverBatch read these from other
     * threads without taking the lock.
     */
    public static volatile VungleApiClient apiClient;
    public static volatile JobExecutor executor;
    /**
     * Current flush period in milliseconds, kept so initOrUpdate reschedules only when the
     * configured interval changes.
     */
    public static long intervalMillis;
    public static ScheduledExecutorService scheduler;
    public static ScheduledFuture<?> flushTask;
    public static final IlrdClient INSTANCE = new IlrdClient();
    /**
     * Created with no capacity, so put blocks only at Integer.MAX_VALUE elements; its catch in
     * captureEvent covers interruption.
     */
    public static final LinkedBlockingQueue<Ilrd.IlrdEvent.Builder> pendingEvents = new LinkedBlockingQueue<>();
    /**
     * Queue size that triggers immediate delivery; with the default of 1 every captured event is
     * sent right away.
     */
    public static int batchSize = 1;

    /**
     * A builder that throws is logged as parse_failed with the exception's simple name and is
     * never queued.
     */
    public static final void captureEvent(Function0<Ilrd.IlrdEvent.Builder> build, long tsMs, String source) {
        Ilrd.IlrdEvent.Builder event;
        try {
            event = build.invoke().setTsMs(tsMs);
        } catch (Throwable error) {
            VungleLog.error(TAG, "Failed to parse " + source + " revenue event", error);
            AnalyticsClient.INSTANCE.logMetric(
                    Sdk.SDKMetric.SDKMetricType.ILRD_CALLBACK_RESULT,
                    0L,
                    null,
                    source + ":parse_failed:" + error.getClass().getSimpleName());
            return;
        }
        boolean shouldDeliver;
        synchronized (INSTANCE) {
            try {
                pendingEvents.put(event);
            } catch (Throwable error) {
                VungleLog.error(TAG, "Cannot capture ILRD event", error);
                AnalyticsClient.INSTANCE.logMetric(
                        Sdk.SDKMetric.SDKMetricType.ILRD_CALLBACK_RESULT,
                        0L,
                        null,
                        event.getSource() + ":capture_failed");
                return;
            }
            // Example: with batchSize 3, the third queued event gives size 3 >= 3 and triggers
            // delivery, while the first two wait for another event or the scheduled flush.
            // Delivery runs after the lock is released, so a concurrent flush may already have
            // drained the queue; deliverBatch then returns on the empty list.
            shouldDeliver = pendingEvents.size() >= batchSize;
        }
        AnalyticsClient.INSTANCE.logMetric(
                Sdk.SDKMetric.SDKMetricType.ILRD_CALLBACK_RESULT,
                0L,
                null,
                event.getSource() + ":accepted");
        if (shouldDeliver) {
            INSTANCE.deliverBatch();
        }
    }

    public static final void deliverPending() {
        INSTANCE.deliverBatch();
    }

    /**
     * Takes every queued event under the lock, then builds and sends outside it so capture is not
     * held up by network work. If building fails, the drained events are not put back; only their
     * count is logged.
     */
    public final void deliverBatch() {
        VungleApiClient client = apiClient;
        if (client == null) {
            return;
        }
        ArrayList<Ilrd.IlrdEvent.Builder> events = new ArrayList<>();
        synchronized (this) {
            pendingEvents.drainTo(events);
        }
        if (events.isEmpty()) {
            return;
        }
        byte[] payload;
        try {
            // Device info is read for each batch, so identifier or tracking changes apply from the
            // next send.
            payload = buildBatch(events, client.getDeviceInfo(false)).toByteArray();
        } catch (Throwable error) {
            VungleLog.error(TAG, "Cannot build ILRD batch", error);
            AnalyticsClient.INSTANCE.logMetric(
                    Sdk.SDKMetric.SDKMetricType.ILRD_DELIVERY_RESULT,
                    events.size(),
                    null,
                    "build_failed:" + error.getClass().getSimpleName());
            payload = null;
        }
        if (payload == null) {
            return;
        }

        // The callback is given the exact list of events in this payload.
        client.sendIlrdBatch(payload, new DeliveryResultCallback(events));
    }

    // Scheduled flush: hands the delivery over to the job executor.
    public static final void flush(IlrdClient client) {
        // Reads the volatile field once so the null check and the call use the same executor.
        JobExecutor jobExecutor = executor;
        if (jobExecutor != null) {
            jobExecutor.execute(IlrdClient::deliverPending);
        }
    }

    /**
     * Cancels the scheduled flush, shuts the scheduler down and discards queued events unsent;
     * apiClient, executor and batchSize are kept. Setting scheduler to null makes a later enabled
     * initOrUpdate create a new one.
     */
    public final synchronized void reset() {
        if (flushTask != null) {
            flushTask.cancel(false);
        }
        flushTask = null;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        scheduler = null;
        pendingEvents.clear();
    }

    /**
     * Each call assigns a fresh random UUID, so two events with identical fields still have
     * distinct ids.
     */
    public static Ilrd.IlrdEvent.Builder createEventBuilder(String source, String sourceSdkVersion) {
        return Ilrd.IlrdEvent.newBuilder()
                .setEventUuid(UUID.randomUUID().toString())
                .setSource(source)
                .setSourceSdkVersion(sourceSdkVersion);
    }

    /**
     * The timestamp is taken on the calling thread before the handoff, so queueing delay on the
     * executor does not shift tsMs. The second task logs capture_failed for the source; when it
     * runs is decided inside JobExecutor.
     */
    public static void dispatchEvent(String source, Function0<Ilrd.IlrdEvent.Builder> build) {
        JobExecutor jobExecutor = executor;
        if (jobExecutor == null) {
            VungleLog.debug(TAG, "ILRD not initialized; dropping " + source + " event");
            return;
        }
        long tsMs = System.currentTimeMillis();
        jobExecutor.executeWithCallback(
                () -> captureEvent(build, tsMs, source),
                () -> captureEventOnMissingCallback(source));
    }

    /**
     * Values below 1 are raised to 1: maxBatchSize 0 gives batchSize 1 and flushIntervalSeconds 0
     * gives 1000 ms. Disabling logs how many queued events are dropped and calls reset. Enabling
     * reschedules only when no task exists or the period changed; going from 30 to 60 seconds
     * cancels the old task and starts one that first fires after 60000 ms and then every 60000 ms
     * after each run ends, reusing the existing scheduler thread.
     */
    public final synchronized void initOrUpdate(
            VungleApiClient client,
            JobExecutor jobExecutor,
            boolean enabled,
            int maxBatchSize,
            long flushIntervalSeconds) {
        VungleLog.debug(TAG, "initOrUpdate enabled=" + enabled);
        apiClient = client;
        executor = jobExecutor;
        batchSize = maxBatchSize >= 1 ? maxBatchSize : 1;
        long newIntervalMillis = TimeUnit.SECONDS.toMillis(flushIntervalSeconds >= 1L ? flushIntervalSeconds : 1L);
        if (!enabled) {
            int dropped = pendingEvents.size();
            if (dropped > 0) {
                AnalyticsClient.INSTANCE.logMetric(
                        Sdk.SDKMetric.SDKMetricType.ILRD_DELIVERY_RESULT,
                        dropped,
                        null,
                        "config_disabled");
            }
            reset();
        } else if (flushTask == null || newIntervalMillis != intervalMillis) {
            if (flushTask != null) {
                flushTask.cancel(false);
            }
            ScheduledExecutorService s = scheduler;
            if (s == null) {
                s = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("vng_ilrd"));
                scheduler = s;
            }
            flushTask = s.scheduleWithFixedDelay(
                    () -> flush(this),
                    newIntervalMillis,
                    newIntervalMillis,
                    TimeUnit.MILLISECONDS);
        }
        // Recorded even when disabled; after reset flushTask is null, so re-enabling with the same
        // interval still schedules.
        intervalMillis = newIntervalMillis;
    }

    public static final void captureEventOnMissingCallback(String source) {
        AnalyticsClient.INSTANCE.logMetric(
                Sdk.SDKMetric.SDKMetricType.ILRD_CALLBACK_RESULT,
                0L,
                null,
                source + ":capture_failed");
    }

    /**
     * Converts each builder into an event in queue order. Ifa and gaid are added only when
     * limitAdTracking is absent or not 1, so a value of 1 leaves both out; the app set id and its
     * scope are added whatever that flag says, each only when present.
     */
    public static Ilrd.IlrdBatch buildBatch(ArrayList<Ilrd.IlrdEvent.Builder> events, DeviceInfo deviceInfo) {
        ArrayList<Ilrd.IlrdEvent> built = new ArrayList<>(events.size());
        for (int i = 0; i < events.size(); i++) {
            built.add(events.get(i).build());
        }
        Ilrd.IlrdBatch.Builder builder = Ilrd.IlrdBatch.newBuilder()
                .addAllEvents(built)
                .setOs(deviceInfo.getOs());
        Integer limitAdTracking = deviceInfo.getLimitAdTracking();
        if (limitAdTracking == null || limitAdTracking.intValue() != 1) {
            String ifa = deviceInfo.getIfa();
            if (ifa != null) {
                builder.setIfa(ifa);
            }
            AppSetInfo appSetInfo = deviceInfo.getAppSetInfo();
            if (appSetInfo != null) {
                String gaid = appSetInfo.getGaid();
                if (gaid != null) {
                    builder.setGaid(gaid);
                }
            }
        }
        AppSetInfo appSetInfo = deviceInfo.getAppSetInfo();
        if (appSetInfo != null) {
            String appSetId = appSetInfo.getAppSetId();
            if (appSetId != null) {
                builder.setAppSetId(appSetId);
            }
        }
        AppSetInfo scopeInfo = deviceInfo.getAppSetInfo();
        if (scopeInfo != null) {
            Number appSetIdScope = scopeInfo.getAppSetIdScope();
            if (appSetIdScope != null) {
                builder.setAppSetIdScope(appSetIdScope.intValue());
            }
        }
        return builder.build();
    }
}
