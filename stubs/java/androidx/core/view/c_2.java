package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for the shrunk build's content-info builder interface of AndroidX core (private in the served core). */
public interface c_2 {
    f_2 build();

    void b(Uri linkUri);

    void h(int flags);

    void setExtras(Bundle extras);
}
