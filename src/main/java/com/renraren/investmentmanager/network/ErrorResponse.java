/*
 * Gson model for a -2010 response: top-level code and msg, plus an optional nested detail.
 */
package com.renraren.investmentmanager.network;

public class ErrorResponse {
    public ErrorDetail detail;
    public int code;
    public String msg;

    public static class ErrorDetail {
        public int errorCode;
        public int subCode;
        public String detailMsg;
    }
}
