package androidx.core.view;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.af_2;
import com.google.android.gms.internal.ads.bd_2;
import com.google.android.gms.internal.ads.be0;
import com.google.android.gms.internal.ads.bi0;
import com.google.android.gms.internal.ads.dd_2;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.lg0;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.rh1;
import com.google.android.gms.internal.ads.se_2;
import com.google.android.gms.internal.ads.te_2;
import com.google.android.gms.internal.ads.tn0;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.ve;
import com.google.android.gms.internal.ads.vv;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.we_2;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.ads.zzbbj;
import com.google.android.gms.internal.ads.zzbbm;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpa;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzpe;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.bn;
import com.google.android.play.core.common.LocalTestingException;
import com.moloco.sdk.acm.db.MetricsDb_Impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import measurement.ApiComponent;
import app.measurement.ComponentRouter;
import app.measurement.ConfigCallback;
import measurement.Flags;
import app.measurement.IMeasurementService;
import measurement.ManagerHolder;
import measurement.MeasurementBinder;
import measurement.MeasurementDatabase;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementManager;
import measurement.MeasurementUtils;
import measurement.ProtoUtils;
import measurement.QueuedBatch;
import measurement.ServiceClient;
import measurement.TriggerUrisCallback;
import measurement.UploadBatchesCallback;
import app.delegate.TaggedDelegate;
import app.split.GetWebClientLambda;
import app.split.PackManager;
import app.split.PackSizes;
import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.MenuBuilder;
import menu.MenuItemImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import androidx.lifecycle.l0_2;
import androidx.compose.ui.platform.k1_2;
import androidx.compose.ui.platform.r1;
import io.bidmachine.media3.exoplayer.dash.j_2;

import kotlin.coroutines.CoroutineContext;

/**
 * Runs one of several tasks, chosen by {@link #a}, on the four stored arguments.
 */
public final class g1_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * Overload for callers that pass the task type first: the first argument is stored in e, and
     * the rest shift into b, c and d. The boolean only selects this overload and is never read.
     * For example, new g1_2(12, client, event, appId, receiver, false) gives e=client, b=event,
     * c=appId and d=receiver, which is the layout case 12 reads.
     */
    public g1_2(int taskType, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, boolean dummy) {
        this.a = taskType;
        this.b = secondArg;
        this.c = thirdArg;
        this.d = fourthArg;
        this.e = firstArg;
    }

    /**
     * Arguments land in b, c, d and e in the order given, with the task type last.
     */
    public g1_2(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int taskType) {
        this.a = taskType;
        this.b = firstArg;
        this.c = secondArg;
        this.d = thirdArg;
        this.e = fourthArg;
    }

    private final void a() {
        ServiceClient client = (ServiceClient) b;
        AtomicReference reference = (AtomicReference) c;
        zzr appInfo = (zzr) d;
        zzpc request = (zzpc) e;
        // The lock on reference is held for the whole remote call. On a RemoteException, threads
        // waiting on reference are woken so they do not block on a reply that will not come.
        synchronized (reference) {
            try {
                IMeasurementService service = client.service;
                if (service != null) {
                    Preconditions.checkNotNull(appInfo);
                    service.c1(appInfo, request, new UploadBatchesCallback(client, reference));
                    client.markServiceActive();
                    return;
                }
                MeasurementLogger logger = ((MeasurementHost) client.a_5).logger;
                MeasurementHost.ensureReady(logger);
                logger.error.log("[sgtm] Failed to get upload batches; not connected to service");
            } catch (RemoteException ex) {
                MeasurementLogger logger = ((MeasurementHost) client.a_5).logger;
                MeasurementHost.ensureReady(logger);
                logger.error.logWithValue(ex, "[sgtm] Failed to get upload batches; remote exception");
                reference.notifyAll();
            }
        }
    }

    @Override
    public void run() {
        // Each case casts b to e to its own types, so the arguments must match the layout of the
        // chosen case or a ClassCastException follows. Any value not listed here, including
        // negatives, runs the default pack-state task.
        switch (this.a) {
            case 0: {
                // The view update runs before the animator starts, so the animation begins from
                // the updated state.
                i1_2.h((View) b, (m1_2) c, (ComponentRouter) d);
                ((ValueAnimator) e).start();
                return;
            }
            case 1: {
                CancellableContinuation cancelHandle = (CancellableContinuation) c;
                try {
                    // Any failure, including one from the blocking run, is passed to
                    // cancelHandle.cancel instead of escaping run().
                    BuildersKt.runBlocking(((CoroutineContext) b).minusKey(kotlin.coroutines.ContinuationInterceptor.Key),
                            new l0_2((MetricsDb_Impl) d, cancelHandle,
                            (k1_2) e, null, 2));
                } catch (Throwable failure) {
                    cancelHandle.cancel(failure);
                }
                return;
            }
            case 2: {
                we_2 cache = (we_2) b;
                se_2 connection = (se_2) c;
                vv future = (ue) e;

                boolean useV2;
                bd_2 service;
                zzbbm request = (zzbbm) d;

                try {
                    service = (te_2) connection.getService();
                    useV2 = connection.a();
                } catch (RemoteException ex) {
                    zzo.zzh("Unable to obtain a cache service instance.", ex);
                    future.zzd(ex);
                    ye.a(cache.c);
                    return;
                }

                try {
                    zzbbj entry;
                    Parcel data;
                    Parcel reply;
                    // Both branches differ only in the transaction code sent, 2 for the newer
                    // service and 1 otherwise.
                    if (useV2) {
                        data = service.zza();
                        dd_2.c(data, request);
                        reply = service.zzda(2, data);
                        entry = (zzbbj) dd_2.a(reply, zzbbj.CREATOR);
                        reply.recycle();
                    } else {
                        data = service.zza();
                        dd_2.c(data, request);
                        reply = service.zzda(1, data);
                        entry = (zzbbj) dd_2.a(reply, zzbbj.CREATOR);
                        reply.recycle();
                    }

                    if (!entry.zze()) {
                        future.zzd(new RuntimeException("No entry contents."));
                        ye.a(cache.c);
                        return;
                    }

                    ve stream = new ve(cache, entry.d());
                    // One byte is read and pushed back so that an empty stream fails here, through
                    // the IOException path, rather than reaching the future. The stream then still
                    // starts at its first byte.
                    int firstByte = stream.read();
                    if (firstByte == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    stream.unread(firstByte);

                    boolean flag;
                    // These fields are read under the entry's own lock. The other values come
                    // through entry's accessor methods.
                    synchronized (entry) {
                        flag = entry.b;
                    }
                    boolean secondFlag = entry.zzg();

                    long value;
                    synchronized (entry) {
                        value = entry.d;
                    }
                    boolean thirdFlag = entry.zzf();

                    future.zzc(new af_2(stream, flag, secondFlag, value, thirdFlag));

                } catch (IOException ex) {
                    zzo.zzh("Unable to obtain a cache service instance.", ex);
                    future.zzd(ex);
                    ye.a(cache.c);
                } catch (RemoteException ex) {
                    zzo.zzh("Unable to obtain a cache service instance.", ex);
                    future.zzd(ex);
                    ye.a(cache.c);
                }
                return;
            }
            case 3: {
                Object owner = ((ms) b).e;
                bi0.c((tn0) c, (mn0) d, (lg0) e);
                return;
            }
            case 4: {
                AudioTrack audioTrack = (AudioTrack) b;
                w81 listener = (w81) c;
                Handler handler = (Handler) d;
                fh1 trackConfig = (fh1) e;

                // Whatever flush or release throws, the finally block still notifies the listener
                // and decrements the shared counter.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The listener is posted only if the handler's thread is still running, since
                    // a post to an ended thread would never run.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new be0(26, listener, trackConfig));
                    }
                    // The count is changed under the rh1.c0 lock. When it reaches zero, d0 is shut
                    // down and cleared, so the next user must set it up again.
                    synchronized (rh1.c0) {
                        rh1.e0--;
                        if (rh1.e0 == 0) {
                            rh1.d0.shutdown();
                            rh1.d0 = null;
                        }
                    }
                }
                return;
            }
            case 5: {
                MeasurementBinder binder = (MeasurementBinder) b;
                String appId = (String) c;
                zzpc request = (zzpc) d;
                ConfigCallback configCallback = (ConfigCallback) e;

                MeasurementManager manager = binder.manager;
                manager.verifyWorkerThread();

                zzpe batches;

                // With uploads disabled the callback still receives a result, an empty batch list,
                // so the caller always gets an answer.
                if (!manager.config().isEnabled(null, Flags.UPLOAD_BATCHES_ENABLED)) {
                    batches = new zzpe(Collections.emptyList());
                } else {
                    manager.worker().checkOnWorkerThread();
                    manager.verifyInitialized();

                    MeasurementDatabase database = manager.database;
                    MeasurementManager.requireInitialized(database);

                    List queued = database.getQueuedBatches(appId, request, (Integer) Flags.UPLOAD_BATCH_LIMIT.get(null));
                    ArrayList uploads = new ArrayList();

                    for (QueuedBatch item : (List<QueuedBatch>) queued) {
                        String url = item.url;
                        long lastUploadMillis = item.lastUploadMillis;
                        long rowId = item.rowId;

                        // Destinations in backoff are skipped before any retry check, so such a
                        // batch never counts against its retry limits here.
                        if (!manager.canUploadTo(appId, url)) {
                            manager.logger().verbose.logFormat("[sgtm] batch skipped due to destination in backoff. appId, rowId, url",
                                    appId, rowId, item.url);
                            continue;
                        }

                        int retryCount = item.retryCount;
                        // Batches whose retry count is above MAX_UPLOAD_RETRIES are never
                        // returned. Those at or below it wait out the backoff.
                        if (retryCount > 0) {
                            if (retryCount > ((Integer) Flags.MAX_UPLOAD_RETRIES.get(null)).intValue()) {
                                manager.logger().verbose.logFormat("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis",
                                        appId, rowId, lastUploadMillis);
                                continue;
                            }

                            // Exponential backoff, capped at the configured maximum.
                            long backoff = (1L << (retryCount - 1)) * ((Long) Flags.RETRY_BASE_DELAY.get(null)).longValue();
                            long min = Math.min(backoff, ((Long) Flags.RETRY_MAX_DELAY.get(null)).longValue());
                            // A retried batch becomes eligible once the clock reaches
                            // lastUploadMillis plus the capped delay. Batches with retryCount 0
                            // skip this wait entirely.
                            if (manager.clock().currentTimeMillis() < lastUploadMillis + min) {
                                manager.logger().verbose.logFormat("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis",
                                        appId, rowId, lastUploadMillis);
                                continue;
                            }
                        }

                        Bundle bundle = new Bundle();
                        for (Map.Entry entry : (Set<Map.Entry>) item.headers.entrySet()) {
                            bundle.putString((String) entry.getKey(), (String) entry.getValue());
                        }

                        zzpa upload = new zzpa(item.rowId, item.payload.c(), item.url, bundle,
                                item.type.id, item.createdMillis, "");

                        try {
                            // Every event in the batch is re-stamped with the current clock and
                            // the batch is re-serialized into upload.b. A parse failure drops only
                            // this batch, and the loop goes on with the next one.
                            d5_2 batchBuilder = (c3_2) ProtoUtils.mergeFrom(d3_2.p(), upload.b);

                            for (int index = 0; index < ((d3_2) batchBuilder.b).o(); index++) {
                                d5_2 eventBuilder = (e3_2) ((d3_2) batchBuilder.b).r(index).f();
                                long currentTimeMillis = manager.clock().currentTimeMillis();
                                eventBuilder.f();
                                f3_2.C1((f3_2) eventBuilder.b, currentTimeMillis);
                                batchBuilder.f();
                                d3_2.y((d3_2) batchBuilder.b, index, (f3_2) eventBuilder.e());
                            }

                            upload.b = ((d3_2) batchBuilder.e()).c();
                            // The readable dump is built only when verbose logging (level 2) is
                            // enabled for the tag, since it can be costly for large batches.
                            if (Log.isLoggable(manager.logger().getLogTag(), 2)) {
                                ProtoUtils protoUtils = manager.parser;
                                MeasurementManager.requireInitialized(protoUtils);
                                upload.g = protoUtils.toLogString((d3_2) batchBuilder.e());
                            }

                        } catch (m5_2 ex) {
                            manager.logger().warn.logWithValue(appId, "Failed to parse queued batch. appId");
                            continue;
                        }

                        uploads.add(upload);
                    }

                    batches = new zzpe(uploads);
                }

                // The callback is invoked on every path through this case. A RemoteException while
                // replying is only logged and is not retried.
                try {
                    configCallback.onUploadBatches(batches);
                    manager.logger().verbose.logWithValues(appId, batches.a.size(),
                            "[sgtm] Sending queued upload batches to client. appId, count");
                } catch (RemoteException ex) {
                    manager.logger().error.logWithValues(appId, ex, "[sgtm] Failed to return upload batches for app");
                }
                return;
            }
            case 6: {
                MeasurementBinder binder = (MeasurementBinder) b;
                Bundle params = (Bundle) c;
                String appId = (String) d;
                zzr appInfo = (zzr) e;

                MeasurementManager manager = binder.manager;
                boolean clearWhenEmpty = manager.config().isEnabled(null, Flags.CLEAR_EMPTY_DEFAULT_PARAMS);
                boolean backfillFromTimestamp = manager.config().isEnabled(null, Flags.BACKFILL_FROM_TIMESTAMP);

                // An empty bundle deletes the app's stored defaults only when the flag allows it.
                // Otherwise, even an empty bundle is serialized and stored.
                if (params.isEmpty() && clearWhenEmpty) {
                    MeasurementDatabase database = manager.database;
                    MeasurementManager.requireInitialized(database);
                    database.checkOnWorkerThread();
                    database.checkInitialized();
                    try {
                        database.getDatabase().execSQL("delete from default_event_params where app_id=?", new String[]{appId});
                    } catch (SQLiteException ex) {
                        MeasurementLogger logger = ((MeasurementHost) database.a_5).logger;
                        MeasurementHost.ensureReady(logger);
                        logger.error.logWithValue(ex, "Error clearing default event params");
                    }
                } else {
                    MeasurementDatabase database = manager.database;
                    MeasurementManager.requireInitialized(database);
                    MeasurementHost host = (MeasurementHost) database.a_5;
                    database.checkOnWorkerThread();
                    database.checkInitialized();
                    MeasurementHost paramsHost = (MeasurementHost) database.a_5;
                    j_2 paramsEvent = new j_2(paramsHost, "", appId, "dep", 0L, 0L, params);
                    ProtoUtils protoUtils = database.manager.parser;
                    MeasurementManager.requireInitialized(protoUtils);
                    byte[] serialized = protoUtils.serializeEvent(paramsEvent).c();

                    MeasurementLogger logger = host.logger;
                    MeasurementHost.ensureReady(logger);
                    logger.verbose.logWithValues(appId, serialized.length, "Saving default event parameters, appId, data size");

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_id", appId);
                    contentValues.put("parameters", serialized);
                    try {
                        // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing row
                        // for the same key is replaced. A result of -1 means nothing was written,
                        // and that is only logged.
                        if (database.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1) {
                            MeasurementHost.ensureReady(logger);
                            logger.error.logWithValue(MeasurementLogger.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                        }
                    } catch (SQLiteException ex) {
                        MeasurementHost.ensureReady(logger);
                        logger.error.logWithValues(MeasurementLogger.safeAppId(appId), ex, "Error storing default event parameters. appId");
                    }

                    MeasurementDatabase backfillDatabase = manager.database;
                    MeasurementManager.requireInitialized(backfillDatabase);
                    long since = appInfo.F;
                    MeasurementHost backfillHost = (MeasurementHost) backfillDatabase.a_5;
                    // Backfill is considered when the flag is on, or within 15,000 ms of the
                    // timestamp in appInfo.F. For example, with since = 1,000,000 the window
                    // closes when the clock passes 1,015,000.
                    if (backfillHost.config.isEnabled(null, Flags.BACKFILL_FROM_TIMESTAMP) || backfillHost.clock.currentTimeMillis() <= 15000 + since) {
                        try {
                            // Backfill only when there are no regular events but some internal ones since the timestamp.
                            if (backfillDatabase.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;",
                                    new String[]{appId, String.valueOf(since)}, 0L) > 0 ||
                                    backfillDatabase.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;",
                                    new String[]{appId, String.valueOf(since)}, 0L) <= 0) {
                                // Returning here skips the backfill. The stored default parameters
                                // written above stay in place.
                                return;
                            }
                        } catch (SQLiteException ex) {
                            MeasurementLogger backfillLogger = backfillHost.logger;
                            MeasurementHost.ensureReady(backfillLogger);
                            backfillLogger.error.logWithValue(ex, "Error checking backfill conditions");
                            // If the condition check fails, no backfill is attempted.
                            return;
                        }

                        MeasurementDatabase targetDatabase = manager.database;
                        // The flag decides whether the backfill is limited to events from the
                        // since timestamp onward or covers all events.
                        if (backfillFromTimestamp) {
                            MeasurementManager.requireInitialized(targetDatabase);
                            targetDatabase.backfill(appId, since, null, params);
                        } else {
                            MeasurementManager.requireInitialized(targetDatabase);
                            targetDatabase.backfill(appId, null, null, params);
                        }
                    }
                }
                return;
            }
            case 7: {
                AppMeasurementDynamiteService measurementService = (AppMeasurementDynamiteService) e;
                ServiceClient client = measurementService.a.serviceClient();
                m0_2 resultReceiver = (m0_2) b;
                zzbh event = (zzbh) c;
                String appId = (String) d;

                client.checkOnWorkerThread();
                client.checkInitialized();
                MeasurementHost host = (MeasurementHost) client.a_5;
                r1 utilsComponent = host.utils;
                MeasurementHost.ensurePresent(utilsComponent);
                MeasurementHost utilsHost = (MeasurementHost) utilsComponent.a_5;

                // When Play services are unavailable or too old, the receiver is answered at once
                // with an empty byte array instead of being left waiting.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(utilsHost.context, 12451000) != 0) {
                    MeasurementLogger logger = host.logger;
                    MeasurementHost.ensureReady(logger);
                    logger.warn.log("Not bundling data. Service unavailable or out of date");
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.ensurePresent(utils);
                    utils.sendBytesResult(resultReceiver, new byte[0]);
                } else {
                    // Uses the type-first constructor, so case 12 finds the client in e and the
                    // receiver in d.
                    client.runOnService(new g1_2(12, client, event, appId, resultReceiver, false));
                }
                return;
            }
            case 8: {
                String firstValue = (String) c;
                String secondValue = (String) d;
                ApiComponent component = (ApiComponent) e;
                AtomicReference reference = (AtomicReference) b;

                ServiceClient client = ((MeasurementHost) component.a_5).serviceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                // App info is built on the worker thread before the task is handed to the service.
                zzr appInfo = client.buildAppInfo(false);
                client.runOnService(new kx(client, reference, firstValue, secondValue, appInfo));
                return;
            }
            case 9: {
                ServiceClient client = (ServiceClient) b;
                AtomicReference reference = (AtomicReference) c;
                zzr appInfo = (zzr) d;
                Bundle extras = (Bundle) e;

                // Same locking as a(): the call is made under the reference lock, and waiters are
                // woken when the remote call throws.
                synchronized (reference) {
                    try {
                        IMeasurementService service = client.service;
                        if (service == null) {
                            MeasurementLogger logger = ((MeasurementHost) client.a_5).logger;
                            MeasurementHost.ensureReady(logger);
                            logger.error.log("Failed to request trigger URIs; not connected to service");
                        } else {
                            Preconditions.checkNotNull(appInfo);
                            service.j1(appInfo, extras, new TriggerUrisCallback(reference));
                            client.markServiceActive();
                        }
                    } catch (RemoteException ex) {
                        MeasurementLogger logger = ((MeasurementHost) client.a_5).logger;
                        MeasurementHost.ensureReady(logger);
                        logger.error.logWithValue(ex, "Failed to request trigger URIs; remote exception");
                        reference.notifyAll();
                    }
                }
                return;
            }
            case 10: {
                a();
                return;
            }
            case 11: {
                AppMeasurementDynamiteService measurementService = (AppMeasurementDynamiteService) e;
                ServiceClient client = measurementService.a.serviceClient();
                m0_2 resultReceiver = (m0_2) b;
                String firstValue = (String) c;
                String secondValue = (String) d;

                client.checkOnWorkerThread();
                client.checkInitialized();
                // As in case 8, app info is built here and passed with the receiver to the service
                // task.
                zzr appInfo = client.buildAppInfo(false);
                client.runOnService(new kx(client, firstValue, secondValue, appInfo, resultReceiver, 7));
                return;
            }
            case 12: {
                m0_2 resultReceiver = (m0_2) d;
                ServiceClient client = (ServiceClient) e;
                MeasurementHost host = (MeasurementHost) client.a_5;
                // This stays null unless the service returns bytes. Null is what the receiver gets
                // when there is no service or the call fails.
                byte[] bundledData = null;

                try {
                    IMeasurementService service = client.service;
                    if (service == null) {
                        MeasurementLogger logger = host.logger;
                        MeasurementHost.ensureReady(logger);
                        logger.error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bundledData = service.t1((zzbh) b, (String) c);
                        client.markServiceActive();
                    }
                } catch (RemoteException ex) {
                    MeasurementLogger logger = host.logger;
                    MeasurementHost.ensureReady(logger);
                    logger.error.logWithValue(ex, "Failed to send event to the service to bundle");
                } finally {
                    // The receiver always gets an answer, empty when bundling failed.
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.ensurePresent(utils);
                    utils.sendBytesResult(resultReceiver, bundledData);
                }
                return;
            }
            case 13: {
                ManagerHolder holder = (ManagerHolder) e;
                MeasurementManager manager = holder.manager;
                MeasurementUtils utils = manager.utils();
                long currentTimeMillis = manager.clock().currentTimeMillis();
                String appId = (String) b;
                // The event is logged with origin "auto" and the current time. checkNotNull throws
                // if createEvent returns null, and then nothing is logged.
                manager.logEvent(Preconditions.checkNotNull(utils.createEvent((String) c, (Bundle) d, "auto", currentTimeMillis,
                        false)), appId);
                return;
            }
            case 14: {
                CascadingMenuPopup popup = (CascadingMenuPopup) ((io.bidmachine.rendering.internal.adform.html.d_2) e).b;
                MenuItemImpl item = (MenuItemImpl) c;
                CascadingMenuInfo holder = (CascadingMenuInfo) b;

                // ignoreClose is true only while the menu is closed here, so the popup can tell
                // this close apart from other closes.
                if (holder != null) {
                    popup.ignoreClose = true;
                    holder.menu.close(false);
                    popup.ignoreClose = false;
                }

                // The item's action runs only for an enabled item that has a submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) d).performItemAction(item, null, 4);
                }
                return;
            }
            default: {
                PackManager provider = (PackManager) b;
                List<String> packNames = (List<String>) c;
                TaggedDelegate delegate = (TaggedDelegate) d;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) e;

                HashMap packStates = new HashMap();
                long totalBytes = 0;

                for (String packName : packNames) {
                    GetWebClientLambda storage = ((com.google.android.play.core.assetpacks.a_2) delegate.getDelegate()).a;
                    try {
                        storage.findPackDir(packName);
                    } catch (IOException ex) {
                    }

                    int status;
                    try {
                        // A pack that is found gets status 4. A pack that is missing, or whose
                        // lookup throws, gets status 8.
                        status = storage.findPackDir(packName) != null ? 4 : 8;
                    } catch (IOException ex) {
                        status = 8;
                    }

                    try {
                        bn state = provider.getPackState(status, packName);
                        // totalBytes sums e over every pack state returned. An empty name list
                        // gives a result of 0 bytes and an empty map.
                        totalBytes += state.e;
                        packStates.put(packName, state);
                    } catch (LocalTestingException ex) {
                        // One LocalTestingException fails the whole task, and no partial result is
                        // set.
                        taskCompletionSource.setException(ex);
                        return;
                    }
                }

                taskCompletionSource.setResult(new PackSizes(totalBytes, packStates));
                return;
            }
        }
    }
}
