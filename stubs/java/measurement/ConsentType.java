// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls.
package measurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
