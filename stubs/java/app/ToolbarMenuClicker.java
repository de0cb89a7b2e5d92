// Stand-in for AppCompat's widget internals under the shrunk build's names (not built here): only the members the project calls.
package app;

public class ToolbarMenuClicker {
    public ActionBar actionBar;

    public static class ActionBar {
        public android.view.Window.Callback windowCallback;
    }
}
