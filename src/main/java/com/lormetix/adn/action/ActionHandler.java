package com.lormetix.adn.action;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A template node's flags: layout and draw flags set by its attributes and scripts, passed to the
 * node's sinks. Each apply answers whether anything changed (the node then redraws).
 */
public class ActionHandler implements ActionSink {
    public final List<ActionSink> sinks = new CopyOnWriteArrayList<>();
    public int layoutFlag;
    public int drawFlag;
    public int flag;
    public Object[] values;

    public void addSink(ActionSink sink) {
        sinks.add(sink);
    }

    @Override
    public boolean onFlag(int value) {
        boolean changed = false;
        for (ActionSink sink : sinks) {
            changed |= sink.onFlag(value);
        }
        return changed;
    }

    public boolean applyLayoutFlag(int value) {
        boolean changed = layoutFlag != value;
        layoutFlag = value;
        return onFlag(value) || changed;
    }

    public boolean applyDrawFlag(int value) {
        boolean changed = drawFlag != value;
        drawFlag = value;
        return onFlag(value) || changed;
    }

    public boolean applyFlag(int value) {
        boolean changed = flag != value;
        flag = value;
        return changed;
    }

    public boolean applyDrawFlags(int[] values) {
        boolean changed = false;
        for (int i = 0; values != null && i < values.length; i++) {
            changed |= applyDrawFlag(values[i]);
        }
        return changed;
    }

    public boolean applyLayoutFlags(int[] values) {
        boolean changed = false;
        for (int i = 0; values != null && i < values.length; i++) {
            changed |= applyLayoutFlag(values[i]);
        }
        return changed;
    }

    public boolean applyValues(Object[] newValues) {
        boolean changed = !java.util.Arrays.equals(values, newValues);
        values = newValues;
        return changed;
    }
}
