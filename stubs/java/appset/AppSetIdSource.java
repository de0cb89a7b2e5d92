package appset;

/** Stand-in for Play services' app set id client holder of the shrunk build: asks its client again. */
public class AppSetIdSource {
    public final com.google.android.gms.appset.AppSetIdClient client;

    public AppSetIdSource(com.google.android.gms.appset.AppSetIdClient client) {
        this.client = client;
    }
}
