package measurement;

/** Stand-in for the measurement client's debug flags under the shrunk build's package (not served). */
public class DebugFlags {
}
