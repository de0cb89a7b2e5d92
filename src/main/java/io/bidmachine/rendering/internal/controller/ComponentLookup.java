package io.bidmachine.rendering.internal.controller;

import android.util.Log;

/** What an operation on a controller's component logs when the component isn't there or isn't of the type it needs. */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static void reportMissing(AdController controller, String operation, String name) {
        Log.w("AdController", "Can't " + operation + ": no component " + name);
    }

    public static void reportWrongType(AdController controller, String operation, String name, String expected) {
        Log.w("AdController", "Can't " + operation + ": component " + name + " is not a " + expected);
    }
}
