/*
 * Obtains an Android Keystore key attestation certificate chain for a challenge and keeps the
 * result both in memory and in CacheStore. raceFetch calls attestKeyChain, which tries StrongBox
 * and then the TEE through generateAttestationChain. It fills a CertChainResult either with Base64
 * certificates and status 0 or with an error and status 3. cacheResult writes to memory and to
 * disk under key 115. getCachedResult reads memory first, then falls back to loadFromCache, which
 * parses that entry with parseCertChain.
 */
package com.lormetix.adn.oversea_ad;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.compose.ui.platform.o2_2;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * KeyStore Attestation certificate chain fetcher via raw Android Keystore API.
 *
 * DCL pattern: volatile cachedResult + resultLock for the in-memory cache.
 */

public abstract class AttestationUtil {

    /**
     * Volatile, so the unlocked first check in getCachedResult sees a fully published result;
     * writes happen under resultLock.
     */
    public volatile static CertChainResult cachedResult = null;
    public final static ReentrantLock resultLock = new ReentrantLock();
    public final static ReentrantLock chainLock = new ReentrantLock();

    public final static AtomicBoolean started = new AtomicBoolean(false);

    /**
     * @return the certificate's serial number as upper-case hex and the MD5 of its
     * public key as lower-case hex; empty strings where they cannot be read
     */
    public static String[] describeCertificate(CertInfo info) {
        final String[] fields = new String[2];
        fields[0] = "";
        fields[1] = "";
        final String der = info.certDerBase64;
        // Null or empty Base64 returns two empty strings without any parsing.
        if (der == null || der.isEmpty()) return fields;
        // Any failure keeps whatever was already filled in, so the serial number can be set while
        // the digest stays empty.
        try {
            final byte[] bytes = Base64.decode(info.certDerBase64, Base64.NO_WRAP);
            final X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(bytes));
            final BigInteger serialNumber = certificate.getSerialNumber();
            // Hex without leading zeros, so serial 0xA1 gives A1; a negative serial would keep its
            // minus sign.
            fields[0] = serialNumber != null ? serialNumber.toString(16).toUpperCase() : "";
            final byte[] encoded = certificate.getPublicKey() != null
                    ? certificate.getPublicKey().getEncoded() : null;
            if (encoded != null && encoded.length > 0) {
                final byte[] digest = MessageDigest.getInstance("MD5").digest(encoded);
                final StringBuilder builder = new StringBuilder(digest.length * 2);
                for (int i = 0; i < digest.length; i++) {
                    // Masking with 0xff turns the signed byte into 0 to 255, so byte -1 prints as
                    // ff.
                    builder.append(String.format("%02x", Integer.valueOf(digest[i] & 0xff)));
                }
                fields[1] = builder.toString();
            }
        } catch (Throwable ignored) {
        }
        return fields;
    }

    /**
     * Double-checked read: the fast path takes no lock, and the second check under the lock means
     * only one thread loads from disk. A miss is not remembered, so each later miss reads the
     * store again.
     */
    public static CertChainResult getCachedResult() {
        if (cachedResult != null) return cachedResult;
        resultLock.lock();
        try {
            if (cachedResult != null) return cachedResult;
            final CertChainResult cached = loadFromCache();
            if (cached != null) {
                cachedResult = cached;
                return cached;
            }
            return null;
        } finally {
            resultLock.unlock();
        }
    }

    /**
     * Memory is updated first, so readers see the new result even if the disk write fails. A null
     * result clears the memory cache, and the disk step then fails inside its try and is ignored.
     */
    public static void cacheResult(CertChainResult result) {
        // Memory cache first
        resultLock.lock();
        try {
            cachedResult = result;
        } finally {
            resultLock.unlock();
        }
        // Disk persistence — non-critical, wrapped in its own try
        try {
            final Context ctx;
            synchronized (AppContextHolder.class) {
                ctx = AppContextHolder.context;
            }
            if (ctx != null) {
                final String serialized = result.serialize(0);
                final String storeName = CacheStore.storeName;
                final HashMap map = new HashMap();
                map.put("115", serialized);
                // Writes a one-entry map holding the serialized result under the same key that
                // loadFromCache reads.
                CacheStore.writeMap(ctx, map);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Generates the attestation chain for the challenge and stores it in result,
     * or sets result's status to 3 and its error on failure.
     */
    public static void raceFetch(CertChainResult result, byte[] challenge, Context ctx, boolean isSigned) {
        try {
            // elapsedRealtime is monotonic, so wall-clock changes do not affect elapsedMs.
            long t0 = SystemClock.elapsedRealtime();
            final Certificate[] certs = attestKeyChain(challenge, result, ctx, isSigned);
            result.elapsedMs = SystemClock.elapsedRealtime() - t0;

            if (certs == null || certs.length == 0) {
                String msg = "empty cert chain, elapsed " + result.elapsedMs + "ms";
                // Keeps the more specific error that attestKeyChain may already have set.
                if (result.error == null) result.error = msg;
                result.status = 3; // FAILED
                return;
            }

            final CertInfo[] chain = new CertInfo[certs.length];
            for (int i = 0; i < certs.length; i++) {
                CertInfo info = new CertInfo();
                // A certificate that fails to encode leaves certDerBase64 null but keeps its slot,
                // so the chain length matches certs.
                try {
                    info.certDerBase64 = Base64.encodeToString(certs[i].getEncoded(), Base64.NO_WRAP);
                } catch (Throwable ignored) {
                }
                chain[i] = info;
            }
            result.chain = chain;
            result.status = 0;
        } catch (Throwable t) {
            result.error = t.getClass().getSimpleName() + ": " + t.getMessage();
            result.status = 3;
        }
    }

    // ---- Cache persistence -----------------------------------------------

    /** Read a previously cached result from the cache store. */
    public static CertChainResult loadFromCache() {
        final Context ctx;
        synchronized (AppContextHolder.class) {
            ctx = AppContextHolder.context;
        }
        if (ctx == null) return null;
        // Reads the entry that cacheResult writes.
        String raw = CacheStore.readString(ctx, "115");
        if (raw == null || raw.isEmpty()) return null;
        CertChainResult result = new CertChainResult();
        try {
            CertInfo[] chain = parseCertChain(raw);
            result.chain = chain;
            // A null or empty chain becomes status 3.
            result.status = (chain == null || chain.length == 0) ? 3 : 0;
            if (result.status == 3) {
                result.error = "empty cert chain restored from cache";
            }
        } catch (Throwable t) {
            result.status = 3;
            result.error = com.mbridge.msdk.advanced.manager.e_2.k(t, new StringBuilder("cache_parse_ex: "));
        }
        // Any failure, including a parse exception, is turned into a plain cache miss, and its
        // error text is dropped.
        if (result.status == 3) {
            return null;
        }
        // Only results restored here get origin 2.
        result.origin = 2;
        return result;
    }

    /**
     * Parse a cached result in JSON form: {"certs": [...]}, or null when it has an "err" key.
     * Each cert entry is "0,base64_der" (certificate present) or "1,..." (no certificate).
     */
    public static CertInfo[] parseCertChain(String raw) {
        try {
            final JSONObject obj = new JSONObject(raw);
            if (obj.has("err")) return null;

            final JSONArray certsArr = obj.optJSONArray("certs");
            if (certsArr == null || certsArr.length() == 0) return null;

            final ArrayList list = new ArrayList();
            for (int i = 0; i < certsArr.length(); i++) {
                // Entries that are not strings become empty strings.
                String certVal = certsArr.optString(i, "");
                CertInfo entry = new CertInfo();

                // Parse cert: "0,base64_der" or "1,..."
                if (certVal.startsWith("0,")) {
                    entry.certDerBase64 = certVal.substring(2);
                } else if (certVal.startsWith("1,")) {
                    // Type 1 — no cert in this entry
                    entry.certDerBase64 = null;
                }

                list.add(entry);
            }
            return list.isEmpty() ? null : (CertInfo[]) list.toArray(new CertInfo[0]);
        } catch (Throwable t) {
            // Malformed JSON also yields null.
            return null;
        }
    }

    public static byte[] buildChallenge() {
        final SdkState sdk;
        synchronized (SdkState.class) {
            sdk = SdkState.instance;
        }
        // Consent requires an SdkState instance whose policy, or DEFAULT_POLICY when policy is
        // null, reports userAgreement. Without it, brand and model are replaced by PPNA.
        boolean consent = sdk != null
                && (sdk.policy == null ? SdkState.DEFAULT_POLICY : sdk.policy).userAgreement();
        String device = consent ? Build.BRAND : "PPNA";
        String deviceModel = consent ? Build.MODEL : "PPNA";
        // Format is millis;randomUUID;brand:model:device:sdk. The UUID makes every challenge
        // unique, and Build.DEVICE and Build.VERSION.SDK are always included.
        String data = System.currentTimeMillis() + ";"
                + UUID.randomUUID().toString() + ";"
                + device + ":" + deviceModel + ":"
                + Build.DEVICE + ":" + Build.VERSION.SDK;
        try {
            // UTF-8 is always supported, so the platform-default fallback is not expected to be
            // reached.
            return data.getBytes("UTF-8");
        } catch (Throwable t) {
            return data.getBytes();
        }
    }

    /**
     * Tries StrongBox (when available) and then the TEE, and returns the first
     * non-empty attestation chain, or {@code null} with the error set on result.
     */
    public static Certificate[] attestKeyChain(byte[] challenge,
                                               CertChainResult result,
                                               Context ctx,
                                               boolean isSigned) {
        KeyStore ks;
        try {
            ks = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore needs no input stream or password to load.
            ks.load(null);
            // Removes any key left under the fixed alias before a new one is generated there.
            if (ks.containsAlias("turing_attestation_tmp_key")) {
                ks.deleteEntry("turing_attestation_tmp_key");
            }
        } catch (Throwable t) {
            result.error = "ks_init_failed: " + t.getClass().getSimpleName() + ": " + t.getMessage();
            return null;
        }

        // StrongBox candidate first when the device has it, TEE as fallback
        boolean hasSb = false;
        // StrongBox is considered only when isSigned is false, on API 28 or higher, with a
        // Context. A failing feature query counts as absent.
        if (!isSigned && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ctx != null) {
            try {
                hasSb = ctx.getPackageManager()
                        .hasSystemFeature("android.hardware.strongbox_keystore");
            } catch (Throwable ignored) {
            }
        }
        final ArrayList candidates = new ArrayList();
        if (hasSb) {
            // Each candidate is {useStrongBox, label, suffix}; the suffix appears only in the
            // null-chain error text.
            candidates.add(new Object[]{Boolean.TRUE, "strongbox", ""});
            candidates.add(new Object[]{Boolean.FALSE, "tee", "(sb_fallback)"});
        } else {
            candidates.add(new Object[]{Boolean.FALSE, "tee", ""});
        }

        for (final Object o : candidates) {
            final Object[] c = (Object[]) o;
            final boolean useStrongBox = (Boolean) c[0];
            final String label = (String) c[1];
            final String fallback = (String) c[2];
            // isLast decides whether a failure ends the search with an error or moves on to the
            // next candidate; this entry is compared by identity.
            final boolean isLast = (c == io.bidmachine.rendering.model.t0_2.e(1, candidates));

            // On API 31+ the first attempt also requests the "dp" option
            final boolean canDp = !isSigned && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
            Certificate[] chain;
            try {
                chain = generateAttestationChain(ks, challenge, useStrongBox, canDp);
            } catch (Throwable t) {
                // After a failure with dp, the partial key is deleted and the same candidate is
                // retried once without dp. If that fails on the last candidate, null is returned
                // with a ka_gen_failed error.
                if (canDp) {
                    // Retry this candidate without the "dp" option
                    try {
                        ks.deleteEntry("turing_attestation_tmp_key");
                    } catch (Throwable ignored) {
                    }
                    try {
                        chain = generateAttestationChain(ks, challenge, useStrongBox, false);
                    } catch (Throwable t2) {
                        String errMsg = com.mbridge.msdk.advanced.manager.e_2.n(label, "_failed(no_dp): ")
                                .append(t2.getClass().getSimpleName()).append(": ").append(t2.getMessage())
                                .toString();
                        if (isLast) {
                            result.error = "ka_gen_failed: ".concat(errMsg);
                            return null;
                        }
                        continue;
                    }
                } else {
                    t.getMessage();
                    if (isLast) {
                        result.error = "ka_gen_failed: " + t.getClass().getSimpleName() + ": "
                                + t.getMessage();
                        return null;
                    }
                    continue;
                }
            }

            // A non-empty chain returns at once, so the TEE is tried only when StrongBox failed.
            if (chain != null && chain.length > 0) {
                return chain;
            }
            // No exception but no chain returned — treat as failure
            String nullErr = com.mbridge.msdk.advanced.manager.e_2.i(label, "_gen_null_chain", fallback);
            // A null or empty chain from a candidate that is not the last falls through to the
            // next one.
            if (isLast) {
                result.error = "ka_gen_failed: ".concat(nullErr);
                return null;
            }
        }
        return null;
    }

    /**
     * Generates a temporary EC signing key with the challenge as attestation
     * challenge and returns its certificate chain.
     */
    public static Certificate[] generateAttestationChain(KeyStore ks, byte[] challenge, boolean useStrongBox,
                                                         boolean enableDp)
            throws InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException {
        final KeyPairGenerator kpg;
        // Asks for a P-256 EC signing key with SHA-256; the challenge is passed as the attestation
        // challenge through setAttestationChallenge.
        kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
        final KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(
                "turing_attestation_tmp_key",
                KeyProperties.PURPOSE_SIGN
        )
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAttestationChallenge(challenge);
        // Applied only when StrongBox is requested and the API level is 28 or higher.
        if (useStrongBox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            o2_2.p(specBuilder);
        }
        // Applied only when dp is enabled and the API level is 31 or higher.
        if (enableDp && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            androidx.compose.ui.platform.k_2.r(specBuilder);
        }
        kpg.initialize(specBuilder.build());
        // The returned key pair is not used; only the chain stored under the alias is returned,
        // and the key stays in the keystore until attestKeyChain deletes it.
        kpg.generateKeyPair();
        return ks.getCertificateChain("turing_attestation_tmp_key");
    }
}
