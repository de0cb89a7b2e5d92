package com.lormetix.adn.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormetix.adn.activity.ActivityCallbacks;
import com.lormetix.adn.activity.AdHostActivity;
import com.lormetix.adn.ads.BaseAdListener;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.audio.AudioPlayer;
import com.lormetix.adn.click.TouchEvent;
import com.lormetix.adn.context.DataContext;
import com.lormetix.adn.context.ViewContext;
import com.lormetix.adn.core.AdContext;
import com.lormetix.adn.databus.DataBus;
import com.lormetix.adn.diagnostics.ViewNodeLogger;
import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.expr.DataKeys;
import com.lormetix.adn.grid.GridLayoutController;
import com.lormetix.adn.layout.ParentNode;
import com.lormetix.adn.list.ListNode;
import com.lormetix.adn.model.ViewData;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.ref.ViewRef;
import com.lormetix.adn.template.NodeRef;
import com.lormetix.adn.touch.TouchTracker;
import com.lormetix.adn.tracking.ViewVisibilityPoller;
import com.lormetix.adn.util.WebResourceFilter;
import com.lormetix.adn.view.ViewFactory;
import com.lormetix.adn.view.ViewNode;
import com.lormetix.adn.viewcache.TemplateCache;

import org.json.JSONObject;

/**
 * Shows a template (native/DSL) ad in the SDK's host activity: the ad's template (campaign
 * {@code template}) is built into views by view.ViewFactory (or a cached tree of the same
 * template and version is reused, showing only the new ad's values), laid out by its nodes' boxes, bound to the ad's data (the campaign) through
 * its data bus, and shown (impression when the poller sees it in view); a node's "click" action is the ad's click, "close" ends the screen. At
 * the end the tree goes back to the template cache.
 */
public final class TemplateAdScreen implements ActivityCallbacks {
    /** Cached trees kept per template. */
    public static final int CACHE_CAPACITY = 2;

    private final AdResponse2 response;
    private final BaseAdListener listener;
    private final LormeTixAd ad;
    private final java.util.function.Consumer<TouchEvent> onClick;
    private Activity activity;
    /** The ad's touches, sent with its click (touch.TouchTracker); its sound track, if it has one. */
    public TouchTracker touches;
    public AudioPlayer audio;
    public DataContext root;
    public ViewData data;
    public boolean reused;
    private ViewVisibilityPoller impressionPoller;

    TemplateAdScreen(AdResponse2 response, LormeTixAd ad, java.util.function.Consumer<TouchEvent> onClick) {
        this.response = response;
        this.listener = response.showListener;
        this.ad = ad;
        this.onClick = onClick;
    }

    void launch(Context context) {
        Intent intent = AdHostActivity.intentFor(context, this);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onBeforeCreate(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        data = ViewData.parse(response.getTemplate());
        DataBus.setEnabled(true);
        // a pool of another version of the template is dropped before a tree is taken
        if (data != null) {
            TemplateCache.getInstance().shouldFill(data.name, data.version);
        }
        ViewContext cached = TemplateCache.getInstance().obtainViewRoot(data == null ? null : data.name, (state, capacity) -> {
        });
        reused = cached instanceof DataContext;
        root = reused ? (DataContext) cached : (DataContext) newFactory().inflate(data, AdLogEntry.from(response));
        if (root == null) {
            fail();
            return;
        }
        root.adContext = new AdContext(activity);
        root.width = activity.getResources().getDisplayMetrics().widthPixels;
        root.height = activity.getResources().getDisplayMetrics().heightPixels;
        root.eventSink = (event, params) -> {
            if ("close".equals(event)) {
                activity.finish();
            } else if ("click".equals(event)) {
                onClick.accept(touches.createInfo());
            }
        };
        ViewNode rootNode = root.getRootNode();
        if (!reused) {
            root.nodeRef = new NodeRef(data.name, data.version, rootNode.pageKey);
            ViewNodeLogger.logTemplateNode(data.root, root.nodeRef);
            root.dataBus.loadConfig(data.root);
            bindTree(rootNode);
        } else {
            clearMissing(rootNode, response.getCampaign());
        }
        View view = rootNode.getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        TouchEvent touch = new TouchEvent();
        touches = new TouchTracker(view, () -> touch, 0);
        FrameLayout container = new FrameLayout(activity) {
            @Override
            public boolean dispatchTouchEvent(android.view.MotionEvent event) {
                touches.recordTouch(event, touch);
                return super.dispatchTouchEvent(event);
            }
        };
        container.addView(view, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(container);
        rootNode.refreshLayout();
        root.dataBus.start();
        root.dataBus.emit(response.getCampaign());
        watchImpression(view);
        if (response.getAudioUrl() != null) {
            audio = new AudioPlayer(activity);
            audio.cacheManager = response;
            audio.load(response.getAudioUrl());
            audio.requestPlay();
        }
    }

    /** The impression: the first frame with enough of the ad in view (tracking.ViewVisibilityPoller). */
    private void watchImpression(View view) {
        final boolean[] done = new boolean[1];
        final ViewVisibilityPoller[] poller = new ViewVisibilityPoller[1];
        poller[0] = new ViewVisibilityPoller(response, new ViewRef(view), new AdViewController.VisibilityCallback() {
            @Override
            public void onVisible() {
                if (done[0]) {
                    return;
                }
                done[0] = true;
                for (String tracker : response.getImpressionTrackers()) {
                    WebResourceFilter.requestUrl(tracker, true);
                }
                if (listener != null) {
                    listener.onAdImpression(ad);
                }
            }

            @Override
            public void onHidden() {
            }
        });
        view.addOnAttachStateChangeListener(poller[0]);
        impressionPoller = poller[0];
        view.getViewTreeObserver().addOnPreDrawListener(new android.view.ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (poller[0].callback != null) {
                    poller[0].onTick(android.os.SystemClock.uptimeMillis());
                }
                if (done[0] && poller[0].callback != null) {
                    poller[0].release();
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });
    }

    static ViewFactory newFactory() {
        ViewFactory factory = new ViewFactory();
        factory.registerFactory("8", new GridLayoutController.GridLayoutFactory());
        return factory;
    }

    /** Binds and builds each node's view, parents first. */
    static void bindTree(ViewNode node) {
        node.bindNode();
        if (node instanceof ParentNode && !(node instanceof ListNode)) {
            for (Object child : node.getChildren()) {
                bindTree((ViewNode) child);
            }
        }
    }

    /** A reused tree shows the new ad's values only: a value bound to a field this ad lacks is emptied. */
    static void clearMissing(ViewNode node, JSONObject campaign) {
        for (Object o : node.expressions == null ? java.util.Collections.emptySet() : node.expressions.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) o;
            if (((AttributeNode) e.getValue()).evaluate(campaign) == null && node.values.remove(e.getKey()) != null) {
                node.applyAttribute((String) e.getKey(), DataKeys.wrap(""));
            }
        }
        if (node instanceof ParentNode && !(node instanceof ListNode)) {
            for (Object child : node.getChildren()) {
                clearMissing((ViewNode) child, campaign);
            }
        }
    }

    private void fail() {
        activity.finish();
        if (listener != null) {
            listener.onAdShowFailed(ad, com.lormetix.adn.filter.AdErrors.UNKNOWN_ERROR.toLormeTixAdError());
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        if (audio != null) {
            audio.requestRelease();
        }
        if (root == null) {
            return;
        }
        root.dataBus.reset();
        root.eventSink = null;
        View view = root.getRootNode().getView();
        if (impressionPoller != null) {
            view.removeOnAttachStateChangeListener(impressionPoller);
            if (impressionPoller.callback != null) {
                impressionPoller.release();
            }
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (TemplateCache.getInstance().shouldFill(data.name, data.version)) {
            TemplateCache.getInstance().putPool(data.name, data.version, root, CACHE_CAPACITY);
        }
        if (listener != null) {
            listener.onAdDismissed(ad);
        }
    }

    @Override
    public void onBackPressed() {
        activity.finish();
    }
}
