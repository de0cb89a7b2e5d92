package inject;

/** Stand-in for a part of Google Play services' internal component injection under the shrunk build's package (not served): holds one instance. */
public class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
