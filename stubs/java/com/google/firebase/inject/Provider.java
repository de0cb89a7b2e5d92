package com.google.firebase.inject;

/** Stand-in for Firebase's Provider (not served): hands out one value. */
public interface Provider<T> {
    T get();
}
