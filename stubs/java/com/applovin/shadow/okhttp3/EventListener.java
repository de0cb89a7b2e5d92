package com.applovin.shadow.okhttp3;

/** Stand-in for the AppLovin SDK's shaded okhttp (not served). */
public class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
