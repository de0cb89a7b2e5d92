package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

/** Stand-in for the shrunk build's content-info interface of AndroidX core (private in the served core). */
public interface e_2 {
    ContentInfo c();

    ClipData d();

    int j();

    int getSource();
}
