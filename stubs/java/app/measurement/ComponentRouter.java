// Partial stand-in of the pending first-commit app.measurement.ComponentRouter; goes when the real file comes in.
package app.measurement;

public class ComponentRouter {
    public ComponentRouter(int type, Object payload, Object target) {}
}
