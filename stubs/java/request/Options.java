// Stand-in for the image library's decode options (coil, renamed; not served).
package request;

import android.content.Context;

import sizing.Size;

public class Options {
    public final Context context;
    public final Size size;

    public Options(Context context, Size size) {
        this.context = context;
        this.size = size;
    }
}
