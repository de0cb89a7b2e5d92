package model;

/**
 * Stand-in for Firebase Crashlytics' report model of an app exit (CrashlyticsReport.ApplicationExitInfo,
 * renamed in the shrunk build; Crashlytics is not served). Native report files only hand it on.
 */
public abstract class ApplicationExitInfo {
}
