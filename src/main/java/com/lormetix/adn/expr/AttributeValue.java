package com.lormetix.adn.expr;

import java.util.Objects;

/** A resolved attribute value; equal values are not applied twice. */
public class AttributeValue extends ActionData {
    public AttributeValue(Object value) {
        super(value);
    }

    public int getIntValue() {
        return intValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ActionData && Objects.equals(String.valueOf(value), String.valueOf(((ActionData) o).value));
    }

    @Override
    public int hashCode() {
        return String.valueOf(value).hashCode();
    }
}
