package com.lormetix.adn.script;

import com.lormetix.adn.engine.ScriptEngineRegistry;

/** A JavaScript engine session the business script runs in. */
public abstract class ScriptEngine {
    public abstract Object evaluateSync(String script);

    public abstract boolean isReady();

    public abstract void destroyQuietly();

    public abstract void setPendingAction(Runnable action);

    public abstract void bind(String objectName, Class<?> targetClass, Object targetObject);

    /** Runs the script and waits for its value. */
    public Object evaluate(String script) {
        return evaluateSync(script);
    }

    /** A new session of the current runtime; null while it isn't ready. */
    public static ScriptEngine create() {
        return ScriptEngineRegistry.getInstance().getSession();
    }
}
