package com.lormetix.adn.attribute;

import java.util.List;

/** An attribute made of several data keys ("a ${x} b ${y}"): one child attribute per key. */
public interface DataKeyGroup {
    List getChildren();
}
