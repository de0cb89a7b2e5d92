package com.lormetix.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.activity.AdHostActivity;
import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.ads.appopen.AppOpenAdListener;
import com.lormetix.adn.ads.rewarded.RewardItem;
import com.lormetix.adn.appopen.AppOpenAd;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A template (native/DSL) ad: built into views, bound to the ad's data, clicked, closed, its views reused. */
@RunWith(RobolectricTestRunner.class)
public class TemplateAdTest {
    private final AdServiceStandIn service = new AdServiceStandIn();
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        service.start();
        SdkTestSupport.reset(service);
        assertEquals("success", TestAds.start(app));
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(800, 0));
    }

    @After
    public void tearDown() throws Exception {
        service.stop();
    }

    private ActivityController<AdHostActivity> show(String placementId) throws Exception {
        calls.clear();
        AppOpenAd ad = new AppOpenAd(app, placementId);
        ad.loadAd(new AdConfig(), new AppOpenAdListener() {
            public void onAdLoaded(LormeTixAd a) { calls.add("loaded"); }
            public void onAdFailed(LormeTixAdError e) { calls.add("failed"); }
            public void onAdShowFailed(LormeTixAd a, LormeTixAdError e) { calls.add("showFailed"); }
            public void onAdImpression(LormeTixAd a) { calls.add("impression"); }
            public void onAdClicked(LormeTixAd a) { calls.add("clicked"); }
            public void onAdDismissed(LormeTixAd a) { calls.add("dismissed"); }
            public void onUserEarnedReward(LormeTixAd a, RewardItem r) { }
        });
        SdkTestSupport.await(() -> calls.contains("loaded"));
        ad.showAd();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AdHostActivity.class, intent).setup();
    }

    /** A campaign with a template {@code name} v{@code version} whose root box holds {@code nodes}. */
    private static JSONObject ad(String name, int version, String nodes) throws Exception {
        return new JSONObject().put("render_mode", 1).put("template", new JSONObject("{\"name\":\"" + name + "\",\"version\":" + version
                + ",\"root\":{\"type\":\"4\",\"name\":\"root\",\"attrs\":{\"3\":-1,\"4\":-1},\"children\":[" + nodes + "]}}"));
    }

    private static ViewGroup root(ActivityController<AdHostActivity> host) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) host.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** Android's part: the screen is measured and laid out (320 x 470 px). */
    private static void layOut(ActivityController<AdHostActivity> host) {
        View decor = host.get().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 320, 470);
    }

    private static final String BOXES = "{\"type\":\"1\",\"name\":\"t\",\"attrs\":{\"1\":\"${title}\",\"3\":\"50%\",\"4\":\"10%\"}},"
            + "{\"type\":\"5\",\"name\":\"s\",\"attrs\":{\"3\":-1,\"4\":300,\"7\":60},\"children\":["
            + "{\"type\":\"1\",\"name\":\"half\",\"attrs\":{\"1\":\"a\",\"4\":\"50%\"}},"
            + "{\"type\":\"1\",\"name\":\"low\",\"attrs\":{\"1\":\"b\",\"4\":400,\"7\":200}}]}";

    @Test
    public void textWithWordsAroundSeveralKeysIsBound() throws Exception {
        service.campaignExtras = ad("bind-card", 1, "{\"type\":\"1\",\"name\":\"t\",\"attrs\":{\"1\":\"Rated ${rating} by ${votes}\"}}")
                .put("rating", 4.5).put("votes", 120);
        ViewGroup root = root(show("native-bind"));
        SdkTestSupport.await(() -> "Rated 4.5 by 120".contentEquals(((TextView) root.getChildAt(0)).getText()));
    }

    @Test
    public void percentWidthsAndHeightsAreSharesOfTheParentsWidthAndHeight() throws Exception {
        service.campaignExtras = ad("box-card", 1, BOXES);
        ViewGroup root = root(show("native-box"));
        ViewGroup.LayoutParams text = root.getChildAt(0).getLayoutParams();
        assertEquals("160x47", text.width + "x" + text.height);
        View half = ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0);
        assertEquals(150, half.getLayoutParams().height);
    }

    @Test
    public void scrollBoxScrollsItsChildren() throws Exception {
        service.campaignExtras = ad("scroll-card", 1, BOXES);
        ActivityController<AdHostActivity> host = show("native-scroll");
        layOut(host);
        View scroll = root(host).getChildAt(1);
        assertEquals(300, scroll.getHeight());
        assertTrue(scroll.canScrollVertically(1));
    }

    @Test
    public void gridRowsGetTheirTopSpacingByRow() throws Exception {
        String item = "{\"type\":\"1\",\"name\":\"i\",\"attrs\":{\"1\":\"i\",\"4\":40}}";
        service.campaignExtras = ad("grid-card", 1, "{\"type\":\"8\",\"name\":\"g\",\"attrs\":{\"3\":300,\"4\":400,\"54\":2,\"55\":[4,6,10,12]},"
                + "\"children\":[" + item + "," + item + "," + item + "," + item + "]}");
        ActivityController<AdHostActivity> host = show("native-grid");
        layOut(host);
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) root(host).getChildAt(0);
        List<Integer> tops = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            tops.add(grid.getLayoutManager().getTopDecorationHeight(grid.getChildAt(i)));
        }
        assertEquals("[10, 10, 6, 6]", tops.toString());
    }

    @Test
    public void reusedTreeShowsOnlyTheNewAdsValuesAndAnotherVersionIsBuiltAnew() throws Exception {
        String nodes = "{\"type\":\"1\",\"name\":\"t\",\"attrs\":{\"1\":\"${title}\"}},{\"type\":\"1\",\"name\":\"d\",\"attrs\":{\"1\":\"${description}\"}}";
        service.campaignExtras = ad("bar-card", 3, nodes).put("title", "One").put("description", "First");
        ActivityController<AdHostActivity> first = show("native-r1");
        ViewGroup root = root(first);
        SdkTestSupport.await(() -> "First".contentEquals(((TextView) root.getChildAt(1)).getText()));
        first.pause().stop().destroy();

        service.campaignExtras = ad("bar-card", 3, nodes).put("title", "Two");
        ActivityController<AdHostActivity> second = show("native-r2");
        assertTrue(root(second) == root);
        SdkTestSupport.await(() -> "Two".contentEquals(((TextView) root.getChildAt(0)).getText()));
        assertEquals("", ((TextView) root.getChildAt(1)).getText().toString());
        second.pause().stop().destroy();

        service.campaignExtras = ad("bar-card", 4, nodes + ",{\"type\":\"1\",\"name\":\"n\",\"attrs\":{\"1\":\"New\"}}");
        assertEquals(3, root(show("native-r3")).getChildCount());
    }

    @Test
    public void templateAdIsBuiltBoundClickedClosedAndItsViewsReused() throws Exception {
        ActivityController<AdHostActivity> host = show("native-1");
        ViewGroup root = (ViewGroup) ((ViewGroup) ((ViewGroup) host.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        SdkTestSupport.await(() -> "Ad 0 for native-1".contentEquals(((TextView) root.getChildAt(0)).getText()));
        View cta = root.getChildAt(1);
        assertEquals("Install", ((TextView) cta).getText().toString());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cta.getLayoutParams();
        assertEquals(80, lp.topMargin);
        assertEquals(120, lp.width);
        SdkTestSupport.await(() -> calls.contains("impression"));
        // the ad's sound track (cached at load) plays while it shows; the click carries its touch
        java.lang.reflect.Field field = AdHostActivity.class.getDeclaredField("screen");
        field.setAccessible(true);
        com.lormetix.adn.web.TemplateAdScreen screen = (com.lormetix.adn.web.TemplateAdScreen) field.get(host.get());
        SdkTestSupport.await(() -> screen.audio.getState() == 3);

        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            host.get().getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 46, 100, 0));
        }
        SdkTestSupport.await(() -> calls.contains("clicked") && service.paths.contains("/track/click?p=native-1"));
        assertEquals("46,100", screen.touches.provider.createInfo().upX + "," + screen.touches.provider.createInfo().upY);
        root.getChildAt(2).performClick();
        assertTrue(host.get().isFinishing());
        host.pause().stop().destroy();
        SdkTestSupport.await(() -> calls.contains("dismissed") && screen.audio.mediaPlayer == null);

        // the next ad of the same template takes the cached views
        ActivityController<AdHostActivity> again = show("native-2");
        ViewGroup reused = (ViewGroup) ((ViewGroup) ((ViewGroup) again.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertTrue(reused == root);
        SdkTestSupport.await(() -> calls.contains("impression"));
        assertFalse(calls.contains("showFailed"));
    }
}
