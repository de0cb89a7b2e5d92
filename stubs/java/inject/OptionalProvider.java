package inject;

/** Stand-in for a part of Google Play services' internal component injection under the shrunk build's package (not served): a provider that may be absent. */
public interface OptionalProvider {
    Object zza();
}
