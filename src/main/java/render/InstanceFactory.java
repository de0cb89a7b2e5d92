package render;

/** Makes one new instance on each call. */
public interface InstanceFactory {
    Object create();
}
