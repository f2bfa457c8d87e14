/*
 * Checks Encrypt's uppercase hex output, round trips between separate instances, the error type
 * for each kind of bad input, and what main prints.
 */
package com.galdedex.encrypt;

import com.galdedex.encrypt.exception.DecoderException;
import com.galdedex.encrypt.exception.EncryptException;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class EncryptTest {

    /**
     * Twenty-four characters; a 23-character key is expected to be rejected.
     */
    private static final String KEY = "123456789012345678901234";

    @Test
    public void encodesToUpperCaseTripleDesHex() throws Exception {
        // Sixteen hex digits encode eight bytes for the four-byte input.
        assertEquals("562C946A56D6DC2C", new Encrypt(KEY).getEncode("hola"));
    }

    @Test
    public void anotherEncryptWithTheSameKeyDecodes() throws Exception {
        Encrypt encoder = new Encrypt(KEY);
        Encrypt decoder = new Encrypt(KEY);
        assertEquals("hola", decoder.getDecode(encoder.getEncode("hola")));
        // Non-ASCII characters check that text survives the round trip unchanged.
        assertEquals("contraseña €", decoder.getDecode(encoder.getEncode("contraseña €")));
    }

    @Test
    public void reportsBadKeyAndFailedDecode() throws Exception {
        assertThrows(EncryptException.class, () -> new Encrypt("12345678901234567890123"));
        String hex = new Encrypt(KEY).getEncode("hola");
        // This key differs from KEY in one digit, so decoding must fail.
        assertThrows(DecoderException.class, () -> new Encrypt("123456789011345678901234").getDecode(hex));
        // Plain text is not valid hex input.
        assertThrows(DecoderException.class, () -> new Encrypt(KEY).getDecode("hola"));
    }

    @Test
    public void mainPrintsTheDecodedWord() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        // Restores the real System.out even if main throws.
        try {
            Encrypt.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("hola", printed.toString("UTF-8").trim());
    }
}
