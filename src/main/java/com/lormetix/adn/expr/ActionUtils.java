package com.lormetix.adn.expr;

import android.util.Pair;

import com.lormetix.adn.toast.TaskScheduler;
import com.lormetix.adn.view.Rect2;

import org.json.JSONArray;

/** Reads a template attribute's value as flags, pairs and numbers. */
public final class ActionUtils {
    private ActionUtils() {
    }

    public interface IntCallback {
        void onResult(int value);
    }

    public interface ValuesCallback {
        void onResult(Object[] values);
    }

    public static int toInt(ActionData data) {
        return data == null ? 0 : data.intValue();
    }

    public static int layoutFlag(ActionData data) {
        return toInt(data);
    }

    public static JSONArray array(ActionData data) {
        if (data == null) {
            return null;
        }
        if (data.getValue() instanceof JSONArray) {
            return (JSONArray) data.getValue();
        }
        try {
            return new JSONArray(String.valueOf(data.getValue()));
        } catch (Exception e) {
            return null;
        }
    }

    public static int[] parseFlags(ActionData data) {
        JSONArray a = array(data);
        if (a == null) {
            return null;
        }
        int[] out = new int[a.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = a.optInt(i);
        }
        return out;
    }

    /** Each entry a length resolved against the reference. */
    public static int[] evaluateLayoutFlags(ActionData data, Rect2 reference) {
        JSONArray a = array(data);
        int[] out = new int[a == null ? 0 : a.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new ActionData(a.opt(i)).getExpression().evaluate(reference);
        }
        return out;
    }

    public static Object[] evaluateFlags(ActionData data, Rect2 reference) {
        int[] values = evaluateLayoutFlags(data, reference);
        Object[] out = new Object[values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = values[i];
        }
        return out;
    }

    private static Pair<Float, Float> pair(ActionData data) {
        JSONArray a = array(data);
        if (a == null || a.length() != 2) {
            return null;
        }
        return new Pair<>(a.isNull(0) ? null : (float) a.optDouble(0), a.isNull(1) ? null : (float) a.optDouble(1));
    }

    public static Pair parseTranslation(ActionData data) {
        return pair(data);
    }

    public static Pair parseScale(ActionData data) {
        return pair(data);
    }

    /** The value as a number, handed back on the main thread. */
    public static void evaluateAsync(ActionData data, Object evaluator, IntCallback callback) {
        TaskScheduler.post(() -> callback.onResult(toInt(data)));
    }

    public static void evaluateAsync(ActionData data, Object evaluator, ValuesCallback callback) {
        TaskScheduler.post(() -> callback.onResult(evaluateFlags(data, new Rect2(0, 0, 0, 0))));
    }
}
