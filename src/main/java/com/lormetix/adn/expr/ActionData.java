package com.lormetix.adn.expr;

import com.lormetix.adn.layout.Dimension;
import com.lormetix.adn.view.Rect2;

import org.json.JSONObject;

/** A template attribute's value: a number, text, JSON or a length. */
public class ActionData {
    public final Object value;

    public ActionData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public int intValue() {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public float floatValue(JSONObject... data) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return Float.parseFloat(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public float getFloat(JSONObject... data) {
        return floatValue(data);
    }

    /** The value as a length in pixels. */
    public Integer resolve() {
        return (int) getDimension().getPixelValue();
    }

    public Dimension getDimension() {
        return Dimension.parse(value);
    }

    /** The value as a length resolved against a reference. */
    public Expression getExpression() {
        return reference -> getDimension().resolve(reference);
    }

    public interface Expression {
        int evaluate(Rect2 reference);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
