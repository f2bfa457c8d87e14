/*
 * Checked exception carrying only a message; tests expect it when decoding fails.
 */
package com.galdedex.encrypt.exception;

public class DecoderException extends Exception {

    public DecoderException(String message) {
        super(message);
    }
}
