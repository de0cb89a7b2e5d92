/*
 * Runs one of many unrelated tasks from a single Runnable type: the int type chosen at
 * construction selects a branch in run(), and the three Object slots carry that branch's inputs.
 * The branches cover forwarding a service connection, dispatching consent-form actions to
 * handlers, reporting ad errors, updating queued upload batches in a SQLite table, routing
 * analytics events through an event-editing config, fetching an app instance id under consent,
 * finishing a job, asset pack bookkeeping, a retry delay, and posting a callable's result to a
 * Handler. Each branch casts target, arg1 and arg2 to the types it expects, so the caller must
 * fill the slots to match the type it picks. A mismatch fails with a ClassCastException when run()
 * executes, not at construction. Instances share no state; a run only reads its own slots and acts
 * on the objects they reference.
 */
package app.dispatch2;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.bn;
import com.google.android.play.core.common.LocalTestingException;
import com.google.android.ump.ConsentInformation;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;

import ad.render.ActionHandler;
import ad.render.ConsentHolder;
import ad.render.ConsentInfo;

import app.async.ResultCallable;
import app.async.ResultConsumer;
import app.callbacks.ListenerRunnable;
import app.events.EventEditState;
import app.measurement.ActionCallable;
import app.measurement.AppIdStore;
import app.measurement.AppMeasurement;
import app.measurement.BatchUploadHandler;
import app.measurement.ConsentStore;
import app.measurement.ConsentType;
import app.measurement.EventConfigStore;
import app.measurement.EventNames;
import app.measurement.EventUtils;
import app.measurement.FeatureFlag;
import app.measurement.IMeasurementService;
import app.measurement.JobFinisher;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementDatabase;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementRunnable;
import app.measurement.QueuedBatch;
import app.measurement.ResultDispatcher;
import app.measurement.SendBackoff;
import app.measurement.ServiceDelegate;
import app.retry.RetryPolicy;
import app.split.AddEntryLambda;
import app.split.GetWebClientLambda;
import app.split.MraidLogTags;
import app.split.PackManager;
import app.split.PackSizes;
import app.split.SetOverScrollLambda;
import app.split.SplitGate;
import app.text.ExceptionFormatter;

import io.bidmachine.core.k_2;
import io.bidmachine.iab.vast.h_2;
import io.bidmachine.internal.r0_2;
import io.bidmachine.internal.u0_2;
import io.bidmachine.internal.w0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int type;
    /**
     * The main object a branch acts on, such as a handler, delegate, tracker or completion source.
     * Which constructor argument lands here depends on the constructor used, and the field is
     * public and non-final, so it can also be set after construction.
     */
    public Object target;
    /**
     * The first input of the selected branch. Like target, it is public and mutable, and its
     * expected type changes from case to case.
     */
    public Object arg1;
    /**
     * The second input of the selected branch. In several cases this is the app info or callback
     * passed along with arg1.
     */
    public Object arg2;

    /**
     * Stores the arguments in positional order: a becomes target, b becomes arg1 and c becomes
     * arg2.
     */
    public TaskRunnable(Object a, Object b, Object c, int type) {
        this.type = type;
        this.target = a;
        this.arg1 = b;
        this.arg2 = c;
    }

    /**
     * Uses a different slot order from the four-argument constructor: a becomes arg1, b becomes
     * arg2 and c becomes target. The boolean is never read; it only makes this signature distinct
     * from the other constructor.
     */
    public TaskRunnable(Object a, Object b, Object c, boolean extra, int type) {
        this.type = type;
        this.arg1 = a;
        this.arg2 = b;
        this.target = c;
    }

    /**
     * Leaves all three slots null and selects the default branch, so the caller must assign
     * target, arg1 and arg2 before run() is called.
     */
    public TaskRunnable() {
        this.type = 19;
    }

    @Override
    public final void run() {
        switch (type) {
            // Passes the component name and binder from arg1 and arg2 straight to the connection
            // handler held in target.
            case 0:
                ((ConnectionHandler) target).onConnected((ComponentName) arg1, (IBinder) arg2);
                return;

            case 1: {
                String action = (String) arg1;
                // An empty or null action name is logged and dropped before any handler sees it.
                if (TextUtils.isEmpty(action)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                String argsString = (String) arg2;
                // The no-argument toLowerCase uses the default locale. The lowercased name is used
                // both in the log lines and as the action passed to every handler.
                String lowerAction = action.toLowerCase();
                JSONObject args;
                // Missing or empty arguments become an empty JSON object, so handlers always
                // receive a non-null object.
                if (TextUtils.isEmpty(argsString)) {
                    args = new JSONObject();
                } else {
                    try {
                        args = new JSONObject(argsString);
                    } catch (JSONException e) {
                        // Malformed argument JSON ends the whole dispatch; no handler is tried.
                        Log.d("UserMessagingPlatform", "Action[" + lowerAction + "]: failed to parse args: " + argsString);
                        return;
                    }
                }
                ActionHandler[] handlers = (ActionHandler[]) target;
                Log.d("UserMessagingPlatform", "Action[" + lowerAction + "]: " + args.toString());
                // Handlers are tried in array order. Each is wrapped in a FutureTask and submitted
                // to its own executor, and this thread blocks on get() until that handler
                // finishes. The first handler that returns true ends the dispatch. A false result
                // or a failure, which is logged, moves on to the next handler, and the loop simply
                // ends if none claims the action.
                for (ActionHandler handler : handlers) {
                    FutureTask future = new FutureTask(new ActionCallable(handler, lowerAction, args));
                    handler.getExecutor().execute(future);
                    try {
                        if (((Boolean) future.get()).booleanValue()) {
                            return;
                        }
                    } catch (ExecutionException e) {
                        Log.d("UserMessagingPlatform", "Failed to run Action[" + lowerAction + "]: ", e.getCause());
                    } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerAction + "]: ", e);
                    }
                }
                return;
            }

            case 2: {
                ConsentHolder holder = (ConsentHolder) arg1;
                ConsentInformation.OnConsentInfoUpdateSuccessListener listener = (ConsentInformation.OnConsentInfoUpdateSuccessListener) arg2;
                ConsentInfo info = (ConsentInfo) target;
                // Fails fast on this thread if the listener is null, before anything is posted to
                // the main thread.
                Objects.requireNonNull(listener);
                // The success listener is delivered asynchronously on the holder's main handler,
                // so it may run after the form load below has started.
                holder.mainHandler.post(new ListenerRunnable(listener, 11));
                // The consent form is loaded for any privacy-options status other than
                // NOT_REQUIRED, which includes REQUIRED and UNKNOWN.
                if (info.privacyOptionsStatus != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                    holder.consentForm.load();
                }
                return;
            }

            case 3: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2 delegate = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2) arg2;
                io.bidmachine.iab.b_2 error = (io.bidmachine.iab.b_2) arg1;
                h_2 vastAd = (h_2) target;
                io.bidmachine.iab.measurer.c_2 measurer = vastAd.g;
                // The measurer is told about the error whether or not a delegate is present.
                if (measurer != null) {
                    ((w0_2) measurer).y(error);
                }
                if (delegate != null) {
                    // The original error is forwarded unchanged unless all three conditions hold:
                    // b equals PartialLoad, s is set and t is not set. Only in that combination
                    // does the delegate receive a new error with code 6, whose message is built
                    // from b and the original error.
                    if (vastAd.b != io.bidmachine.iab.a_2.PartialLoad || !vastAd.s.get() || vastAd.t.get()) {
                        delegate.o(vastAd, error);
                    } else {
                        String message = vastAd.b + " load failed after display - " + error;
                        delegate.o(vastAd, new io.bidmachine.iab.b_2(6, message));
                    }
                }
                return;
            }

            case 4: {
                r0_2 presenter = (r0_2) target;
                // Hands a u0_2 built from the presenter to k_2.l, then reposts the Runnable in
                // arg1 on the Handler in arg2 with a one-second delay.
                k_2.l(new u0_2(presenter, 1));
                ((Handler) arg2).postDelayed((Runnable) arg1, 1000L);
                return;
            }

            case 5: {
                w0_2 tracker = (w0_2) target;
                try {
                    AdSession session = tracker.d;
                    // Only reports when a session exists. Any Throwable from the session or
                    // logging call is caught and passed to a_2.i, so it never escapes run().
                    if (session != null) {
                        session.error((ErrorType) arg1, (String) arg2);
                        w0_2.d("error");
                    }
                } catch (Throwable t) {
                    io.bidmachine.core.a_2.i(t);
                }
                return;
            }

            case 6: {
                ServiceDelegate svc = (ServiceDelegate) arg1;
                zzr appInfo = (zzr) arg2;
                zzag uploadStatus = (zzag) target;
                AppMeasurement am = svc.measurement;
                // Makes sure measurement is started before its config, database or backoff map is
                // used.
                am.ensureStarted();
                String appId = Preconditions.checkNotNull(appInfo.a);
                // Maps a destination to its SendBackoff state. Entries are removed after a
                // successful upload and created or advanced after a type-3 failure below.
                HashMap sgtmTracker = am.backoffByDestination;
                MeasurementConfig config = am.getConfig();
                FeatureFlag uploadQueueFlag = MeasurementFlags.UPLOAD_QUEUE;

                // The whole batch-status update is skipped when the upload queue feature is off.
                if (config.isFeatureEnabled(null, uploadQueueFlag)) {
                    // Database work here must run on the measurement worker thread; these checks
                    // enforce that before any query.
                    am.getScheduler().checkOnWorkerThread();
                    am.checkInitialized();
                    MeasurementDatabase database = am.database;
                    AppMeasurement.requireComponent(database);
                    // The status object's a field is used as the upload_queue row id. Its c field
                    // is used as a second row id, which is only acted on when it is greater than
                    // zero.
                    long rowId = uploadStatus.a;
                    long signalRowId = uploadStatus.c;
                    MeasurementContext measurementCtx = (MeasurementContext) database.context;

                    QueuedBatch queued = null;
                    // The feature is checked again through the database's own context, and queued
                    // stays null if it is off there.
                    if (measurementCtx.config.isFeatureEnabled(null, uploadQueueFlag)) {
                        database.checkOnWorkerThread();
                        database.verifyInitialized();
                        Cursor cursor = null;
                        try {
                            // Looks up at most one row whose rowId matches, limited by the final
                            // "1" argument.
                            cursor = database.getWritableDatabase().query(
                                    "upload_queue",
                                    new String[]{"rowId", "app_id", "measurement_batch", "upload_uri",
                                            "upload_headers", "upload_type", "retry_count",
                                            "creation_timestamp", "associated_row_id", "last_upload_timestamp"},
                                    "rowId=?",
                                    new String[]{String.valueOf(rowId)},
                                    null, null, null, "1");
                            // With no matching row, queued stays null and the method ends up at
                            // the "doesn't exist" warning.
                            if (cursor.moveToFirst()) {
                                String batchAppId = Preconditions.checkNotNull(cursor.getString(1));
                                byte[] batchBytes = cursor.getBlob(2);
                                String uploadUri = cursor.getString(3);
                                String uploadHeaders = cursor.getString(4);
                                int uploadType = cursor.getInt(5);
                                int retryCount = cursor.getInt(6);
                                cursor.getLong(7);
                                long associatedRowId = cursor.getLong(8);
                                long lastUploadTimestamp = cursor.getLong(9);
                                queued = database.createQueuedBatch(batchAppId, rowId, batchBytes, uploadUri, uploadHeaders,
                                        uploadType, retryCount, associatedRowId, lastUploadTimestamp);
                            }
                        } catch (SQLiteException e) {
                            MeasurementLogger logger = measurementCtx.logger;
                            MeasurementContext.requireStarted(logger);
                            logger.error.logValues(rowId, e, "Error to querying MeasurementBatch from upload_queue. rowId");
                        } finally {
                            // The cursor is closed on both the success and the failure path.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }

                    if (queued == null) {
                        am.getLogger().warning.logValues(appId, rowId, "[sgtm] Queued batch doesn't exist. appId, rowId");
                    } else {
                        String sgtmServer = queued.destination;
                        int batchType = uploadStatus.b;
                        // Type 1 is treated as a successful upload. Any backoff for the
                        // destination is cleared and the queued row is deleted.
                        if (batchType == 1) {
                            if (sgtmTracker.containsKey(sgtmServer)) {
                                sgtmTracker.remove(sgtmServer);
                            }
                            MeasurementDatabase deleteDb = am.database;
                            AppMeasurement.requireComponent(deleteDb);
                            Long rowIdObj = rowId;
                            deleteDb.deleteQueuedBatch(rowIdObj);
                            am.getLogger().verbose.logValues(appId, rowIdObj, "[sgtm] queued batch deleted after successful client upload. appId, rowId");
                            // A positive signal row id means a pending signal batch exists. Zero
                            // or a negative value skips its update and the upload trigger.
                            if (signalRowId > 0L) {
                                MeasurementDatabase signalDb = am.database;
                                AppMeasurement.requireComponent(signalDb);
                                MeasurementContext signalCtx = (MeasurementContext) signalDb.context;
                                MeasurementConfig signalConfig = signalCtx.config;
                                MeasurementLogger signalLog = signalCtx.logger;
                                if (signalConfig.isFeatureEnabled(null, uploadQueueFlag)) {
                                    signalDb.checkOnWorkerThread();
                                    signalDb.verifyInitialized();
                                    Long idObj = signalRowId;
                                    Preconditions.checkNotNull(idObj);
                                    // Changes the pending row's upload_type to 1 and stamps a
                                    // fresh creation time from the context clock.
                                    ContentValues cv = new ContentValues();
                                    cv.put("upload_type", Integer.valueOf(1));
                                    cv.put("creation_timestamp", Long.valueOf(signalCtx.clock.currentTimeMillis()));
                                    try {
                                        // The update only matches a row with this id, this app id
                                        // and upload_type 4. Any affected count other than one,
                                        // whether zero or more, is logged as not updated.
                                        if (signalDb.getWritableDatabase().update("upload_queue", cv,
                                                "rowid=? AND app_id=? AND upload_type=?",
                                                new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1L) {
                                            MeasurementContext.requireStarted(signalLog);
                                            signalLog.warning.logValues(appId, idObj, "Google Signal pending batch not updated. appId, rowId");
                                        }
                                    } catch (SQLiteException e) {
                                        MeasurementContext.requireStarted(signalLog);
                                        signalLog.error.logFormatted("Failed to update google Signal pending batch. appid, rowId", appId, signalRowId, e);
                                        // The SQLite error is rethrown after logging, so it
                                        // escapes run() and the trigger below does not happen.
                                        throw e;
                                    }
                                }
                                // This log and the upload trigger run even when the flag check
                                // skipped the update or no row matched.
                                am.getLogger().verbose.logValues(appId, signalRowId, "[sgtm] queued Google Signal batch updated. appId, signalRowId");
                                am.triggerUpload(appId);
                            }
                        } else {
                            // Every type other than 1 is treated as a failure, and type 3 also
                            // puts the destination into backoff.
                            if (batchType == 3) {
                                SendBackoff backoff = (SendBackoff) sgtmTracker.get(sgtmServer);
                                // The first failure for a destination creates fresh backoff state,
                                // whose initial retry time comes from its constructor. Later
                                // failures raise the failure count and recompute the next retry
                                // time.
                                if (backoff == null) {
                                    backoff = new SendBackoff(am);
                                    sgtmTracker.put(sgtmServer, backoff);
                                } else {
                                    backoff.failureCount++;
                                    backoff.nextRetryTime = backoff.computeNextRetryTime();
                                }
                                // Both sides are in milliseconds and the log shows whole seconds.
                                // For example, a retry time 30,500 ms ahead is logged as 30,
                                // because integer division truncates.
                                long retryDelay = backoff.nextRetryTime - am.getClock().currentTimeMillis();
                                am.getLogger().verbose.logFormatted("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, sgtmServer, retryDelay / 1000L);
                            }
                            // The retry count is incremented for every non-1 type, including type
                            // 3 after its backoff is set.
                            MeasurementDatabase retryDb = am.database;
                            AppMeasurement.requireComponent(retryDb);
                            Long rowIdObj = uploadStatus.a;
                            retryDb.incrementRetryCount(rowIdObj);
                            am.getLogger().verbose.logValues(appId, rowIdObj, "[sgtm] increased batch retry count after failed client upload. appId, rowId");
                        }
                    }
                }
                return;
            }

            case 7: {
                AppMeasurement am = ((ServiceDelegate) target).measurement;
                am.ensureStarted();
                zzai conditionalProperty = (zzai) arg1;
                // A null value from the property's c.zza() means clear the conditional property;
                // any other value sets it. The app info in arg2 is passed either way.
                if (conditionalProperty.c.zza() == null) {
                    am.clearConditionalProperty(conditionalProperty, (zzr) arg2);
                } else {
                    am.setConditionalProperty(conditionalProperty, (zzr) arg2);
                }
                return;
            }

            case 8: {
                zzbh event = (zzbh) arg1;
                zzr appInfo = (zzr) arg2;
                ServiceDelegate delegate2 = (ServiceDelegate) target;
                AppMeasurement am2 = delegate2.measurement;
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // renamed to _cmpx. It keeps the same parameters and its c and d fields, and the
                // renamed event is what flows through the rest of this branch.
                if ("_cmp".equals(event.a)) {
                    zzbf params = event.b;
                    if (params != null && params.a.size() != 0) {
                        String pref = params.a.getString("_cis");
                        if ("referrer broadcast".equals(pref) || "referrer API".equals(pref)) {
                            am2.getLogger().info.logValue(event.toString(), "Event has been filtered ");
                            event = new zzbh("_cmpx", params, event.c, event.d);
                        }
                    }
                }
                String eventName = event.a;
                e0_2 config = null;
                // When EES_FLAG is off, an empty app id, no stored settings, or settings whose o()
                // is 0 send the event straight to handleEvent. When the flag is on, these checks
                // are skipped and only the cache lookup below decides.
                boolean use = ((Boolean) MeasurementFlags.EES_FLAG.get(null)).booleanValue();
                if (!use) {
                    EventConfigStore configStore = am2.eventConfigs;
                    AppMeasurement.requireComponent(configStore);
                    String appId = appInfo.a;
                    if (TextUtils.isEmpty(appId)) {
                        delegate2.handleEvent(event, appInfo);
                        return;
                    }
                    h2_2 eesSettings = (h2_2) configStore.eesConfigs.get(appId);
                    if (eesSettings == null || eesSettings.o() == 0) {
                        delegate2.handleEvent(event, appInfo);
                        return;
                    }
                    am2.getLogger().verbose.logValue(appId, "EES config found for");
                }

                EventConfigStore configStore = am2.eventConfigs;
                EventUtils eventUtils = am2.eventUtils;
                AppMeasurement.requireComponent(configStore);
                String appId = appInfo.a;
                // No cache lookup is made for an empty app id, so config stays null and the event
                // takes the "EES not loaded" path.
                if (!TextUtils.isEmpty(appId)) {
                    config = (e0_2) configStore.eesCache.lookup(appId);
                }
                if (config != null) {
                    EventEditState editState;
                    try {
                        editState = config.c;
                        AppMeasurement.requireComponent(eventUtils);
                        HashMap params = EventUtils.bundleToMap(true, event.b.d());
                        // Maps the event name through the source-to-replacement name tables. A
                        // null result means there is no mapping, and the original name is used.
                        String replaced = EventNames.replace(eventName, EventNames.SOURCE_NAMES, EventNames.REPLACEMENT_NAMES);
                        String serviceName = replaced == null ? eventName : replaced;
                        com.google.android.gms.internal.measurement.b_2 evt = new com.google.android.gms.internal.measurement.b_2(serviceName, event.d, params);
                        // When config.b returns false, the unchanged event is handed on and
                        // nothing else is logged.
                        if (!config.b(evt)) {
                            am2.getLogger().verbose.logValue(eventName, "EES was not applied to event");
                            delegate2.handleEvent(event, appInfo);
                            return;
                        }
                    } catch (o0_2 e) {
                        am2.getLogger().error.logValues(appInfo.b, eventName, "EES error. appId, eventName");
                        am2.getLogger().verbose.logValue(eventName, "EES was not applied to event");
                        delegate2.handleEvent(event, appInfo);
                        return;
                    }
                    // If the current event no longer equals the original, the edited version is
                    // converted back and handled in place of the original. Otherwise the original
                    // event is handled.
                    if (!((com.google.android.gms.internal.measurement.b_2) editState.currentEvent)
                            .equals((com.google.android.gms.internal.measurement.b_2) editState.originalEvent)) {
                        am2.getLogger().verbose.logValue(eventName, "EES edited event");
                        AppMeasurement.requireComponent(eventUtils);
                        delegate2.handleEvent(EventUtils.toEvent((com.google.android.gms.internal.measurement.b_2) editState.currentEvent), appInfo);
                    } else {
                        delegate2.handleEvent(event, appInfo);
                    }
                    // Any events created during evaluation are handled after the main event, in
                    // list order, each with the same app info.
                    if (!((ArrayList) editState.createdEvents).isEmpty()) {
                        for (Object obj : (ArrayList) editState.createdEvents) {
                            com.google.android.gms.internal.measurement.b_2 created = (com.google.android.gms.internal.measurement.b_2) obj;
                            am2.getLogger().verbose.logValue(created.a, "EES logging created event");
                            AppMeasurement.requireComponent(eventUtils);
                            delegate2.handleEvent(EventUtils.toEvent(created), appInfo);
                        }
                    }
                } else {
                    am2.getLogger().verbose.logValue(appInfo.a, "EES not loaded for");
                    delegate2.handleEvent(event, appInfo);
                }
                return;
            }

            case 9: {
                AppMeasurement am3 = ((ServiceDelegate) target).measurement;
                am3.ensureStarted();
                // Starts measurement, then logs the event in arg1 with the string in arg2.
                am3.logEvent((zzbh) arg1, (String) arg2);
                return;
            }

            case 10: {
                ServiceDelegate delegate4 = (ServiceDelegate) target;
                AppMeasurement am4 = delegate4.measurement;
                am4.ensureStarted();
                zzqb userProperty = (zzqb) arg1;
                // Same pattern as the conditional-property case: a null value from zza() clears
                // the property named by its b field, and any other value sets it.
                if (userProperty.zza() == null) {
                    am4.clearUserProperty(userProperty.b, (zzr) arg2);
                } else {
                    am4.setUserProperty(userProperty, (zzr) arg2);
                }
                return;
            }

            case 11: {
                BatchUploadHandler ctx = (BatchUploadHandler) arg1;
                zzr appInfo = (zzr) arg2;
                zzag batch2 = (zzag) target;
                IMeasurementService service = ctx.service;
                MeasurementContext gd = (MeasurementContext) ctx.context;
                // Without a bound service the status update is dropped with an error log, and
                // nothing is retried here.
                if (service == null) {
                    MeasurementLogger logger = gd.logger;
                    MeasurementContext.requireStarted(logger);
                    logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        // updateBatchUploadStatus declares no RemoteException; this keeps the catch legal.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The completion hook is only called when the service call returns
                        // normally. A RemoteException skips it and logs the batch's a field as the
                        // row id.
                        service.G1(appInfo, batch2);
                        ctx.onServiceCallCompleted();
                    } catch (RemoteException e) {
                        MeasurementLogger logger = gd.logger;
                        MeasurementContext.requireStarted(logger);
                        logger.error.logValues(batch2.a, e, "[sgtm] Failed to update batch upload status, rowId, exception");
                    }
                }
                return;
            }

            case 12: {
                AtomicReference ref = (AtomicReference) arg1;
                // The result is handed over through ref under its monitor. notify() must be called
                // while holding that monitor, and it sits in finally so a thread waiting on ref is
                // woken on every exit path of this block.
                synchronized (ref) {
                    try {
                        BatchUploadHandler ctx3 = (BatchUploadHandler) target;
                        MeasurementContext gd3 = (MeasurementContext) ctx3.context;
                        ConsentStore consent = gd3.preferences;
                        MeasurementContext.requireInitialized(consent);
                        // With analytics storage consent denied, the cached and persisted instance
                        // ids are cleared and the result is null, without calling the service.
                        if (!consent.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            MeasurementLogger logger = gd3.logger;
                            MeasurementContext.requireStarted(logger);
                            logger.debug.log("Analytics storage consent denied; will not get app instance id");
                            AppIdStore appIdHelper = ((MeasurementContext) ctx3.context).appIdStore;
                            MeasurementContext.requireReady(appIdHelper);
                            appIdHelper.cachedAppInstanceId.set(null);
                            ConsentStore prefs = gd3.preferences;
                            MeasurementContext.requireInitialized(prefs);
                            prefs.appInstanceIdPref.set(null);
                            ref.set(null);
                        } else {
                            IMeasurementService svc3 = ctx3.service;
                            // With no bound service, ref is left as it was and only an error is
                            // logged.
                            if (svc3 != null) {
                                zzr idParams = (zzr) arg2;
                                Preconditions.checkNotNull(idParams);
                                // The service's answer is stored in ref as-is. Only a non-null id
                                // is cached and persisted, so a null answer leaves earlier stored
                                // values in place.
                                ref.set(svc3.m1(idParams));
                                String appInstanceId = (String) ref.get();
                                if (appInstanceId != null) {
                                    AppIdStore helper3 = ((MeasurementContext) ctx3.context).appIdStore;
                                    MeasurementContext.requireReady(helper3);
                                    helper3.cachedAppInstanceId.set(appInstanceId);
                                    ConsentStore prefs = gd3.preferences;
                                    MeasurementContext.requireInitialized(prefs);
                                    prefs.appInstanceIdPref.set(appInstanceId);
                                }
                                ctx3.onServiceCallCompleted();
                            } else {
                                MeasurementLogger logger = gd3.logger;
                                MeasurementContext.requireStarted(logger);
                                logger.error.log("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((MeasurementContext) ((BatchUploadHandler) target).context).logger;
                        MeasurementContext.requireStarted(logger);
                        logger.error.logValue(e, "Failed to get app instance id");
                    } finally {
                        ref.notify();
                    }
                }
                return;
            }

            case 13: {
                m0_2 callback = (m0_2) arg2;
                BatchUploadHandler ctx4 = (BatchUploadHandler) target;
                MeasurementContext gd4 = (MeasurementContext) ctx4.context;
                String appInstanceId2 = null;
                try {
                    ConsentStore consent2 = gd4.preferences;
                    MeasurementLogger logger = gd4.logger;
                    MeasurementContext.requireInitialized(consent2);
                    if (!consent2.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementContext.requireStarted(logger);
                        logger.debug.log("Analytics storage consent denied; will not get app instance id");
                        AppIdStore helper4 = gd4.appIdStore;
                        MeasurementContext.requireReady(helper4);
                        helper4.cachedAppInstanceId.set(null);
                        MeasurementContext.requireInitialized(consent2);
                        consent2.appInstanceIdPref.set(null);
                    } else {
                        IMeasurementService svc5 = ctx4.service;
                        if (svc5 != null) {
                            // Unlike the synchronous variant above, this case reads the id
                            // parameters from arg1 and the callback from arg2.
                            zzr idParams2 = (zzr) arg1;
                            Preconditions.checkNotNull(idParams2);
                            appInstanceId2 = svc5.m1(idParams2);
                            if (appInstanceId2 != null) {
                                AppIdStore helper5 = gd4.appIdStore;
                                MeasurementContext.requireReady(helper5);
                                helper5.cachedAppInstanceId.set(appInstanceId2);
                                MeasurementContext.requireInitialized(consent2);
                                consent2.appInstanceIdPref.set(appInstanceId2);
                            }
                            ctx4.onServiceCallCompleted();
                        } else {
                            MeasurementContext.requireStarted(logger);
                            logger.error.log("Failed to get app instance id");
                        }
                    }
                } catch (RemoteException e) {
                    MeasurementLogger log5 = gd4.logger;
                    MeasurementContext.requireStarted(log5);
                    log5.error.logValue(e, "Failed to get app instance id");
                } finally {
                    // Runs on every exit, including denial, no service and RemoteException.
                    // appInstanceId2 is null on those paths, so the callback receives either the
                    // fetched id or null.
                    ResultDispatcher dispatcher = gd4.resultDispatcher;
                    MeasurementContext.requireInitialized(dispatcher);
                    dispatcher.sendString(appInstanceId2, callback);
                }
                return;
            }

            case 14: {
                io.bidmachine.rendering.internal.adform.html.MultiRoleDelegate role = (io.bidmachine.rendering.internal.adform.html.MultiRoleDelegate) arg1;
                MeasurementLogger log6 = (MeasurementLogger) arg2;
                // The JobParameters passed to finishJob come from target, and the log object comes
                // from arg2.
                JobParameters jobParams = (JobParameters) target;
                // role.target must be a Service that implements JobFinisher, otherwise the cast below
                // throws.
                log6.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobFinisher) (Service) role.target).finishJob(jobParams);
                return;
            }

            case 15: {
                MraidLogTags tags = (MraidLogTags) arg1;
                Bundle bundle = (Bundle) arg2;
                bn pack = (bn) target;
                SplitGate gate = tags.gate;
                // callLocked runs the entry-adding lambda for the bundle under the gate's lock.
                // Only when it reports true is a MeasurementRunnable posted to the main handler
                // and the listener told that state changed.
                if ((Boolean) gate.callLocked(new AddEntryLambda(gate, bundle, 0))) {
                    tags.mainHandler.post(new MeasurementRunnable(7, tags, pack));
                    ((SetOverScrollLambda) tags.listenerProvider.get()).notifyStateChanged();
                }
                return;
            }

            case 16:
                reportPackSizes();
                return;

            case 17:
                removePack();
                return;

            case 18:
                sleepBeforeRetry();
                return;

            // The callable runs on the current thread, and its result is posted with the consumer
            // to the Handler in target, so the consumer is driven from that handler's thread. Only
            // Exception is caught, so an Error from call() propagates out of run().
            default: {
                Object result = null;
                // A failed call posts a null result.
                try {
                    result = ((ResultCallable) this.arg1).call();
                } catch (Exception e) {
                }
                ResultConsumer consumer = (ResultConsumer) this.arg2;
                ((Handler) this.target).post(new MeasurementRunnable(16, consumer, result));
                return;
            }
        }
    }

    /**
     * Deletes a pack directory and completes the task in target. arg1 holds the pack client and
     * arg2 the pack name.
     */
    private void removePack() {
        com.google.android.play.core.assetpacks.a_2 client = (com.google.android.play.core.assetpacks.a_2) arg1;
        String packName = (String) arg2;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        GetWebClientLambda fileStore = client.a;
        // A pack whose directory does not exist counts as removed. Otherwise removal succeeds only
        // if the recursive delete returns true.
        if (!fileStore.getPackDir(packName).exists() || GetWebClientLambda.deleteRecursively(fileStore.getPackDir(packName))) {
            // The task completes with a null result before the client's listener is told the pack
            // was removed.
            taskCompletionSource.setResult(null);
            ((SetOverScrollLambda) client.j.get()).onPackRemoved(packName);
            return;
        }
        taskCompletionSource.setException(new IOException(ExceptionFormatter.concat("Failed to remove pack ", packName, ".")));
    }

    /**
     * Reports the combined size and per-pack state for the pack names in arg2 by completing the
     * task in target.
     */
    private void reportPackSizes() {
        PackManager packManager = (PackManager) arg1;
        ArrayList packNames = (ArrayList) arg2;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        HashMap states = new HashMap();
        long totalBytes = 0L;
        // The first pass gathers every pack's state before any event is sent. A
        // LocalTestingException here fails the task and sends no events at all.
        for (Object obj : packNames) {
            String str = (String) obj;
            bn packState;
            try {
                packState = packManager.getPackState(1, str);
            } catch (LocalTestingException ex) {
                taskCompletionSource.setException(ex);
                return;
            }
            // Sums each state's e field. For example, packs with 100 and 250 give 350. A name
            // listed twice is counted twice in the total but keeps a single map entry, the last
            // state read.
            totalBytes += packState.e;
            states.put(str, packState);
        }
        for (Object obj2 : packNames) {
            String str = (String) obj2;
            try {
                // getAndIncrement on the shared atomic counter gives each pack a distinct id, even
                // across threads. The same id is used for all three events of that pack.
                int nextId = PackManager.sessionIdCounter.getAndIncrement();
                packManager.sendPackEvent(nextId, 1, str);
                packManager.sendPackEvent(nextId, 2, str);
                packManager.sendPackEvent(nextId, 3, str);
            } catch (LocalTestingException ex) {
                // A failure here fails the task, but events already sent for earlier packs stay
                // sent.
                taskCompletionSource.setException(ex);
                return;
            }
        }
        taskCompletionSource.setResult(new PackSizes(totalBytes, states));
    }

    /**
     * Sends the report, resets the counter, then blocks the calling thread for a delay that grows
     * with the policy's attempt exponent.
     */
    private void sleepBeforeRetry() {
        com.google.firebase.crashlytics.internal.common.a_2 report = (com.google.firebase.crashlytics.internal.common.a_2) arg1;
        RetryPolicy policy = (RetryPolicy) target;
        policy.sendReport(report, (TaskCompletionSource) arg2);
        policy.counter.value.set(0);
        // Spaces reports evenly at the configured rate. For example, 10 per minute gives 6,000 ms,
        // and a rate of 0 gives an infinite base delay.
        double baseDelay = 60000.0 / policy.ratePerMinute;
        // The base delay is scaled by base raised to the attempt exponent and capped at 3,600,000
        // ms, one hour. With base 2 and exponent 3, 6,000 ms becomes 48,000 ms, logged as "48.00".
        // With exponent 10 it would be 6,144,000 ms, so the cap gives 3,600,000.
        double delay = Math.min(3600000.0, Math.pow(policy.base, policy.attemptExponent()) * baseDelay);
        String msg = "Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0) + " s for report: " + report.b;
        // Level 3 is Log.DEBUG, so the message is only built into a log line when debug logging is
        // enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
        // The cast drops any fractional milliseconds of the delay.
        long sleepMs = (long) delay;
        try {
            // An interrupt ends the sleep early, and the method returns normally.
            Thread.sleep(sleepMs);
        } catch (InterruptedException e) {
        }
    }
}
