/*
 * Runtime exception for code -21034; ResultObserver handles it in its general fallback branch.
 */
package com.renraren.investmentmanager.network;

public class LocalEditStateException extends RuntimeException {
    public LocalEditStateException(String message) {
        super(message);
    }
}
