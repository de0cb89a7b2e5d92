// Stand-in for AppCompat's widget internals under the shrunk build's names (not built here): only the members the project calls.
package widget;

public class ToolbarMenuViewListener {
    public Toolbar toolbar;

    public static class Toolbar {
        public Providers G = new Providers();
        public Object I;
    }

    public static class Providers {
        public java.util.ArrayList<Object> b = new java.util.ArrayList<>();
    }
}
