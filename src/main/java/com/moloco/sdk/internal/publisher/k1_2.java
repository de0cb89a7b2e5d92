package com.moloco.sdk.internal.publisher;

/** Told once when the ad it watches has been shown ({@code c}). */
public interface k1_2 {
    void c();
}
