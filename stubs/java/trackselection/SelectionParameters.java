package trackselection;

/** Stand-in for media3's renamed internals of the shrunk build: track selection parameters. */
public class SelectionParameters {
}
