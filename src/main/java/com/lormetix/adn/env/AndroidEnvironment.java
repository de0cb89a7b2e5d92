/*
 * Supplies the Android-side values for the Environment contract: device id, clock, cache
 * directory, error codes, a native library parameter and a Codec for request and response bodies.
 * Most methods return fixed values. The clock comes from RemoteConfig's server time, the cache
 * path from the SDK's application context and the device id from DeviceInfo. The Codec prepares
 * outgoing content by gzip-compressing it, then encrypting it with CryptoKeys' key, and reads the
 * result code from a JSON reply.
 */
package com.lormetix.adn.env;

import android.util.Base64;

import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.util.GzipUtil;
import com.lormetix.adn.platform.Environment;
import com.lormetix.adn.startup.SdkManager;
import com.lormetix.adn.device.DeviceInfo;
import com.lormetix.adn.crypto.Crypter;
import com.lormetix.adn.crypto.CryptoKeys;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public class AndroidEnvironment implements Environment {
    /**
     * Names of native libraries, joined into one string by getNativeLibsParam.
     */
    public static final String[] nativeLibs = new String[]{"libadsurgeqjs.so"};

    @Override
    public String getDeviceId() {
        String deviceId = DeviceInfo.getDeviceId();
        // A missing device id is reported as an empty string, so callers never get null.
        return deviceId == null ? "" : deviceId;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getDefaultExtra() {
        return "{}";
    }

    @Override
    public long currentTimeMillis() {
        // Time is taken from RemoteConfig's server time rather than the device clock.
        return RemoteConfig.getInstance().getServerTime();
    }

    @Override
    public int getPlatformId() {
        return 1;
    }

    @Override
    public Signer getSigner() {
        return null;
    }

    @Override
    public Codec getCodec() {
        // A new Codec object is built on every call; it holds no state of its own.
        return new Codec() {
            @Override
            public String toJsonString(byte[] data) {
                if (data == null) {
                    return "{}";
                }
                try {
                    // Bytes are decoded as UTF-8 and wrapped under the key "msg", so the bytes of
                    // "ok" become {"msg":"ok"}; null input or any failure yields "{}".
                    String str = new String(data, StandardCharsets.UTF_8);
                    return new JSONObject().put("msg", str).toString();
                } catch (Throwable t) {
                    return "{}";
                }
            }

            @Override
            public String getContentType() {
                return "application/json";
            }

            @Override
            public byte[] encrypt(String content) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
                // Null content produces a null body instead of an exception.
                if (content == null) {
                    return null;
                }
                // Compression happens before encryption; the text that Crypter returns is then
                // handed back as its UTF-8 bytes.
                byte[] gzipBytes = GzipUtil.compress(content.getBytes(StandardCharsets.UTF_8));
                String encrypted = Crypter.encrypt(gzipBytes, CryptoKeys.getKey());
                return encrypted.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public int getResultCode(JSONObject json) {
                // optInt gives 0 when "ret" is absent or not numeric, so a reply without it reads
                // as code 0.
                return json.optInt("ret");
            }
        };
    }

    @Override
    public Environment.ErrorCodes getErrorCodes() {
        return new Environment.ErrorCodes() {
            @Override
            public int getNetworkErrorCode() {
                return 6000801;
            }

            @Override
            public int getUnknownErrorCode() {
                return 6000800;
            }

            @Override
            public int getParseErrorCode() {
                return 6000803;
            }
        };
    }

    @Override
    public String getCacheDir() {
        // Context.getDir with mode 0 (private) creates the directory in the app's data area if it
        // does not exist yet.
        File dir = SdkManager.getInstance().getAppContext().getDir("com_lormetix_adn_pantheon", 0);
        return dir.getAbsolutePath();
    }

    @Override
    public String getPackageName() {
        return "com.lormetix.adn";
    }

    @Override
    public String getNativeLibsParam() {
        StringBuilder sb = new StringBuilder();
        // Each name is Base64-encoded without line breaks and the entries are joined with commas;
        // with the single current entry, no comma is added.
        for (int i = 0; i < nativeLibs.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            byte[] utf8 = nativeLibs[i].getBytes(StandardCharsets.UTF_8);
            String base64 = Base64.encodeToString(utf8, Base64.NO_WRAP);
            sb.append(base64);
        }
        return sb.toString();
    }
}
