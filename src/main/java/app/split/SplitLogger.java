package app.split;

import android.util.Log;

/** Error log of the asset-pack client. */
public final class SplitLogger {
    private final String tag;

    public SplitLogger(String tag) {
        this.tag = tag;
    }

    public void error(Throwable cause, String format, Object... args) {
        Log.e(tag, String.format(format, args), cause);
    }

    public void errorWithoutCause(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
