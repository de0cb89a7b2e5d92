package com.lormetix.adn.ads;

import java.util.Map;

/** Per-request options the app (or the mediation adapter) passes to a load. */
public class AdConfig {
    public String token;
    public Double bidFloor;
    public Map<String, String> extra;
    public String mediationSource;
    public String mediationAdUnitId;
    public String mediationTraceId;
}
