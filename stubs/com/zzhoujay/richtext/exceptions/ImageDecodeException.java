// Stand-in for RichText (com.zzhoujay.richtext): an image could not be decoded.
package com.zzhoujay.richtext.exceptions;

public class ImageDecodeException extends Exception {
    public ImageDecodeException(Throwable cause) {
        super("Image decode failure", cause);
    }
}
