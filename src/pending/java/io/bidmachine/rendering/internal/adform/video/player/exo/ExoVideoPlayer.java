package io.bidmachine.rendering.internal.adform.video.player.exo;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import ads.internal.p1_2;

import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.z5_2;

import io.bidmachine.media3.common.c_2;
import io.bidmachine.media3.common.q_2;
import io.bidmachine.media3.common.s_2;
import io.bidmachine.media3.common.t_2;
import io.bidmachine.media3.common.u_2;
import io.bidmachine.media3.common.util.a_2;
import io.bidmachine.media3.common.util.p_2;
import io.bidmachine.media3.common.w_2;
import io.bidmachine.media3.common.x_2;
import io.bidmachine.media3.exoplayer.analytics.e_2;
import io.bidmachine.media3.exoplayer.h0_2;
import io.bidmachine.media3.exoplayer.i0_2;
import io.bidmachine.media3.exoplayer.j_2;
import io.bidmachine.media3.exoplayer.m0_2;
import io.bidmachine.media3.exoplayer.r_2;
import io.bidmachine.media3.ui.y_2;
import io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer;
import io.bidmachine.rendering.internal.adform.video.player.ProgressTask;
import io.bidmachine.rendering.utils.taskmanager.MainThreadTasks;
import io.bidmachine.util.Cancellable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import wc.d0;
import wc.f0_2;
import wc.y0_2;

/**
 * Video player built on the bundled media3 player. Its view has no on-screen controls, so playback
 * is driven only through this class.
 */
public final class ExoVideoPlayer extends BaseVideoPlayer {
    public final r_2 player;
    public final y_2 playerView;

    public ExoVideoPlayer(Context context) {
        super(context);
        j_2 builder = new j_2(context);
        c_2 renderersFactory = new c_2(3);
        a_2.i(!builder.t);
        builder.i = renderersFactory;
        a_2.i(!builder.t);
        builder.t = true;
        r_2 player = new r_2(builder);
        ExoPlayerListener listener = new ExoPlayerListener(this);
        player.m.a(listener);
        this.player = player;
        y_2 playerView = new y_2(context);
        playerView.setPlayer(this.player);
        // Without built-in controls, user taps cannot change playback behind this class's back.
        playerView.setUseController(false);
        this.playerView = playerView;
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final long getCurrentPosition() {
        return this.player.h();
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void setVolume(float f) {
        r_2 player = this.player;
        player.P();
        float allowedRange = io.bidmachine.media3.common.util.r_2.g(f, 0.0f, 1.0f);
        // An unchanged volume returns early, so no internal message or listener event is sent for
        // it.
        if (player.Z == allowedRange) {
            return;
        }
        player.Z = allowedRange;
        player.l.h.a(32, allowedRange).b();
        player.m.e(22, new com.google.android.exoplayer2.r_2(allowedRange, 1));
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void seekTo(long j) {
        r_2 player = this.player;
        player.B(j, player.g(), false);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final long getDuration() {
        return this.player.m();
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void setDataSource(Uri videoUri) {
        b1_2 dataSourceFactory = new b1_2();
        d0 emptyExtractorsFactory = f0_2.b;
        y0_2 emptyImmutableList = y0_2.e;
        List emptyList = Collections.EMPTY_LIST;
        y0_2 emptySet = y0_2.e;
        io.bidmachine.media3.common.r_2 liveConfigurationBuilder = new io.bidmachine.media3.common.r_2();
        u_2 requestMetadata = u_2.a;
        t_2 localConfiguration = new t_2(videoUri, null, null, emptyList, emptySet, -9223372036854775807L);
        w_2 fromUri = new w_2("", new q_2(dataSourceFactory), localConfiguration, new s_2(liveConfigurationBuilder), io.bidmachine.media3.common.y_2.B, requestMetadata);
        r_2 player = this.player;
        y0_2 mediaItems = f0_2.H(fromUri);
        player.P();
        ArrayList mediaSources = new ArrayList<>();
        // Only one item is built above, so this loop runs once.
        for (int i = 0; i < mediaItems.d; i++) {
            mediaSources.add(player.r.b((w_2) mediaItems.get(i)));
        }
        player.P();
        player.l(player.h0);
        player.h();
        player.I++;
        ArrayList arrayList = player.p;
        // Any previous playlist is replaced, not appended to. Entries are removed from the end so
        // earlier indices stay valid while removing.
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            for (int i = size - 1; i >= 0; i--) {
                arrayList.remove(i);
            }
            // Rebuild the shuffle order without the removed entries.
            io.bidmachine.media3.exoplayer.source.b1_2 shuffleOrder = player.M;
            int[] iArr = shuffleOrder.b;
            int[] iArr2 = new int[iArr.length - size];
            int i2 = 0;
            for (int i3 = 0; i3 < iArr.length; i3++) {
                int i4 = iArr[i3];
                // Entries pointing into the removed range are dropped and higher ones shift down
                // by size. Negative entries are kept as they are. Example: size 2 and order
                // [3,0,2,1] become [1,0].
                if (i4 < 0 || i4 >= size) {
                    iArr2[i3 - i2] = i4 >= 0 ? i4 - size : i4;
                } else {
                    i2++;
                }
            }
            // Seeding from the old generator keeps later shuffles reproducible from the first
            // seed.
            player.M = new io.bidmachine.media3.exoplayer.source.b1_2(iArr2, new Random(shuffleOrder.a.nextLong()));
        }
        ArrayList arrayList2 = new ArrayList();
        for (int i5 = 0; i5 < mediaSources.size(); i5++) {
            h0_2 holder = new h0_2((io.bidmachine.media3.exoplayer.source.a_2) mediaSources.get(i5), player.q);
            arrayList2.add(holder);
            // New entries are inserted at the same indices as their sources, keeping the item
            // order.
            arrayList.add(i5, new io.bidmachine.media3.exoplayer.q_2(holder.b, holder.a));
        }
        player.M = player.M.a(arrayList2.size());
        m0_2 timeline = new m0_2(arrayList, player.M);
        boolean isEmpty = timeline.p();
        int maskingPlaybackState = 4;
        int windowCount = timeline.d;
        if (!isEmpty && -1 >= windowCount) {
            throw new p1_2(4);
        }
        int windowIndex = timeline.a(player.H);
        i0_2 playbackInfo = player.v(player.h0, timeline, player.w(timeline, windowIndex, -9223372036854775807L));
        int currentState = playbackInfo.e;
        // With no window or current state 1, the current state is kept. Otherwise it is 2 if the
        // index lies inside a non-empty timeline, else 4.
        if (windowIndex != -1 && currentState != 1) {
            if (!timeline.p() && windowIndex < windowCount) {
                maskingPlaybackState = 2;
            }
        } else {
            maskingPlaybackState = currentState;
        }
        i0_2 newPlaybackInfo = r_2.u(playbackInfo, maskingPlaybackState);
        player.l.h.a(17, new io.bidmachine.media3.exoplayer.t_2(arrayList2, player.M, windowIndex, io.bidmachine.media3.common.util.r_2.L(-9223372036854775807L))).b();
        player.N(newPlaybackInfo, 0, !player.h0.b.a.equals(newPlaybackInfo.b.a) && !player.h0.a.p(), 4, player.i(newPlaybackInfo), -1, false);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final float getVolume() {
        r_2 player = this.player;
        player.P();
        return player.Z;
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void release() {
        // Cleared first, so errors raised during teardown reach no callback.
        this.callback = null;
        z5_2 audioFocus = this.audioFocus;
        ((AtomicBoolean) audioFocus.d).set(false);
        AudioManager audioManager = (AudioManager) audioFocus.b;
        // Give up audio focus only if it is currently held.
        if (audioManager != null && ((AtomicBoolean) audioFocus.c).compareAndSet(true, false)) {
            // Abandoning focus may throw. It is ignored so the rest of the release still runs.
            try {
                audioManager.abandonAudioFocusRequest((AudioFocusRequest) ((xh.u_2) audioFocus.f).getValue());
            } catch (Throwable unused) {
            }
        }
        ProgressTask progressTask = this.progressTask;
        // The task is deactivated, cancelled if possible and unposted before the player goes away,
        // so no progress tick reads a released player.
        AtomicBoolean atomicBoolean = (AtomicBoolean) progressTask.active;
        atomicBoolean.set(false);
        try {
            if ((Object) progressTask instanceof Cancellable) {
                ((Cancellable) (Object) progressTask).cancel(true);
            }
        } catch (Throwable unused) {
        }
        MainThreadTasks.handler.removeCallbacks(progressTask);
        r_2 player = this.player;
        String str = Integer.toHexString(System.identityHashCode(player));
        HashSet hashSet = x_2.a;
        String str2;
        synchronized (x_2.class) {
            str2 = x_2.b;
        }
        StringBuilder sb = new StringBuilder("Release ");
        sb.append(str);
        sb.append(" [AndroidXMedia3/1.7.1] [");
        sb.append(io.bidmachine.media3.common.util.r_2.b);
        sb.append("] [");
        sb.append(str2);
        sb.append("]");
        a_2.s("ExoPlayerImpl", sb.toString());
        player.P();
        player.B.o();
        player.C.d(false);
        player.D.d(false);
        io.bidmachine.media3.exoplayer.w_2 internalPlayer = player.l;
        boolean released;
        synchronized (internalPlayer) {
            // A release message is sent only if the playback thread is still alive. A dead thread
            // counts as already released.
            if (!internalPlayer.D && internalPlayer.j.getThread().isAlive()) {
                internalPlayer.h.e(7);
                internalPlayer.w0(new com.google.android.exoplayer2.d0(internalPlayer, 2), internalPlayer.u);
                released = internalPlayer.D;
            } else {
                released = true;
            }
        }
        // If the internal release did not finish, listeners get an error event before they are
        // cleared.
        if (!released) {
            player.m.e(10, new io.bidmachine.core.j_2(6));
        }
        player.m.d();
        player.j.a.removeCallbacksAndMessages(null);
        io.bidmachine.media3.exoplayer.upstream.d_2 bandwidthMeter = player.u;
        e_2 analyticsCollector = player.s;
        // Removing from a CopyOnWriteArrayList during iteration is allowed, because the iterator
        // walks a snapshot.
        CopyOnWriteArrayList copyOnWriteArrayList = bandwidthMeter.c.a;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            io.bidmachine.media3.exoplayer.upstream.b_2 listener = (io.bidmachine.media3.exoplayer.upstream.b_2) it.next();
            if (listener.b == analyticsCollector) {
                listener.c = true;
                copyOnWriteArrayList.remove(listener);
            }
        }
        i0_2 playbackInfo = player.h0;
        if (playbackInfo.p) {
            player.h0 = playbackInfo.a();
        }
        i0_2 playbackState = r_2.u(player.h0, 1);
        player.h0 = playbackState;
        i0_2 resetInfo = playbackState.c(playbackState.b);
        player.h0 = resetInfo;
        resetInfo.q = resetInfo.s;
        player.h0.r = 0L;
        e_2 collector = player.s;
        p_2 handler = collector.h;
        a_2.j(handler);
        handler.c(new io.bidmachine.media3.exoplayer.analytics.d_2(collector, 0));
        player.A();
        Surface surface = player.R;
        // The field is nulled after release so a second call does not release the same surface
        // again.
        if (surface != null) {
            surface.release();
            player.R = null;
        }
        player.b0 = io.bidmachine.media3.common.text.c_2.b;
        // The view is detached last, after the player has stopped using its surface.
        this.playerView.setPlayer(null);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final boolean isPlaying() {
        r_2 player = this.player;
        // Being in state 3 alone is not enough. The two further checks must also pass before
        // playing is reported.
        if (player.o() == 3 && player.n()) {
            player.P();
            if (player.h0.n == 0) {
                return true;
            }
        }
        return false;
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void pause() {
        this.player.G(false);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void play() {
        this.player.G(true);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void prepare() {
        this.player.y();
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void stop() {
        r_2 player = this.player;
        player.P();
        player.K(null);
        Object obj = io.bidmachine.media3.common.text.c_2.b;
        y0_2 cues = y0_2.e;
        long j = player.h0.s;
        player.b0 = new io.bidmachine.media3.common.text.c_2(cues);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final View getView() {
        return this.playerView;
    }
}
