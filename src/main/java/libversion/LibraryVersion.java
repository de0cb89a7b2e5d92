/*
 * Immutable pair of a library name and a version string, with value equality over both fields.
 */
package libversion;

import checks.Logger2;

import util.ExceptionFormatter;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Each null check ends in throw null after the helper call, so the constructor can never
        // continue with a null field.
        if (libraryName == null) {
            Logger2.throwNpe("Null libraryName");
            throw null;
        }
        this.libraryName = libraryName;
        if (version == null) {
            Logger2.throwNpe("Null version");
            throw null;
        }
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the name hash through the 1000003 multiplier before XOR-ing in the version hash,
        // so swapped name and version usually hash differently; this stays consistent with equals.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        return ExceptionFormatter.concat(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
