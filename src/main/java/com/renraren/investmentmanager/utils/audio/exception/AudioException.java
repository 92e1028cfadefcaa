/*
 * Message-only checked exception; the recorder passes one to onError when setup fails.
 */
package com.renraren.investmentmanager.utils.audio.exception;

/**
 * 录音、播放中可提示给用户的错误
 */
public class AudioException extends Exception {

    public AudioException(String message) {
        super(message);
    }
}
