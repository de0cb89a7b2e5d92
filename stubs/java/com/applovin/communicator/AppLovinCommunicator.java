// Stand-in for the mediation SDK's message bus (not served here): subscribers are kept per topic;
// what the stand-in mediator publishes (a shown ad's revenue message) goes to its topic's subscribers.
package com.applovin.communicator;

import android.content.Context;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLovinCommunicator {
    private static AppLovinCommunicator instance;
    private final Map<String, List<AppLovinCommunicatorSubscriber>> subscribers = new ConcurrentHashMap<>();

    private AppLovinCommunicator() {
    }

    public static synchronized AppLovinCommunicator getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinCommunicator();
        }
        return instance;
    }

    public void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        subscribers.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>()).add(subscriber);
    }

    public void unsubscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        List<AppLovinCommunicatorSubscriber> list = subscribers.get(topic);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    public void publish(AppLovinCommunicatorMessage message) {
        List<AppLovinCommunicatorSubscriber> list = subscribers.get(message.getTopic());
        if (list != null) {
            for (AppLovinCommunicatorSubscriber subscriber : list) {
                subscriber.onMessageReceived(message);
            }
        }
    }
}
