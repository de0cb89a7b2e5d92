package com.lormetix.adn.click;

import org.json.JSONException;
import org.json.JSONObject;

/** The touch information of a click, each value as text (null when unknown). */
public class TouchEvent {
    public String sinceUp;
    public String sinceDown;
    public String pressure;
    public String size;
    public String visible;
    public String toolType;
    public String source;
    public String downX;
    public String downY;
    public String upX;
    public String upY;
    public String pressDuration;
    public String viewWidth;
    public String viewHeight;
    public String screenX;
    public String screenY;
    public String width;
    public String height;
    public String visibleRatio;
    public String visibleFlag;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("since_up", sinceUp).putOpt("since_down", sinceDown).putOpt("pressure", pressure)
                    .putOpt("size", size).putOpt("visible", visible).putOpt("tool_type", toolType)
                    .putOpt("source", source).putOpt("down_x", downX).putOpt("down_y", downY)
                    .putOpt("up_x", upX).putOpt("up_y", upY).putOpt("press_duration", pressDuration)
                    .putOpt("view_width", viewWidth).putOpt("view_height", viewHeight)
                    .putOpt("screen_x", screenX).putOpt("screen_y", screenY).putOpt("width", width)
                    .putOpt("height", height).putOpt("visible_ratio", visibleRatio)
                    .putOpt("visible_flag", visibleFlag);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
