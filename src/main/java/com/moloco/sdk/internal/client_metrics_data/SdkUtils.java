/*
 * Groups independent static helpers with a small object that serves as many unrelated callbacks.
 * The static helpers turn native-ad and onedt JSON into model objects, pick tracking values out of
 * a map, merge lists, compress or marshal bytes, stop the VAST activity job and delete text around
 * an editor cursor. They pass nothing between each other; the only shared mutable state they touch
 * is VastActivity.job. Instances carry an integer type fixed at construction, which only create
 * reads. Each of the other interface methods delegates to another component or builds a fresh
 * object.
 */
package com.moloco.sdk.internal.client_metrics_data;

import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;

import androidx.emoji2.text.u_2;
import androidx.lifecycle.ContinuationTask;
import androidx.media3.common.util.BundleCollectionUtil;

import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.moloco.sdk.internal.publisher.HeaderBuffer;
import com.moloco.sdk.internal.publisher.nativead.model.Asset;
import com.moloco.sdk.internal.publisher.nativead.model.DataAsset;
import com.moloco.sdk.internal.publisher.nativead.model.EventTracker;
import com.moloco.sdk.internal.publisher.nativead.model.ImageAsset;
import com.moloco.sdk.internal.publisher.nativead.model.TitleAsset;
import com.moloco.sdk.internal.publisher.nativead.model.VideoAsset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingEntry;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingEventType;

import tracking.TrackingExecutor;

import render.DefaultRenderer;
import render.InstanceFactory;
import render.NoopRenderer;
import render.RenderConfig;
import render.RenderDefaults;
import render.RenderFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.view.inputmethod.InputConnection;

import lists.UniWebViewHolder;

/**
 * Only create depends on the type field; the other interface methods delegate or build a new
 * object on each call.
 */
public final class SdkUtils
        implements HeaderBuffer, factory.Factory, di.scope.ScopedProvider, InstanceFactory,
                   UserMessagingPlatform.OnConsentFormLoadFailureListener,
                   registry.HandlerRegistry, layout.LayoutHelper, click.ClickSuspendFunction {

    public static SdkUtils primary;

    public static SdkUtils secondary;
    /**
     * Fixed at construction; create maps 14 to the no-op renderer and every other value, such as
     * 0, to the default renderer.
     */
    public final int type;

    public SdkUtils(int i) {
        this.type = i;
    }

    /**
     * Returns a new list holding the first list's items followed by the second's, with duplicates
     * kept. A null argument is skipped, so two nulls give an empty list.
     */
    public static ArrayList mergeLists(List complianceServices, List firebaseComponentRegistrars) {
        ArrayList arrayList = new ArrayList();
        if (complianceServices != null) {
            CollectionsKt.addAll(arrayList, complianceServices);
        }
        if (firebaseComponentRegistrars != null) {
            CollectionsKt.addAll(arrayList, firebaseComponentRegistrars);
        }
        return arrayList;
    }

    /**
     * Returns the value field of each entry stored for one event type, in stored order. An absent
     * key gives an immutable empty list rather than null, and presizing from the list size avoids
     * regrowth.
     */
    public static List valuesOf(LinkedHashMap linkedHashMap, TrackingEventType trackingEventType) {
        List list = (List) linkedHashMap.get(trackingEventType);
        if (list == null) {
            return CollectionsKt.emptyList();
        }

        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TrackingEntry trackingEntry : (Iterable<TrackingEntry>) list) {
            arrayList.add(trackingEntry.value);
        }
        return arrayList;
    }

    /**
     * Turns each JSON object into at most one asset: objects without an id are skipped, and the
     * first key found among title, img, video and data picks the asset type. Any malformed entry
     * throws and abandons the whole array. Example: {"id":3,"required":1,"img":{"url":"u"}} gives
     * ImageAsset(3, "u", true).
     */
    public static List parseAssets(JSONArray jSONArray) throws JSONException {
        if (jSONArray == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObjectOptJSONObject = jSONArray.getJSONObject(i);
            if (jSONObjectOptJSONObject.has("id")) {
                int i2 = jSONObjectOptJSONObject.getInt("id");
                // Only the integer 1 marks an asset required; a missing field, 0 or 2 all give
                // false.
                int iOptInt = jSONObjectOptJSONObject.optInt("required", 0);
                boolean z = true;
                if (iOptInt != 1) {
                    z = false;
                }
                JSONObject jSONObjectOptJSONObject2 = jSONObjectOptJSONObject.optJSONObject("title");
                Asset objVideo = null;
                if (jSONObjectOptJSONObject2 == null) {
                    objVideo = null;
                } else {
                    String string = jSONObjectOptJSONObject2.getString("text");
                    string.getClass();
                    // When present, len must be an integer or getInt throws, and a missing text
                    // field throws as well.
                    if (jSONObjectOptJSONObject2.has("len")) {
                        jSONObjectOptJSONObject2.getInt("len");
                    }
                    objVideo = new TitleAsset(i2, string, z);
                }
                // Each later key is checked only when no earlier key produced an asset, so an
                // object holding both title and img becomes a TitleAsset.
                if (objVideo == null) {
                    JSONObject jSONObjectOptJSONObject3 = jSONObjectOptJSONObject.optJSONObject("img");
                    if (jSONObjectOptJSONObject3 == null) {
                        objVideo = null;
                    } else {
                        if (jSONObjectOptJSONObject3.has("type")) {
                            jSONObjectOptJSONObject3.getInt("type");
                        }
                        String string2 = jSONObjectOptJSONObject3.getString("url");
                        string2.getClass();
                        if (jSONObjectOptJSONObject3.has("w")) {
                            jSONObjectOptJSONObject3.getInt("w");
                        }
                        if (jSONObjectOptJSONObject3.has("h")) {
                            jSONObjectOptJSONObject3.getInt("h");
                        }
                        objVideo = new ImageAsset(i2, string2, z);
                    }
                    if (objVideo == null) {
                        JSONObject jSONObjectOptJSONObject4 = jSONObjectOptJSONObject.optJSONObject("video");
                        if (jSONObjectOptJSONObject4 == null) {
                            objVideo = null;
                        } else {
                            String string3 = jSONObjectOptJSONObject4.getString("vasttag");
                            string3.getClass();
                            objVideo = new VideoAsset(i2, string3, z);
                        }
                        if (objVideo == null) {
                            JSONObject jSONObjectOptJSONObject5 = jSONObjectOptJSONObject.optJSONObject("data");
                            if (jSONObjectOptJSONObject5 != null) {
                                if (jSONObjectOptJSONObject5.has("type")) {
                                    jSONObjectOptJSONObject5.getInt("type");
                                }
                                if (jSONObjectOptJSONObject5.has("len")) {
                                    jSONObjectOptJSONObject5.getInt("len");
                                }
                                String string4 = jSONObjectOptJSONObject5.getString("value");
                                string4.getClass();
                                objVideo = new DataAsset(i2, string4, z);
                            }
                        }
                    }
                }
                // An object that has an id but none of the four asset keys adds nothing.
                if (objVideo != null) {
                    arrayList.add(objVideo);
                }
            }
        }
        return arrayList;
    }

    /**
     * Yields propertyValue and refreshTime from the data object only when its propertyName equals
     * onedtid, ignoring case; every other path yields the empty string with -1. Only a parse
     * exception is reported, while a missing data object or a different name falls back silently.
     * Example: {"data":{"propertyName":"OneDtId","propertyValue":"x"}} gives ("x", -1) because
     * refreshTime is absent.
     */
    public static onedt.OneDtResult parseOneDt(String str) {
        if (TextUtils.isEmpty(str)) {
            logging.Logger.log("%s : empty one dt", "OneDTParser");
            return new onedt.OneDtResult("", -1L);
        }
        try {
            JSONObject jSONObjectOptJSONObject = new JSONObject(str).optJSONObject("data");
            if (jSONObjectOptJSONObject != null &&
                "onedtid".equalsIgnoreCase(
                    jSONObjectOptJSONObject.optString("propertyName", ""))) {
                String strOptString = jSONObjectOptJSONObject.optString("propertyValue", "");
                long jOptLong = jSONObjectOptJSONObject.optLong("refreshTime", -1L);
                return new onedt.OneDtResult(strOptString, jOptLong);
            }
        } catch (Exception e) {
            errors.ErrorReporter.report(errors.ErrorCode.ONE_DT_PARSE_ERROR, e);
            logging.Logger.log("%s : failed parse one dt", "OneDTParser");
        }
        return new onedt.OneDtResult("", -1L);
    }

    /**
     * Cancels the shared VastActivity job and drops the reference, but only while the job is
     * active. A null or inactive job returns early, so an inactive job stays referenced.
     */
    public static void clearActivity() {
        Job job2 = VastActivity.job;
        if (job2 == null || !job2.isActive()) {
            return;
        }
        Job job = VastActivity.job;
        if (job != null) {
            job.cancel(null);
        }
        VastActivity.job = null;
    }

    /**
     * Builds one EventTracker per element, in order. event and method must be integers, and a
     * missing one throws and abandons the list; url is optional and becomes null when absent.
     */
    public static List parseEventTrackers(JSONArray jSONArray) throws JSONException {
        if (jSONArray == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            arrayList.add(new EventTracker(jSONObject.getInt("event"), jSONObject.getInt("method"),
                                  jSONObject.has("url") ? jSONObject.getString("url") : null));
        }
        return arrayList;
    }

    /**
     * Converts the holder's cues with toSerializableBundle and stores them under key c, with the
     * long under key d, then marshals the bundle through a pooled Parcel. marshall returns the
     * bytes before recycle, and the parcel must not be used after recycle.
     */
    public static byte[] toParcelBytes(long j, UniWebViewHolder uniWebViewHolder) {
        ArrayList bundleArrayList = BundleCollectionUtil.toBundleArrayList(
            uniWebViewHolder, cue -> ((androidx.media3.common.text.Cue) cue).toSerializableBundle());
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", bundleArrayList);
        bundle.putLong("d", j);
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeBundle(bundle);
        byte[] bArrMarshall = parcelObtain.marshall();
        parcelObtain.recycle();
        return bArrMarshall;
    }

    /**
     * Deletes i units before and i2 units after a collapsed cursor, but only when that range meets
     * a u_2 span, and widens the deletion to cover every such span fully. With z true the counts
     * are code points; otherwise they are chars. Returns false without editing when editable is
     * null, a count is negative, the selection is missing or not collapsed, a surrogate pair is
     * broken, or no u_2 span is found.
     */
    public static boolean deleteSurrounding(
        InputConnection inputConnection, Editable editable, int i, int i2, boolean z) {
        if (editable != null && i >= 0 && i2 >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                if (z) {
                    // Move back by i code points; a surrogate pair counts once, a broken pair gives -1
                    int iMax = Math.max(i, 0);
                    int length = editable.length();
                    if (selectionStart < 0 || length < selectionStart || iMax < 0) {
                        selectionStart = -1;
                    } else {
                        // Set after stepping back over a low surrogate, so the next char back must
                        // be its high surrogate. Example: for text a, high, low, b with the cursor
                        // at 3 and i of 1, the start lands on 1, covering the whole pair.
                        boolean pendingLowSurrogate = false;
                        while (iMax != 0) {
                            selectionStart--;
                            if (selectionStart < 0) {
                                // Reaching the text start ends the walk and clamps to 0 even if
                                // fewer than i code points were passed, unless half a pair is
                                // still pending.
                                selectionStart = pendingLowSurrogate ? -1 : 0;
                                break;
                            }
                            char cCharAt = editable.charAt(selectionStart);
                            if (pendingLowSurrogate) {
                                if (!Character.isHighSurrogate(cCharAt)) {
                                    selectionStart = -1;
                                    break;
                                }
                                iMax--;
                                pendingLowSurrogate = false;
                            } else if (!Character.isSurrogate(cCharAt)) {
                                iMax--;
                            } else if (Character.isHighSurrogate(cCharAt)) {
                                selectionStart = -1;
                                break;
                            } else {
                                pendingLowSurrogate = true;
                            }
                        }
                    }
                    // Move forward by i2 code points in the same way
                    int iMax2 = Math.max(i2, 0);
                    int length2 = editable.length();
                    if (selectionEnd < 0 || length2 < selectionEnd || iMax2 < 0) {
                        selectionEnd = -1;
                    } else {
                        // Mirrors the backward walk: a high surrogate must be followed by a low
                        // one before the count drops.
                        boolean pendingHighSurrogate = false;
                        while (iMax2 != 0) {
                            if (selectionEnd >= length2) {
                                // Running off the end clamps to the text length, except in the
                                // middle of a pair.
                                selectionEnd = pendingHighSurrogate ? -1 : length2;
                                break;
                            }
                            char cCharAt = editable.charAt(selectionEnd);
                            if (pendingHighSurrogate) {
                                if (!Character.isLowSurrogate(cCharAt)) {
                                    selectionEnd = -1;
                                    break;
                                }
                                iMax2--;
                                selectionEnd++;
                                pendingHighSurrogate = false;
                            } else if (!Character.isSurrogate(cCharAt)) {
                                iMax2--;
                                selectionEnd++;
                            } else if (Character.isLowSurrogate(cCharAt)) {
                                selectionEnd = -1;
                                break;
                            } else {
                                selectionEnd++;
                                pendingHighSurrogate = true;
                            }
                        }
                    }
                    // A broken pair in either direction aborts the whole deletion.
                    if (selectionStart == -1 || selectionEnd == -1) {
                        return false;
                    }
                } else {
                    // Char mode only clamps to the text bounds. Example: a cursor at 5 with i 10
                    // and i2 2 on a length of 6 gives the range 0 to 6.
                    selectionStart = Math.max(selectionStart - i, 0);
                    selectionEnd = Math.min(selectionEnd + i2, editable.length());
                }
                // Only spans overlapping the computed range count; when there are none, nothing is
                // deleted and the result is false.
                u_2[] u_2VarArr = editable.getSpans(selectionStart, selectionEnd, u_2.class);
                if (u_2VarArr != null &&
                    u_2VarArr.length > 0) {
                    for (u_2 u_2Var : u_2VarArr) {
                        int spanStart = editable.getSpanStart(u_2Var);
                        int spanEnd = editable.getSpanEnd(u_2Var);
                        // Growing the range to each span's bounds stops a span from being partly
                        // deleted. Example: range 4..5 with a span at 2..6 becomes 2..6.
                        selectionStart = Math.min(spanStart, selectionStart);
                        selectionEnd = Math.max(spanEnd, selectionEnd);
                    }
                    int iMax3 = Math.max(selectionStart, 0);
                    int iMin = Math.min(selectionEnd, editable.length());
                    // The batch edit groups the deletion so the editor sees a single change.
                    inputConnection.beginBatchEdit();
                    editable.delete(iMax3, iMin);
                    inputConnection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compresses the whole array in memory into one gzip stream; empty input still yields a header
     * and a trailer. The gzip stream is closed before toByteArray because closing writes the
     * trailer, and reading earlier would return incomplete data.
     */
    public static final byte[] gzip(byte[] bArr) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                try {
                    gZIPOutputStream.write(bArr);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    // closeFinally closes the stream, adds any close failure to e as suppressed,
                    // and then e is rethrown.
                    kotlin.io.CloseableKt.closeFinally(gZIPOutputStream, e);
                    throw e;
                }
                gZIPOutputStream.close();
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(byteArrayOutputStream, e);
                throw e;
            }
            byteArrayOutputStream.close();
            byteArray.getClass();
            return byteArray;
        } catch (Throwable undeclared) {
            // Any Throwable, including a checked IOException, propagates unchanged and undeclared
            // through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public factory.Result build(factory.Config config) {
        // Passes the five config fields into a new Record in constructor order; nothing is checked
        // or defaulted here.
        return new records.Record(
            config.context, config.name, config.callback, config.useNoBackupDirectory,
            config.allowDataLossOnRecovery);
    }

    @Override
    public Object components(y3_2 y3_2Var) {
        // Delegates entirely to the registrar's component lambda with the given argument.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(y3_2Var);
    }

    @Override
    public Object fetch(String str, ContinuationImpl continuationBase) {
        // Suspends the caller while a ContinuationTask bound to this instance and str runs on the
        // IO dispatcher, returning its result or the coroutine suspension marker.
        return BuildersKt.withContext(Dispatchers.getIO(), new ContinuationTask(this, str, null, 9), continuationBase);
    }

    @Override
    public Object get() {
        // Each call creates a TrackingExecutor over its own new single-thread executor, so callers
        // get separate worker threads.
        return new TrackingExecutor(java.util.concurrent.Executors.newSingleThreadExecutor(),
                                    0);
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // Only logs the form error message under the UserMessagingPlatform tag; no retry follows.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" +
                                           formError.getMessage());
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // Identity mapping: the target time equals the given microsecond time, so 1500 returns
        // 1500.
        return j;
    }

    @Override
    public Object create() {
        // Type 14 yields a NoopRenderer. Any other type prepares the shared RenderDefaults config
        // and then builds a DefaultRenderer on it, so prepare always runs before construction.
        switch (this.type) {
            case 14:
                return new NoopRenderer();
            default:
                RenderConfig renderConfig = RenderDefaults.defaultConfig;
                RenderFactory.prepare(renderConfig);
                return new DefaultRenderer(renderConfig);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the given Throwable is thrown unchanged.
        // The declared RuntimeException is never returned and only lets callers write throw.
        throw (T) thrown;
    }
}
