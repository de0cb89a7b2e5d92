/*
 * Reports whether reflection on a named member is denied, and answers true whenever the cache is
 * absent or any call throws.
 */
package com.unity3d.coherence;

public abstract class ReflectionGuard {

    public static volatile com.mbridge.msdk.config.component.common.metrics.c_2 cache = null;

    public static boolean isReflectionDenied(Class<?> declaringClass, String memberName) {
        com.mbridge.msdk.config.component.common.metrics.c_2 cached = cache;
        if (cached == null) {
            try {
                // Forcing CoherenceBridge to initialize lets its static setup run before cache is
                // read again. If cache is still null, the member counts as denied.
                Class.forName(CoherenceBridge.class.getName(), true, ReflectionGuard.class.getClassLoader());
                cached = cache;
            } catch (Throwable ignored) {
                // fall through
            }
            if (cached == null) return true;
        }
        try {
            return CoherenceBridge.reflectionDenied(declaringClass, memberName);
        } catch (Throwable ignored) {
            return true;
        }
    }
}
