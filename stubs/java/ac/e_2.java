package ac;

/** Stand-in for the app-set-id storage failure of play-services-appset (zzk, not public there). */
public final class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
