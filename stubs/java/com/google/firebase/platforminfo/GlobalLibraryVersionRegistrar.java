// Stand-in for Firebase's platform-info registrar (firebase-common, not served). The library
// version header only keeps a reference to it.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
}
