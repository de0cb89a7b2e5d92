package com.lormetix.adn.model;

import org.json.JSONObject;

/** A template (native/DSL) ad's view: {"name", "version", "root": node, "env": {...}}. */
public class ViewData {
    public String name;
    public int version;
    public ConfigData root;
    public JSONObject env;

    public static ViewData parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ViewData v = new ViewData();
        v.name = json.optString("name", "");
        v.version = json.optInt("version", 0);
        JSONObject root = json.optJSONObject("root");
        v.root = root == null ? null : ConfigData.parse(root);
        v.env = json.optJSONObject("env");
        return v;
    }
}
