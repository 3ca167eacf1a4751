/*
 * Build-time tool, run through main, that AES-encrypts ad config JSON files under src/main/assets
 * into .enc files beside them. The key comes from the same constant that AssetConfigLoader uses.
 * Each input is processed only if it exists, so either input or both may be absent. An exception
 * on the first file is printed and skips the second.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MenWateryReversing;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AdConfigEncryptor {

	private static final String ALGORITHM_NAME = "AES";
	private static final String ALGORITHM_NAME_2 = "AES";
	private static final String KEY = com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.NortaDor;

	private static void crypt(int mode, String key, File in_file, File out_file) throws Exception {
		// The key string's UTF-8 bytes become the raw AES key, so they must be 16, 24 or 32 bytes
		// long or cipher.init throws.
		SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM_NAME);
		Cipher cipher = Cipher.getInstance(ALGORITHM_NAME_2);
		cipher.init(mode, secretKeySpec);
		// The whole file goes into one array sized from its length, because doFinal encrypts the
		// complete input in a single call.
		byte[] inputBytes = new byte[(int) in_file.length()];
		try (FileInputStream fileInputStream = new FileInputStream(in_file)) {
			fileInputStream.read(inputBytes);
		}
		byte[] outputBytes = cipher.doFinal(inputBytes);
		// FileOutputStream creates or truncates out_file, so an existing .enc output is replaced.
		try (FileOutputStream fileOutputStream = new FileOutputStream(out_file)) {
			fileOutputStream.write(outputBytes);
		}
	}

	private static void encrypt(String key, File in_file, File out_file) throws Exception {
		crypt(Cipher.ENCRYPT_MODE, key, in_file, out_file);
	}

	public static void main(String[] args) {
		try {
			// These paths are relative to the working directory, so main finds the files only when
			// run from the module root.
			File newAdConfigJson = new File("src/main/assets/new_ad_config.json");

			File newAdConfigEnc = new File("src/main/assets/new_ad_config.enc");

			File adConfigJson = new File("src/main/assets/ad_config.json");

			File adConfigEnc = new File("src/main/assets/ad_config.enc");

			if (newAdConfigJson.exists()) {
				encrypt(KEY, newAdConfigJson, newAdConfigEnc);
				System.out.println("New Ad Conf Encryption complete.");
			}

			if (adConfigJson.exists()) {
				encrypt(KEY, adConfigJson, adConfigEnc);
				System.out.println("Ad Conf Encryption complete.");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
