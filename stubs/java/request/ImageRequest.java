// Stand-in for the image library's request (coil, renamed; not served): what the memory-cache
// lookup reads.
package request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ImageRequest {
    public final Context context;
    public final List<Object> transformations = new ArrayList<>();
    public final Parameters parameters = new Parameters();
    public int memoryCachePolicy;
    public boolean allowInexactSize;

    public ImageRequest(Context context) {
        this.context = context;
    }
}
