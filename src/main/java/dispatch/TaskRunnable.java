/*
 * Holds a taskId and three untyped argument slots, and run() casts the slots to the types that
 * taskId's branch expects before making that branch's call. The three constructors fill the slots
 * in different orders, so which slot a value lands in depends on the constructor used. Most
 * branches only forward to one static method. The font provider branch (1), the period queue
 * branch (2) and the event and error branches (3, 4) do their work inline.
 */
package dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.w_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.l_2;
import androidx.emoji2.text.p_2;
import androidx.emoji2.text.q_2;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.j1_2;
import androidx.media3.exoplayer.r1;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import app.core.LocalFileHeader;
import app.core.PeriodId;

import com.applovin.impl.a1_2;
import com.applovin.impl.g1_2;
import com.applovin.impl.h1_2;
import com.applovin.impl.h3_2;
import com.applovin.impl.i;
import com.applovin.impl.i2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k5_2;
import com.applovin.impl.l4_2;
import com.applovin.impl.l5_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.t7;
import com.applovin.impl.u8;
import com.applovin.impl.w0_2;
import com.applovin.impl.w8_2;
import com.applovin.impl.x5_2;
import com.applovin.impl.y2_2;
import com.applovin.impl.z1_2;
import com.applovin.impl.z4_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.mbridge.msdk.config.component.common.util.d_2;
import com.mbridge.msdk.config.component.info.InfoCpt;
import com.moloco.sdk.internal.publisher.p0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import v3.ClickSuspendFunction;
import v3.EventCollector;
import v3.WebViewManager;

import wc.ListBuilder;
import wc.UniWebViewHolder;
import wc.BringToFrontLambda;

// Runs one of several deferred calls, selected by taskId.
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(); 0 to 28 have explicit cases, and every other value runs the
     * default branch.
     */
    public final int taskId;

    /**
     * Parameter order differs from the slot names: the first argument is stored in third and the
     * last in first, so callers must match the slot order that the branch reads.
     */
    public TaskRunnable(Object third, String second, int taskId, Object first) {
        this.taskId = taskId;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Fills the same slots positionally as second, third, first, with taskId last.
     */
    public TaskRunnable(Object second, Object third, Object first, int taskId) {
        this.taskId = taskId;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Typed per branch: run() casts them without checks, so a value of the wrong type fails with
     * ClassCastException only when the task runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixed to task 8, which passes adView and the two strings to a_2.n in the order first,
     * second, third.
     */
    public TaskRunnable(com.applovin.impl.adview.a_2 adView, String second, String third) {
        this.taskId = 8;
        this.first = adView;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Slots reach d_2.c in the order second, third, first.
                String secondArg = (String) this.second;
                String thirdArg = (String) this.third;
                d_2.c(secondArg, thirdArg, (String) this.first);
                return;
            case 1:
                l_2 source = (l_2) this.second;
                final e_2 callback = (e_2) this.third;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.first;
                // Any Throwable here, including the explicit exception when no provider is found,
                // goes to callback.M and the executor is shut down; on success the executor stays
                // open because the loader and the k_2 given to b() both hold it.
                try {
                    q_2 provider = p0_2.u(source.a);
                    if (provider != null) {
                        p_2 loader = (p_2) provider.a;
                        // Assigns f while holding loader.d, so the write is ordered with other
                        // code that locks d, and it is in place before b() runs.
                        synchronized (loader.d) {
                            loader.f = threadPoolExecutor;
                        }
                        provider.a.b(new k_2(callback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable throwable) {
                    callback.M(throwable);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 2:
                j1_2 owner = (j1_2) this.second;
                ListBuilder builder = (ListBuilder) this.third;
                PeriodId periodId = (PeriodId) this.first;
                EventCollector collector = owner.c;
                BringToFrontLambda queue = builder.build();
                WebViewManager webViewManager = (WebViewManager) collector;
                ClickSuspendFunction clickSuspendFunction = webViewManager.tracker;
                // Throws NullPointerException when the manager has no player, before any tracker
                // field is changed.
                Player player = Assertions.checkNotNull(webViewManager.player);
                UniWebViewHolder queueCopy = UniWebViewHolder.copyOf(queue);
                // Stored before findCurrentPeriod below, which reads queueSnapshot.
                clickSuspendFunction.queueSnapshot = queueCopy;
                // With an empty queue, headPeriod and targetPeriod keep their earlier values;
                // otherwise the head is element 0 and periodId must be non-null.
                if (!queue.isEmpty()) {
                    clickSuspendFunction.headPeriod = (PeriodId) queue.get(0);
                    clickSuspendFunction.targetPeriod = Assertions.checkNotNull(periodId);
                }
                // Computed only when unset, so an existing currentPeriod survives a queue update.
                if (clickSuspendFunction.currentPeriod == null) {
                    clickSuspendFunction.currentPeriod = ClickSuspendFunction.findCurrentPeriod(player, clickSuspendFunction.queueSnapshot, clickSuspendFunction.headPeriod, clickSuspendFunction.periodState);
                }
                // Runs on every call, whatever the queue size, after the fields above are updated.
                clickSuspendFunction.updateTimelines(player.getCurrentTimeline());
                return;
            case 3:
                r1 eventSource = (r1) this.second;
                // pair.first is unboxed to int, so a null first element throws
                // NullPointerException; the handler is reached through eventSource.b.h and must be
                // a WebViewManager.
                Pair pair = (Pair) this.third;
                ((WebViewManager) eventSource.b.h).onEvent(((Integer) pair.first).intValue(), (PeriodId) pair.second, (LocalFileHeader) this.first);
                return;
            case 4:
                r1 errorSource = (r1) this.second;
                // Same routing as case 3, but this.first is delivered as an Exception to onError.
                Pair errorPair = (Pair) this.third;
                ((WebViewManager) errorSource.b.h).onError(((Integer) errorPair.first).intValue(), (PeriodId) errorPair.second, (Exception) this.first);
                return;
            case 5:
                // Cases 5 to 28 only cast the slots and forward them to one static method each;
                // the order in which the slots are passed differs from case to case.
                WorkerUpdater.b((SettableFuture) this.second, (WorkManagerImpl) this.third, (WorkRequest) this.first);
                return;
            case 6:
                InfoCpt.h((InfoCpt) this.second, (AtomicBoolean) this.third, (com.mbridge.msdk.config.component.base.b_2) this.first);
                return;
            case 7:
                a1_2.b((a1_2) this.second, (w0_2) this.third, (Activity) this.first);
                return;
            case 8:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.first, (String) this.second, (String) this.third);
                return;
            case 9:
                g1_2.b((g1_2) this.second, (h1_2) this.third, (w_2) this.first);
                return;
            case 10:
                g1_2.a((g1_2) this.second, (List) this.third, (w_2) this.first);
                return;
            case 11:
                j2_2.b((j2_2) this.second, (i2_2) this.third, (List) this.first);
                return;
            case 12:
                // The slot order is swapped here: third is passed before second, as it also is in
                // cases 16, 23, 25 and 27.
                l4_2.b((l4_2) this.third, (String) this.second, (Runnable) this.first);
                return;
            case 13:
                l4_2.d((l4_2) this.second, (View) this.third, (List) this.first);
                return;
            case 14:
                MaxAdViewImpl.m((MaxAdViewImpl) this.second, (com.applovin.impl.mediation.ads.a_2.a_3) this.third, (i) this.first);
                return;
            case 15:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) this.second, (h3_2) this.third, (MaxAd) this.first);
                return;
            case 16:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.third, (String) this.second, (MaxError) this.first);
                return;
            case 17:
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl) this.second, (AppLovinAd) this.first, (AppLovinAdLoadListener) this.third);
                return;
            case 18:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.second, (AppLovinError) this.third, (AppLovinAdLoadListener) this.first);
                return;
            case 19:
                com.applovin.impl.sdk.d_2.a((com.applovin.impl.sdk.d_2) this.second, (com.applovin.impl.sdk.ad.b_2) this.third, (com.applovin.impl.sdk.d_2.b_2) this.first);
                return;
            case 20:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.second, (com.applovin.impl.sdk.network.d_2) this.third, (AppLovinPostbackListener) this.first);
                return;
            case 21:
                // first is passed uncast, so any object is accepted in that slot; third must be a
                // Long.
                o_2.a((o_2) this.second, (Long) this.third, this.first);
                return;
            case 22:
                ImageViewUtils.e((com.applovin.impl.sdk.l_2) this.second, (Bitmap) this.third, (ImageView) this.first);
                return;
            case 23:
                t7.b((com.applovin.impl.sdk.l_2) this.third, (String) this.second, (com.applovin.impl.sdk.ad.b_2) this.first);
                return;
            case 24:
                u8.d((u8) this.second, (com.applovin.impl.sdk.network.e_2) this.third, (AppLovinPostbackListener) this.first);
                return;
            case 25:
                w8_2.b((WebView) this.third, (String) this.second, (z4_2) this.first);
                return;
            case 26:
                x5_2.e((x5_2) this.second, (l5_2) this.third, (k5_2.a_2) this.first);
                return;
            case 27:
                y2_2.B((MaxAdReviewListener) this.third, (String) this.second, (MaxAd) this.first);
                return;
            case 28:
                z1_2.e((z1_2) this.second, (com.applovin.impl.b_2) this.third, (z4_2) this.first);
                return;
            // Reached by any taskId outside 0 to 28, so an unknown id runs z4_2.a and fails on the
            // casts unless the slots happen to fit.
            default:
                z4_2.a((z4_2) this.second, (Executor) this.third, (z4_2.b_2) this.first);
                return;
        }
    }
}
