package com.lormetix.adn.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A JSON outline of a view tree: class, id name, size, visibility, text; children nested. */
public final class ViewScanner {
    static final int MAX_DEPTH = 12;

    private ViewScanner() {
    }

    /** Null for a null root. */
    public static JSONObject collectViewInfo(View root) {
        return root == null ? null : describe(root, 0);
    }

    private static JSONObject describe(View view, int depth) {
        JSONObject json = new JSONObject();
        try {
            json.put("cls", view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    json.put("id", view.getResources().getResourceEntryName(view.getId()));
                } catch (Exception ignored) {
                    json.put("id", view.getId());
                }
            }
            json.put("w", view.getWidth());
            json.put("h", view.getHeight());
            json.put("vis", view.getVisibility() == View.VISIBLE);
            if (view instanceof TextView) {
                json.put("text", String.valueOf(((TextView) view).getText()));
            }
            if (view instanceof ViewGroup && depth < MAX_DEPTH) {
                ViewGroup group = (ViewGroup) view;
                JSONArray children = new JSONArray();
                for (int i = 0; i < group.getChildCount(); i++) {
                    children.put(describe(group.getChildAt(i), depth + 1));
                }
                json.put("children", children);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
