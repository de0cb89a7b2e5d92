package com.lormetix.adn.toast;

import android.content.Context;

/** Keeps the context toasts are made with. */
public final class ToastManager {
    private static final ToastManager INSTANCE = new ToastManager();
    private volatile Context context;

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
