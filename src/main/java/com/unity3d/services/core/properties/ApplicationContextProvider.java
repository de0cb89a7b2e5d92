package com.unity3d.services.core.properties;

import android.content.Context;

/** Gives the SDK the application context once the host has handed it one (null before). */
public interface ApplicationContextProvider {
    Context getApplicationContext();
}
