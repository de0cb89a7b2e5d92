package com.lormetix.adn.util;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Lets a gesture detector see an activity's touches without taking them (window callback). */
public final class WindowCallbackWrapper {
    private WindowCallbackWrapper() {
    }

    public static void attach(Activity activity, final GestureDetector detector) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        final Window.Callback original = window.getCallback();
        if (original == null) {
            return;
        }
        InvocationHandler handler = (proxy, method, args) -> {
            if ("dispatchTouchEvent".equals(method.getName()) && args != null && args[0] instanceof MotionEvent) {
                detector.onTouchEvent((MotionEvent) args[0]);
            }
            return method.invoke(original, args);
        };
        window.setCallback((Window.Callback) Proxy.newProxyInstance(
                Window.Callback.class.getClassLoader(), new Class<?>[]{Window.Callback.class}, handler));
    }
}
