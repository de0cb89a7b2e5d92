package common;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose/HTTP helpers (Render shows content; charsetOf reads a content type's charset). */
import java.nio.charset.Charset;

public final class Utils {
    public static void Render(Object content) {
    }

    public static Charset charsetOf(content.ContentType type) {
        String name = type.parameter("charset");
        return name == null ? null : Charset.forName(name);
    }
}
