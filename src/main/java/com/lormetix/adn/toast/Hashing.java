package com.lormetix.adn.toast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Hex MD5 of a string, used to make short storage keys. */
public final class Hashing {
    private Hashing() {
    }

    public static String hash(String text) {
        if (text == null) {
            text = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
