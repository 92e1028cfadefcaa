// Stand-in for RichText (com.zzhoujay.richtext): an image download answered with a code other than 200.
package com.zzhoujay.richtext.exceptions;

import java.io.IOException;

public class HttpResponseCodeException extends IOException {
    public final int code;

    public HttpResponseCodeException(int code) {
        super("Http response code: " + code);
        this.code = code;
    }
}
