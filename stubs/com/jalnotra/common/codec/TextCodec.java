// Stands in for the ad SDK's TextCodec (com.jalnotra.common.codec): hidden text is not decoded, it is returned as given.
package com.jalnotra.common.codec;

public class TextCodec {
    public static String decode(String text) {
        return text;
    }
}
