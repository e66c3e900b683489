// Stand-in for the native crypt engine's decrypter: it reverses what Encrypter writes (AES-128 from javax.crypto,
// key = MD5 of the key text). Data with head must carry the rule this decrypter was initialised with; data
// without head is AES/ECB under the master key; play codes and device info are Base64 text of AES/ECB data under
// (user id, device). Results: LCOpenSDK_Crypter's DECRYPT_ codes (a wrong key shows as DECRYPT_KEY_ERROR).
package com.lorreno.common.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;

public class Decrypter {
    private static final int PARAM = -1, SUCCESS = 0, INCOMPLETE = 1, KEY = 2, NOT_ENCRYPTED = 3, NOT_SUPPORTED = 4,
            BUFF_NOT_ENOUGH = 5, INTERNAL = 99;

    private int mRule = -1;

    public void initDecrypter(int rule) {
        mRule = rule;
    }

    private static int decrypt(byte[] key, byte[] iv, byte[] data, int off, int len, byte[] out, int[] outLen) {
        if (len % 16 != 0 || len == 0) {
            return INCOMPLETE;
        }
        try {
            return Encrypter.put(Encrypter.aes(Cipher.DECRYPT_MODE, key, iv, data, off, len), out, outLen, BUFF_NOT_ENOUGH);
        } catch (BadPaddingException e) {
            return KEY;
        } catch (GeneralSecurityException e) {
            return INTERNAL;
        }
    }

    private static int decryptText(String text, String userId, String device, byte[] out, int[] outLen) {
        if (text == null || userId == null || device == null) {
            return PARAM;
        }
        byte[] data;
        try {
            data = Base64.getDecoder().decode(text.trim());
        } catch (IllegalArgumentException e) {
            return NOT_ENCRYPTED;
        }
        try {
            return decrypt(Encrypter.key(userId, device), null, data, 0, data.length, out, outLen);
        } catch (GeneralSecurityException e) {
            return INTERNAL;
        }
    }

    public int decryptDataWithHead(byte[] data, int len, String playHandle, byte[] out, int[] outLen) {
        if (data == null || len < 0 || len > data.length || playHandle == null) {
            return PARAM;
        }
        if (!Encrypter.hasHead(data, len)) {
            return NOT_ENCRYPTED;
        }
        if (data[3] != (byte) mRule) {
            return NOT_SUPPORTED;
        }
        try {
            return decrypt(Encrypter.key(playHandle), Arrays.copyOfRange(data, 4, Encrypter.HEAD), data,
                    Encrypter.HEAD, len - Encrypter.HEAD, out, outLen);
        } catch (GeneralSecurityException e) {
            return INTERNAL;
        }
    }

    public int decryptDataWithoutHead(byte[] data, int len, String masterKey, byte[] out, int[] outLen) {
        if (data == null || len < 0 || len > data.length || masterKey == null) {
            return PARAM;
        }
        try {
            return decrypt(Encrypter.key(masterKey), null, data, 0, len, out, outLen);
        } catch (GeneralSecurityException e) {
            return INTERNAL;
        }
    }

    public int decryptPlayCode(String playCode, String userOpenId, String deviceCode, byte[] out, int[] outLen) {
        return decryptText(playCode, userOpenId, deviceCode, out, outLen);
    }

    public int decryptDeviceInfoData(String input, String userId, String deviceToken, byte[] out, int[] outLen) {
        return decryptText(input, userId, deviceToken, out, outLen);
    }

    public int decryptDevPwd(byte[] in, int inLen, byte[] secretKey, int secretKeyLen, String channelId, byte[] out, int[] outLen) {
        if (in == null || inLen < 0 || inLen > in.length || secretKeyLen > secretKey.length || channelId == null) {
            return PARAM;
        }
        try {
            byte[] key = Encrypter.key(new String(secretKey, 0, secretKeyLen, StandardCharsets.UTF_8), channelId);
            return decrypt(key, null, in, 0, inLen, out, outLen);
        } catch (GeneralSecurityException e) {
            return INTERNAL;
        }
    }
}
