package b9;

/**
 * Stand-in for Digital Turbine Ignite's authentication component (obfuscated, not served): j its
 * bound Ignite service (none here), a() whether one is bound, i the service version it resolved.
 */
public class c_2 {
    public Service j;
    public c9.a_2 i;

    public boolean a() {
        return j != null;
    }

    /** The Ignite service's binder interface: its version as JSON. */
    public interface Service {
        String version() throws android.os.RemoteException;
    }
}
