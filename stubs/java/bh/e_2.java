// Stand-in for a holder of a request attribute key in an obfuscated package of the shrunk build (its library role is not known): only the members the project calls.
package bh;

public class e_2 {
    public static final io.ktor.util.AttributeKey<Object> b = new io.ktor.util.AttributeKey<>("e_2.b", new io.ktor.util.reflect.TypeInfo(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Object.class), null));
}
