package com.lormetix.adn.util;

/**
 * Decrypts the SDK's encrypted resources (the script runtime's bootstrap). The key and cipher are
 * not in the first commit, and the hidden text is not decoded here: every call gives null, so
 * the WebView script runtime fails at its bootstrap stage.
 */
public final class AesCrypto {
    private AesCrypto() {
    }

    public static String decrypt(String encrypted) {
        return null;
    }
}
