/*
 * Turns a set of LibraryVersion entries into one space-separated header string of name/version
 * tokens and keeps the registrar alongside it.
 */
package libversion;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionHeader {

    public final String header;
    public final GlobalLibraryVersionRegistrar registrar;

    public LibraryVersionHeader(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar globalLibraryVersionRegistrar) {
        this.header = LibraryVersionHeader.joinLibraryVersions(set);
        this.registrar = globalLibraryVersionRegistrar;
    }

    /**
     * The order follows the set's iterator. For example, entries (a, 1.0) then (b, 2) give "a/1.0
     * b/2". An empty set gives an empty string.
     */
    public static String joinLibraryVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            // A space goes only between entries, so there is no trailing space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
