package com.lormetix.adn.platform;

import org.json.JSONObject;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/** What event reporting needs from the platform it runs on. */
public interface Environment {
    String getDeviceId();

    boolean isDebug();

    String getDefaultExtra();

    long currentTimeMillis();

    int getPlatformId();

    Signer getSigner();

    Codec getCodec();

    ErrorCodes getErrorCodes();

    String getCacheDir();

    String getPackageName();

    String getNativeLibsParam();

    /** Signs report bodies; null when reports go unsigned. */
    interface Signer {
        String sign(byte[] body);
    }

    /** Turns report bodies into what is sent, and reads the server's result code. */
    interface Codec {
        String toJsonString(byte[] data);

        String getContentType();

        byte[] encrypt(String content) throws InvalidAlgorithmParameterException, InvalidKeyException,
                NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
                IllegalBlockSizeException, NoSuchPaddingException;

        int getResultCode(JSONObject json);
    }

    /** Event ids for report failures. */
    interface ErrorCodes {
        int getNetworkErrorCode();

        int getUnknownErrorCode();

        int getParseErrorCode();
    }
}
