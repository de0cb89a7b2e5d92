/*
 * Checks a Base64 SHA256withECDSA signature over the version and script text against an EC public
 * key embedded as Base64 X.509 bytes. buildSignedData produces the exact byte sequence that was
 * signed, and any parse or crypto failure yields false.
 */
package com.lormetix.adn.script2;

import android.util.Base64;

import com.lormetix.adn.text.Charsets2;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public abstract class SignatureVerifier {
    public static boolean verify(String scriptContent, String version, String signature) {
        try {
            byte[] signedData = buildSignedData(version, scriptContent);
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which the
            // RuntimeException catch turns into false.
            byte[] signatureBytes = Base64.decode(signature, 0);
            if (signatureBytes.length == 0) {
                return false;
            }
            // The key is decoded and parsed again on every call.
            PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEhrkLCclsRXHN6278YNhH9vPtFsf/jPmIqanTIz/O98jMxswmP/AdwPkq6lqgD+CXKxTOEZqzUXTqwDc+w/RUTw==", 0)));
            Signature instance = Signature.getInstance("SHA256withECDSA");
            instance.initVerify(publicKey);
            instance.update(signedData);
            return instance.verify(signatureBytes);
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    // Joins both parts with a newline in between.
    public static byte[] buildSignedData(String first, String second) {
        byte[] firstBytes = first.getBytes(Charsets2.charset);
        byte[] secondBytes = second.getBytes(Charsets2.charset);
        // Trace: "1.2" and "abc", each 3 bytes in the charset, give a 7-byte array with the first
        // part at 0, the separator at 3 and the second part at 4.
        byte[] result = new byte[firstBytes.length + 1 + secondBytes.length];
        System.arraycopy(firstBytes, 0, result, 0, firstBytes.length);
        result[firstBytes.length] = 10;
        System.arraycopy(secondBytes, 0, result, firstBytes.length + 1, secondBytes.length);
        return result;
    }
}
