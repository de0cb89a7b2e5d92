package com.lormetix.adn.K1;

/** Told a description of what the outstream video did (a), posted on the main thread. */
public interface a_2 {
    void a(String description);
}
