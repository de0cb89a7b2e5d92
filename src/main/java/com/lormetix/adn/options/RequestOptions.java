package com.lormetix.adn.options;

/** Options of a network request. */
public final class RequestOptions {
    public enum Priority {
        Low,
        Normal,
        High
    }

    private RequestOptions() {
    }
}
