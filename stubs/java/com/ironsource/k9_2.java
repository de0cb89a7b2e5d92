package com.ironsource;

/** Stand-in for an ironSource SDK internal (obfuscated name of the shrunk build); only the called member. */
public class k9_2 {
    public static Object d(com.unity3d.mediation.impression.LevelPlayImpressionDataListener listener, kotlin.Pair<?, ?> value) { return null; }
}
