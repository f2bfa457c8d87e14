/*
 * Checked exception; tests expect it when Encrypt gets a 23-character key.
 */
package com.galdedex.encrypt.exception;

public class EncryptException extends Exception {

    public EncryptException(String message) {
        super(message);
    }
}
