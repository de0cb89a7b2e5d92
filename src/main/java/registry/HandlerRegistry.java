package registry;

import com.google.android.gms.internal.measurement.y3_2;

/** Gives the components registered for a component container. */
public interface HandlerRegistry {
    Object components(y3_2 container);
}
