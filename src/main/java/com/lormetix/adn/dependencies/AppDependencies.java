/*
 * Holds one process-wide set of shared objects: a Context and three collaborators stored by init
 * and read back through the getters. The fields are volatile, so a thread reading them sees what
 * another thread last wrote through init. Every getter returns null until init has run.
 */
package com.lormetix.adn.dependencies;

import android.content.Context;

import com.lormetix.adn.core.EventStore;
import com.lormetix.adn.core.PlayerListener;
import com.lormetix.adn.core.PlayerOptions;

public class AppDependencies {
    public static final AppDependencies INSTANCE = new AppDependencies();
    public volatile Context context;
    public volatile PlayerOptions playerPool;
    public volatile PlayerListener remoteConfig;
    public volatile EventStore settings;

    public static AppDependencies getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the four values without null checks; a later call replaces all of them at once.
     */
    public void init(Context context, EventStore eventStore, PlayerOptions playerOptions, PlayerListener playerListener) {
        this.context = context;
        this.settings = eventStore;
        this.playerPool = playerOptions;
        this.remoteConfig = playerListener;
    }

    public EventStore getSettings() {
        return this.settings;
    }

    public PlayerListener getRemoteConfig() {
        return this.remoteConfig;
    }

    public PlayerOptions getPlayerPool() {
        return this.playerPool;
    }

    public Context getContext() {
        return this.context;
    }
}
