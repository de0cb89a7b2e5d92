package jsonmarker;

/**
 * Stand-in for kotlinx-serialization's element marker (internal to that library, so it can't be
 * named from here): it only keeps the "required element that is nullable" flag a decoder sets.
 */
public final class ElementMarker {
    private boolean isUnmarkedNull;

    public boolean isUnmarkedNull() {
        return isUnmarkedNull;
    }

    public void setUnmarkedNull(boolean value) {
        isUnmarkedNull = value;
    }
}
