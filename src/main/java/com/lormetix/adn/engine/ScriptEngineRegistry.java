package com.lormetix.adn.engine;

import android.os.Handler;
import android.os.Looper;

import com.lormetix.adn.bridge.WebViewRuntime;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.script.ScriptEngine;

/**
 * The script runtime the SDK uses (the hidden WebView runtime). Setting {@code dsec} is the
 * engine choice the server sends; only the WebView runtime exists in the build, so every choice
 * gets it.
 */
public abstract class ScriptEngineRegistry {
    private static volatile int dsec;
    private static volatile WebViewRuntime instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void setDsec(int value) {
        dsec = value;
    }

    public static int getDsec() {
        return dsec;
    }

    public static ScriptEngineRegistry getInstance() {
        if (instance == null) {
            synchronized (ScriptEngineRegistry.class) {
                if (instance == null) instance = new WebViewRuntime();
            }
        }
        return instance;
    }

    public abstract boolean isReady();

    public abstract ScriptEngine getSession();

    public abstract boolean awaitReady(int timeoutMs) throws InterruptedException;

    public abstract void preload();

    /** Starts loading the runtime for a script run of {@code entry}'s ad. */
    public void init(AdLogEntry entry) {
        mainHandler.post(this::preload);
    }

    /** Makes sure the runtime loads. */
    public void schedule(Object tag) {
        mainHandler.post(this::preload);
    }

    /** Runs {@code action} on the main thread if the runtime is ready by then. */
    public void schedule(Object tag, Runnable action) {
        mainHandler.post(() -> {
            if (isReady()) action.run();
        });
    }
}
