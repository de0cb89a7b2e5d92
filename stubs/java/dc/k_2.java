// Stand-in for an obfuscated class of the consent SDK (User Messaging Platform, not served), under the shrunk build's name: only the members the project calls.
package dc;

/** A consumer of a form load: a(success listener, failure listener); it loads nothing here. */
public class k_2 {
    public void a(Object onLoaded, Object onFailed) {}
}
