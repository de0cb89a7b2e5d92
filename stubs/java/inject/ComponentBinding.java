package inject;

/** Stand-in for a part of Google Play services' internal component injection under the shrunk build's package (not served): a component bound to the shared settings. */
public class ComponentBinding {
    public final Component component;
    public final UniWebViewCore settings;

    public ComponentBinding(Component component, UniWebViewCore settings) {
        this.component = component;
        this.settings = settings;
    }
}
