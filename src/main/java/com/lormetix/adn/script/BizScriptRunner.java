package com.lormetix.adn.script;

import android.text.TextUtils;

import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.adcontext.SessionStore;
import com.lormetix.adn.bridge.InvokeThread;
import com.lormetix.adn.bridge.ScriptFuture;
import com.lormetix.adn.bridge.WebScriptEngine;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.effect.EffectRecorder;
import com.lormetix.adn.engine.DirectScriptEngine;
import com.lormetix.adn.engine.ScriptEngineRegistry;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.invoke.ConcurrencyGuard;
import com.lormetix.adn.lib.dysi.ILormeTixBridge;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.util.Prefs;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 商业化脚本执行器。
 *
 * <p>在后台线程加载脚本并执行业务函数，返回业务数据。
 *
 * <p>执行流程：
 * <ol>
 * <li>获取当前 globalContext 和对应 adUnitId 的 trace 的 JSON 快照</li>
 * <li>构造脚本调用字符串后执行</li>
 * <li>解析返回值</li>
 * <li>应用补丁到 globalContext 和对应 adUnitId 的 adContext</li>
 * <li>通过 EffectRecorder 处理 effects</li>
 * <li>返回业务结果</li>
 * </ol>
 *
 * @see ScriptResult
 */
public final class BizScriptRunner {

    public static final AtomicBoolean enabled = new AtomicBoolean(readEnabledFlag());
    public static final long timeoutMillis = readTimeoutMillis();

    public final SessionStore sessionStore;
    public final ConcurrencyGuard callGuard;
    public final AtomicBoolean initialized;
    public final ScriptUpdater scriptStore;
    public final EffectRecorder effectRecorder;
    public final ExecutorService executor;
    public volatile ScriptEngine scriptEngine;

    public BizScriptRunner() {
        sessionStore = SessionStore.getInstance();
        callGuard = new ConcurrencyGuard();
        initialized = new AtomicBoolean(false);
        scriptStore = new ScriptUpdater();
        effectRecorder = new EffectRecorder();
        executor = Executors.newSingleThreadExecutor(BizScriptRunner::newThread);
    }

    public static BizScriptRunner getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 调用脚本端的指定业务函数。
     *
     * @param funcId    函数标识
     * @param data      业务数据
     * @param sourceContext 来源广告，可为空
     * @param sourceInfo    来源上下文
     * @return 调用结果（业务对象，不包含内部补丁和副作用字段）；未启用、超时或出错时为空对象
     */
    public JSONObject invokeFunction(String funcId, JSONObject data, final AdResponse2 sourceContext, Map sourceInfo) {
        if (!enabled.get()) {
            return new JSONObject();
        }

        final AdLogEntry sourceEntry = sourceContext != null ? AdLogEntry.from(sourceContext) : null;
        EventDispatcher.report(6002006, sourceEntry);

        final String adUnitId = sourceContext != null ? sourceContext.getAdUnitId() : null;
        final String functionNameLiteral = JSONObject.quote(funcId);
        final String dataJsonText = data != null ? data.toString() : new JSONObject().toString();

        Callable<ScriptResult> task = new Callable<ScriptResult>() {
                @Override
                public ScriptResult call() {
                    ScriptEngine engine = scriptEngine;
                    if (engine == null || !engine.isReady()) {
                        return null;
                    }
                    callGuard.enter(sourceContext);
                    try {
                        // 格式串中的 “%” 字面字符必须写作 “%%”
                        String scriptText = String.format(
                                "typeof %1$s[%2$s]==='function'?JSON.stringify(%1$s[%2$s](%3$s,%4$s,%5$s)||{}):null",
                                "LormeTixBizFunctions",
                                functionNameLiteral,
                                sessionStore.getContext().toJson(),
                                sessionStore.getTrace(adUnitId).toJson(),
                                dataJsonText);
                        Object raw = engine.evaluate(scriptText);
                        return raw != null ? new ScriptResult(String.valueOf(raw)) : null;
                    } catch (Throwable t) {
                        reportError(6002009, sourceEntry, 1, t);
                        return null;
                    } finally {
                        callGuard.exit(sourceContext);
                    }
                }
            };

        FutureTask<ScriptResult> future;
        if (scriptEngine instanceof DirectScriptEngine) {
            future = new FutureTask<>(task);
        } else if (scriptEngine instanceof WebScriptEngine) {
            future = (FutureTask) new ScriptFuture((Callable) task, (WebScriptEngine) scriptEngine);
        } else {
            return new JSONObject();
        }

        executor.execute(future);

        ScriptResult result;
        try {
            result = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            future.cancel(false);
            if (e instanceof TimeoutException) {
                enabled.set(false);
                EventDispatcher.reportWithPriority(6002008, sourceEntry, 1);
            }
            return new JSONObject();
        }

        if (result == null) {
            return new JSONObject();
        }

        sessionStore.updateTraceContext(adUnitId, result.getPatchContext());

        effectRecorder.record(result.getEffects(), sourceInfo, sourceContext);

        EventDispatcher.report(6002007, sourceEntry);

        return result.getResult();
    }

    /**
     * 设置是否启用商业化脚本功能。
     *
     * @param enabled 1-启用，其他值-禁用
     */
    public void setEnabled(int enabled) {
        if (enabled == 1) {
            Prefs.putInt("dybs", 1);
        } else {
            Prefs.remove("dybs");
            BizScriptRunner.enabled.set(false);
        }
    }

    /**
     * 初始化脚本加载（仅首次调用触发）。
     */
    public void initialize() {
        if (!enabled.get() || !initialized.compareAndSet(false, true)) {
            return;
        }

        executor.submit(new Runnable() {
                @Override
                public void run() {
                    loadScript();
                }
            });
    }

    public final void loadScript() {
        try {
            String scriptUrl = scriptStore.getCachedScriptUrl();
            if (TextUtils.isEmpty(scriptUrl)) {
                return;
            }

            EventDispatcher.report(6002003, null);

            ScriptEngineRegistry.getInstance().init((AdLogEntry) null);
            scriptEngine = ScriptEngine.create();
            if (scriptEngine == null) {
                EventDispatcher.reportWithPriority(6002005, null, 1);
                return;
            }

            // 向引擎注册 LormeTixBridge 接口
            if (scriptEngine instanceof DirectScriptEngine) {
                ((DirectScriptEngine) scriptEngine).addInterface("LormeTixBridge", ILormeTixBridge.class, callGuard);
            } else if (scriptEngine instanceof WebScriptEngine) {
                ((WebScriptEngine) scriptEngine).bind("LormeTixBridge", ILormeTixBridge.class, callGuard, InvokeThread.CURRENT);
            } else {
                return;
            }

            scriptEngine.evaluate(scriptUrl);
            EventDispatcher.report(6002004, null);
        } catch (Throwable t) {
            reportError(6002005, null, 2, t);
        }
    }

    /**
     * 按配置的地址下载并保存脚本。
     *
     * <p>由于脚本只加载一次，若在脚本加载后调用本方法，则下次重启前脚本不会反映出来。
     */
    public void restoreScript() {
        String scriptUrl = ConfigReader.getString("dybju", "");
        scriptStore.downloadScript(scriptUrl);
    }

    public static boolean readEnabledFlag() {
        int value = Prefs.getInt("dybs", 0);
        Prefs.remove("dybs");
        return value == 1;
    }

    public static long readTimeoutMillis() {
        int value = Prefs.getInt("dybat", 0);
        Prefs.remove("dybat");
        return value > 0 ? value : 3000L;
    }

    /**
     * 设置脚本调用的执行超时时间。
     *
     * @param timeoutMillis 超时时间（毫秒），&lt;=0 时恢复默认 3000
     */
    public void setTimeoutMillis(int timeoutMillis) {
        if (timeoutMillis > 0) {
            Prefs.putInt("dybat", timeoutMillis);
        } else {
            Prefs.remove("dybat");
        }
    }

    public static Thread newThread(final Runnable r) {
        return new Thread(r, "SAMPLEADS_DYBIZJS_THREAD");
    }

    public static void reportError(int eid, AdLogEntry entry, int default_, Throwable errorInfo) {
        EventCallback callback = new EventCallback()
                .put("msg", errorInfo.getMessage() != null ? errorInfo.getMessage() : errorInfo.getClass().getSimpleName());
        EventDispatcher.reportQueuedWithCallback(eid, entry, default_, callback);
    }

    public abstract static class InstanceHolder {
        public static final BizScriptRunner instance = new BizScriptRunner();
    }
}
