/*
 * Holds the shared state of one ad. It keeps a weak reference to the Android Context and the view
 * tracker, image loader and controller, which are set after construction. It also keeps the
 * enabled flag, the mode and the SDK tag. Construction only initialises DisplayUtils with the
 * context, so each collaborator getter returns null until its setter has run. Both readiness and
 * reset go through the controller's state.
 */
package com.lormetix.adn.core;

import android.content.Context;

import com.lormetix.adn.controller.AdController;
import com.lormetix.adn.display.DisplayUtils;
import com.lormetix.adn.report.AdLogEntry;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdContext {

    /**
     * Held weakly so the context can still be collected; once it is, getContext returns null.
     */
    public final WeakReference contextRef;
    public AdLogEntry appInfo;
    public boolean enabled;

    public ViewVisibilityListener viewTracker;
    public ImageLoader imageLoader;
    public AdController adController;

    public String mode;
    public String sdkTag;

    /**
     * A concurrent map, so entries can be put and read from different threads; nothing in this
     * class reads or writes it.
     */
    public final Map cache = new ConcurrentHashMap<>();

    public AdContext(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.sdkTag = "";
        this.enabled = false;
        this.mode = "";

        // DisplayUtils.init receives the context on every construction, not only the first one.
        DisplayUtils.init(context);
    }

    /**
     * Sets the controller's state to 0, and does nothing when no controller has been set.
     */
    public void reset() {
        if (adController != null) {
            adController.setState(0);
        }
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Context getContext() {
        return (Context) this.contextRef.get();
    }

    public String getSdkTag() {
        return sdkTag;
    }

    public ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public ViewVisibilityListener getViewTracker() {
        return this.viewTracker;
    }

    public String getMode() {
        return this.mode;
    }

    public AdMarker getAdMarker() {
        return null;
    }

    public AdController getAdController() {
        return this.adController;
    }

    public SessionInfo getSessionInfo() {
        return null;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isReady() {
        // True only when a controller is set and AdController.isActive accepts its current state,
        // so it is false before setAdController is called.
        return adController != null && AdController.isActive(adController.getState());
    }

    public AdLogEntry getAppInfo() {
        return this.appInfo;
    }

    public void setViewTracker(ViewVisibilityListener tracker) {
        this.viewTracker = tracker;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setAdController(AdController adController) {
        this.adController = adController;
    }

    public void setSdkTag(String tag) {
        this.sdkTag = tag;
    }

    public void setEnabled(boolean val) {
        this.enabled = val;
    }

    public void setAppInfo(AdLogEntry appInfo) {
        this.appInfo = appInfo;
    }


    /** The script evaluator of the ad's template expressions; none set by default. */
    public Object evaluator;

    public Object getEvaluator() {
        return evaluator;
    }

    /** The ad's name in reports: its SDK tag. */
    public String getName() {
        return sdkTag;
    }
}
