// Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): the clickable tap handler of Compose foundation; built only: only the members the project calls.
package gesture;

public class TapHandler {
    public TapHandler(int role, state.StateHolder onClick, boolean enabled) { }
}
