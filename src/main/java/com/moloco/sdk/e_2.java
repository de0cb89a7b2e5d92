package com.moloco.sdk;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The bid token response (protobuf): 1 token, 2 token key, 3 config (1 primary flag, 2 secondary
 * flag, 3 refresh value).
 */
public final class e_2 {
    private String token = "";
    private String tokenKey = "";
    private Config config;

    public static e_2 i(byte[] bytes) throws InvalidProtocolBufferException {
        e_2 message = new e_2();
        try {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag >>> 3) {
                    case 1: message.token = in.readString(); break;
                    case 2: message.tokenKey = in.readString(); break;
                    case 3: message.config = Config.parse(in.readBytes().toByteArray()); break;
                    default: in.skipField(tag);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return message;
    }

    public String e() {
        return token;
    }

    public String g() {
        return tokenKey;
    }

    public boolean h() {
        return config != null;
    }

    public Config f() {
        return config != null ? config : new Config();
    }

    public static final class Config {
        private boolean primary;
        private boolean secondary;
        private long value;

        static Config parse(byte[] bytes) throws IOException {
            Config config = new Config();
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag >>> 3) {
                    case 1: config.primary = in.readBool(); break;
                    case 2: config.secondary = in.readBool(); break;
                    case 3: config.value = in.readInt64(); break;
                    default: in.skipField(tag);
                }
            }
            return config;
        }

        public boolean h() {
            return primary;
        }

        public boolean g() {
            return secondary;
        }

        public long e() {
            return value;
        }
    }
}
