/*
 * Wraps one Android view built from config data and keeps it in sync with that data. Setup runs in
 * this order: applyNodeData stores the config, inflate creates the view, layout and binding, and
 * applyNodeDataDetails and bindNode then apply the initial attributes, events, animations and
 * bound arrays. Each named attribute passes through applyAttribute, which tries dispatchAction,
 * then the binding, then the LayoutState. New data reaches the node through updateExpressions and
 * setExpressionValue, which only apply values that changed. Node visibility is combined with that
 * of its ancestors before listeners hear of it. reset clears the per-view state so the node can be
 * inflated again.
 */
package com.lormetix.adn.view;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.lormetix.adn.action.ActionHandler;
import com.lormetix.adn.action.ActionSink;
import com.lormetix.adn.binding.ChildBinding;
import com.lormetix.adn.child.ChildLoader;
import com.lormetix.adn.context.NodeEventSink;
import com.lormetix.adn.context.ViewContext;
import com.lormetix.adn.core.AdContext;
import com.lormetix.adn.core.ViewVisibilityListener;
import com.lormetix.adn.databus.DataBus;
import com.lormetix.adn.logging.AdLogger;
import com.lormetix.adn.layout.LayoutEngine;
import com.lormetix.adn.layout.ParentNode;
import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.expr.ActionUtils;
import com.lormetix.adn.expr.ArrayBinding;
import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.expr.AttributeValue;
import com.lormetix.adn.expr.DataKeys;
import com.lormetix.adn.item.ChildBinder;
import com.lormetix.adn.item.ChildItemBinding;
import com.lormetix.adn.layout.Binding;
import com.lormetix.adn.model.Animation;
import com.lormetix.adn.model.ChildData;
import com.lormetix.adn.model.ChildItem;
import com.lormetix.adn.model.ComponentTag;
import com.lormetix.adn.model.ConfigData;
import com.lormetix.adn.diagnostics.ViewNodeLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ViewNode implements NodeEventSink {
    public String nodeName;
    public String pageKey;
    public ViewContext context;
    public LayoutEngine layout;
    public ParentNode parent;
    public ChildLoader loader;
    public View view;

    /**
     * Set by action "45" in dispatchAction and read back through getResultCode.
     */
    public int resultCode;
    /**
     * Starts as an immutable empty list; setChildItems replaces it with a mutable list only when
     * it is given a non-null array.
     */
    public List childItems = Collections.emptyList();
    public final ActionHandler actionHandler = new ActionHandler();
    public final List children = new ArrayList(2);
    public ComponentTag style;
    public ComponentTag pendingStyle;
    /**
     * Node visibility state: 0 shown, 1 invisible, 2 gone, as setVisibility maps them to
     * View.VISIBLE, INVISIBLE and GONE.
     */
    public int visibility = 0;
    /**
     * When true the view is forced to GONE, and visibility keeps the state to restore once it is
     * unhidden.
     */
    public boolean hidden = false;
    /**
     * The last state sent to visibility listeners. It starts at -1, so the first resolved state in
     * 0..2 always differs and is reported.
     */
    public int lastVisibility = -1;
    public List visibilityListeners;
    public Map initialValues;
    /**
     * The last value applied per attribute key. It lets updateExpressions and setExpressionValue
     * skip values that did not change, and bindNode replays it through applyLiveValues.
     */
    public final Map values = new HashMap();
    /**
     * Array bindings keyed by the Animation parameter that declared them, created on demand by
     * addArrayBinding.
     */
    public Map arrayBindings;
    public Animation[] bindKeys;
    /**
     * Attribute key to expression, filled by applyExpressions and evaluated against each new data
     * root in updateExpressions.
     */
    public Map expressions;
    public ChildBinder childBinder;
    public NodeLoaderCallback callback;
    public ChildAddListener listener;
    public LayoutState state = new LayoutState();
    public int index = -1;
    public Binding binding;
    public boolean cameraApplied = false;
    public final LazyLoader monitor = new LazyLoader(this);

    /**
     * Returns -1 until inflate has created the layout, and again after reset.
     */
    public int getLayoutWidth() {
        return layout != null ? layout.getWidth() : -1;
    }

    public int getLayoutHeight() {
        return layout != null ? layout.getHeight() : -1;
    }

    public View getView() {
        return view;
    }

    public LayoutState getState() {
        return state;
    }

    public final ParentNode getParent() {
        return parent;
    }

    public ViewContext getContext() {
        return context;
    }

    public final int getVisibility() {
        return visibility;
    }

    /**
     * Returns the visible part of the view in screen coordinates, or null when the view is
     * missing, not shown or fully clipped.
     */
    public Rect getScreenRect() {
        View v = getView();
        if (v != null && v.isShown()) {
            Rect visibleRect = new Rect();
            if (!v.getGlobalVisibleRect(visibleRect)) {
                return null;
            } else {
                int[] loc = new int[2];
                v.getLocationOnScreen(loc);
                int[] loc2 = new int[2];
                v.getLocationInWindow(loc2);

                // getGlobalVisibleRect is relative to the window, so the rect is moved by the
                // offset between screen and window location. Example: the window sits at screen
                // y=100 and the view at window y=20, so loc[1]=120, loc2[1]=20, delta=100, and top
                // and bottom grow by 100.
                int delta = loc[0] - loc2[0];
                if (delta != 0) {
                    visibleRect.right += delta;
                    visibleRect.left += delta;
                }

                delta = loc[1] - loc2[1];
                if (delta != 0) {
                    visibleRect.bottom += delta;
                    visibleRect.top += delta;
                }

                return visibleRect;
            }
        } else {
            return null;
        }
    }

    public final void setDebugTag() {
        // The view tag carries the node name only while logging is on.
        if (AdLogger.enabled) {
            this.view.setTag(2131755014, this.nodeName);
        }
    }

    /**
     * Requires context and bindKeys from applyNodeData. The binder uses bindKeys, then the monitor
     * gets its lazy-load check, then stored values are replayed when the data bus is on.
     */
    public void bindNode() {
        this.context.getBinder().bind(bindKeys, this);
        if (this.monitor != null) {
            this.monitor.checkLazyLoad();
        }
        if (DataBus.isEnabled()) {
            applyLiveValues();
        }
    }

    /**
     * The created view must implement ViewNodeAware or the cast throws. The layout is created
     * before resolveBinding, which needs it when there is no parent. setLoaded(true) comes last
     * and makes isReady true, which enables updateExpressions, initLoader and initChildBinder.
     */
    public void inflate() {
        this.view = createView(getViewSpec());
        ((ViewNodeAware) this.view).setViewNode(this);
        ViewNodeLogger.logRenderView(this);

        setDebugTag();
        this.layout = createLayout();
        this.binding = resolveBinding(this.view);
        this.monitor.setLoaded(true);
    }

    public final void invalidateView() {
        View v = this.getView();
        if (v == null) {
            return;
        }

        v.invalidate();
    }

    public boolean isReady() {
        return this.monitor.isLoaded();
    }

    public final boolean isVisible() {
        return this.visibility == 0;
    }

    public void refreshLayout() {
        if (this.layout != null) {
            this.layout.refresh();
        }
    }

    /**
     * Maps a numeric action name to a view or layout setter and returns true when the name was
     * handled. A false result lets applyAttribute offer the name to the binding and then to the
     * LayoutState. handlerId and x arrive from handleAction as the binding's width and height.
     * Together with the context size they build the Rect2 against which expressions are evaluated.
     */
    public final boolean dispatchAction(String name, ActionData data, int handlerId, int x) {
        switch (name) {
            case "15":
                setVisibility(data.intValue());
                break;
            case "16":
                // layoutFlag
                final int layoutFlag = ActionUtils.layoutFlag(data);
                this.refreshOnLayoutFlag(layoutFlag);
                break;
            case "45":
                // resultCode
                resultCode = data.intValue();
                View v = getView();
                if (AdLogger.enabled) {
                    if (resultCode > 0 && v != null) {
                        v.setContentDescription(data.toString());

                        try {
                            v.setId((Integer) Class.forName("com.qq.e.union.demo.R$id").getField("union_" + resultCode).get(null));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case "48": {
                Pair translation = ActionUtils.parseTranslation(data);
                if (translation != null) {
                    setTranslation(((Float)translation.first), (Float)translation.second);
                }
                break;
            }
            case "47":
                applyScript(data.toString());
                break;
            case "26":
                notifyViewState(data.intValue());
                break;
            case "40":
                // Pivot and flag expressions are evaluated against the binding and context
                // dimensions, so their results can depend on the current size.
                setPivotX(data.getExpression().evaluate(new Rect2(handlerId, x, this.getContext().getWidth(), this.getContext().getHeight())));
                break;
            case "41":
                setPivotY(data.getExpression().evaluate(new Rect2(handlerId, x, this.getContext().getWidth(), this.getContext().getHeight())));
                break;
            case "66":
                setRotationY(data.floatValue(new JSONObject[0]));
                break;
            case "65":
                setRotationX(data.floatValue(new JSONObject[0]));
                break;
            case "18":
                this.invalidateOnFlag(data.getExpression().evaluate(new Rect2(handlerId, x, this.getContext().getWidth(), this.getContext().getHeight())));
                break;
            case "19":
                this.applyActionData(data);
                break;
            case "37":
                this.applyActionDataAsync(data);
                break;
            case "20":
                final Object[] values = ActionUtils.evaluateFlags(data, new Rect2(handlerId, x, this.getContext().getWidth(), this.getContext().getHeight()));
                this.refreshForValues(values);
                break;
            case "67":
                int[] flags = ActionUtils.evaluateLayoutFlags(data, new Rect2(handlerId, x, this.getContext().getWidth(), this.getContext().getHeight()));
                this.refreshForFlags(flags);
                break;
            case "49": {
                // scale
                Pair scale = ActionUtils.parseScale(data);
                if (scale != null) {
                    setScale((Float) scale.first, (Float) scale.second);
                }
                break;
            }
            case "42":
                setRotation(data.floatValue(new JSONObject[0]));
                break;
            case "17":
                setAlpha(data.floatValue(new JSONObject[0]));
                break;
            case "viewTag":
                View view = getView();
                if (view != null) {
                    view.setTag(data.toString());
                }
                break;
            case "81":
                // The flags variable from case "67" is reused here. The layout is used directly,
                // so these two actions need an inflated node.
                flags = ActionUtils.parseFlags(data);
                if (flags != null) {
                    layout.applyFlags(flags);
                }
                break;
            case "82":
                flags = ActionUtils.parseFlags(data);
                if (flags != null) {
                    layout.applyMode(flags);
                }
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Re-evaluates each array binding against the new data root. The result's string form is
     * parsed as a JSON array, and a parse failure is swallowed, so the binding keeps its previous
     * array.
     */
    public final void applyArrayBindings(JSONObject dataRoot) {
        if (this.arrayBindings != null && this.arrayBindings.size() > 0) {
            Set entries = this.arrayBindings.entrySet();
            Iterator it = entries.iterator();

            Entry e;
            while(it.hasNext()) {
                e = (Entry)it.next();
                ArrayBinding key = (ArrayBinding)e.getValue();
                if (key != null) {
                    AttributeNode an = key.getNode();
                    Object result = an.evaluate(new JSONObject[]{dataRoot});
                    if (result != null) {
                        try {
                            JSONArray array = new JSONArray(result.toString());
                            key.setArray(array);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only for a non-empty data root, when monitor.mergeData returns false and after inflate.
     * Child bindings and child items update first, then array bindings, then expressions. Only
     * expressions with a non-null result that differs from the stored value are applied. When
     * values is still empty every result is applied. The layout is refreshed once at the end, if
     * anything changed.
     */
    public void updateExpressions(JSONObject dataRoot) {
        if (dataRoot != null && dataRoot.length() > 0 && !this.monitor.mergeData(dataRoot) && this.isReady()) {
            for (ChildBinding binding : (List<ChildBinding>)children) {
                binding.update(dataRoot);
            }

            for (ChildItemBinding binding : (List<ChildItemBinding>)childItems) {
                binding.update(dataRoot);
            }

            applyArrayBindings(dataRoot);
            if (this.expressions != null && this.expressions.size() != 0) {
                boolean didRefreshView = false;
                boolean force = this.values.size() == 0;

                Set entries = this.expressions.entrySet();
                Iterator it = entries.iterator();

                Entry e;
                while(it.hasNext()) {
                    e = (Entry)it.next();
                    AttributeNode an = (AttributeNode)e.getValue();
                    Object result = an.evaluate(new JSONObject[]{dataRoot});
                    if (result != null) {
                        AttributeValue sd = DataKeys.wrap(result);
                        String key = (String)e.getKey();
                        // Example: values holds "17" wrapped from 0.5 and the new result wraps 0.5
                        // again, so the value is skipped. A result of 1.0 is stored and applied,
                        // and the layout is refreshed after the loop.
                        if (force || !sd.equals(this.values.get(key))) {
                            this.values.put(key, sd);
                            this.applyAttribute(key, sd);
                            didRefreshView = true;
                        }
                    }
                }

                if (didRefreshView) {
                    this.refreshLayout();
                }
            }
        }

    }

    /**
     * A null childData array leaves the current children untouched. All bindings are created
     * before any is attached, so each attach sees the full list.
     */
    public final void setChildren(ConfigData data) {
        ChildData[] cd = data.childData;
        if (cd != null) {
            if (!this.children.isEmpty()) {
                this.children.clear();
            }

            for (int len = 0; len < cd.length; ++len) {
                this.children.add(new ChildBinding(cd[len]));
            }

            for (ChildBinding child : (List<ChildBinding>)this.children) {
                child.attach(this.context, this);
            }
        }

    }

    public final void applyVariables(ConfigData data) {
        if (data != null) {
            Map attrs = data.variables;
            if (attrs != null && !attrs.isEmpty()) {
                Set entries = data.variables.entrySet();

                Entry e;
                // The loop body only fetches the entry. applyAttribute runs in the update clause,
                // once per entry, after that entry has been assigned.
                for (Iterator it = entries.iterator(); it.hasNext(); this.applyAttribute((String)e.getKey(), (ActionData)e.getValue())) {
                    e = (Entry)it.next();
                }

            }
        }
    }

    /**
     * Stores what copy() returns for each configured expression rather than the config's own
     * instance. These stored nodes are the ones registered with the watcher and released in reset.
     * Zero expressions leave expressions unchanged.
     */
    public void applyExpressions(ConfigData node) {
        int count = node.expressions == null ? 0 : node.expressions.size();
        if (count > 0) {
            this.expressions = new HashMap(count);
            Set entries = node.expressions.entrySet();
            Iterator expr = entries.iterator();

            Entry entry;
            while(expr.hasNext()) {
                entry = (Entry)expr.next();
                String an = (String)entry.getKey();
                AttributeNode an2 = (AttributeNode) ((AttributeNode)entry.getValue()).copy();
                this.expressions.put(an, an2);
                if (DataBus.isEnabled()) {
                    this.context.getWatcher().watch(this, an2, an);
                }
            }
        }

    }

    public void refreshOnLayoutFlag(int layoutFlag) {
        // The view is only invalidated when the action handler reports a change. The sibling
        // refresh methods follow the same pattern.
        if (this.actionHandler.applyLayoutFlag(layoutFlag)) {
            this.invalidateView();
        }
    }

    public void refreshOnDrawFlag(int drawFlag) {
        if (this.actionHandler.applyDrawFlag(drawFlag)) {
            this.invalidateView();
        }
    }

    public void invalidateOnFlag(int flag) {
        if (this.actionHandler.applyFlag(flag)) {
            this.invalidateDraw();
        }
    }

    public final void setLayoutMode(int mode) {
        if (this.layout != null) {
            this.layout.applyMode(mode);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The state is stored even while hidden, so setHidden(false) can restore it later. The view is
     * only touched when its current visibility differs, and any state other than 1 or 2 shows it.
     */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (!this.hidden) {
            View v = this.getView();
            if (v != null) {
                switch(this.visibility) {
                    case 1:
                        if (v.getVisibility() != 4) {
                            v.setVisibility(4);
                        }
                        break;
                    case 2:
                        if (v.getVisibility() != 8) {
                            v.setVisibility(8);
                        }
                        break;
                    default:
                        if (v.getVisibility() != 0) {
                            v.setVisibility(0);
                        }
                }

            }
        }
    }

    public boolean handleAction(String name, ActionData data) {
        // Needs binding, which exists only after inflate.
        return this.dispatchAction(name, data, this.binding.getWidth(), this.binding.getHeight());
    }

    public final boolean applyAttribute(String event, ActionData data) {
        // Short-circuits: the first handler that returns true consumes the attribute, and later
        // ones never see it.
        return this.handleAction(event, data) || this.binding.applyProperty(event, data) || this.state.applyAttribute(event, data);
    }

    public void applyInitialValues() {
        if (this.initialValues != null && this.initialValues.size() > 0) {
            for (Object o : this.initialValues.entrySet()) {
                Entry entry = (Entry) o;
                this.applyAttribute((String) entry.getKey(), (ActionData) entry.getValue());
            }
        }
    }

    /**
     * Replays every stored value through applyAttribute, then refreshes the layout once. It does
     * nothing when no values are stored.
     */
    public void applyLiveValues() {
        if (!this.values.isEmpty()) {
            for (Object o : this.values.entrySet()) {
                Entry entry = (Entry) o;
                this.applyAttribute((String) entry.getKey(), (ActionData) entry.getValue());
            }

            this.refreshLayout();
        }
    }

    public void initLoader() {
        // Builds the loader at most once. It needs a ready node, a callback and at least one
        // child, so it runs from whichever of inflate and setActionSink comes second.
        if (this.isReady() && this.callback != null && this.loader == null && this.children.size() > 0) {
            this.loader = new ChildLoader(this, this.callback);
            this.loader.load(this.children);
        }

    }

    public final void initChildBinder() {
        // The binder is created once. Binding is skipped when the parent is not yet ready, and
        // because childBinder is then non-null, later calls return early.
        if (this.isReady() && this.listener != null && this.childBinder == null && this.childItems != null && this.childItems.size() > 0) {
            this.childBinder = new ChildBinder(this, this.listener);
            if (this.parent.isReady()) {
                this.childBinder.bind(this.childItems);
            }
        }

    }

    public final void invalidateDraw() {
        View v = this.getView();
        // A view that skips drawing would ignore invalidate, so drawing is switched on first.
        if (v != null && v.willNotDraw()) {
            v.setWillNotDraw(false);
        }

        this.invalidateView();
    }

    public ComponentTag getPendingStyle() {
        return this.pendingStyle;
    }

    public ComponentTag getStyle() {
        return this.style;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public ActionSink getActionHandler() {
        return this.actionHandler;
    }

    public List getChildren() {
        return this.children;
    }

    public int getIndex() {
        return this.index;
    }

    public LayoutEngine getLayout() {
        return this.layout;
    }

    public Binding getBinding() {
        return this.binding;
    }

    public LazyLoader getMonitor() {
        return this.monitor;
    }

    public final void setLayoutFlag(int flags) {
        if (this.layout != null) {
            this.layout.applyFlags(flags);
        }
    }

    public final void setAlpha(float alpha) {
        View v = this.getView();
        if (v == null) {
            return;
        }

        v.setAlpha(alpha);
    }

    public final void setPivotX(int pivotX) {
        View v = this.getView();
        if (v == null) {
            return;
        }

        v.setPivotX((float)pivotX);
    }

    public final void setPivotY(int pivotY) {
        View v = this.getView();
        if (v == null) {
            return;
        }

        v.setPivotY((float)pivotY);
    }

    public final void setRotation(float degree) {
        View v = this.getView();
        if (v == null) {
            return;
        }

        v.setRotation(degree);
    }

    // Enlarges the camera distance once, before the first 3D rotation of the view.
    public final void applyCameraDistance() {
        // The flag is set only once a view exists, so a call before inflate does not use up the
        // one-time adjustment. reset clears the flag for the next view. A non-positive current
        // distance falls back to a fixed default before scaling.
        if (!this.cameraApplied) {
            if (this.view != null) {
                this.cameraApplied = true;
                float cameraDistance = this.view.getCameraDistance();
                if (cameraDistance <= 0) {
                    cameraDistance = 1920;
                }

                this.view.setCameraDistance(cameraDistance * 2.56576F);
            }
        }
    }

    public final void setRotationX(float degreeX) {
        View v = this.getView();
        if (v == null) {
            return;
        }

        applyCameraDistance();
        v.setRotationX(degreeX);
    }

    public final void setRotationY(float degreeY) {
        View v = this.getView();
        if (v == null) {
            return;
        }

        applyCameraDistance();
        v.setRotationY(degreeY);
    }

    /**
     * Null leaves that axis unchanged, so a parsed pair can set just one axis. The same holds for
     * setTranslation.
     */
    public final void setScale(Float scaleX, Float scaleY) {
        View v = this.getView();
        if (v != null) {
            if (scaleX != null) {
                v.setScaleX(scaleX);
            }

            if (scaleY != null) {
                v.setScaleY(scaleY);
            }
        }

    }

    public final void setTranslation(Float x, Float y) {
        View v = this.getView();
        if (v != null) {
            if (x != null) {
                v.setTranslationX(x);
            }

            if (y != null) {
                v.setTranslationY(y);
            }
        }

    }

    /**
     * Null when no context is set. applyActionData and applyActionDataAsync call through it
     * without checking, so they need a context.
     */
    public final AdContext getViewSpec() {
        return this.context == null ? null : this.context.getAdContext();
    }

    public final void setChildItems(ChildItem[] items) {
        if (items != null) {
            this.childItems = new ArrayList(items.length);

            for(int len = 0; len < items.length; ++len) {
                this.childItems.add(new ChildItemBinding(items[len]));
            }

            for (ChildItemBinding childItem : (List<ChildItemBinding>)childItems) {
                childItem.attach(this.context, this);
            }

        }
    }

    /**
     * Stores the config before any view exists. Children and child items are attached here,
     * expressions are copied, and initialValues and bindKeys are kept for applyInitialValues and
     * bindNode after inflate.
     */
    public void applyNodeData(ConfigData node) {
        this.nodeName = node.name;
        this.pageKey = node.key;
        this.monitor.bindNodeInfo(node);
        this.setChildren(node);
        this.setChildItems(node.items);
        this.applyExpressions(node);
        this.initialValues = node.initialValues;
        this.bindKeys = node.arrayParams;
    }

    /**
     * Null and unchanged values are ignored. A changed value is always stored. It is applied at
     * once only when the monitor does not claim it and the node is ready. Otherwise it waits in
     * values for applyLiveValues.
     */
    public void setExpressionValue(String attribute, Object val) {
        if (val != null) {
            AttributeValue sd = DataKeys.wrap(val);
            if (!sd.equals(this.values.get(attribute))) {
                this.values.put(attribute, sd);
                if (!this.monitor.onAttributeChanged(attribute, sd) && this.isReady()) {
                    this.applyAttribute(attribute, sd);
                    this.refreshLayout();
                }

            }
        }
    }

    public void applyActionData(ActionData data) {
        // The result arrives in a callback. A draw flag that changes the handler makes the view
        // redraw.
        ActionUtils.evaluateAsync(data, this.getViewSpec().getEvaluator(), new ActionUtils.IntCallback() {
            @Override
            public void onResult(int value) {
                if (ViewNode.this.actionHandler.applyDrawFlag(value)) {
                    ViewNode.this.invalidateDraw();
                }

            }
        });
    }

    public final void applyActionDataAsync(ActionData data) {
        ActionUtils.evaluateAsync(data, this.getViewSpec().getEvaluator(), new ActionUtils.ValuesCallback() {
            @Override
            public void onResult(Object[] values) {
                if (ViewNode.this.actionHandler.applyValues(values)) {
                    ViewNode.this.invalidateDraw();
                }
            }
        });
    }

    public void applyScript(String script) {
        AdContext adContext = this.getViewSpec();
        // An empty script or missing ad context is skipped with no evaluation. The integer result
        // is applied as a layout flag.
        if (!TextUtils.isEmpty(script) && adContext != null) {
            ActionUtils.evaluateAsync(DataKeys.wrap((Object) script), adContext.getEvaluator(), new ActionUtils.IntCallback() {
                @Override
                public void onResult(int value) {
                    if (ViewNode.this.actionHandler.applyLayoutFlag(value)) {
                        ViewNode.this.invalidateDraw();
                    }
                }
            });
        }
    }

    public void refreshOnFlags(int[] flags) {
        if (this.actionHandler.applyDrawFlags(flags)) {
            this.invalidateDraw();
        }
    }

    public void refreshForFlags(int[] types) {
        if (this.actionHandler.applyLayoutFlags(types)) {
            this.invalidateDraw();
        }
    }

    public void refreshForValues(Object[] values) {
        if (this.actionHandler.applyValues(values)) {
            this.invalidateDraw();
        }
    }

    public void setStyle(ComponentTag style) {
        this.style = style;
    }

    public void setPendingStyle(ComponentTag tag) {
        this.pendingStyle = tag;
    }

    /**
     * Drops everything tied to the current view: view, layout, stored values, LayoutState, loader,
     * binder and listeners. Children stay in the list but are released, and expression nodes are
     * released while the map is kept. nodeName, the config-derived fields and binding are left as
     * they are.
     */
    public void reset() {
        this.monitor.reset();
        this.view = null;
        this.cameraApplied = false;
        this.layout = null;
        this.values.clear();
        this.state = new LayoutState();
        this.callback = null;
        this.loader = null;
        int size = this.children == null ? 0 : this.children.size();

        for(int i = 0; i < size; ++i) {
            ChildBinding child = (ChildBinding)this.children.get(i);
            if (child != null) {
                child.release();
            }
        }

        this.listener = null;
        this.childBinder = null;
        this.visibilityListeners = null;
        if (this.expressions != null && this.expressions.size() > 0) {
            Iterator it = this.expressions.entrySet().iterator();

            while(it.hasNext()) {
                Entry e = (Entry)it.next();
                ((AttributeNode)e.getValue()).release();
            }
        }

    }

    @Override
    public void onEvent(String event, JSONObject data) {
    }

    /**
     * Hiding forces GONE whatever the stored state. Unhiding re-applies the stored state through
     * setVisibility.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        View view;
        if (hidden) {
            view = this.getView();
            if (view != null && view.getVisibility() != 8) {
                view.setVisibility(8);
            }
        } else {
            this.setVisibility(this.visibility);
        }

    }

    // Combines a view visibility with the states of this node and its ancestors (0 shown, 1 invisible, 2 gone).
    public final int resolveVisibility(int visibility) {
        // Either a GONE view or a gone node settles the result as 2 at once. Otherwise an
        // INVISIBLE view raises the node's own state to 1. Each ancestor's state is then taken if
        // it is higher, and the walk stops at the root or as soon as the result is 2. Example: a
        // view at 4 with node state 0 gives 1, and a parent at 2 makes the result 2.
        if (visibility != 8 && this.visibility != 2) {
            int visibility1 = this.visibility;
            if (visibility == 4) {
                visibility1 = 1;
            }

            ViewNode node = this;
            do {
                node = node.getParent();
                if (node == null) {
                    break;
                }

                int vis = node.getVisibility();
                if (vis > visibility1) {
                    visibility1 = vis;
                }
            } while(visibility1 != 2);

            return visibility1;
        } else {
            return 2;
        }
    }

    /**
     * Forwards the state to the ad context's view tracker when view, context and tracker all
     * exist.
     */
    public final void notifyViewState(int state) {
        View v = this.getView();
        if (v != null) {
            AdContext ctx = this.getViewSpec();
            if (ctx != null) {
                ViewVisibilityListener svl = ctx.getViewTracker();
                if (svl != null) {
                    svl.onVisibilityChanged(v, state);
                }
            }
        }

    }

    /**
     * Listeners hear only about changes of the resolved state. Each one gets the previous and new
     * values, and lastVisibility is updated after all of them are called.
     */
    public final void dispatchVisibility(View view, int visibility) {
        if (this.visibilityListeners != null && this.visibilityListeners.size() > 0) {
            int vs = this.resolveVisibility(visibility);
            if (vs != this.lastVisibility) {
                for (Object visibilityListener : this.visibilityListeners) {
                    VisibilityListener li = (VisibilityListener) visibilityListener;
                    li.onVisibilityChanged(this, this.lastVisibility, vs);
                }

                this.lastVisibility = vs;
            }
        }
    }

    /**
     * Returns the bound array when one has been set, else the parameter's defaults. A non-null
     * flag requires arrayBindings to exist, since the map is read without a null check.
     */
    public JSONArray resolveArray(Animation flag) {
        if (flag == null) {
            return null;
        } else {
            ArrayBinding binding = (ArrayBinding)this.arrayBindings.get(flag);
            if (binding != null) {
                JSONArray array = binding.getArray();
                if (array != null) {
                    return array;
                }
            }

            return flag.defaults;
        }
    }

    public Binding resolveBinding(View nodeView) {
        // A child's binding comes from its parent's layout, a root's from its own, so inflate must
        // create the layout first.
        return this.parent != null ? this.parent.getLayout().createBinding(this.view) : this.layout.createBinding(this.view);
    }

    public abstract LayoutEngine createLayout();

    public abstract View createView(AdContext adContext);

    /**
     * A null parent is ignored, so an existing parent cannot be cleared here.
     */
    public final void setParent(ParentNode parent) {
        if (parent != null) {
            this.parent = parent;
            this.monitor.setParentNode(parent);
        }
    }

    public void setContext(ViewContext context) {
        this.context = context;
    }

    /**
     * Flags are applied before modes, then the config variables. The layout is refreshed here only
     * when no live values are stored. Requires layout, so it runs after inflate.
     */
    public void applyConfig(ConfigData data) {
        if (data != null) {
            this.layout.applyFlags(data.layoutFlags);
            this.layout.applyMode(data.layoutModes);
            this.applyVariables(data);
            if (this.values.size() == 0) {
                this.refreshLayout();
            }
        }
    }

    public void onUpdate(NodeUpdate update) {
    }

    public void addActionSink(ActionSink sink) {
        if (sink != null) {
            this.actionHandler.addSink(sink);
        }
    }

    /**
     * Sets the loader callback and tries to start loading children at once. If the node is not
     * ready yet, inflate followed by another initLoader call is needed.
     */
    public void setActionSink(NodeLoaderCallback callback) {
        this.callback = callback;
        this.initLoader();
    }

    /**
     * Null listeners are ignored, and the list is created on the first add.
     */
    public void addVisibilityListener(VisibilityListener li) {
        if (li != null) {
            if (this.visibilityListeners == null) {
                this.visibilityListeners = new ArrayList();
            }

            this.visibilityListeners.add(li);
        }

    }

    /**
     * The map is created on first use. When the expression does not parse, the parameter gets no
     * binding, so resolveArray returns its defaults.
     */
    public void addArrayBinding(Animation param) {
        if (this.arrayBindings == null) {
            this.arrayBindings = new ConcurrentHashMap();
        }

        AttributeNode node = DataKeys.parse((Object) param.getExpression());
        if (node != null) {
            ArrayBinding binding = new ArrayBinding(node);
            this.arrayBindings.put(param, binding);
            if (DataBus.isEnabled()) {
                this.context.getWatcher().watch(this, node, param);
            }
        }
    }

    public interface NodeLoaderCallback extends ViewNodeCallback {
    }

    public interface ChildAddListener {
        void onChildAdded(ViewNode node, ChildItemBinding item);
    }

    public interface ViewNodeProvider {
        ViewNode provideViewNode();
    }

    public interface VisibilityListener {
        /**
         * oldVisibility is -1 on the first notification. Both other values are resolved states
         * from 0 to 2.
         */
        void onVisibilityChanged(ViewNode node, int oldVisibility, int newVisibility);
    }

    public ViewFactory viewFactory;
    public com.lormetix.adn.model.DebugInfo debugInfo;
    public com.lormetix.adn.model.DebugInfo declaredDebugInfo;

    public void setViewFactory(ViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setDebugInfo(com.lormetix.adn.model.DebugInfo debugInfo) {
        this.debugInfo = debugInfo;
    }

    public com.lormetix.adn.model.DebugInfo getDebugInfo() {
        return debugInfo;
    }

    public void setDeclaredDebugInfo(com.lormetix.adn.model.DebugInfo debugInfo) {
        this.declaredDebugInfo = debugInfo;
    }

    /**
     * After the view exists: the node's layout attributes and values, its events on its view (a
     * click fires a "click" event) and its animations.
     */
    public void applyNodeDataDetails(ConfigData node) {
        // Needs an inflated view, since it registers a listener on it and applies config through
        // the layout.
        if (node == null || this.view == null) {
            return;
        }
        this.applyConfig(node);
        this.applyInitialValues();
        for (Object o : this.children) {
            final ChildBinding event = (ChildBinding) o;
            // Each click child sets the view's single click listener, so when several match, the
            // last one is the one that fires.
            if ("click".equals(event.eventType)) {
                this.view.setOnClickListener(v -> event.fire());
            }
        }
        // The null check sits in the loop condition, so a missing animation array starts nothing.
        for (int i = 0; node.animations != null && i < node.animations.length; i++) {
            com.lormetix.adn.animation.Animators.start(this, node.animations[i]);
        }
    }
}
