package com.renraren.investmentmanager.network;

/**
 * 文件名过长
 */

public class FileNameTooLongException extends Throwable {
}
