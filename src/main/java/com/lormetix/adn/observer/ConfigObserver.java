package com.lormetix.adn.observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the parts that cache settings that a new remote config has been applied. */
public final class ConfigObserver {
    public interface Listener {
        void onConfigChanged();
    }

    private static final ConfigObserver INSTANCE = new ConfigObserver();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static ConfigObserver getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void refresh() {
        for (Listener l : listeners) {
            l.onConfigChanged();
        }
    }
}
