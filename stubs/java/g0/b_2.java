// Stand-in for a holder of an object array in an obfuscated package of the shrunk build (its library role is not known): only the members the project calls.
package g0;

public class b_2 {
    public final Object[] a;
    public b_2(Object[] a) { this.a = a; }
}
