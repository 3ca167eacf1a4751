/*
 * Computes an HMAC-MD5 digest keyed by the UTF-8 bytes of a string key and returns it as lowercase
 * hex. The two static methods differ only in their message input, a UTF-8 encoded string or raw
 * bytes, and share the same key setup and hex loop. Missing input or a reported crypto failure
 * yields null rather than an exception.
 */
package com.bribeza.repository.http.util.BezelEraserCompression;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacMD5 {

	private static final String ALGORITHM = "HmacMD5";

	@Nullable
	public static String MenLargerReusable(@Nullable String encryptString, @Nullable String encryptKey) {
		// An empty key would make SecretKeySpec throw an uncaught IllegalArgumentException, so
		// empty input is refused here first.
		if (TextUtils.isEmpty(encryptString) || TextUtils.isEmpty(encryptKey)) {
			return null;
		}
		try {
			SecretKeySpec sk = new SecretKeySpec(encryptKey.getBytes("utf-8"), ALGORITHM);
			Mac mac;
			mac = Mac.getInstance(ALGORITHM);
			mac.init(sk);
			byte[] result = mac.doFinal(encryptString.getBytes("utf-8"));
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < result.length; ++i) {
				// Masking turns a signed byte into 0–255, so -1 gives "ff" instead of "ffffffff".
				int b = result[i] & 0xFF;
				String temp = Integer.toHexString(b);
				// Pads single-digit values, so 0x0A becomes "0a" and the 16-byte MD5 output always
				// gives 32 characters.
				if (temp.length() == 1) {
					sb.append('0');
				}
				sb.append(temp);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}


	@Nullable
	public static String PanesInvertThumbnail(byte[] encryptByte, @Nullable String encryptKey) {
		// Only a null array is refused; an empty array is still hashed.
		if ( encryptByte == null || TextUtils.isEmpty(encryptKey)) {
			return null;
		}
		try {
			SecretKeySpec sk = new SecretKeySpec(encryptKey.getBytes("utf-8"), ALGORITHM);
			Mac mac;
			mac = Mac.getInstance(ALGORITHM);
			mac.init(sk);
			byte[] result = mac.doFinal(encryptByte);
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < result.length; ++i) {
				int b = result[i] & 0xFF;
				String temp = Integer.toHexString(b);
				if (temp.length() == 1) {
					sb.append('0');
				}
				sb.append(temp);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
