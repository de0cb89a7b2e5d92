/*
 * Connects page JavaScript to Java objects and tracks script results by id. bind records an
 * object's public methods under a scope key. The page calls invoke, which converts the JSON
 * arguments, runs the method directly or on the main thread, and answers with a small JSON
 * envelope. Script evaluations register a callback under an id, and the page reports back through
 * complete, which resolves and removes it. Keys follow "<scope>::<suffix>", so removeScope and
 * failPendingCallbacks can tear down one scope's objects and callbacks by prefix. While a bound
 * method runs, thread-locals let recordScript attach script ids to that call's reply.
 */
package com.lormetix.adn.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridge {
    /**
     * Holds what invoke needs for one bound key: the receiver, its methods by name, and which
     * thread runs them.
     */
    public static final class BoundObject {
        public final Object target;
        public final Map<String, Method> methods;
        public final InvokeThread thread;

        public BoundObject(Object target, Map<String, Method> methods, InvokeThread thread) {
            this.target = target;
            this.methods = methods;
            this.thread = thread;
        }
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Bound objects keyed "<scopeId>::<name>"; a key that is absent makes invoke answer
     * {"t":"null"}.
     */
    public final Map<String, BoundObject> scopes = new ConcurrentHashMap<>();
    /**
     * Set only while invokeDirect runs a bound method, so recordScript on the same thread knows
     * which call it is inside and where to add ids.
     */
    public final ThreadLocal<String> currentScript = new ThreadLocal<>();
    public final ThreadLocal<JSONArray> currentScripts = new ThreadLocal<>();
    /**
     * Callbacks keyed by script id "<scopeId>::<n>"; completePending removes each one before
     * calling it, so a callback fires at most once even when complete and a scope teardown race.
     */
    public final ConcurrentMap<String, WebScriptEngine.ResultCallback> pendingCallbacks = new ConcurrentHashMap<>();

    /**
     * Keeps one Method per name: among overloads, the last one returned by getMethods wins, and
     * that order is unspecified. Methods declared by Object are skipped, so a class with foo and
     * bar yields a names array such as ["foo","bar"] for the page to expose. Binding the same key
     * again replaces the earlier object.
     */
    public String bind(String scopeId, Class<?> type, Object target, InvokeThread thread) {
        Map<String, Method> methods = new LinkedHashMap<>();
        for (Method method : type.getMethods()) {
            if (method.getDeclaringClass() == Object.class) {
                continue;
            }
            methods.put(method.getName(), method);
        }
        scopes.put(scopeId, new BoundObject(target, methods, thread));
        return new JSONArray(methods.keySet()).toString();
    }

    public void registerCallback(String id, WebScriptEngine.ResultCallback callback) {
        pendingCallbacks.put(id, callback);
    }

    public boolean hasPendingCallback(String id) {
        return pendingCallbacks.containsKey(id);
    }

    public void completePending(String id, Object result, Throwable error) {
        WebScriptEngine.ResultCallback callback = pendingCallbacks.remove(id);
        if (callback != null) {
            callback.onResult(result, error);
        }
    }

    /**
     * The "::" in the prefix keeps scope "1" from matching ids of scope "12", because "12::3" does
     * not start with "1::". Each match is failed through completePending, which also removes it;
     * removal during iteration is allowed on a ConcurrentHashMap key view.
     */
    public void failPendingCallbacks(String scopePrefix) {
        String prefix = scopePrefix + "::";
        for (String id : pendingCallbacks.keySet()) {
            if (id.startsWith(prefix)) {
                completePending(id, null, new IllegalStateException("WebView script scope is destroyed"));
            }
        }
    }

    // Collects a script for the bound call currently running on this thread, if it belongs to the given scope.
    public boolean recordScript(Object scopeId, String idExpr) {
        String scriptId = currentScript.get();
        // Rejects calls made outside a bound method, calls from another scope's object, and
        // objects whose scope was removed in the meantime.
        if (scriptId == null || !scriptId.startsWith(scopeId + "::") || !scopes.containsKey(scriptId)) {
            return false;
        }
        JSONArray scripts = currentScripts.get();
        Objects.requireNonNull(scripts).put(idExpr);
        return true;
    }

    /**
     * Posts the call to the main looper and blocks the calling thread until it has run. An
     * interrupt restores the flag and returns an error envelope, although the posted call still
     * runs later. A null stored result also becomes an error envelope.
     */
    public final JSONObject invokeOnMainThread(String scopeId, Method method, Object target, Object[] args) {
        AtomicReference<JSONObject> ref = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        mainHandler.post(() -> invokeAndStore(ref, scopeId, method, target, args, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return errorResult("interrupted: " + method.getName());
        }
        JSONObject result = ref.get();
        if (result != null) {
            return result;
        }
        return errorResult("no result: " + method.getName());
    }

    public final void invokeAndStore(
        AtomicReference<JSONObject> ref, String scopeId,
        Method method, Object target, Object[] args,
        CountDownLatch latch
    ) {
        try {
            ref.set(invokeDirect(scopeId, method, target, args));
        } finally {
            latch.countDown();
        }
    }

    /**
     * Returns {"t":"null"}, {"t":"v","v":result} or {"t":"error","m":message}. It adds "scripts"
     * holding whatever recordScript collected during the call, e.g.
     * {"t":"v","v":3,"scripts":[...]}.
     */
    public final JSONObject invokeDirect(String scopeId, Method method, Object target, Object[] args) {
        JSONObject out = new JSONObject();
        JSONArray scripts = new JSONArray();
        currentScript.set(scopeId);
        currentScripts.set(scripts);
        try {
            Object result = method.invoke(target, args);
            if (result == null) {
                out.put("t", "null");
            } else {
                out.put("t", "v");
                out.put("v", result);
            }
        } catch (Throwable ex) {
            putError(out, ex);
        } finally {
            currentScript.remove();
            currentScripts.remove();
        }
        try {
            // If the call tore down its own scope, the collected scripts are dropped.
            if (scopes.containsKey(scopeId)) {
                out.put("scripts", scripts);
            }
        } catch (JSONException e) {
            putError(out, e);
        }
        return out;
    }

    @JavascriptInterface
    public String invoke(String scopeId, String methodName, String argsJson) {
        JSONObject out = new JSONObject();
        try {
            BoundObject scope = scopes.get(scopeId);
            if (scope == null) {
                out.put("t", "null");
                return out.toString();
            }
            Method method = scope.methods.get(methodName);
            if (method == null) {
                out.put("t", "null");
                return out.toString();
            }
            JSONArray argsArr = new JSONArray(argsJson);
            Class<?>[] paramTypes = method.getParameterTypes();
            Object[] args = new Object[paramTypes.length];
            for (int i = 0; i < paramTypes.length; i++) {
                args[i] = convertArgument(argsArr, i, paramTypes[i]);
            }
            Object target = scope.target;
            if (scope.thread == InvokeThread.CURRENT) {
                return invokeDirect(scopeId, method, target, args).toString();
            } else {
                return invokeOnMainThread(scopeId, method, target, args).toString();
            }
        } catch (Throwable ex) {
            putError(out, ex);
        }
        return out.toString();
    }

    @JavascriptInterface
    public void complete(String id, String resultsJson, String error) {
        Object result = null;
        Throwable throwable = null;
        if (error != null) {
            throwable = new IllegalStateException(error);
        } else {
            try {
                JSONArray results = new JSONArray(resultsJson);
                Object first = results.get(0);
                if (first == JSONObject.NULL) {
                    throwable = null;
                } else {
                    result = first;
                }
            } catch (JSONException e) {
                throwable = e;
            }
        }
        completePending(id, result, throwable);
    }

    /**
     * Missing or mistyped entries get the org.json opt defaults: false, 0, 0L, 0.0, "" for String,
     * and null for the JSON types. Any other parameter type gets null.
     */
    public static Object convertArgument(JSONArray args, int index, Class<?> type) {
        if (args == null) {
            return null;
        }
        if (type == boolean.class || type == Boolean.class) {
            return args.optBoolean(index);
        }
        if (type == int.class || type == Integer.class) {
            return args.optInt(index);
        }
        if (type == long.class || type == Long.class) {
            return args.optLong(index);
        }
        if (type == double.class || type == Double.class) {
            return args.optDouble(index, 0.0);
        }
        if (type == String.class) {
            return args.optString(index);
        }
        if (type == JSONObject.class) {
            return args.optJSONObject(index);
        }
        if (type == JSONArray.class) {
            return args.optJSONArray(index);
        }
        return null;
    }

    public static void putError(JSONObject out, Throwable ex) {
        // Unwraps the reflection wrapper so that "m" reads like "java.lang.IllegalStateException:
        // closed" from the bound method, not the InvocationTargetException.
        Throwable actual = ex;
        if (actual instanceof java.lang.reflect.InvocationTargetException
            && actual.getCause() != null) {
            actual = actual.getCause();
        }
        try {
            out.put("t", "error");
            out.put("m", String.valueOf(actual));
        } catch (JSONException ignored) {
        }
    }

    public static JSONObject errorResult(String message) {
        JSONObject out = new JSONObject();
        try {
            out.put("t", "error");
            out.put("m", message);
        } catch (JSONException ignored) {
        }
        return out;
    }

    /**
     * Drops every bound object of one scope by the same "<scopeId>::" prefix rule as
     * failPendingCallbacks; iterator removal is allowed on the concurrent map's key view.
     */
    public void removeScope(String scopePrefix) {
        String prefix = scopePrefix + "::";
        Iterator<String> ids = scopes.keySet().iterator();
        while (ids.hasNext()) {
            if (ids.next().startsWith(prefix)) {
                ids.remove();
            }
        }
    }

}
