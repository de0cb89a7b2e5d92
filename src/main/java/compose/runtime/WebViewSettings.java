package compose.runtime;

/**
 * The composer's calls that composable code makes: groups, composition locals, change checks,
 * remembered slots and skipping.
 */
public interface WebViewSettings extends GroupComposer, ComposerApi {
    Object consume(Object local);

    boolean changed(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean shouldSkip();

    void skipToGroupEnd();
}
