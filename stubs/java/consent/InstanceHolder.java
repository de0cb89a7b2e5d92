package consent;

/** Stand-in for UMP's instance holder (not served): keeps one instance. */
public class InstanceHolder {
    public Object instance;
}
