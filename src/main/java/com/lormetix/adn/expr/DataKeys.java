package com.lormetix.adn.expr;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Makes attribute values and data expressions from a template's raw values. */
public final class DataKeys {
    private static final Pattern KEY = Pattern.compile("\\$\\{[^}]+\\}");

    private DataKeys() {
    }

    public static AttributeValue wrap(Object value) {
        return value instanceof AttributeValue ? (AttributeValue) value : new AttributeValue(value);
    }

    public static ActionData parseValue(Object value) {
        return new ActionData(value);
    }

    public static ActionData from(Object value) {
        return new ActionData(value);
    }

    /** A data expression; null when the value holds no data key. A text with several keys is a group. */
    public static AttributeNode parse(Object value) {
        if (value == null || !String.valueOf(value).contains("${")) {
            return null;
        }
        String text = String.valueOf(value);
        AttributeNode node = new AttributeNode(text);
        if (node.key != null) {
            return node;
        }
        AttributeNode.Group group = new AttributeNode.Group(text);
        Matcher m = KEY.matcher(text);
        while (m.find()) {
            group.children.add(new AttributeNode(m.group()));
        }
        return group;
    }

    public static AttributeNode create(Object value) {
        AttributeNode node = parse(value);
        return node != null ? node : parse("${" + value + "}");
    }
}
