/*
 * Wraps URLEncoder and URLDecoder with UTF-8 and turns null, empty input and caught failures into
 * an empty string.
 */
package com.renraren.investmentmanager.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class UrlCodec {

    public static String toURLEncoded(String value) {
        if (value != null && !value.equals("")) {
            try {
                // getBytes() uses the platform default charset before the bytes are read back as
                // UTF-8; a space is encoded as "+".
                value = URLEncoder.encode(new String(value.getBytes(), StandardCharsets.UTF_8), "UTF-8");
                return value;
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String toURLDecoder(String value) {
        if (value != null && !value.equals("")) {
            try {
                value = URLDecoder.decode(new String(value.getBytes(), StandardCharsets.UTF_8), "UTF-8");
                return value;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }
}
