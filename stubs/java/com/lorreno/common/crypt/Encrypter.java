// Stand-in for the native crypt engine's encrypter, with AES-128 from javax.crypto; the key is the MD5 of the key
// text (key parts joined by ':'). encryptData writes "LCE" + rule byte + IV + AES/CBC data (what
// Decrypter.decryptDataWithHead reverses); device info is Base64 text of AES/ECB data under (userId, deviceId);
// device-password pictures are AES/ECB data under (secret key, channelId). Results: LCOpenSDK_Crypter's codes.
package com.lorreno.common.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encrypter {
    static final int SUCCESS = 0, INCOMPLETE = 1, ALREADY = 2, BUFF_NOT_ENOUGH = 3, INTERNAL = 99, HEAD = 20;

    private int mRule = -1;

    public void initEncrypter(int rule) {
        mRule = rule;
    }

    public void destroyEncrypter() {
        mRule = -1;
    }

    static byte[] key(String... parts) throws GeneralSecurityException {
        return MessageDigest.getInstance("MD5").digest(String.join(":", parts).getBytes(StandardCharsets.UTF_8));
    }

    // AES/CBC with the IV given, AES/ECB without
    static byte[] aes(int mode, byte[] key, byte[] iv, byte[] data, int off, int len) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance(iv == null ? "AES/ECB/PKCS5Padding" : "AES/CBC/PKCS5Padding");
        if (iv == null) {
            c.init(mode, new SecretKeySpec(key, "AES"));
        } else {
            c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        }
        return c.doFinal(data, off, len);
    }

    static boolean hasHead(byte[] data, int len) {
        return len >= HEAD && data[0] == 'L' && data[1] == 'C' && data[2] == 'E';
    }

    static int put(byte[] result, byte[] dst, int[] dstLen, int tooSmall) {
        if (dst == null || dst.length < result.length) {
            return tooSmall;
        }
        System.arraycopy(result, 0, dst, 0, result.length);
        dstLen[0] = result.length;
        return SUCCESS;
    }

    public int encryptData(byte[] src, int srcSize, String serial, int samecustomer, int operation, byte[] dst, int[] dstSize) {
        if (src == null || srcSize < 0 || srcSize > src.length) {
            return INCOMPLETE;
        }
        if (hasHead(src, srcSize)) {
            return ALREADY;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] data = aes(Cipher.ENCRYPT_MODE, key(serial), iv, src, 0, srcSize);
            byte[] out = new byte[HEAD + data.length];
            out[0] = 'L';
            out[1] = 'C';
            out[2] = 'E';
            out[3] = (byte) mRule;
            System.arraycopy(iv, 0, out, 4, 16);
            System.arraycopy(data, 0, out, HEAD, data.length);
            return put(out, dst, dstSize, BUFF_NOT_ENOUGH);
        } catch (GeneralSecurityException e) {
            return INTERNAL;
        }
    }

    /** The check data of a picture: hex HMAC-SHA256 of the serials under the picture's app id. */
    public int verifyCrypt(String picOpenId, String serials, byte[] dst, int[] dstSize) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(picOpenId.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(serials.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return put(hex.toString().getBytes(StandardCharsets.US_ASCII), dst, dstSize, BUFF_NOT_ENOUGH);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return INTERNAL;
        }
    }

    /** The stream key of a play key: hex SHA-256 of it (64 bytes); false when the buffer (inOutLen) is shorter. */
    public boolean computeSecretKey(String key, byte[] out, int[] inOutLen) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return inOutLen[0] >= hex.length() && put(hex.toString().getBytes(StandardCharsets.US_ASCII), out, inOutLen, BUFF_NOT_ENOUGH) == SUCCESS;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    public int encryptDeviceInfoData(byte[] plain, int len, String userId, String deviceId, byte[] out, int[] outLen) {
        if (plain == null || len < 0 || len > plain.length) {
            return INCOMPLETE;
        }
        try {
            byte[] data = aes(Cipher.ENCRYPT_MODE, key(userId, deviceId), null, plain, 0, len);
            return put(Base64.getEncoder().encode(data), out, outLen, BUFF_NOT_ENOUGH);
        } catch (GeneralSecurityException e) {
            return INTERNAL;
        }
    }

    public int encryptDevPwd(byte[] in, int inLen, byte[] secretKey, int secretKeyLen, String channelId, byte[] out, int[] outLen) {
        if (in == null || inLen < 0 || inLen > in.length || secretKeyLen > secretKey.length) {
            return INCOMPLETE;
        }
        try {
            byte[] key = key(new String(secretKey, 0, secretKeyLen, StandardCharsets.UTF_8), channelId);
            return put(aes(Cipher.ENCRYPT_MODE, key, null, in, 0, inLen), out, outLen, BUFF_NOT_ENOUGH);
        } catch (GeneralSecurityException e) {
            return INTERNAL;
        }
    }
}
