package app.measurement;

/** A connection to the Play install-referrer service for one package (b.a: the client runtime). */
public final class y0_2 {
    public final String a;
    public final Reader b;

    public y0_2(Reader reader, String packageName) {
        this.b = reader;
        this.a = packageName;
    }

    /** The install-referrer reader of a client runtime. */
    public static final class Reader {
        public final MeasurementContext a;

        public Reader(MeasurementContext a) {
            this.a = a;
        }
    }
}
