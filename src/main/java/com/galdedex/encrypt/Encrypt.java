/*
 * Encrypts strings with Triple DES in CBC mode with PKCS5 padding and decrypts them back, turning
 * ciphertext into upper-cased Hex text. The constructor fixes the key and IV once, and each call
 * to getEncode or getDecode rebuilds the SecretKey and Cipher from them, so both directions always
 * use the same parameters. Every failure is rethrown as the package's own exception types, keeping
 * only the message.
 */
package com.galdedex.encrypt;

import com.galdedex.encrypt.exception.DecoderException;
import com.galdedex.encrypt.exception.EncoderException;
import com.galdedex.encrypt.exception.EncryptException;
import com.galdedex.encrypt.util.Hex;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Encrypt {

    private final static String algorithm = "DESede";
    private final static String transformation = "DESede/CBC/PKCS5Padding";

    private DESedeKeySpec keySpec;
    private IvParameterSpec iv;


    /**
     * The key's UTF-8 bytes must number at least 24, since DESedeKeySpec uses the first 24 and
     * rejects fewer; a non-ASCII character counts as several bytes.
     */
    public Encrypt(String key) throws Exception {

        try {
            byte[] keyValue = key.getBytes("UTF-8");
            keySpec = new DESedeKeySpec(keyValue);
            // fixed all-zero IV, so equal inputs give equal outputs
            iv = new IvParameterSpec(new byte[8]);

        } catch (Exception e) {

            throw new EncryptException(e.getMessage());
        }
    }


    public String getEncode(String word) throws EncoderException {

        try {

            SecretKey secretKey = getSecretKey(keySpec);
        // A new Cipher per call means one instance holds no cipher state between calls.
        Cipher encrypter = Cipher.getInstance(transformation);
        encrypter.init(Cipher.ENCRYPT_MODE, secretKey, iv);

            byte[] input = word.getBytes("UTF-8");
            // PKCS5 pads to whole 8-byte blocks, so "hola" (4 bytes) gives 8 encrypted bytes and a
            // 12-byte input gives 16.
            byte[] encrypted = encrypter.doFinal(input);

            String result = new String(Hex.encodeHex(encrypted)).toUpperCase();
            return result;

        } catch (Exception e) {
            throw new EncoderException(e.getMessage());

        }

    }

    public String getDecode(String encryptedWord) throws DecoderException {

        try {
        SecretKey secretKey = getSecretKey(keySpec);
        Cipher decrypter = Cipher.getInstance(transformation);
        decrypter.init(Cipher.DECRYPT_MODE, secretKey, iv);
        // Input must be text that getEncode produced with the same key, or padding checks fail and
        // a DecoderException is thrown.
        byte[] decrypted = decrypter.doFinal(Hex.decodeHex(encryptedWord.toCharArray()));
        String result = new String(decrypted, "UTF-8");
        return result;

        } catch (Exception e) {
            throw new DecoderException(e.getMessage());
        }


    }


    private SecretKey getSecretKey(DESedeKeySpec keySpec) throws EncryptException {

        try {
            SecretKey secretKey = SecretKeyFactory.getInstance(algorithm).generateSecret(keySpec);
            return secretKey;


        } catch (Exception e) {

            throw new EncryptException(e.getMessage());
        }
    }

    public  static void main(String[] arts) throws Exception {
        Encrypt en1 = new Encrypt("123456789012345678901234");
        Encrypt en2 = new Encrypt("123456789012345678901234");


        // Two instances built from the same key round-trip, printing "hola".
        System.out.println(en2.getDecode(en1.getEncode("hola")));
    }

}
