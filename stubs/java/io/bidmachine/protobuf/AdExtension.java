package io.bidmachine.protobuf;

/** Stand-in for the rendering SDK's protobuf ad extension (not served): the control asset's fields, empty by default. */
public final class AdExtension {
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
