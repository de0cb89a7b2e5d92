package com.lormetix.adn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The activity that hosts an SDK screen: it takes the screen registered under the id in its
 * intent and forwards its lifecycle and back presses to it.
 */
public class AdHostActivity extends Activity {
    public static final String EXTRA_SCREEN_ID = "lormetix_screen_id";
    private static final Map<Integer, ActivityCallbacks> SCREENS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private ActivityCallbacks screen;

    /** Registers a screen and returns the intent that opens it. */
    public static Intent intentFor(android.content.Context context, ActivityCallbacks screen) {
        int id = NEXT_ID.incrementAndGet();
        SCREENS.put(id, screen);
        return new Intent(context, AdHostActivity.class).putExtra(EXTRA_SCREEN_ID, id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = SCREENS.remove(getIntent().getIntExtra(EXTRA_SCREEN_ID, -1));
        if (screen != null) {
            screen.onBeforeCreate(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        if (screen == null) {
            finish();
            return;
        }
        screen.onAfterCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (screen != null) {
            screen.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (screen != null) {
            screen.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (screen != null) {
            screen.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (screen != null) {
            screen.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
