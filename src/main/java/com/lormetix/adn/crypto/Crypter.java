package com.lormetix.adn.crypto;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts to the service's public key: a fresh AES-128-GCM key encrypts the data and RSA-OAEP
 * (SHA-256) encrypts that key. Result, base64 without line breaks: 2-byte length of the wrapped
 * key, the wrapped key, the 12-byte IV, the ciphertext.
 */
public final class Crypter {
    private Crypter() {
    }

    public static String encrypt(String text, PublicKey key) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return encrypt(text.getBytes(StandardCharsets.UTF_8), key);
    }

    public static String encrypt(byte[] data, PublicKey key) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        if (key == null) {
            throw new InvalidKeyException("no public key");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        SecretKey aesKey = generator.generateKey();
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(128, iv));
        byte[] body = aes.doFinal(data);
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, key);
        byte[] wrapped = rsa.doFinal(aesKey.getEncoded());
        ByteBuffer out = ByteBuffer.allocate(2 + wrapped.length + iv.length + body.length);
        out.putShort((short) wrapped.length).put(wrapped).put(iv).put(body);
        return Base64.encodeToString(out.array(), Base64.NO_WRAP);
    }
}
