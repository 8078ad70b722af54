/*
 * Encrypts a notes file with a password into the file named by gui.getFilePathENCDEC(), and
 * decrypts that file back. Both directions build their cipher in cipherM from the password and a
 * header of salt and IV. The encrypted file starts with that header.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypt
{
	//Encrypted file MySafenote = salt + iv + AES-GCM encrypted MySafenote.txt
	private static final int SALTLENGTH = 16;
	/**
	 * The header is 16 + 12 = 28 bytes; decryptFile reads it back at the same offsets.
	 */
	private static final int IVLENGTH = 12;

	/**
	 * filePath is the plaintext source here, while in decryptFile it is the destination.
	 */
	public static void encryptFile(String filePath, String password) throws GeneralSecurityException, IOException
	{
		byte[] plain = Files.readAllBytes(Paths.get(filePath));
		byte[] header = new byte[SALTLENGTH + IVLENGTH];
		// One random fill supplies a fresh salt and a fresh IV, so each encryption derives its own
		// key and IV.
		new SecureRandom().nextBytes(header);

		byte[] encrypted = cipherM(Cipher.ENCRYPT_MODE, password, header).doFinal(plain);
		// The ciphertext carries a 16-byte GCM tag, so 100 plaintext bytes become 28 + 100 + 16 =
		// 144 bytes on disk.
		byte[] output = Arrays.copyOf(header, header.length + encrypted.length);
		System.arraycopy(encrypted, 0, output, header.length, encrypted.length);
		Files.write(Paths.get(gui.getFilePathENCDEC()), output);
	}

	public static void decryptFile(String filePath, String password) throws GeneralSecurityException, IOException
	{
		byte[] input = Files.readAllBytes(Paths.get(gui.getFilePathENCDEC()));
		// Only the first 28 bytes are kept; cipherM splits them into salt and IV again.
		byte[] header = Arrays.copyOf(input, SALTLENGTH + IVLENGTH);

		//wrong password fails here and nothing is written
		byte[] plain = cipherM(Cipher.DECRYPT_MODE, password, header).doFinal(input, header.length, input.length - header.length);
		Files.write(Paths.get(filePath), plain);
	}

	//key from password (PBKDF2 with salt), cipher AES-GCM with iv
	private static Cipher cipherM(int mode, String password, byte[] header) throws GeneralSecurityException
	{
		// 65536 PBKDF2 iterations and a 256-bit key length; decryption must use the same values to
		// get the same key.
		PBEKeySpec keyspec = new PBEKeySpec(password.toCharArray(), Arrays.copyOf(header, SALTLENGTH), 65536, 256);
		byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(keyspec).getEncoded();

		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// A 128-bit tag length matches the 16 tag bytes appended on encrypt.
		cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, Arrays.copyOfRange(header, SALTLENGTH, header.length)));
		return cipher;
	}
}
