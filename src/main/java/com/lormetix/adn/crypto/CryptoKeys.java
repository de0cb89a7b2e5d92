package com.lormetix.adn.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.lormetix.adn.config.ConfigReader;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * The ad service's RSA public key (setting {@code skpk}, base64 X.509), which tokens and reports
 * are encrypted to. The first commit holds no key: until the server's config brings one, there
 * is none and encryption fails.
 */
public final class CryptoKeys {
    private CryptoKeys() {
    }

    public static PublicKey getPublicKey() {
        String encoded = ConfigReader.getString("skpk", "");
        if (TextUtils.isEmpty(encoded)) {
            return null;
        }
        try {
            byte[] der = Base64.decode(encoded, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        } catch (Exception e) {
            return null;
        }
    }

    public static PublicKey getKey() {
        return getPublicKey();
    }
}
