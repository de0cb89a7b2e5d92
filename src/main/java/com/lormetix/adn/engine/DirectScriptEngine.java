package com.lormetix.adn.engine;

import com.lormetix.adn.script.ScriptEngine;

/**
 * The native script engine (the SDK names its library libadsurgeqjs.so). The library is not in
 * the first commit, so no instance is ever made; the type is what the script runner checks for.
 */
public abstract class DirectScriptEngine extends ScriptEngine {
    public abstract void addInterface(String name, Class<?> type, Object target);
}
