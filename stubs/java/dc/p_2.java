// Stand-in for an obfuscated class of the consent SDK (User Messaging Platform, not served), under the shrunk build's name: only the members the project calls.
package dc;

import android.content.Context;
import android.webkit.WebView;

/** The consent form's web view. */
public class p_2 extends WebView {
    public p_2(Context context) {
        super(context);
    }
}
