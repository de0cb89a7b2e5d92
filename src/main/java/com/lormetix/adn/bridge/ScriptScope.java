/*
 * Issues the JavaScript for one numbered scope: evaluations with result callbacks, injections with
 * no result, object bindings and teardown. Each scope takes a process-wide id from a counter.
 * Every script and binding key is prefixed with that id plus "::" so the bridge can clear them
 * together. Evaluations register a callback with the bridge before handing the wrapped script to
 * the host, and the wrapped script reports back through the bridge's complete method.
 */
package com.lormetix.adn.bridge;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class ScriptScope {
    private static final String SCRIPT_SOURCE_PREFIX = "\n//# sourceURL=wvjs/";
    private static final String SCRIPT_SOURCE_SUFFIX = ".js";

    /**
     * Shared by all scopes, so ids are "1", "2", and so on in creation order within the process.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger();

    public final WebViewRuntime host;
    public final JsBridge bridge;
    public final String scopeId;
    /**
     * Numbers evaluations so that ids such as "3::1" and "3::2" stay distinct within scope 3.
     */
    public final AtomicInteger scriptCounter = new AtomicInteger();
    public final AtomicBoolean destroyed = new AtomicBoolean();

    public ScriptScope(WebViewRuntime host, JsBridge bridge) {
        this.host = host;
        this.bridge = bridge;
        this.scopeId = String.valueOf(instanceCounter.incrementAndGet());
    }

    public void evaluate(String script, WebScriptEngine.ResultCallback callback) {
        if (destroyed.get()) {
            callback.onResult(null, new IllegalStateException("WebView script scope is destroyed"));
            return;
        }
        String id = scopeId + "::" + scriptCounter.incrementAndGet();
        bridge.registerCallback(id, callback);
        // Re-checking after registering covers a destroy that ran between the first check and
        // registerCallback: failPendingCallbacks would have missed this id, so it is failed here
        // instead.
        if (destroyed.get()) {
            bridge.completePending(id, null, new IllegalStateException("WebView script scope is destroyed"));
            return;
        }

        try {
            // The appended sourceURL comment names the script wvjs/<scopeId>.js in browser
            // developer tools, and quote turns the whole text into a JavaScript string literal for
            // eval.
            String sourceUrl = JSONObject.quote(script + SCRIPT_SOURCE_PREFIX + scopeId + SCRIPT_SOURCE_SUFFIX);
            // (0,eval) is an indirect eval, so the script runs in global scope. Wrapping the value
            // in an array before JSON.stringify keeps primitives and undefined serialisable, and a
            // thrown error is passed on as a string instead.
            String inner = "(function(){" +
                "var result=null,error=null;" +
                "try{result=JSON.stringify([(0,eval)(" + sourceUrl + ")]);}catch(e){error=String(e);}" +
                "(window.tpljsb||window.parent.tpljsb).complete(" + JSONObject.quote(id) + ",result,error);" +
                "})();";
            // evalIn receives the wrapper itself as a quoted string, along with the scope id.
            String js = "window.__wvjs__.evalIn(" + JSONObject.quote(scopeId) + "," + JSONObject.quote(inner) + ");";
            host.enqueueScript(id, js);
        } catch (Throwable ex) {
            // A failure while building or enqueueing completes the callback, so it is not left
            // pending.
            bridge.completePending(id, null, ex);
        }
    }

    public void bindObject(String name, Class<?> type, Object target, InvokeThread thread) {
        String namespace = scopeId + "::" + name;
        String methodsJson = bridge.bind(namespace, type, target, thread);
        // The window.__wvjs__&& guard turns the statement into a no-op on a page where that helper
        // is absent.
        String js = "window.__wvjs__&&window.__wvjs__.bind(" +
            JSONObject.quote(scopeId) + "," +
            JSONObject.quote(namespace) + "," +
            JSONObject.quote(name) + "," +
            methodsJson + ");";
        host.dispatch(scopeId, js);
    }

    /**
     * Runs the script with no callback and no result; nothing reports back.
     */
    public void injectScript(String script) {
        String sourceUrl = JSONObject.quote(script + SCRIPT_SOURCE_PREFIX + scopeId + SCRIPT_SOURCE_SUFFIX);
        String js = "window.__wvjs__&&window.__wvjs__.evalIn(" +
            JSONObject.quote(scopeId) + "," + sourceUrl + ");";
        host.dispatch(scopeId, js);
    }

    /**
     * compareAndSet lets only the first caller tear down. Bound objects go first, so page calls
     * that arrive afterwards get {"t":"null"}. Pending callbacks are then failed with
     * IllegalStateException.
     */
    public void destroy() {
        if (!destroyed.compareAndSet(false, true)) {
            return;
        }

        bridge.removeScope(scopeId);
        host.post(scopeId);
        bridge.failPendingCallbacks(scopeId);
    }

    /**
     * Also tells the page helper to drop the scope; this dispatch happens even when destroy had
     * already run.
     */
    public void release() {
        destroy();
        String js = "window.__wvjs__&&window.__wvjs__.destroy(" + JSONObject.quote(scopeId) + ");";
        host.dispatch(scopeId, js);
    }
}
