/*
 * Implements CipherProvider. init derives the AES key once, and encrypt and decrypt both use it,
 * so init must succeed before either is called. encrypt draws a fresh random IV on each call, so
 * the same value gives different output each time. decrypt reads the IV back from the front of the
 * decoded input.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.HighDiamondDecorative;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.PlusSamplesKeyboard.CipherProvider;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM value cipher. The key is derived from the app's package name with PBKDF2, and the
 * entity (the cache key) is bound as associated data, so a value decrypts only under the key it
 * was written with. Output is Base64 (NO_WRAP) of IV followed by ciphertext.
 */
public class AesGcmCipher implements CipherProvider {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * The salt, the iteration count and the 256-bit length in init together fix the key. Changing
     * any of them makes values written earlier fail to decrypt.
     */
    private static final byte[] SALT = "cache-value-cipher".getBytes(StandardCharsets.UTF_8);
    private static final int ITERATIONS = 10000;
    /**
     * With a 12-byte IV and a 128-bit tag, an n-byte value becomes 12 + n + 16 bytes before
     * Base64. For example, 5 bytes become 33 bytes, which encode as 44 characters.
     */
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final Context context;
    private SecretKey key;

    public AesGcmCipher(Context context) {
        this.context = context;
    }

    @Override
    public boolean init() {
        try {
            PBEKeySpec spec = new PBEKeySpec(context.getPackageName().toCharArray(), SALT, ITERATIONS, 256);
            // If this throws, init returns false and key stays null, so a later encrypt or decrypt
            // throws from Cipher.init.
            byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            key = new SecretKeySpec(raw, "AES");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public String encrypt(String entity, String cleartext) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
        cipher.updateAAD(entity.getBytes(StandardCharsets.UTF_8));
        byte[] sealed = cipher.doFinal(cleartext.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + sealed.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    @Override
    public String decrypt(String entity, String ciphertext) throws Exception {
        byte[] in = Base64.decode(ciphertext, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The first 12 bytes serve as the IV, and the rest is ciphertext plus tag. A changed byte,
        // a different entity or a different key makes doFinal throw instead of returning text.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
        cipher.updateAAD(entity.getBytes(StandardCharsets.UTF_8));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
