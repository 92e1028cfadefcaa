/*
 * Plain response envelope holding a numeric code, a typed payload and a message.
 */
package com.renraren.investmentmanager.base;

public class BaseResponse<T> {

    public int code;
    public T data;
    public String msg;
}
