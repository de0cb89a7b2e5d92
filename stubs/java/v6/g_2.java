package v6;

/** Stand-in for a renamed class of the image library coil (not in this build): an image request ({@code t}: what it defines) and its builder. */
public class g_2 {
    public final Defined t = new Defined();

    public static class Defined {
        public Object a;
        public int b;
        public int c;
    }

    public static Builder a(g_2 request) {
        return new Builder(request);
    }

    public static class Builder {
        public final g_2 request;
        public Object d, l, m, n;
        public int o, p, q;

        Builder(g_2 request) {
            this.request = request;
        }

        public g_2 a() {
            return request;
        }
    }
}
