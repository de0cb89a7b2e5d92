// Stand-in for a renamed base class of the app's shrunk build, filed under DataStore's shaded
// protobuf package (no such class in the published library): it keeps a number and a name, the
// session id and pack name of the asset-pack data classes that extend it.
package androidx.datastore.preferences.protobuf;

public class k_2 {
    public final int number;
    public final String name;

    public k_2(int number, String name) {
        this.number = number;
        this.name = name;
    }
}
