// Stand-in for RichText (com.zzhoujay.richtext): thrown when an image's input stream is missing.
package com.zzhoujay.richtext.exceptions;

public class BitmapInputStreamNullPointException extends Exception {
    public BitmapInputStreamNullPointException() {
        super("Bitmap InputStream cannot be null");
    }
}
