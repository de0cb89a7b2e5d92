/*
 * Static logging facade. Nothing here reads the enabled flag or the lock, and only logMessage has
 * a body.
 */
package com.lormetix.adn.logging;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Logging entry points; all of them are no-ops.
 */
public abstract class AdLogger
{
    public static boolean enabled;
    public static ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static void log(String output)
    {
    }

    public static void logArgs(String methodName, Object... args)
    {
    }

    public static void logMessage(String methodName, String error)
    {
        // Forwards the method name as the tag, with no throwable.
        logThrowable(methodName, error, null);
    }

    public static void logFormatted(String methodName, String message, Object... args)
    {
    }

    public static void logThrowable(String tag, String message, Throwable th)
    {
    }

    public static void logException(String tag, Throwable th)
    {
    }

    public static void logTagged(String tag, String format)
    {
    }
}
