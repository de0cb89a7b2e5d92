// Stand-in for Firebase's platform-info registrar (firebase-common, not served). The library
// version header only keeps a reference to it; getInstance hands out the one registrar.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();

    public static GlobalLibraryVersionRegistrar getInstance() {
        return INSTANCE;
    }
}
