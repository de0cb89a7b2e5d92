// Stand-in for AppCompat's widget internals under the shrunk build's names (not built here): only the members the project calls.
package widget;

public interface WidgetCallback {
    void onValueChanged(int value);
}
