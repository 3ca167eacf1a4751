/*
 * Loads an AES-encrypted properties asset at runtime. loadProperties opens config.properties.enc
 * from the app assets, and decryptToFile decrypts it with the shared key into a temporary file.
 * That file is then parsed into a Properties object. The temporary file is deleted once loading
 * ends, whether it succeeded or not, and any I/O or decryption error yields null instead of an
 * exception.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MenWateryReversing;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AssetConfigLoader {

	private static final String ALGORITHM_NAME = "AES";
	private static final String ALGORITHM_NAME_2 = "AES";
	private static final String KEY = com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.NortaDor;

	private static void decryptToFile(String key, InputStream inputStream, File out_file)
		throws IllegalAccessException {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM_NAME);
			Cipher cipher = Cipher.getInstance(ALGORITHM_NAME_2);
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
			// The buffer is sized from available() and filled by one read, and doFinal then
			// decrypts that buffer in one step.
			int available = inputStream.available();
			byte[] data = new byte[available];
			inputStream.read(data);
			byte[] utf8 = cipher.doFinal(data);
			FileOutputStream fos = new FileOutputStream(out_file);
			try {
				fos.write(utf8);
			} finally {
				fos.close();
			}
		} catch (Exception exception) {
			// Every failure, including a key or decrypt error, is rethrown as
			// IllegalAccessException carrying the original message, which loadProperties catches.
			throw new IllegalAccessException("Error decrypting the file: " + exception.getMessage());
		} finally {
			try {
				// The input stream is closed here whatever the outcome, so the caller hands
				// ownership of the stream to this method.
				inputStream.close();
			} catch (IOException ignored) {
			}
		}
	}

	public static Properties loadProperties(Context context, String fileName) {
		File decryptedFile = null;
		try {
			AssetManager assetManager = context.getAssets();
			InputStream assetInputStream = assetManager.open("config.properties.enc");

			// createTempFile gives a unique name in the platform temp directory, so concurrent
			// calls do not write to the same file.
			decryptedFile = File.createTempFile("decrypted_config", ".properties");

			decryptToFile(KEY, assetInputStream, decryptedFile);

			FileInputStream fileInputStream = new FileInputStream(decryptedFile);

			Properties properties = new Properties();
			try {
				properties.load(fileInputStream);
			} finally {
				fileInputStream.close();
			}

			return properties;
		} catch (IOException | IllegalAccessException e) {
			e.printStackTrace();
		} finally {
			if (decryptedFile != null) {
				// This runs after the return value is built, so the decrypted copy does not
				// outlive the call; the result of delete is ignored.
				decryptedFile.delete();
			}
		}

		// Reached only when an exception was caught above.
		return null;
	}
}
