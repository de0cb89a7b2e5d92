package app.measurement;

/** The client's short event names and the names the event-editing engine knows them by. */
public final class EventNames {
    public static final String[] SOURCE_NAMES = {"_e", "_s", "_vs", "_cmp", "_ui", "_ab"};
    public static final String[] REPLACEMENT_NAMES = {"user_engagement", "session_start", "screen_view",
            "campaign_details", "app_remove", "app_background"};

    private EventNames() {
    }

    /** The name at the same place in the replacements as the given name in the sources, else null. */
    public static String replace(String name, String[] sources, String[] replacements) {
        for (int i = 0; i < Math.min(sources.length, replacements.length); i++) {
            if (sources[i].equals(name)) return replacements[i];
        }
        return null;
    }
}
