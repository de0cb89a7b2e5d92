// Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): the clickable press handler (a suspend lambda of Compose foundation); built only: only the members the project calls.
package gesture;

public class PressHandler {
    public PressHandler(boolean enabled, interaction.Interactions interactions, state.StateHolder pressed, state.StateHolder delayPress, kotlin.coroutines.Continuation<?> completion) { }
}
