package lazy;

/** Web view settings an ad's web view starts with. */
public final class SettingsValue {
    public final boolean javaScriptEnabled;
    public final boolean domStorageEnabled;

    public SettingsValue(boolean javaScriptEnabled, boolean domStorageEnabled) {
        this.javaScriptEnabled = javaScriptEnabled;
        this.domStorageEnabled = domStorageEnabled;
    }
}
