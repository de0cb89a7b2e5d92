package com.lormetix.adn.registry;

import com.lormetix.adn.response.AdResponse2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The loaded ads by ad id, for the parts that get an id back (clicks, scripts). */
public final class AdRegistry {
    private static final AdRegistry INSTANCE = new AdRegistry();
    private final Map<String, AdResponse2> ads = new ConcurrentHashMap<>();

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public void register(AdResponse2 response) {
        String id = response == null ? null : response.getAdId();
        if (id != null) {
            ads.put(id, response);
        }
    }

    public AdResponse2 get(String adId) {
        return adId == null ? null : ads.get(adId);
    }
}
