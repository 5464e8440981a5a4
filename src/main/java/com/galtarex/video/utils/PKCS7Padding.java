/*
 * Builds and strips PKCS#7-style padding over 32-byte blocks: getPaddingBytes returns only the pad
 * bytes to append to data of a given length, and removePaddingBytes trims as many bytes as the
 * final byte's value says.
 */
package com.galtarex.video.utils;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * PKCS7填充：补足到BLOCK_SIZE的倍数，每个填充字节的值等于填充的长度
 */
public class PKCS7Padding {
    private static final int BLOCK_SIZE = 32;
    private static final Charset CHARSET = Charset.forName("utf-8");

    public static byte[] getPaddingBytes(int count) {
        // count 50 gives 32 − 18 = 14 bytes, each of value 14; a multiple of 32 gives a full block
        // of 32.
        int amountToPad = BLOCK_SIZE - (count % BLOCK_SIZE);

        // 刚好能整除时添加BLOCK_SIZE个填充
        if (amountToPad == 0) {
            amountToPad = BLOCK_SIZE;
        }
        char padChr = toPaddingChar(amountToPad);
        String tmp = new String();
        for (int i = 0; i < amountToPad; i++) {
            tmp += padChr;
        }
        // Pad values are 1 to 32, all in the ASCII range, so each char encodes to exactly one
        // UTF-8 byte.
        return tmp.getBytes(CHARSET);
    }


    public static byte[] removePaddingBytes(byte[] decrypted) {
        int pad = (int)decrypted[decrypted.length - 1];

        // A final byte outside 1 to 32 leaves the array whole.
        if (pad < 1 || pad > BLOCK_SIZE) {
            pad = 0;
        }

        return Arrays.copyOfRange(decrypted, 0, decrypted.length - pad);
    }
    private static char toPaddingChar(int amount) {
        return (char)((byte)(amount & 0xFF));
    }
}
