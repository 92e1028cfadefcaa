/*
 * Minimal Gson model read first from each body that ApiResponseConverter converts.
 */
package com.renraren.investmentmanager.network;

public class HttpStatus {

    public int code;
    public String msg;
}
