package com.lormetix.adn.touch;

import com.lormetix.adn.click.TouchEvent;

/** Builds the touch information sent with a click. */
public interface TouchInfoSource {
    TouchEvent createInfo();
}
