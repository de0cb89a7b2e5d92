// Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose interaction source: only the members the project calls.
package interaction;

public class Interactions {
}
