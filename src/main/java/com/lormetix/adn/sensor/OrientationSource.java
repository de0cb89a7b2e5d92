package com.lormetix.adn.sensor;

/** A source of the device's orientation angles. */
public interface OrientationSource {
    int[] getAngles();

    boolean isActive();

    void start();

    void stop();
}
