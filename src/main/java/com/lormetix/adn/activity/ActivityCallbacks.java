package com.lormetix.adn.activity;

import android.app.Activity;
import android.os.Bundle;

/** A screen the SDK runs inside its host activity (launcher.WebViewLauncher): the activity forwards its lifecycle here. */
public interface ActivityCallbacks {
    void onBeforeCreate(Activity activity, Bundle savedInstanceState);

    void onAfterCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onDestroy();

    void onBackPressed();
}
