package components;

import com.google.android.gms.internal.measurement.y3_2;

/**
 * Stand-in for Firebase components' ComponentFactory (renamed in the shrunk build, not served):
 * builds one component from the container.
 */
public interface ComponentFactory {
    Object createComponent(y3_2 container);
}
