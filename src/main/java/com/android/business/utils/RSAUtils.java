package com.android.business.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import com.android.business.exception.BusinessException;

public class RSAUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 用服务端下发的公钥 (Base64 编码的 X.509 格式) 加密文本, 返回 Base64 编码的密文;
     * 公钥无法使用时抛出错误码 1
     */
    public static String publicEncrypt(String text, String publicKey) throws BusinessException {
        try {
            byte[] keyBytes = Base64.getMimeDecoder().decode(publicKey);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new BusinessException(1, "RSA encrypt failed: " + e);
        }
    }
}
