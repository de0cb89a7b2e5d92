package n6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
/** Image options: a context, b config, c size, d scale, e allow no enlarge, f allow RGB_565, g premultiplied. */
public class l_2 {
    public android.content.Context a;
    public android.graphics.Bitmap.Config b;
    public w6.f_2 c = w6.f_2.c;
    public int d = 1;
    public boolean e, f, g = true;
}
