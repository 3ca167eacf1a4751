/*
 * Encrypts strings with a Conceal Crypto and returns them as Base64 text, and reverses the process
 * in decrypt. The context constructor builds a 256-bit key chain backed by shared preferences. The
 * other two constructors let callers supply a key chain or a ready Crypto instead. init reports
 * whether that crypto is available.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.PlusSamplesKeyboard;

import android.content.Context;
import android.util.Base64;

import com.facebook.android.crypto.keychain.AndroidConceal;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;
import com.facebook.crypto.keychain.KeyChain;

public class ConcealCipher implements CipherProvider {
  private Crypto crypto;

  public ConcealCipher(Context context) {
    this(new SharedPrefsBackedKeyChain(context, CryptoConfig.KEY_256));
  }

  protected ConcealCipher(KeyChain keyChain) {
    this(AndroidConceal.get().createDefaultCrypto(keyChain));
  }

  protected ConcealCipher(Crypto crypto) {
    this.crypto = crypto;
  }

  @Override
  public boolean init(){
    return crypto.isAvailable();
  }

  @Override
  public String encrypt(String entity, String cleartext) throws Exception {
    final Entity e = Entity.create(entity);
    // NO_WRAP keeps the output on one line, and decrypt must use the same flag and the same entity
    // name to read it back.
    return Base64.encodeToString(
      crypto.encrypt(cleartext.getBytes(), e),
      Base64.NO_WRAP
    );
  }

  @Override
  public String decrypt(String entity, String ciphertext) throws Exception {
    final Entity e = Entity.create(entity);
    final byte[] cipherBytes = Base64.decode(ciphertext, Base64.NO_WRAP);
    return new String(crypto.decrypt(cipherBytes,e));
  }
}
