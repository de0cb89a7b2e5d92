package com.lormetix.adn.util;

import android.os.Handler;
import android.os.Looper;

/** A player's message handler on its own thread's looper. */
public class PlayerMessageHandler extends Handler {
    public PlayerMessageHandler(Handler.Callback callback, Looper looper) {
        super(looper, callback);
    }
}
