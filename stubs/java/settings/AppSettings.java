package settings;

/** Stand-in for Firebase Crashlytics' app settings (not served); only its type is used. */
public class AppSettings {
}
