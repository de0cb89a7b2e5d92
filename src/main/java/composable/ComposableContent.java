package composable;

/** The content a composition is set to compose (ComposeNodeBase.setContent); no caller runs it yet. */
public interface ComposableContent {
}
