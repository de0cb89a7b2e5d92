package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.emoji2.text.l_2;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.j1_2;

import app.core.PeriodId;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2;

import java.lang.reflect.Proxy;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import v3.WebViewManager;
import wc.ListBuilder;

/** Role 2 tracks the player's period queue; role 1 shuts the font pool down when no provider is found. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void periodQueueNeedsPlayerAndKeepsHeadOnEmptyQueue() {
        WebViewManager collector = new WebViewManager();
        j1_2 owner = new j1_2();
        owner.c = collector;
        PeriodId head = new PeriodId("p0", 1);
        PeriodId target = new PeriodId("p1", 2);
        TaskRunnable noPlayer = new TaskRunnable(owner, new ListBuilder().add(head), target, 2);
        assertThrows(NullPointerException.class, noPlayer::run);
        assertNull(collector.tracker.headPeriod);

        collector.player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(),
                new Class<?>[] {Player.class}, (p, m, a) -> null);
        new TaskRunnable(owner, new ListBuilder().add(head), target, 2).run();
        assertSame(head, collector.tracker.headPeriod);
        assertSame(target, collector.tracker.targetPeriod);
        assertSame(head, collector.tracker.currentPeriod);
        new TaskRunnable(owner, new ListBuilder(), null, 2).run();
        assertTrue(collector.tracker.queueSnapshot.isEmpty());
        assertSame(head, collector.tracker.headPeriod);
    }

    @Test
    public void missingFontProviderShutsThePoolDown() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new TaskRunnable(new l_2(), new e_2(), pool, 1).run();
        assertTrue(pool.isShutdown());
        assertEquals(1, new TaskRunnable(null, "", 1, null).taskId);
    }
}
