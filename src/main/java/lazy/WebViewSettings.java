package lazy;

/** Shared web view settings of the ad renderer. */
public final class WebViewSettings {
    public static final SettingsValue defaultValue = new SettingsValue(true, true);

    private WebViewSettings() {}
}
