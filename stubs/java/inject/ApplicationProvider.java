package inject;

/** Stand-in for a part of Google Play services' internal component injection under the shrunk build's package (not served): gives the application. */
public interface ApplicationProvider {
    Object zza();
}
