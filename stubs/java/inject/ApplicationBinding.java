package inject;

import android.app.Application;

/** Stand-in for a part of Google Play services' internal component injection under the shrunk build's package (not served): the application bound. */
public class ApplicationBinding {
    public final Application application;

    public ApplicationBinding(Application application) {
        this.application = application;
    }
}
