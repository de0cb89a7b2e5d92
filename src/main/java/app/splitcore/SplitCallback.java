package app.splitcore;

import android.os.Bundle;

/** The service's answer to one call: a result bundle, or an error bundle. */
public interface SplitCallback {
    void onResult(Bundle result);

    void onError(Bundle error);
}
