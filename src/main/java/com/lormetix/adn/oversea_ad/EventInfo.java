/*
 * Immutable event description built in one of two ways. From a RawRecord, its strings and
 * timestamp are copied and type, level and mode are all 0. From type, level and mode alone, every
 * string is empty and timestamp is 0, so a field is null only if the RawRecord's was.
 */
package com.lormetix.adn.oversea_ad;

public final class EventInfo {
    public final String query;
    public final long timestamp;
    public final String fragment;
    public final int level;
    public final String path;
    public final String host;
    public final int mode;
    public final String key;
    public final int type;

    public EventInfo(RawRecord record) {
        this.level = 0;
        this.mode = 0;
        this.key = record.key;
        this.timestamp = record.timestamp;
        this.type = 0;
        this.host = record.host;
        this.path = record.path;
        this.query = record.query;
        this.fragment = record.fragment;
    }

    public EventInfo(int type, int level, int mode) {
        this.key = "";
        this.timestamp = 0L;
        this.type = type;
        this.host = "";
        this.path = "";
        this.query = "";
        this.fragment = "";
        this.level = level;
        this.mode = mode;
    }
}
