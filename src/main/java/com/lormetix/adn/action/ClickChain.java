/*
 * Runs a click's action steps in list order and stops at the first step whose perform returns
 * true. Each step's outcome is kept in stepResults under its type (0 unavailable, 1 succeeded, 2
 * failed). When ccdr is on and the click is not direct, runFallback attaches those results to the
 * ad's session trace and then runs the factory-0 step. Begin and end results go out through
 * ClickReporter.
 */
package com.lormetix.adn.action;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.lormetix.adn.adcontext.SessionStore;
import com.lormetix.adn.callback.ClickCallback;
import com.lormetix.adn.callback.ClickCallbackWrapper;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.event.EventDispatcher;

/**
 * 按配置顺序逐个执行动作节点;任一节点成功即返回。
 * <p>
 * 负责记录动作执行结果。
 */
public class ClickChain implements ClickHandler {
    public static final String TAG = "a";

    /**
     * Read once when the class loads; later changes to the ccdr setting are not seen.
     */
    public static final boolean ccdrEnabled = ConfigReader.getInt("ccdr", 0) != 0;

    public final List actions;

    public final boolean fromRemote;

    /** 由已执行失败节点的 CheckableAction.isSkippable 累积得出。 */
    public boolean needsWebFallback = false;

    public final JSONObject stepResults = new JSONObject();

    public ClickChain(List steps, boolean remote) {
        this.actions = new ArrayList(steps);
        this.fromRemote = remote;
    }

    @Override
    public void handle(ClickContext ctx, ClickCallback cb) {
        // An empty chain reports code 4 and never calls the callback.
        if (actions.isEmpty()) {
            EventDispatcher.reportQueued(6000317, null, 4);
            return;
        }

        cb = new ClickCallbackWrapper(cb);

        ClickReporter.reportResult(
                false,
                fromRemote ? 1 : 2,
                ctx.isDirect ? 0 : 1,
                ctx);

        long chainBeginTime = SystemClock.elapsedRealtime();

        int sc = 0;
        for (ClickAction.Factory factory : (List<ClickAction.Factory>) actions) {
            ClickAction action = createAction(factory);
            if (action == null) {
                // A factory that throws ends the whole chain at once, with no fallback and no
                // callback completion, reporting kind 0.
                ClickReporter.reportResult(true, 0, 1, ctx);
                return;
            }

            int typeCode = action.getType();
            if (ccdrEnabled && !ctx.isDirect && typeCode == -1) {
                // 跳过无动作节点,也不记录结果
                continue;
            }
            String typeKey = String.valueOf(typeCode);

            if (!action.isAvailable(ctx)) {
                // Unavailable steps add their ClickReporter bit: skipping the deeplink (1) and APK
                // (16) steps gives sc = 17, sent in the end report.
                sc += ClickReporter.typeCode(action);
                recordStep(typeKey, 0);
                continue;
            }

            // Tells the step whether web fallback is still allowed; this turns false once any
            // earlier failed CheckableAction reported isSkippable.
            ctx.webFallback = !needsWebFallback;
            // On success the chain returns without reportResult(true, ...) and without
            // cb.complete().
            if (action.perform(ctx, cb)) {
                ClickReporter.reportTiming(2300008, chainBeginTime, ctx);
                recordStep(typeKey, 1);
                runFallback(ctx, cb);
                return;
            }
            recordStep(typeKey, 2);

            if (action instanceof CheckableAction) {
                needsWebFallback = needsWebFallback
                        || ((CheckableAction) action).isSkippable();
            }
        }

        // Reached only when every step was unavailable, skipped or failed.
        runFallback(ctx, cb);
        if (ctx.openEnabled) {
            cb.complete();
        }
        ClickReporter.reportResult(true, sc, 2, ctx);
    }

    /** ccdr 开启且非直接点击时：登记节点结果,并执行 0 号节点。 */
    public final void runFallback(ClickContext ctx, ClickCallback cb) {
        if (ccdrEnabled && !ctx.isDirect) {
            SessionStore.getInstance().updateTrace(
                    ctx.target.getAdId(),
                    this::attachStats);
            ClickAction action = createAction(new ActionFactory(0));
            if (action != null) {
                action.perform(ctx, cb);
            }
        }
    }

    @Override
    public String toString() {
        // describe() returns an empty string, so three steps print as "a [3 nodes]".
        return TAG + " [" + actions.size() + " nodes" + describe() + "]";
    }

    public final String describe() {
        return "";
    }

    /**
     * A repeated type key overwrites the earlier result.
     */
    public final void recordStep(String typeKey, int result) {
        try {
            stepResults.put(typeKey, result);
        } catch (JSONException ignored) {
        }
    }

    public final void attachStats(SessionStore.TraceInfo traceInfo) {
        traceInfo.adContext.actionResult = stepResults;
    }

    /**
     * Any Throwable from a factory becomes null, which handle treats as a reason to abort the
     * chain.
     */
    public final ClickAction createAction(ClickAction.Factory factory) {
        try {
            return factory.create();
        } catch (Throwable t) {
            return null;
        }
    }
}
