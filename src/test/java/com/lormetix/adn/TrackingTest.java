package com.lormetix.adn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.model.AdInfo;
import com.lormetix.adn.ref.ViewRef;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.sensor.OrientationSensor;
import com.lormetix.adn.click.TouchEvent;
import com.lormetix.adn.touch.TouchTracker;
import com.lormetix.adn.tracking.AdEventReporter;
import com.lormetix.adn.tracking.ViewVisibilityPoller;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.ReportEvent;
import com.lormetix.adn.web.AdViewController;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

/** Jobs 17, 18: the device's orientation once per session; an ad view's visibility per frame and touches; performance events. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset(null);
        com.lormetix.adn.startup.SdkManager.getInstance().init(app, "app-42", false);
    }

    @Test
    public void visibilityIsReportedOnEveryFrame() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View adView = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(adView, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> seen = new ArrayList<>();
        AdResponse2 ad = new AdResponse2("app-42", "open-1", AdInfo.APPOPEN, new JSONObject(), new JSONObject(), new JSONObject());
        ViewVisibilityPoller poller = new ViewVisibilityPoller(ad, new ViewRef(adView), new AdViewController.VisibilityCallback() {
            @Override
            public void onVisible() {
                seen.add("visible");
            }

            @Override
            public void onHidden() {
                seen.add("hidden");
            }
        });
        // two frames: the ad view shown, then gone
        assertFalse(poller.onTick(16));
        adView.setVisibility(View.GONE);
        assertFalse(poller.onTick(32));
        assertEquals("[visible, hidden]", seen.toString());
    }

    @Test
    public void orientationIsComputedFromOneReadingOfEachSensor() {
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(manager);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadow.addSensor(accelerometer);
        shadow.addSensor(magnetometer);

        OrientationSensor sensor = new OrientationSensor(app);
        assertArrayEquals(new int[] {-999, -999, -999}, sensor.getAngles());
        sensor.start();
        // lying flat, top of the device pointing north
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0f, 0f, 9.81f}).build());
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[] {0f, 22f, -40f}).build());
        assertArrayEquals(new int[] {0, 0, 0}, sensor.getAngles());
        assertFalse(sensor.isActive());
    }

    @Test
    public void performanceStagesOfAnAdAreReported() throws Exception {
        AdResponse2 ad = new AdResponse2("app-42", "open-1", AdInfo.APPOPEN, new JSONObject()
                .put("main_asset", new JSONObject().put("id", "m1")).put("priority", 2),
                new JSONObject(), new JSONObject());
        AdEventReporter reporter = new AdEventReporter(ad, 5);
        reporter.reportLoadBegin();
        reporter.recordEvent(12);
        reporter.recordEvent(40);
        reporter.recordEvent(7);
        reporter.reportTimedEnd(1000);
        List<String> events = new ArrayList<>();
        for (Object event : EventDispatcher.pendingEvents) {
            JSONObject json = ((ReportEvent) event).toJson();
            events.add(json.getInt("eid") + ":" + json.optInt("code") + ":" + json.getJSONObject("ext"));
        }
        assertEquals("6000900:2:{\"placement_id\":\"open-1\",\"format\":5,\"adgroup_id\":\"0\",\"promo\":0,\"campaign_id\":\"m1\",\"source_id\":\"0\"}",
                events.get(0));
        assertTrue(events.get(1).startsWith("6000904:2:") && events.get(1).contains("\"value\":3,\"max_value\":40"));
        assertTrue(events.get(2).startsWith("6000905:2:") && events.get(2).contains("\"value\":1000"));
    }

    @Test
    public void touchesOnAnAdViewAreAddedToTheClickInfo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View adView = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(adView, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        TouchTracker tracker = new TouchTracker(adView, TouchEvent::new, 0);
        TouchEvent touch = new TouchEvent();
        tracker.recordTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0), touch);
        tracker.recordTouch(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 12, 22, 0), touch);
        assertEquals("10,20,12,22", touch.downX + "," + touch.downY + "," + touch.upX + "," + touch.upY);

        TouchEvent info = tracker.createInfo();
        assertEquals("100x100 1.00 1", info.viewWidth + "x" + info.viewHeight + " " + info.visibleRatio + " " + info.visibleFlag);
        assertTrue(info.sinceUp != null && info.sinceDown != null);
        // the touch is used once
        assertEquals(null, tracker.createInfo().sinceUp);
    }
}
