package com.moloco.sdk.internal.error.crash;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Filters classes for Moloco packages.
 */
public final class MolocoPackageFilter {

    public final static List packagePrefixes;
    public final static MolocoPackageFilter instance = new MolocoPackageFilter();


    /**
     * Returns whether the class name starts with one of the Moloco SDK or adapter package prefixes.
     *
     * @param className The fully qualified name of the class to check
     * @return True if the class is a Moloco class, False otherwise
     */
    public static boolean isMolocoClass(String className) {
        // Throws NullPointerException on a null className.
        className.getClass();

        Iterator<?> pathIterator = MolocoPackageFilter.packagePrefixes.iterator();
        Object next;
        do {
            // Returns true at the first prefix that matches and false once the list is exhausted.
            if (pathIterator.hasNext()) {
                next = pathIterator.next();
            } else {
                return false;
            }
        } while (!StringsKt.startsWith(className, (String) next, false));

        return true;
    }

    static {
        // Only the first prefix ends in a dot, so it matches whole packages; the others also match
        // longer names such as "com.applovin.mediation.adapters.MolocoAdapter".
        List<String> list = CollectionsKt.listOf(new String[]{
                "com.moloco.sdk.",
                "com.google.ads.mediation.moloco",
                "com.ironsource.adapters.moloco",
                "com.applovin.mediation.adapters.Moloco"
        });
        packagePrefixes = list;
    }
}
