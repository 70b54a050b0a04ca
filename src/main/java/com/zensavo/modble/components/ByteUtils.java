package com.zensavo.modble.components;

import java.util.Locale;

/**
 * Conversions between bytes and the hexadecimal text the BLE frames travel as.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /**
     * "0A1B" gives {0x0A, 0x1B}; an odd last digit is ignored.
     */
    public static byte[] hexStringToByteArray(String hex) {
        int length = hex.length() / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }

    /**
     * Upper-case hexadecimal text of the bytes, two digits each.
     */
    public static String convertByteToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * Pads the value with '0' up to the given length, on the left when {@code before}, else on the
     * right. A longer value is returned as is.
     */
    public static String fillWithZero(int length, String value, boolean before) {
        StringBuilder builder = new StringBuilder(value);
        while (builder.length() < length) {
            if (before) {
                builder.insert(0, '0');
            } else {
                builder.append('0');
            }
        }
        return builder.toString();
    }
}
