/*
 * Checked exception carrying only a message, with no cause-taking constructor.
 */
package com.galdedex.encrypt.exception;

public class EncoderException extends Exception {

    public EncoderException(String message) {
        super(message);
    }
}
