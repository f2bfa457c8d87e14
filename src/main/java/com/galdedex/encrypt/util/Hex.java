/*
 * Converts bytes to lowercase hex characters and back using java.util.HexFormat.
 */
package com.galdedex.encrypt.util;

import java.util.HexFormat;

public class Hex {

    public static char[] encodeHex(byte[] data) {
        return HexFormat.of().formatHex(data).toCharArray();
    }

    public static byte[] decodeHex(char[] data) {
        return HexFormat.of().parseHex(new String(data));
    }
}
