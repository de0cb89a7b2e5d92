package com.lormetix.adn.core;

import com.lormetix.adn.ads.LormeTixAdFormat;

/** What the public ad wrapper reads from a parsed ad. */
public interface IAdResponse {
    String getCreativeId();

    String getAdUnitId();

    LormeTixAdFormat getFormat();

    double getPrice();

    String getWinUrl();

    String getLossUrl();
}
