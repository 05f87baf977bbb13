/*
 * Encrypts a string by reversing its characters and then applying DES in CBC mode with PKCS5
 * padding. The first 8 characters of the key string supply both the key and the IV. The ciphertext
 * is returned as uppercase hex.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.util;

import com.briroria.ruyue.coach.client.lib_log.RyLog;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * des 加密
 */
public class DesUtils {

    /**
     * 加密
     *
     * @param data             需加密的数据
     * @param encryptionDelete 密钥
     * @return String
     */
    public static String encrypt(String data, String encryptionDelete) {
        try {
            data = reverse2(data);

            // A key shorter than 8 characters throws here. These characters must encode to exactly
            // 8 UTF-8 bytes, or the IV length is rejected when the cipher is initialised.
            String strKey = encryptionDelete.substring(0, 8);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            DESKeySpec desKeySpec = new DESKeySpec(strKey.getBytes("UTF-8"));

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(desKeySpec);
            IvParameterSpec iv = new IvParameterSpec(strKey.getBytes("UTF-8"));

            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] cipherText = cipher.doFinal(data.getBytes("UTF-8"));

            return toHexString(cipherText);
        } catch (Exception e) {
            RyLog.e(e.toString());
            // On any failure this returns the already reversed input, not the original string.
            return data;
        }
    }

    /**
     * 字符串反转
     *
     * @param str 原字符串
     * @return String 反转后的字符串
     */
    public static String reverse2(String str) {
        StringBuilder stringBuilder = new StringBuilder(str);
        String s = stringBuilder.reverse().toString();
        return s;
    }

    /**
     * 转换成十六进制字符串
     *
     * @param b Byte[]
     * @return HexString
     */
    private static String toHexString(byte[] b) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; b != null && i < b.length; i++) {
            // Masking with 0xFF removes sign extension for negative bytes. Single digits are
            // zero-padded, so 0x0A becomes "0a", then "0A" after the uppercase step.
            String toHexString = Integer.toHexString(b[i] & 0xFF);
            if (toHexString.length() == 1) {
                buffer.append('0');
            }
            buffer.append(toHexString);
        }
        return buffer.toString().toUpperCase(Locale.CHINA);
    }
}
