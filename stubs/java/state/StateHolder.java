// Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose state (a value the composition reads): only the members the project calls.
package state;

public interface StateHolder {
}
