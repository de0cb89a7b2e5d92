package falcon.modules.core.thirdparty.mediation.fsnads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** FsnAd as the game's scripts call it, over the game's activity. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "falcon.modules.core.thirdparty.mediation.fsnads")
public class FsnAdTest {
    private final List<String> events = new ArrayList<>();
    private Activity game;
    private FsnAd fsn;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        fsn = new FsnAd();
        fsn.SetNativeListener(new OnFsnNativeLoadListener() {
            @Override
            public void OnLoadingStarted() {
                events.add("started");
            }

            @Override
            public void OnLoadingCompleted(int errorCode, String errorMessage) {
                events.add("completed " + errorCode + " " + errorMessage);
            }

            @Override
            public void OnAdPaid(String adSource, String adUnitId, long valueMicros, String currencyCode) {
                events.add("paid " + adUnitId + " " + valueMicros + " " + currencyCode);
            }
        });
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void eachNativeTypeLoadsIsReadyForAnHourAndTellsItsRevenue() {
        for (int type = 0; type < 4; type++) {
            fsn.InitNative(type, 1, "unit-" + type, 3, 0);
            fsn.LoadNativeAd(game, type, 1, type == 3 ? "150" : null);
        }
        idle(0);

        for (int type = 0; type < 4; type++) {
            assertTrue(fsn.IsNativeAdReady(type));
            assertEquals(0.0015, fsn.GetLoadedRevenue(type), 1e-9);
        }
        assertEquals(List.of("started", "started", "started", "started",
                "completed 0 null", "completed 0 null", "completed 0 null", "completed 0 null"), events);

        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + Duration.ofHours(1).toMillis());
        for (int type = 0; type < 4; type++) {
            assertFalse(fsn.IsNativeAdReady(type));
        }
    }

    @Test
    public void eachTypeShowsItsLayoutReportsPaidAndCompletesOnClose() {
        int[][] shows = {{3, 0}, {0, 1}, {1, 2}, {2, 3}}; // {type, layout}
        for (int[] show : shows) {
            List<String> completed = new ArrayList<>();
            fsn.InitNative(show[0], 1, "unit-" + show[0], 1, 0);
            fsn.LoadNativeAd(game, show[0], 1);
            idle(0);
            fsn.ShowNativeAd(game, show[0], show[1], 0, 1, completed::add);
            idle(0);
            Dialog dialog = show[0] == 3 ? ShadowDialog.getLatestDialog() : hostedDialog();
            assertTrue(dialog.isShowing());
            assertTrue(events.contains("paid unit-" + show[0] + " 1500 USD"));

            idle(1000); // the count-down ends and the close shows
            dialog.findViewById(show[0] == 3 ? R.id.btnClose : R.id.iv_close).performClick();
            idle(0);
            assertFalse(dialog.isShowing());
            assertEquals(List.of(""), completed);
        }
    }

    /** Loads an ad of the type and shows it; returns the dialog it shows in. */
    private Dialog loadAndShow(int type, int openStore, int close, int[] weights, List<String> completed) {
        fsn.InitNative(type, 1, "unit-" + type, 3, 0);
        fsn.LoadNativeAd(game, type, 1);
        idle(0);
        fsn.ShowNativeAd(game, type, 0, openStore, close, weights, completed::add);
        idle(0);
        return type == 3 ? ShadowDialog.getLatestDialog() : hostedDialog();
    }

    private static int gravityOf(View view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    @Test
    public void closeTakesAPositionByTheGivenWeightsAwayFromTheOpenStore() {
        Dialog weighted = loadAndShow(0, 0, 0, new int[]{0, 0, 0, 5}, new ArrayList<>());
        idle(3000);
        assertEquals(Gravity.BOTTOM | Gravity.END, gravityOf(weighted.findViewById(R.id.iv_close)));
        assertEquals(Gravity.TOP | Gravity.END, gravityOf(weighted.findViewById(R.id.iv_openStore)));
        weighted.dismiss();

        Dialog unweighted = loadAndShow(0, 3, 3, new int[]{1, 1}, new ArrayList<>());
        idle(3000);
        assertEquals(Gravity.BOTTOM | Gravity.START, gravityOf(unweighted.findViewById(R.id.iv_close)));
    }

    @Test
    public void countDownTicksEachSecondThenShowsTheClose() {
        Dialog dialog = loadAndShow(2, 0, 1, null, new ArrayList<>());
        TextView count = dialog.findViewById(R.id.tv_countdown);
        View close = dialog.findViewById(R.id.iv_close);
        assertEquals("3", count.getText().toString());
        idle(1000);
        assertEquals("2", count.getText().toString());
        idle(1000);
        assertEquals("1", count.getText().toString());
        assertEquals(View.GONE, close.getVisibility());
        idle(1000);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_circle_countdown).getVisibility());
    }

    @Test
    public void openStoreAndCallToActionClicksCloseTheAdShortlyAfter() {
        List<String> completed = new ArrayList<>();
        Dialog openStore = loadAndShow(0, 0, 1, null, completed);
        View overlay = openStore.findViewById(R.id.iv_openStore);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        overlay.performClick();
        idle(700);
        assertTrue(openStore.isShowing());
        idle(100);
        assertFalse(openStore.isShowing());

        Dialog countDown = loadAndShow(2, 0, 1, null, completed);
        TextView cta = countDown.findViewById(R.id.cta);
        assertEquals("Install", cta.getText().toString());
        cta.performClick();
        idle(800);
        assertFalse(countDown.isShowing());
        assertEquals(List.of("", ""), completed);
    }

    @Test
    public void collapsibleSitsAtTheBottomLettingTouchesThroughAndClosesAfterDelayAndCountDown() {
        fsn.InitNative(3, 1, "unit-3", 2, 1);
        fsn.LoadNativeAd(game, 3, 1);
        idle(0);
        fsn.ShowNativeAd(game, 3, 0, 0, 0, null);
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, window.gravity);
        assertEquals(Math.round(350 * game.getResources().getDisplayMetrics().density), window.height);
        assertTrue((window.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0);

        View close = dialog.findViewById(R.id.btnClose);
        idle(2500);
        assertEquals(View.INVISIBLE, close.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    @Test
    public void hideClosesTheShownAdAndDestroyDropsTheLoadedOnes() {
        List<String> completed = new ArrayList<>();
        fsn.InitNative(0, 1, "unit-0", 1, 0);
        fsn.LoadNativeAd(game, 0, 1);
        Dialog dialog = loadAndShow(3, 0, 0, null, completed);

        fsn.HideNativeAd(3);
        idle(0);
        assertFalse(dialog.isShowing());
        assertEquals(List.of(""), completed);

        assertTrue(fsn.IsNativeAdReady(0));
        fsn.DestroyNativeAd();
        idle(0);
        assertFalse(fsn.IsNativeAdReady(0));

        // a load after the destroy keeps its ad
        fsn.LoadNativeAd(game, 0, 1);
        idle(0);
        assertTrue(fsn.IsNativeAdReady(0));
    }

    @Test
    public void showAndLoadReportWhyNothingCame() {
        List<String> completed = new ArrayList<>();
        fsn.ShowNativeAd(game, 1, 0, 0, 1, completed::add);
        fsn.LoadNativeAd(game, 0, 1);
        idle(0);
        assertEquals(List.of("No NATIVE_FAKE_CLOSE ad available"), completed);
        assertEquals(List.of("completed -1 NATIVE adUnitId is empty"), events);

        loadAndShow(3, 0, 0, null, completed);
        fsn.InitNative(3, 1, "unit-3", 3, 0);
        fsn.LoadNativeAd(game, 3, 1);
        idle(0);
        fsn.ShowNativeAd(game, 3, 0, 0, 0, completed::add);
        idle(0);
        assertEquals("Ad is already showing", completed.get(1));

        // a second show before the host activity comes up finds no ad
        List<String> twice = new ArrayList<>();
        fsn.InitNative(0, 1, "unit-0", 1, 0);
        fsn.LoadNativeAd(game, 0, 1);
        idle(0);
        fsn.ShowNativeAd(game, 0, 0, 0, 1, twice::add);
        fsn.ShowNativeAd(game, 0, 0, 0, 1, twice::add);
        idle(0);
        assertEquals(List.of("No NATIVE ad available"), twice);
    }

    /** Starts the FsnActivity that FsnAd asked for, as Android would, and returns its dialog. */
    private Dialog hostedDialog() {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(FsnActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(FsnActivity.class, intent).setup();
        return ShadowDialog.getLatestDialog();
    }
}
