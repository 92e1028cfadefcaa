/*
 * Runtime exception thrown for code -5109 that carries only the server message.
 */
package com.renraren.investmentmanager.network;

/**
 * 文件分组（或文件）已经被删除
 */

public class FileGroupDeleteException extends RuntimeException {
    public FileGroupDeleteException(String message) {
        super(message);
    }
}
