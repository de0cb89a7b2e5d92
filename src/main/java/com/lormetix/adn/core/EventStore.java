package com.lormetix.adn.core;

import android.content.Context;

/** Who reports: the app id, its context and its build channel. */
public class EventStore {
    public final String appId;
    public final Context context;
    public final String channel;

    public EventStore(String appId, Context context, String channel) {
        this.appId = appId;
        this.context = context;
        this.channel = channel;
    }
}
