/*
 * Runtime exception for code -1037; ResultObserver calls fileNoPre without showing its message.
 */
package com.renraren.investmentmanager.network;

public class FileNoPreException extends RuntimeException {
    public FileNoPreException(String message) {
        super(message);
    }
}
