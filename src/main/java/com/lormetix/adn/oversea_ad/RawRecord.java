/*
 * Mutable holder of one event's fields, copied one by one into an EventInfo by its RawRecord
 * constructor.
 */
package com.lormetix.adn.oversea_ad;

public final class RawRecord {
    public String path;
    public long timestamp;
    public String query;
    public String fragment;
    public String host;
    public String key;
}
