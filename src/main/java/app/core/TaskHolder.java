package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.games.internal.v2.resolution.zzc;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.f70;
import com.google.android.gms.internal.ads.fm0;
import com.google.android.gms.internal.ads.gj_2;
import com.google.android.gms.internal.ads.if1;
import com.google.android.gms.internal.ads.kh_2;
import com.google.android.gms.internal.ads.mj1;
import com.google.android.gms.internal.ads.ol0;
import com.google.android.gms.internal.ads.pd_2;
import com.google.android.gms.internal.ads.pw0;
import com.google.android.gms.internal.ads.qc0;
import com.google.android.gms.internal.ads.qg1;
import com.google.android.gms.internal.ads.qi_2;
import com.google.android.gms.internal.ads.qx0;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.ug1;
import com.google.android.gms.internal.ads.vg1;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.ww0;
import com.google.android.gms.internal.ads.xw0;
import com.google.android.gms.internal.ads.yd0;
import com.google.android.gms.internal.ads.yj0;
import com.google.android.gms.internal.games_v2.zzq;
import com.google.android.gms.internal.games_v2.zzx;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.bidmachine.iab.vast.processor.VastAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import collect.DuplicateKey;
import collect.EntryChecks;
import collect.PackedMap;
import countdown.CountdownState;
import dispatch.ListenerCall;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import model.KeyedValue;
import options.OptionSet;
import streams.ResultChecks;
import ticker.TickerFlows;
import wrapper.WrapperOptions;

/**
 * One holder class serves many roles. Each constructor fixes dispatchType and gives primary,
 * secondary and index their meaning for that role, so a method must only be called on a holder
 * built for it.
 */
public class TaskHolder implements com.google.android.gms.internal.ads.r0_2, yd0, OnCompleteListener,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g_2,
        io.bidmachine.media3.extractor.e_2 {
    public final int dispatchType;
    public Object primary;
    public Object secondary;
    public int index;

    /**
     * Exposes the countdown flow as a state that stays shared for Long.MAX_VALUE. Index 0 starts
     * from c_2.a; any other index starts from d_2(index).
     */
    public TaskHolder(CoroutineScope scope, int index) {
        this.dispatchType = 13;
        // Throws NullPointerException here when scope is null.
        scope.getClass();
        this.index = index;
        CountdownState countdown = new CountdownState(scope, index);
        this.primary = countdown;
        Flow flow = (Flow) countdown.flow;
        this.secondary = FlowKt.stateIn(
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.m_2(flow, 1), scope,
                SharingStarted.Companion.WhileSubscribed(Long.MAX_VALUE, Long.MAX_VALUE),
                index == 0 ? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a
                : new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2(index));
    }

    /**
     * Index 2 makes readPreference read this key as a long.
     */
    public static TaskHolder createWithLong(long value, String key) {
        return new TaskHolder(key, Long.valueOf(value), 2, 7);
    }

    /**
     * Index 1 makes readPreference read this key as a boolean.
     */
    public static TaskHolder createWithBoolean(String key, boolean value) {
        return new TaskHolder(key, Boolean.valueOf(value), 1, 7);
    }

    /**
     * Requires primary to be a String and secondary a Long or null; a holder from
     * createWithBoolean fails this cast.
     */
    public KeyedValue build() {
        if ("".isEmpty()) {
            return new KeyedValue((String) this.primary, (Long) this.secondary, this.index);
        }
        okio.a_2.p("Missing required properties:".concat(""));
        return null;
    }

    public TaskHolder(char c, int dispatchType) {
        this.dispatchType = dispatchType;
    }

    public TaskHolder(Object primary, int index, Object secondary, int dispatchType) {
        this.dispatchType = dispatchType;
        this.primary = primary;
        this.index = index;
        this.secondary = secondary;
    }

    public TaskHolder(Object primary, Object secondary, int index, int dispatchType) {
        this.dispatchType = dispatchType;
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;
    }

    /**
     * Type 16 gets two 16-slot arrays. Every other type gets a lock object and the LinkedList
     * queue used by enqueueTask and removeDuplicate.
     */
    public TaskHolder(byte b, int dispatchType) {
        this.dispatchType = dispatchType;
        switch (dispatchType) {
            case 16: {
                break;
            }
            default: {
                primary = new Object();
                secondary = new LinkedList();
                return;
            }
        }
        this.primary = new Object[16];
        this.secondary = new Object[16];
    }

    public TaskHolder(CopyOnWriteArrayList secondary, int index, EventTarget target) {
        this.dispatchType = 0;
        this.secondary = secondary;
        this.index = index;
        this.primary = target;
    }

    public TaskHolder(int index, ol0 adjuster) {
        this.dispatchType = 3;
        this.index = index;
        primary = adjuster;
        secondary = new yj0();
    }

    @Override
    public StateFlow l() {
        throw null;
    }

    /**
     * Both branches reserve two slots per entry, so capacity 4 gives 8 slots; index counts stored
     * entries.
     */
    public TaskHolder(int capacity, int dispatchType) {
        this.dispatchType = dispatchType;
        switch (dispatchType) {
            case 26: {
                this.primary = new Object[capacity * 2];
                this.index = 0;
                return;
            }
            default: {
                this.primary = new Object[capacity + capacity];
                this.index = 0;
                return;
            }
        }
    }

    public TaskHolder(e4_2 secondary, byte[] bytes) {
        this.dispatchType = 6;
        this.secondary = secondary;
        this.primary = bytes;
    }

    /**
     * The secondary slot holds a duplicate-key record. It is checked again after create, which
     * receives this holder, so a duplicate seen at either point throws instead of returning.
     */
    public PackedMap getResultOrThrow() {
        DuplicateKey duplicate = (DuplicateKey) this.secondary;
        if (duplicate != null) {
            throw duplicate.exception();
        } else {
            PackedMap result = PackedMap.create(this.index, (Object[]) this.primary, this);
            DuplicateKey laterDuplicate = (DuplicateKey) this.secondary;
            if (laterDuplicate != null) {
                throw laterDuplicate.exception();
            } else {
                return result;
            }
        }
    }

    /**
     * Util.postOrRun runs the call inline when already on the entry's handler thread, and posts it
     * otherwise.
     */
    public void notifyListeners(Consumer consumer) {
        for (ZipFormatException entry : (CopyOnWriteArrayList<ZipFormatException>) this.secondary) {
            Object listener = entry.listener;
            Util.postOrRun(entry.handler, new ListenerCall(7, consumer, listener));
        }
    }

    /**
     * Floor lookup with index as a cursor; -1 means not yet positioned. With keys {0, 10, 20}, key
     * 15 returns the value at 10 and key -5 returns the value at 0. Nearby successive keys move
     * the cursor only a few steps.
     */
    public Object getValueForKey(int key) {
        switch (this.dispatchType) {
            default: {
                SparseArray values = (SparseArray) this.primary;
                if (this.index == -1) {
                    this.index = 0;
                }
                while (this.index > 0 && key < values.keyAt(this.index)) {
                    this.index--;
                }
                while (this.index < values.size() - 1 && key >= values.keyAt(this.index + 1)) {
                    this.index++;
                }
                return values.valueAt(this.index);
            }
            case 1: {
                break;
            }
        }
        SparseArray values = (SparseArray) this.primary;
        if (this.index == -1) {
            this.index = 0;
        }
        while (this.index > 0 && key < values.keyAt(this.index)) {
            this.index--;
        }
        while (this.index < values.size() - 1 && key >= values.keyAt(this.index + 1)) {
            this.index++;
        }
        return values.valueAt(this.index);
    }

    /**
     * The index selects the stored type: 1 boolean, 2 long, 3 double, anything else String. The
     * defaultValue in secondary must have the matching boxed type, or the cast throws.
     */
    public Object readPreference() {
        String key = (String) this.primary;
        Object defaultValue = this.secondary;
        kh_2 holder = (kh_2) gj_2.a.get();
        if (holder == null) {
            // With no preference holder, the default is returned only when gj_2.b is also unset;
            // otherwise this yields null after c_2.m().
            if (gj_2.b.get() == null) {
                return defaultValue;
            }
            com.mbridge.msdk.config.component.common.metrics.c_2.m();
            return null;
        }
        SharedPreferences preferences = holder.a;
        Object preference;
        switch (index - 1) {
            default: {
                return preferences.getString(key, (String) defaultValue);
            }
            case 0: {
                boolean booleanValue = (Boolean) defaultValue;
                try {
                    preference = preferences.getBoolean(key, booleanValue);
                } catch (ClassCastException e) {
                    // A boolean saved as a String is parsed with Boolean.valueOf, so any text
                    // other than "true" (ignoring case) reads as false.
                    preference = Boolean.valueOf(preferences.getString(key, String.valueOf(booleanValue)));
                }
                return preference;
            }
            case 1: {
                long longValue = (Long) defaultValue;
                try {
                    preference = preferences.getLong(key, longValue);
                } catch (ClassCastException e) {
                    // Falls back to a value saved as int. The default is narrowed to int first, so
                    // 3000000000L would become -1294967296.
                    preference = (long) preferences.getInt(key, (int) longValue);
                }
                return preference;
            }
            case 2: {
                double doubleValue = (Double) defaultValue;
                // Values are stored as float, so the default loses precision: 0.1 comes back as
                // 0.10000000149011612 when the key is absent.
                float floatValue = (float) doubleValue;
                try {
                    preference = (double) preferences.getFloat(key, floatValue);
                } catch (ClassCastException e) {
                    // A double saved as a String is parsed with Double.valueOf, which throws
                    // NumberFormatException on non-numeric text.
                    preference = Double.valueOf(preferences.getString(key, String.valueOf(doubleValue)));
                }
                return preference;
            }
        }
    }

    @Override
    public com.google.android.gms.internal.ads.q0_2 a(com.google.android.gms.internal.ads.y0_2 input, long targetTime) {
        // Seek step over frames found by sync code. The result code is 0 with a position when the
        // target lies between the first two frames found, -2 with the second frame's sample when
        // the target is at or past it, and -1 with the first frame's sample otherwise.
        switch (this.dispatchType) {
            case 2: {
                long startPosition = input.zzf();
                long firstSample = findSyncByteOffset(input);
                long firstPeekPosition = input.zze();
                input.a(Math.max(6, ((com.google.android.gms.internal.ads.d1_2) this.primary).c));
                long nextSample = findSyncByteOffset(input);
                long nextPeekPosition = input.zze();
                return firstSample <= targetTime && nextSample > targetTime
                        ? new com.google.android.gms.internal.ads.q0_2(0, -9223372036854775807L, firstPeekPosition)
                        : nextSample <= targetTime
                        ? new com.google.android.gms.internal.ads.q0_2(-2, nextSample, nextPeekPosition)
                        : new com.google.android.gms.internal.ads.q0_2(-1, firstSample, startPosition);
            }
            default: {
                long startPosition = input.zzf();
                // At most 112800 bytes are peeked, i.e. 600 packets of 188 bytes, and never past
                // the end of input; the value fits in an int.
                int bytesToSearch = (int) Math.min(112800L, input.zzd() - startPosition);
                yj0 buffer = (yj0) this.secondary;
                buffer.g(bytesToSearch);
                input.r(0, bytesToSearch, buffer.a);
                int limit = buffer.c;
                long lastPacketEnd = -1L;
                long lastTime = -9223372036854775807L;
                long lastTimePosition = -1L;
                while (buffer.s() >= 188) {
                    byte[] data = buffer.a;
                    int syncPosition = buffer.b;
                    // 71 (0x47) is the sync byte that starts every 188-byte packet
                    while (syncPosition < limit && data[syncPosition] != 71) {
                        syncPosition++;
                    }
                    int packetEnd = syncPosition + 188;
                    // A sync byte without a full 188-byte packet behind it ends the scan.
                    if (packetEnd > limit) {
                        break;
                    }
                    long timestamp = f70.n(buffer, syncPosition, this.index);
                    if (timestamp != -9223372036854775807L) {
                        long time = ((ol0) this.primary).b(timestamp);
                        // The first timestamp already past the target gives -1 when nothing
                        // earlier was seen; otherwise the last packet with an earlier timestamp is
                        // returned as the seek position.
                        if (time > targetTime) {
                            return lastTime == -9223372036854775807L
                                    ? new com.google.android.gms.internal.ads.q0_2(-1, time, startPosition)
                                    : new com.google.android.gms.internal.ads.q0_2(0, -9223372036854775807L,
                                    startPosition + lastTimePosition);
                        }
                        lastTime = time;
                        lastTimePosition = syncPosition;
                        // A timestamp less than 100000 before the target is accepted as close
                        // enough, ending the search at this packet.
                        if (100000L + lastTime > targetTime) {
                            return new com.google.android.gms.internal.ads.q0_2(0, -9223372036854775807L,
                                    startPosition + lastTimePosition);
                        }
                    }
                    buffer.j(packetEnd);
                    lastPacketEnd = packetEnd;
                }
                // Every timestamp in the window was before the target, so the search resumes past
                // the last complete packet with code -2. No timestamp at all yields q0_2.d.
                if (lastTime != -9223372036854775807L) {
                    return new com.google.android.gms.internal.ads.q0_2(-2, lastTime, startPosition + lastPacketEnd);
                }
                return com.google.android.gms.internal.ads.q0_2.d;
            }
        }
    }

    /**
     * Keys and values are interleaved, so entry n uses slots 2n and 2n + 1; with 3 entries the
     * next pair goes to slots 6 and 7.
     */
    public void appendEntry(Object key, Object value) {
        Object[] entries = (Object[]) this.primary;
        int required = this.index + 1;
        if (required * 2 > entries.length) {
            this.primary = Arrays.copyOf(entries, pw0.f(entries.length, required * 2));
        }
        // The array may already have grown when this check rejects the pair; the count is left
        // unchanged.
        EntryChecks.checkEntryNotNull(key, value);
        Object[] updated = (Object[]) this.primary;
        int count = this.index;
        updated[count * 2] = key;
        updated[count * 2 + 1] = value;
        this.index = count + 1;
    }

    public void appendPair(Object key, Object value) {
        int required = this.index + 1;
        Object[] entries = (Object[]) this.primary;
        int length = entries.length;
        int requiredLength = required + required;
        if (requiredLength > length) {
            this.primary = Arrays.copyOf(entries, pw0.l(length, requiredLength));
        }
        bs0.t(key, value);
        Object[] updated = (Object[]) this.primary;
        int count = this.index;
        updated[count * 2] = key;
        updated[count * 2 + 1] = value;
        this.index = count + 1;
    }

    /**
     * Type 2 keeps a b1_2 in secondary rather than a buffer, so it skips the buffer reset.
     */
    @Override
    public void zzb() {
        switch (this.dispatchType) {
            default: {
                byte[] empty = fm0.b;
                int length = empty.length;
                yj0 buffer = (yj0) this.secondary;
                buffer.h(0, empty);
                return;
            }
            case 2: {
                return;
            }
        }
    }

    /**
     * Same packet timestamp search as the default branch of a(), over the other buffer and
     * adjuster types. This one checks the closeness threshold before recording the timestamp, with
     * the same outcome.
     */
    @Override
    public io.bidmachine.media3.extractor.d_2 m(io.bidmachine.media3.extractor.l_2 input, long targetTime) {
        long position = input.getPosition();
        int bytesToSearch = (int) Math.min(112800, input.getLength() - position);
        io.bidmachine.media3.common.util.l_2 buffer = (io.bidmachine.media3.common.util.l_2) this.secondary;
        buffer.C(bytesToSearch);
        input.peekFully(buffer.a, 0, bytesToSearch);
        int limit = buffer.c;
        long lastTime = -9223372036854775807L;
        long lastTimePosition = -1;
        long lastPacketEnd = -1;
        while (buffer.a() >= 188) {
            byte[] data = buffer.a;
            int syncPosition = buffer.b;
            // 71 (0x47) is the sync byte that starts every 188-byte packet
            while (syncPosition < limit && data[syncPosition] != 71) {
                syncPosition++;
            }
            int packetEnd = syncPosition + 188;
            if (packetEnd > limit) {
                break;
            }
            long timestamp = ResultChecks.readTimestamp(buffer, syncPosition, this.index);
            if (timestamp != -9223372036854775807L) {
                long time = ((io.bidmachine.media3.common.util.q_2) this.primary).b(timestamp);
                if (time > targetTime) {
                    return lastTime == -9223372036854775807L
                            ? new io.bidmachine.media3.extractor.d_2(-1, time, position)
                            : new io.bidmachine.media3.extractor.d_2(0, -9223372036854775807L, position + lastTimePosition);
                }
                if (100000 + time > targetTime) {
                    return new io.bidmachine.media3.extractor.d_2(0, -9223372036854775807L, position + syncPosition);
                }
                lastTime = time;
                lastTimePosition = syncPosition;
            }
            buffer.F(packetEnd);
            lastPacketEnd = packetEnd;
        }
        if (lastTime != -9223372036854775807L) {
            return new io.bidmachine.media3.extractor.d_2(-2, lastTime, position + lastPacketEnd);
        }
        return io.bidmachine.media3.extractor.d_2.d;
    }

    /**
     * On success with a resolved result, its intent is handed on under this request code. A
     * cancelled resolution and a failed task are both reported through d() with the same flags.
     */
    @Override
    public void onComplete(Task task) {
        com.google.android.gms.internal.games_v2.u_2 manager = (com.google.android.gms.internal.games_v2.u_2) this.primary;
        TaskCompletionSource completionSource = (TaskCompletionSource) this.secondary;
        int code = this.index;
        if (task.isSuccessful()) {
            zzc resolution = (zzc) task.getResult();
            if (resolution.zzc()) {
                com.google.android.gms.internal.games_v2.z0_2.a("GamesApiManager", "Resolution successful");
                Intent intent = resolution.zzd();
                manager.c(completionSource, new zzq(code, new zzx(intent)));
            } else {
                com.google.android.gms.internal.games_v2.z0_2.a("GamesApiManager", "Resolution attempt was canceled");
                manager.d(completionSource, code, null, false, true);
            }
        } else {
            Exception exception = task.getException();
            com.google.android.gms.internal.games_v2.b1_2.d(exception);
            com.google.android.gms.internal.games_v2.z0_2.a.w(
                    com.google.android.gms.internal.games_v2.z0_2.c("GamesApiManager"), "Resolution failed", exception);
            manager.d(completionSource, code, null, false, true);
        }
    }

    /**
     * Removes at most one queued task other than the given one. The match is on o when zzK() is
     * false, on q when zzK() is true and zzL() is false; with both flags true nothing is removed.
     */
    public void removeDuplicate(pd_2 task) {
        synchronized (this.primary) {
            Iterator iterator = ((LinkedList) this.secondary).iterator();
            while (iterator.hasNext()) {
                pd_2 queued = (pd_2) iterator.next();
                if (!zzv.zzp().d().zzK()) {
                    if (!task.equals(queued) && queued.o.equals(task.o)) {
                        iterator.remove();
                        return;
                    }
                } else if (!zzv.zzp().d().zzL() && !task.equals(queued) && queued.q.equals(task.q)) {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    /**
     * Holds at most 10 tasks; when full, the oldest is dropped before adding. Locks are taken as
     * primary, then task.g; keep that order wherever both are held.
     */
    public void enqueueTask(pd_2 task) {
        synchronized (this.primary) {
            LinkedList queue = (LinkedList) this.secondary;
            if (queue.size() >= 10) {
                zzo.zze("Queue is full, current size = " + queue.size());
                queue.remove(0);
            }
            // The sequence number comes from a counter that never resets while this holder lives.
            task.l = this.index++;
            synchronized (task.g) {
                int weight = task.k;
                int order = task.l;
                int score = task.b;
                if (!task.d) {
                    // Unless d is set, score = l * b + k * a; for l 3, b 2, k 5, a 1 that is 11. n
                    // only ever rises to the highest score seen.
                    score = order * score + weight * task.a;
                }
                if (score > task.n) {
                    task.n = score;
                }
            }
            queue.add(task);
        }
    }

    public Object blendBitmaps(Bitmap bitmap, Bitmap bitmap2, Continuation<? super Double> continuation) {
        return BuildersKt.withContext(io.bidmachine.rendering.internal.b0_2.i.a(),
                new com.moloco.sdk.internal.publisher.d0(this, bitmap, bitmap2, null, 8), (Continuation) continuation);
    }

    /**
     * The lazy in secondary is evaluated on first use here.
     */
    public Object applyTemplate(View view, Continuation<? super Bitmap> continuation) {
        io.bidmachine.rendering.internal.meanbackground.e0_2 value =
                (io.bidmachine.rendering.internal.meanbackground.e0_2) ((Lazy) this.secondary).getValue();
        return BuildersKt.withContext(value.b.b(),
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.p_2(value, view,
                        null, 17), (Continuation) continuation);
    }

    public qx0 buildResultOrThrow() {
        xw0 duplicate = (xw0) this.secondary;
        if (duplicate != null) {
            throw duplicate.a();
        } else {
            // Same duplicate check before and after building as in getResultOrThrow.
            qx0 result = qx0.e(this.index, (Object[]) this.primary, this);
            xw0 laterDuplicate = (xw0) this.secondary;
            if (laterDuplicate != null) {
                throw laterDuplicate.a();
            } else {
                return result;
            }
        }
    }

    /**
     * Reports event 11 with the stored reason and both values. state.d is recomputed from the
     * current timeline before g() builds the event time.
     */
    @Override
    public void zza_8(Object o) {
        vg1 listener = (vg1) o;
        int ignored = if1.Z;
        qi_2 second = (qi_2) this.secondary;
        int reason = this.index;
        qi_2 first = (qi_2) this.primary;
        // Reason 1 also clears the listener's i flag.
        if (reason == 1) {
            listener.i = false;
            reason = 1;
        }
        qc0 state = listener.d;
        tb1 timeline = listener.g;
        timeline.getClass();
        state.d = qc0.n(timeline, (ww0) state.b, (mj1) state.e, (tl) state.a);
        qg1 eventTime = listener.g();
        listener.i(eventTime, 11, new w10(eventTime, reason, first, second));
    }

    /**
     * -1 marks the floor-lookup cursor as not yet positioned.
     */
    public TaskHolder(ug1 secondary) {
        this.dispatchType = 10;
        this.primary = new SparseArray();
        this.secondary = secondary;
        this.index = -1;
    }

    public TaskHolder(URL url, int index, Map secondary) {
        this.dispatchType = 25;
        url.getClass();
        this.primary = url;
        this.index = index;
        this.secondary = secondary;
    }

    /**
     * Same cursor-based floor lookup as getValueForKey: the value of the greatest key not above
     * the argument, or of the first entry when the argument is below all keys.
     */
    public Object getFloorValue(int key) {
        SparseArray values = (SparseArray) this.primary;
        if (this.index == -1) {
            this.index = 0;
        }
        while (this.index > 0 && key < values.keyAt(this.index)) {
            this.index--;
        }
        while (this.index < values.size() - 1 && key >= values.keyAt(this.index + 1)) {
            this.index++;
        }
        return values.valueAt(this.index);
    }

    /**
     * Scans byte by byte for a 16-bit big-endian sync code equal to index whose frame header is
     * accepted by sq.x. It stops 6 bytes before the end of input; reaching that point moves the
     * peek position to the end and returns streamInfo.j.
     */
    public long findSyncByteOffset(com.google.android.gms.internal.ads.y0_2 input) {
        com.google.android.gms.internal.ads.b1_2 holder = (com.google.android.gms.internal.ads.b1_2) this.secondary;
        com.google.android.gms.internal.ads.d1_2 streamInfo = (com.google.android.gms.internal.ads.d1_2) this.primary;
        while (input.zze() < input.zzd() + -6L) {
            int syncCode = this.index;
            long peekPosition = input.zze();
            byte[] header = new byte[2];
            int read = 0;
            input.r(0, 2, header);
            // Masking with 255 stops sign extension; without it a byte of 0xFF would read as -1
            // and the combined value would never equal a positive code.
            if (((header[0] & 255) << 8 | header[1] & 255) == syncCode) {
                yj0 frame = new yj0(16);
                System.arraycopy(header, 0, frame.a, 0, 2);
                byte[] frameData = frame.a;
                // Reads up to 14 more bytes to fill a 16-byte header; a -1 count means end of
                // input, leaving a shorter header.
                while (read < 14) {
                    int count = input.q(2 + read, 14 - read, frameData);
                    if (count == -1) {
                        break;
                    }
                    read += count;
                }
                frame.i(read);
                // Every attempt resets the peek back to the candidate start, so a rejected match
                // costs just a one-byte step forward.
                input.zzj();
                input.a((int) (peekPosition - input.zzf()));
                if (sq.x(frame, streamInfo, syncCode, holder)) {
                    break;
                }
            } else {
                input.zzj();
                input.a((int) (peekPosition - input.zzf()));
            }
            input.a(1);
        }
        if (input.zze() >= input.zzd() + -6L) {
            input.a((int) (input.zzd() - input.zze()));
            return streamInfo.j;
        }
        // A match leaves the peek at the start of the frame, and holder is what was handed to sq.x
        // for that match.
        return holder.a;
    }

    /**
     * Averages BT.601 luma (0.299 R, 0.587 G, 0.114 B, scaled to 0..1) over an 8x8 grid, ignoring
     * alpha. An empty bitmap yields all zeros.
     */
    public static float[] toGrayscaleGrid(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float[] grid = new float[64];
        if (width > 0 && height > 0) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            float[] sums = new float[64];
            int[] counts = new int[64];
            for (int y = 0; y < height; ++y) {
                int row = y * 8 / height;
                int offset = y * width;
                for (int x = 0; x < width; ++x) {
                    // Maps pixels to cells proportionally; with width 4 only columns 0, 2, 4 and 6
                    // receive pixels, and the empty cells stay 0.
                    int column = x * 8 / width;
                    int pixel = pixels[offset + x];
                    int cell = row * 8 + column;
                    sums[cell] += ((pixel & 255) * 0.114F + ((pixel >> 8 & 255) * 0.587F + (pixel >> 16 & 255) * 0.299F))
                            / 255.0F;
                    counts[cell]++;
                }
            }
            for (int i = 0; i < 64; ++i) {
                int count = counts[i];
                grid[i] = count > 0 ? sums[i] / count : 0.0F;
            }
        }
        return grid;
    }

    /**
     * Only a Collection reveals its size up front, so only then is the array grown once in
     * advance; 3 entries plus 5 new ones need 16 slots.
     */
    public void putAllEntries(Iterable iterable) {
        if (iterable instanceof Collection) {
            int count = this.index;
            int required = (((Collection) iterable).size() + count) * 2;
            Object[] entries = (Object[]) this.primary;
            if (required > entries.length) {
                this.primary = Arrays.copyOf(entries, pw0.f(entries.length, required));
            }
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            appendEntry(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Keeps keys in primary and values in secondary as parallel arrays ordered by identity hash,
     * with index as the live count. An existing key only has its value replaced.
     */
    public void putSorted(Object key, Object value) {
        int found = indexOfIdentity(key);
        if (found >= 0) {
            ((Object[]) this.secondary)[found] = value;
            return;
        }
        // Converts the negative search result back to the insertion slot, e.g. -3 becomes 2.
        int insertAt = -(found + 1);
        int size = this.index;
        Object[] keys = (Object[]) this.primary;
        boolean grow = size == keys.length;
        // A full array doubles in size, e.g. 8 slots grow to 16.
        Object[] newKeys = grow ? new Object[size * 2] : keys;
        // Entries from insertAt onward move up one slot to open the gap. Keys and values must be
        // shifted and grown identically so the slots stay paired.
        int shiftStart = insertAt + 1;
        ArraysKt.copyInto(keys, newKeys, shiftStart, insertAt, size);
        if (grow) {
            ArraysKt.copyInto((Object[]) this.primary, newKeys, 0, 0, insertAt);
        }
        newKeys[insertAt] = key;
        this.primary = newKeys;
        Object[] newValues = grow ? new Object[this.index * 2] : (Object[]) this.secondary;
        Object[] values = (Object[]) this.secondary;
        ArraysKt.copyInto(values, newValues, shiftStart, insertAt, this.index);
        if (grow) {
            ArraysKt.copyInto((Object[]) this.secondary, newValues, 0, 0, insertAt);
        }
        newValues[insertAt] = value;
        this.secondary = newValues;
        this.index++;
    }

    public int getBufferSize() {
        switch (this.index) {
            case 2: {
                return 2048;
            }
            case 3:
                return 512;
            default:
                return 0;
        }
    }

    @Override
    public void onSeekFinished() {
        io.bidmachine.media3.common.util.l_2 buffer = (io.bidmachine.media3.common.util.l_2) this.secondary;
        byte[] empty = io.bidmachine.media3.common.util.r_2.c;
        buffer.getClass();
        buffer.D(empty, empty.length);
    }

    /**
     * Binary search over keys sorted by identity hash. Returns the slot of this exact object, or
     * -(insertionPoint + 1) when absent; for example, a miss with low == 2 returns -3.
     */
    public int indexOfIdentity(Object key) {
        int hashCode = System.identityHashCode(key);
        int high = this.index - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps
            // the midpoint correct even if the sum overflows int.
            int middle = low + high >>> 1;
            Object candidate = ((Object[]) this.primary)[middle];
            int candidateHash = System.identityHashCode(candidate);
            if (candidateHash < hashCode) {
                low = middle + 1;
                continue;
            }
            if (candidateHash > hashCode) {
                high = middle - 1;
                continue;
            }
            if (key == candidate) {
                return middle;
            }
            // different objects may share an identity hash, so scan the neighbours with the same hash
            for (int before = middle - 1; -1 < before; before--) {
                Object other = ((Object[]) this.primary)[before];
                if (other == key) {
                    return before;
                }
                if (System.identityHashCode(other) != hashCode) {
                    break;
                }
            }
            int size = this.index;
            for (int after = middle + 1; after < size; after++) {
                Object other = ((Object[]) this.primary)[after];
                if (other == key) {
                    return after;
                }
                if (System.identityHashCode(other) != hashCode) {
                    // The key is missing from a run of equal hashes, so it is inserted right after
                    // that run.
                    return -(after + 1);
                }
            }
            return -(this.index + 1);
        }
        return -(low + 1);
    }

    /**
     * Resolves the ads of one VAST document. Inline ads pick a media file; wrapper ads fetch their
     * tag URI and recurse with the wrapper as parent. The chain stack holds the tags from the
     * outermost wrapper down to the current ad, so tracking URLs from every level are merged into
     * the result.
     */
    public androidx.room.i resolveAds(io.bidmachine.iab.vast.tags.a_2 parent, io.bidmachine.iab.vast.tags.p_2 vast,
            WrapperOptions options) {
        ArrayList ads = (ArrayList) vast.d;
        Stack<io.bidmachine.iab.vast.tags.a_2> chain = (Stack<io.bidmachine.iab.vast.tags.a_2>) this.secondary;
        androidx.room.i result = new androidx.room.i(6, false);
        io.bidmachine.iab.vast.j_2 noAdError = io.bidmachine.iab.vast.j_2.g;
        for (int position = 0; position < ads.size(); position++) {
            io.bidmachine.iab.vast.tags.c_2 ad = (io.bidmachine.iab.vast.tags.c_2) ads.get(position);
            if (ad == null) {
                continue;
            }
            io.bidmachine.iab.vast.tags.a_2 adTag = ad.c;
            if (adTag == null) {
                continue;
            }
            io.bidmachine.iab.vast.j_2 defaultError = io.bidmachine.iab.vast.j_2.k;
            io.bidmachine.iab.vast.j_2 invalidAdError = io.bidmachine.iab.vast.j_2.c;
            if (adTag instanceof io.bidmachine.iab.vast.tags.k_2) {
                io.bidmachine.iab.vast.tags.a_2 inlineTag = (io.bidmachine.iab.vast.tags.k_2) adTag;
                chain.push(inlineTag);
                androidx.room.i inlineResult = new androidx.room.i(6, false);
                ArrayList creatives = inlineTag.c;
                Pair pair = null;
                if (creatives != null) {
                    ArrayList candidates = new ArrayList<>();
                    int creativeCount = creatives.size();
                    for (int i = 0; i < creativeCount; i++) {
                        io.bidmachine.iab.vast.tags.i creative = (io.bidmachine.iab.vast.tags.i) creatives.get(i);
                        if (creative == null) {
                            continue;
                        }
                        io.bidmachine.iab.vast.tags.h_2 content = creative.c;
                        if (content instanceof io.bidmachine.iab.vast.tags.m_2) {
                            io.bidmachine.iab.vast.tags.m_2 linear = (io.bidmachine.iab.vast.tags.m_2) content;
                            ArrayList mediaFiles = linear.d;
                            if (mediaFiles != null && !mediaFiles.isEmpty()) {
                                int mediaCount = mediaFiles.size();
                                for (int m = 0; m < mediaCount; m++) {
                                    candidates.add(new Pair(linear, (io.bidmachine.iab.vast.tags.n_2) mediaFiles.get(m)));
                                }
                            }
                        }
                    }
                    if (!candidates.isEmpty()) {
                        io.bidmachine.iab.vast.processor.a_2 picker = (io.bidmachine.iab.vast.processor.a_2) this.primary;
                        Collections.sort(candidates, new io.bidmachine.iab.script.j_2(picker, 1));
                        io.bidmachine.iab.vast.c_2.a("DefaultMediaPicker", "getBestMatch");
                        Pair fallback = null;
                        int candidateCount = candidates.size();
                        for (int i = 0; i < candidateCount; i++) {
                            Pair candidate = (Pair) candidates.get(i);
                            String type = ((io.bidmachine.iab.vast.tags.n_2) candidate.second).a("type");
                            // The (?i) flag takes effect only where it appears, so "video/" must
                            // be lowercase while the subtype is case-insensitive. matches() needs
                            // a full match, so the type must end with one of the names:
                            // "video/MP4" and "video/x-matroska" match, "Video/mp4" and
                            // "video/mp4; codecs=x" do not.
                            if (type != null && type.matches("video/.*(?i)(mp4|3gpp|mp2t|webm|matroska)")) {
                                io.bidmachine.iab.vast.tags.q_2 mediaFile = (io.bidmachine.iab.vast.tags.n_2) candidate.second;
                                // prefer a file whose orientation matches the picker's
                                if (mediaFile.f("width") > mediaFile.f("height") == picker.b) {
                                    pair = candidate;
                                    break;
                                }
                                if (fallback == null) {
                                    fallback = candidate;
                                }
                            }
                        }
                        // Preference order: the first supported file with matching orientation,
                        // then the first supported file in sorted order. A (null, null) pair marks
                        // "candidates existed but none was usable" and is reported with a
                        // different error than having no candidates at all.
                        if (pair == null) {
                            pair = fallback;
                        }
                        if (pair == null) {
                            pair = new Pair<>(null, null);
                        }
                    }
                }
                if (pair == null) {
                    inlineResult.b(inlineTag, invalidAdError);
                } else if (pair.first == null && pair.second == null) {
                    inlineResult.b(inlineTag, io.bidmachine.iab.vast.j_2.h);
                } else {
                    ArrayList chainUrls = new ArrayList<>();
                    ArrayList linearUrls = new ArrayList<>();
                    ArrayList companionUrls = new ArrayList<>();
                    EnumMap eventMap = new EnumMap<>(io.bidmachine.iab.vast.a_2.class);
                    ArrayList extensionTags = new ArrayList<>();
                    io.bidmachine.iab.vast.tags.e_2 firstExtension = null;
                    if (!chain.empty()) {
                        // Stack iterates from bottom to top, so URLs are gathered from the
                        // outermost wrapper first and the inline tag last.
                        for (io.bidmachine.iab.vast.tags.a_2 tag : chain) {
                            if (tag == null) {
                                continue;
                            }
                            ArrayList tagUrls = tag.e;
                            if (tagUrls != null) {
                                chainUrls.addAll(tagUrls);
                            }
                            ArrayList tagCreatives = tag.c;
                            if (tagCreatives != null) {
                                int creativeCount = tagCreatives.size();
                                for (int i = 0; i < creativeCount; i++) {
                                    io.bidmachine.iab.vast.tags.i creative = (io.bidmachine.iab.vast.tags.i) tagCreatives.get(i);
                                    if (creative == null) {
                                        continue;
                                    }
                                    io.bidmachine.iab.vast.tags.h_2 content = creative.c;
                                    if (content instanceof io.bidmachine.iab.vast.tags.m_2) {
                                        io.bidmachine.iab.vast.tags.m_2 linear = (io.bidmachine.iab.vast.tags.m_2) content;
                                        io.bidmachine.iab.vast.tags.s_2 clicks = linear.e;
                                        if (clicks != null) {
                                            ArrayList clickUrls = clicks.d;
                                            if (clickUrls != null) {
                                                linearUrls.addAll(clickUrls);
                                            }
                                        }
                                        Map events = linear.f;
                                        if (events != null && !events.isEmpty()) {
                                            for (Map.Entry entry : (Set<Map.Entry>) events.entrySet()) {
                                                io.bidmachine.iab.vast.a_2 event = (io.bidmachine.iab.vast.a_2) entry.getKey();
                                                List urls = (List) eventMap.get(event);
                                                if (urls == null) {
                                                    urls = new ArrayList<>();
                                                    eventMap.put(event, urls);
                                                }
                                                urls.addAll((Collection) entry.getValue());
                                            }
                                        }
                                    } else if (content instanceof io.bidmachine.iab.vast.tags.f_2) {
                                        ArrayList companions = ((io.bidmachine.iab.vast.tags.f_2) content).c;
                                        int companionCount = companions.size();
                                        for (int c = 0; c < companionCount; c++) {
                                            io.bidmachine.iab.vast.tags.g_2 companion = (io.bidmachine.iab.vast.tags.g_2) companions.get(c);
                                            // Only companions with e, c and d all null give their
                                            // trackers to the shared companion list.
                                            if (companion.e == null && companion.c == null && companion.d == null) {
                                                ArrayList companionTrackers = companion.g;
                                                if (companionTrackers != null) {
                                                    companionUrls.addAll(companionTrackers);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            ArrayList extensions = tag.d;
                            if (extensions != null) {
                                int extensionCount = extensions.size();
                                for (int i = 0; i < extensionCount; i++) {
                                    io.bidmachine.iab.vast.tags.j_2 extension = (io.bidmachine.iab.vast.tags.j_2) extensions.get(i);
                                    if (extension instanceof io.bidmachine.iab.vast.tags.e_2) {
                                        // Only the first e_2 extension found along the chain is
                                        // kept; every d_2 extension is collected.
                                        if (firstExtension == null) {
                                            firstExtension = (io.bidmachine.iab.vast.tags.e_2) extension;
                                        }
                                    } else if (extension instanceof io.bidmachine.iab.vast.tags.d_2) {
                                        extensionTags.add((io.bidmachine.iab.vast.tags.d_2) extension);
                                    }
                                }
                            }
                        }
                    }
                    VastAd vastAd = new VastAd((io.bidmachine.iab.vast.tags.m_2) pair.first,
                            (io.bidmachine.iab.vast.tags.n_2) pair.second);
                    vastAd.e = chainUrls;
                    ArrayList chainTrackers = new ArrayList<>();
                    if (!chain.empty()) {
                        for (io.bidmachine.iab.vast.tags.a_2 tag : chain) {
                            if (tag != null) {
                                ArrayList trackers = tag.f;
                                if (trackers != null) {
                                    chainTrackers.addAll(trackers);
                                }
                            }
                        }
                    }
                    vastAd.f = chainTrackers;
                    vastAd.g = linearUrls;
                    vastAd.h = companionUrls;
                    vastAd.i = eventMap;
                    ArrayList companionEntries = new ArrayList<>();
                    // Companion entries come only from the inline tag, not from the wrappers in
                    // the chain.
                    ArrayList inlineCreatives = inlineTag.c;
                    if (inlineCreatives != null) {
                        int creativeCount = inlineCreatives.size();
                        for (int i = 0; i < creativeCount; i++) {
                            io.bidmachine.iab.vast.tags.i creative = (io.bidmachine.iab.vast.tags.i) inlineCreatives.get(i);
                            if (creative == null) {
                                continue;
                            }
                            io.bidmachine.iab.vast.tags.h_2 content = creative.c;
                            if (content instanceof io.bidmachine.iab.vast.tags.f_2) {
                                companionEntries.addAll(((io.bidmachine.iab.vast.tags.f_2) content).c);
                            }
                        }
                    }
                    vastAd.d = companionEntries;
                    vastAd.j = firstExtension;
                    vastAd.k = extensionTags;
                    inlineResult.c = vastAd;
                }
                if (inlineResult.c != null) {
                    return inlineResult;
                }
                io.bidmachine.iab.vast.h_2.g((ArrayList) inlineResult.b, null);
                if (parent != null) {
                    if (inlineResult.a) {
                        io.bidmachine.iab.vast.j_2 error = (io.bidmachine.iab.vast.j_2) inlineResult.d;
                        result.b(parent, error != null ? error : defaultError);
                    }
                } else {
                    result.d = (io.bidmachine.iab.vast.j_2) inlineResult.d;
                }
            } else if (adTag instanceof io.bidmachine.iab.vast.tags.t_2 && options.followWrappers) {
                io.bidmachine.iab.vast.tags.t_2 wrapperTag = (io.bidmachine.iab.vast.tags.t_2) adTag;
                androidx.room.i wrapperResult = new androidx.room.i(6, false);
                // The index only ever counts up here and starts at 0, so the limit of 5 applies to
                // every wrapper this holder follows across all recursion, siblings included, not
                // just to the current nesting depth.
                if (this.index >= 5) {
                    io.bidmachine.iab.vast.c_2.b("VastProcessor", "VAST wrapping exceeded max limit of %d", 5);
                    wrapperResult.b(wrapperTag, io.bidmachine.iab.vast.j_2.f);
                } else {
                    this.index++;
                    chain.push(wrapperTag);
                    io.bidmachine.iab.vast.j_2 loadError = io.bidmachine.iab.vast.j_2.e;
                    if (!TextUtils.isEmpty(wrapperTag.g)) {
                        boolean allowMultipleAds;
                        WrapperOptions wrapperOptions = new WrapperOptions(wrapperTag.l("followAdditionalWrappers"),
                                allowMultipleAds = wrapperTag.l("allowMultipleAds"), wrapperTag.l("fallbackOnNoAd"));
                        InputStream inputStream = null;
                        try {
                            URLConnection connection = new URL(wrapperTag.g).openConnection();
                            int responseCode = ((HttpURLConnection) connection).getResponseCode();
                            // Only 200 is parsed. 204 counts as "no ad"; any other code is a load
                            // error.
                            if (responseCode != 200) {
                                if (responseCode != 204) {
                                    wrapperResult.b(wrapperTag, loadError);
                                } else {
                                    io.bidmachine.iab.vast.c_2.b("VastProcessor", "Wrapper response code: 204");
                                    wrapperResult.b(wrapperTag, noAdError);
                                }
                            } else {
                                inputStream = connection.getInputStream();
                                io.bidmachine.iab.vast.tags.p_2 wrappedVast = f4_2.G(inputStream);
                                if (wrappedVast == null) {
                                    io.bidmachine.iab.vast.c_2.b("VastProcessor", "Invalid Vast");
                                    wrapperResult.b(wrapperTag, invalidAdError);
                                } else if (((ArrayList) wrappedVast.d).isEmpty()) {
                                    io.bidmachine.iab.vast.c_2.b("VastProcessor", "Vast has no ad");
                                    wrapperResult.b(wrapperTag, noAdError);
                                } else if (((ArrayList) wrappedVast.d).size() > 1 && !allowMultipleAds) {
                                    wrapperResult.b(wrapperTag, io.bidmachine.iab.vast.j_2.d);
                                } else {
                                    androidx.room.i nestedResult = resolveAds(wrapperTag, wrappedVast, wrapperOptions);
                                    nestedResult.a = false;
                                    wrapperResult = nestedResult;
                                }
                            }
                        } catch (MalformedURLException e) {
                            io.bidmachine.iab.vast.c_2.a.y("VastProcessor", e);
                            wrapperResult.b(wrapperTag, loadError);
                        } catch (ConnectTimeoutException | SocketTimeoutException | UnknownHostException | SSLException e) {
                            io.bidmachine.iab.vast.c_2.a.y("VastProcessor", e);
                            wrapperResult.b(wrapperTag, loadError);
                        } catch (IOException e) {
                            io.bidmachine.iab.vast.c_2.a.y("VastProcessor", e);
                            wrapperResult.b(wrapperTag, loadError);
                        } catch (Exception e) {
                            io.bidmachine.iab.vast.c_2.a.y("VastProcessor", e);
                            wrapperResult.b(wrapperTag, io.bidmachine.iab.vast.j_2.b);
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Exception e) {
                                    io.bidmachine.iab.vast.c_2.a.y("VastProcessor", e);
                                }
                            }
                        }
                    } else {
                        io.bidmachine.iab.vast.c_2.b("VastProcessor", "VASTAdTagURI is null or empty");
                        wrapperResult.b(wrapperTag, loadError);
                    }
                }
                if (wrapperResult.c != null) {
                    return wrapperResult;
                }
                io.bidmachine.iab.vast.h_2.g((ArrayList) wrapperResult.b, null);
                if (parent != null) {
                    if (wrapperResult.a) {
                        io.bidmachine.iab.vast.j_2 error = (io.bidmachine.iab.vast.j_2) wrapperResult.d;
                        result.b(parent, error != null ? error : defaultError);
                    } else {
                        result.b(parent, noAdError);
                    }
                } else {
                    result.d = noAdError;
                }
                // A failed first ad ends processing at once unless the options ask to continue
                // past failures.
                if (position == 0 && !options.continueOnFailure) {
                    return result;
                }
            }
            // drop every tag pushed since this ad was processed
            if (!chain.empty()) {
                int depth = chain.search(adTag);
                for (int i = 0; i < depth; i++) {
                    chain.pop();
                }
            }
        }
        // A nested call that neither succeeded nor recorded an error still reports "no ad" against
        // its parent.
        if (result.d == null && parent != null) {
            result.b(parent, noAdError);
        }
        return result;
    }

    /**
     * Replaces the countdown's flow with a new ticker of the same duration, held in index.
     */
    @Override
    public void reset() {
        CountdownState countdown = (CountdownState) this.primary;
        int duration = this.index;
        MutableStateFlow source = (MutableStateFlow) countdown.source;
        Flow flow = TickerFlows.create(duration, (CoroutineScope) countdown.scope, null);
        source.getClass();
        source.setValue(flow);
    }

    private final void noOp() {}

    public TaskHolder(int index, qi_2 first, qi_2 second) {
        this.dispatchType = 9;
        this.index = index;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Index holds the 16-bit sync code that findSyncByteOffset compares against.
     */
    public TaskHolder(com.google.android.gms.internal.ads.d1_2 streamInfo, int index) {
        this.dispatchType = 2;
        this.primary = streamInfo;
        this.index = index;
        this.secondary = new com.google.android.gms.internal.ads.b1_2(0);
    }

    /**
     * A null list becomes the shared empty list; otherwise callers get a read-only view.
     */
    public TaskHolder(int id, String name, int index, ArrayList list, byte[] secondary) {
        this.dispatchType = 4;
        this.index = index;
        this.primary = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.secondary = secondary;
    }

    public TaskHolder(io.bidmachine.rendering.model.engagedclick.EngagedClickConfig config) {
        this.dispatchType = 22;
        config.getClass();
        io.bidmachine.rendering.model.engagedclick.EngagedClickThresholds threshold = config.thresholds;
        // Falls back to 128 when the config has no threshold.
        this.index = threshold != null ? threshold.windowSize : 128;
        this.primary = LazyKt.lazy(io.bidmachine.rendering.internal.detector.engagedclick.ClickTaskManagerProvider.INSTANCE);
        this.secondary = LazyKt.lazy(new text.style.DispatchLambda(this, 27));
    }

    /**
     * The wrapper counter starts at 0 and the chain stack starts empty.
     */
    public TaskHolder(io.bidmachine.iab.vast.h_2 processor, io.bidmachine.iab.vast.processor.a_2 picker) {
        this.dispatchType = 17;
        this.index = 0;
        this.primary = picker;
        this.secondary = new Stack<>();
    }

    /**
     * -1 marks the floor-lookup cursor as not yet positioned.
     */
    public TaskHolder(androidx.core.view.g_2 secondary) {
        this.dispatchType = 1;
        this.primary = new SparseArray<>();
        this.secondary = secondary;
        this.index = -1;
    }

    public TaskHolder(io.bidmachine.media3.exoplayer.analytics.c_2 secondary) {
        this.dispatchType = 20;
        this.primary = new SparseArray<>();
        this.secondary = secondary;
        this.index = -1;
    }

    public TaskHolder(int index, io.bidmachine.media3.common.util.q_2 adjuster) {
        this.dispatchType = 21;
        this.index = index;
        this.primary = adjuster;
        this.secondary = new io.bidmachine.media3.common.util.l_2();
    }

    public TaskHolder(io.bidmachine.media3.datasource.g_2 source) {
        this.dispatchType = 19;
        OptionSet optionSet = new OptionSet();
        optionSet.policy = new io.bidmachine.media3.exoplayer.upstream.e_2(10);
        this.secondary = optionSet;
        this.primary = source;
        this.index = 1;
    }
}
