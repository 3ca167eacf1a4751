/*
 * Contract for a string cipher: init reports whether it can be used, and encrypt and decrypt turn
 * text into ciphertext and back under a named entity.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.PlusSamplesKeyboard;

/**
 * <p>
 * Cipher provider interface
 * </p>
 */
public interface CipherProvider {
  boolean init();
  String encrypt(String entity, String cleartext) throws Exception;
  String decrypt(String entity, String ciphertext) throws Exception;
}
