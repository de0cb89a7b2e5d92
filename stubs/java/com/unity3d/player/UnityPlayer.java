// Stand-in for the game engine's player (Unity), which is not rebuilt here.
// It keeps the activity the plug-ins run over and takes their messages back to the
// engine's objects, printing each one as the engine's script side would receive it.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static Activity currentActivity;

    /** Every message sent to the engine, in order: "object.method(message)". */
    public static final List<String> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + "." + method + "(" + message + ")";
        synchronized (messages) {
            messages.add(line);
        }
        System.out.println("[engine] <- " + line);
    }
}
