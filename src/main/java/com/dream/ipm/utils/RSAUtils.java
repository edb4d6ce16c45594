package com.dream.ipm.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts passwords before they are sent; only the server holds the private key.
 */
public class RSAUtils {

    /**
     * The server's RSA public key (X.509, Base64).
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCckO/bthw1Tc9pjbRhBZ+HYeiY4FR7OqefEIB7lgVHF2l6iDCdr/fjzl82LPFU5O9cEVWFi1wo2twGH4N5F60g3LIScjEArccJ2+4jeYnswAXIDWRCNWfqDVD+N5HCT/QDuydGNVafgGl4v5NV/VaHqHztqi0EIOiIza9Fl2/yUwIDAQAB";

    /**
     * Returns the password RSA-encrypted (PKCS#1 padding) and Base64-encoded, or null if it can't be.
     */
    public static String getRsaPassWord(String password) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
