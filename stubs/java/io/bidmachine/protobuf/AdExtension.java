// Stand-in for the ad SDK's protobuf messages (generated code, not served): plain holders with the builders the project calls.
package io.bidmachine.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class AdExtension {
    public static final class EventConfiguration {
        private static final EventConfiguration DEFAULT = new EventConfiguration(null, null, new ArrayList<>());
        private final String url, context;
        private final List<Integer> actions;

        public EventConfiguration(String url, String context, List<Integer> actions) {
            this.url = url;
            this.context = context;
            this.actions = actions;
        }

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT;
        }

        public String getUrl() {
            return url;
        }

        public String getContext() {
            return context;
        }

        public List<Integer> getActionsList() {
            return actions;
        }
    }

    public static class ControlAsset {
        public String getMargin() { return ""; }
        public String getPadding() { return ""; }
        public String getContent() { return ""; }
        public String getFill() { return ""; }
        public String getFontStyle() { return ""; }
        public String getWidth() { return ""; }
        public String getHeight() { return ""; }
        public int getHideafter() { return 0; }
        public String getX() { return ""; }
        public String getY() { return ""; }
        public float getOpacity() { return 0f; }
        public boolean getOutlined() { return false; }
        public String getStroke() { return ""; }
        public float getStrokeWidth() { return 0f; }
        public String getStyle() { return ""; }
        public boolean getVisible() { return false; }
    }
}
