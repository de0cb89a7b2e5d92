package com.lormetix.adn.expr;

import com.lormetix.adn.databus.ValueProvider;

import org.json.JSONObject;

import java.util.Objects;

/**
 * A data expression of a template: "${a.b}" reads path a.b of the ad's data; text around keys is
 * kept ("Get ${app.name}"); anything else is a literal.
 */
public class AttributeNode {
    public final String expression;
    public final String key;

    public AttributeNode(String expression) {
        this.expression = expression;
        String k = null;
        if (expression != null && expression.startsWith("${") && expression.endsWith("}")
                && expression.indexOf("${", 2) < 0) {
            k = expression.substring(2, expression.length() - 1);
        }
        this.key = k;
    }

    public String getKey() {
        return key != null ? key : expression;
    }

    public String getExpression() {
        return expression;
    }

    /** The value from the first data root that has it; a literal for a literal. */
    public Object evaluate(JSONObject... roots) {
        if (expression == null) {
            return null;
        }
        if (key != null) {
            for (JSONObject root : roots) {
                Object v = read(root, key);
                if (v != null) {
                    return v;
                }
            }
            return null;
        }
        if (!expression.contains("${")) {
            return expression;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < expression.length()) {
            int start = expression.indexOf("${", i);
            int end = start < 0 ? -1 : expression.indexOf('}', start);
            if (start < 0 || end < 0) {
                out.append(expression.substring(i));
                break;
            }
            out.append(expression, i, start);
            Object v = null;
            for (JSONObject root : roots) {
                v = v != null ? v : read(root, expression.substring(start + 2, end));
            }
            if (v == null) {
                return null;
            }
            out.append(v);
            i = end + 1;
        }
        return out.toString();
    }

    static Object read(JSONObject root, String path) {
        Object cur = root;
        for (String part : path.split("\\.")) {
            if (!(cur instanceof JSONObject)) {
                return null;
            }
            cur = ((JSONObject) cur).opt(part);
        }
        return cur == JSONObject.NULL ? null : cur;
    }

    public Object getValue(ValueProvider provider) {
        return provider.getValue(this);
    }

    public AttributeNode copy() {
        return DataKeys.parse(expression);
    }

    public void release() {
    }

    public void clear() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeNode && Objects.equals(getKey(), ((AttributeNode) o).getKey());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey());
    }

    /** A text with several data keys: each key is a child the data bus watches. */
    public static final class Group extends AttributeNode implements com.lormetix.adn.attribute.DataKeyGroup {
        public final java.util.List<AttributeNode> children = new java.util.ArrayList<>();

        public Group(String expression) {
            super(expression);
        }

        @Override
        public java.util.List getChildren() {
            return children;
        }

        /** The text with each key's value in place; null while a key has none. */
        @Override
        public Object getValue(ValueProvider provider) {
            StringBuilder out = new StringBuilder();
            int i = 0;
            for (AttributeNode child : children) {
                Object v = child.getValue(provider);
                if (v == null) {
                    return null;
                }
                int start = expression.indexOf(child.expression, i);
                out.append(expression, i, start).append(v);
                i = start + child.expression.length();
            }
            return out.append(expression.substring(i)).toString();
        }
    }
}
