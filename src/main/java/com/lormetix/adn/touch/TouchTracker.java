/*
 * Gathers touch and view metrics for a click report. recordTouch writes dp coordinates into the
 * given TouchEvent and stores timing, pressure and size in this tracker's TouchState, keyed by
 * view id in a static SparseArray. createInfo asks the wrapped provider for a TouchEvent and adds
 * elapsed times from that stored state, then removes it. It then fills view size, screen position,
 * visible size, visibility ratio and, when the cvic config allows, a visibility check. The view is
 * held weakly; once it is collected, the view-based fields are skipped.
 */
package com.lormetix.adn.touch;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.lormetix.adn.click.TouchEvent;
import com.lormetix.adn.click.ViewIds;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.unit.UnitConverter;
import com.lormetix.adn.visibility.WebResourceFilter;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class TouchTracker implements TouchInfoSource {

    // Last recorded touch state per view id, consumed by createInfo()
    public static final SparseArray touchStates = new SparseArray<>();
    /**
     * Static, so one read of the cvic value serves every tracker in the process.
     */
    public static Boolean cvicEnabled;
    public final TouchInfoSource provider;
    /**
     * One TouchState object is reused across gestures and stored in touchStates by reference, so
     * later events on this tracker change the stored entry.
     */
    public final TouchState state;
    public final WeakReference viewRef;
    /**
     * Used only as the third argument to WebResourceFilter.checkVisible.
     */
    public final int index;

    public TouchTracker(View view, TouchInfoSource provider, int index) {

        state = new TouchState();

        this.viewRef = new WeakReference<>(view);
        this.provider = provider;
        this.index = index;

    }

    @Override
    public TouchEvent createInfo() {
        TouchEvent info = provider.createInfo();
        View view = (View) viewRef.get();
        if (view == null)
            return info;

        int id = ViewIds.viewId(view);
        TouchState state = (TouchState) touchStates.get(id);
        // An upTime of 0 means the gesture is still open, so no timing fields are added and the
        // entry stays. Example: down at 1000 ms, up at 1120 ms and createInfo at 1500 ms give
        // sinceUp "380" and sinceDown "500".
        if (state != null && state.upTime != 0) {
            info.sinceUp = String.valueOf(SystemClock.elapsedRealtime() - state.upTime);
            info.sinceDown = String.valueOf(SystemClock.elapsedRealtime() - state.downTime);

            info.pressure = String.valueOf(state.pressure);
            info.size = String.valueOf(state.size);

            // Removing the entry makes each completed gesture feed one report; a second createInfo
            // without a new touch omits these fields.
            touchStates.remove(id);
        }

        fillSize(info);

        fillPosition(info);

        fillVisibility(info);

        // The "cvic" switch is read once and cached
        if (cvicEnabled == null) {
            // Any config value other than 1 disables the check; the default of 1 enables it.
            cvicEnabled = 1 == ConfigReader.getIntWithExperiment("cvic", 1, null, null);
        }
        if (cvicEnabled) {
            // Only the second element of the returned pair is recorded.
            info.visible = String.valueOf(WebResourceFilter.checkVisible(view, 100, index).second);
        }

        info.toString();
        return info;
    }

    public void recordTouch(MotionEvent event, TouchEvent touch) {
        View view = (View) viewRef.get();
        if (event == null || touch == null || view == null)
            return;

        // Tool type and source come from pointer 0 and are set for every action.
        touch.toolType = String.valueOf(event.getToolType(0));
        touch.source = String.valueOf(event.getSource());

        // Only ACTION_DOWN and ACTION_UP update coordinates and times. Other actions, such as
        // ACTION_MOVE or ACTION_CANCEL, only refresh tool type and source before the state is
        // stored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int x = (int) event.getX();
                int y = (int) event.getY();
                touch.downX = String.valueOf(UnitConverter.toDp(view.getContext(), x));
                touch.downY = String.valueOf(UnitConverter.toDp(view.getContext(), y));
                state.downTime = SystemClock.elapsedRealtime();
                // Clearing upTime marks the gesture as open, so createInfo ignores this state
                // until the matching up.
                state.upTime = 0;
                break;
            }
            case MotionEvent.ACTION_UP: {
                int x = (int) event.getX();
                int y = (int) event.getY();
                touch.upX = String.valueOf(UnitConverter.toDp(view.getContext(), x));
                touch.upY = String.valueOf(UnitConverter.toDp(view.getContext(), y));
                state.upTime = SystemClock.elapsedRealtime();
                // Example: down at 2000 ms and up at 2085 ms give pressDuration "85".
                touch.pressDuration = String.valueOf(state.upTime - state.downTime);

                state.pressure = event.getPressure();
                state.size = event.getSize();
                break;
            }
        }

        // Stored on every call, even for other actions, and keyed by view id, so trackers whose
        // views share an id overwrite each other.
        touchStates.put(ViewIds.viewId(view), state);
    }

    public final void fillSize(TouchEvent touch) {
        View view = (View) viewRef.get();
        if (touch == null || view == null)
            return;

        // Uses the full layout size, whatever clipping applies, unlike width and height in
        // fillPosition.
        touch.viewWidth = String.valueOf(UnitConverter.toDp(view.getContext(), view.getWidth()));
        touch.viewHeight = String.valueOf(UnitConverter.toDp(view.getContext(), view.getHeight()));

        touch.toString();
    }

    public final void fillPosition(TouchEvent touch) {
        View view = (View) viewRef.get();
        if (view == null)
            return;

        // The screen location is the view's top-left corner, while the global visible rect covers
        // only the part on screen. For a clipped view, width and height can therefore be smaller
        // than viewWidth and viewHeight. Example: a 300 px view half scrolled off gives a height
        // computed from 150 px.
        int[] screenPos = new int[2];
        view.getLocationOnScreen(screenPos);

        Rect visibleRect = new Rect();
        view.getGlobalVisibleRect(visibleRect);
        int top = visibleRect.top;
        int left = visibleRect.left;
        int right = visibleRect.right;
        int bottom = visibleRect.bottom;

        touch.screenX = String.valueOf(UnitConverter.toDp(view.getContext(), screenPos[0]));
        touch.screenY = String.valueOf(UnitConverter.toDp(view.getContext(), screenPos[1]));
        touch.width = String.valueOf(UnitConverter.toDp(view.getContext(), right - left));
        touch.height = String.valueOf(UnitConverter.toDp(view.getContext(), bottom - top));

        touch.toString();
    }

    public final void fillVisibility(TouchEvent touch) {
        View view = (View) viewRef.get();
        if (view != null) {
            float visibleRatio = WebResourceFilter.visibleRatio(view);
            boolean isVisible = WebResourceFilter.isVisible(view);
            // Locale.US keeps a dot as the decimal separator; for example 0.5 becomes "0.50" on
            // any device locale.
            touch.visibleRatio = String.format(Locale.US, "%.2f", visibleRatio);
            touch.visibleFlag = String.valueOf(isVisible ? 1 : 0);
        }
        touch.toString();
    }

    public static class TouchState {

        public long downTime;
        public long upTime;

        public float pressure;
        public float size;

    }

}
