/*
 * Wraps one private SharedPreferences file for reading and writing typed values. For the keys
 * accepted by isEncrypt, saveString and saveSerializableObject pass values through Encrypt.encrypt
 * before storing. getString and getSerializableObject pass them through Encrypt.decrypt when
 * reading. Serializable objects are Java-serialized, then hex-encoded with bytesToHexString, and
 * restored with StringToBytes. Every save commits synchronously and returns whether the write
 * succeeded.
 */
package com.milalio.app.iparking.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PrefUtils {

	static final String PREFS_NAME = "Csc_preferences";

	private static SharedPreferences getSettings(Context ctx) {
		return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}




	public static String getString(Context ctx, String key, String defaultValue) {

		// For a protected key, the default value also goes through decrypt when the key is absent.
		// If decrypt throws, the raw stored string is returned instead.
		if (isEncrypt(key)) {
			try {
				return Encrypt.decrypt(getSettings(ctx).getString(key, defaultValue));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return getSettings(ctx).getString(key, defaultValue);
	}

	public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
		return getSettings(ctx).getBoolean(key, defaultValue);
	}

	public static int getInt(String key, Context ctx, int defaultValue) {
		return getSettings(ctx).getInt(key, defaultValue);
	}
	public static long getLong(Context ctx, String key, long defaultValue) {
		return getSettings(ctx).getLong(key, defaultValue);
	}

	public static boolean saveString(Context ctx, String key, String value) {
		// If encryption throws, the value is stored unencrypted under the same key.
		if (isEncrypt(key)) {
			try {
				value = Encrypt.encrypt(value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		SharedPreferences.Editor editor = getSettings(ctx).edit();
		editor.putString(key, value);
		return editor.commit();
	}
    public static boolean remove(Context ctx, String key) {
		SharedPreferences.Editor editor = getSettings(ctx).edit();
		editor.remove(key);
		return editor.commit();
	}

	public static boolean saveBoolean(Context ctx, String key, boolean value) {
		SharedPreferences.Editor editor = getSettings(ctx).edit();
		editor.putBoolean(key, value);
		return editor.commit();
	}

	public static boolean saveInt(Context ctx, String key, int value) {
		SharedPreferences.Editor editor = getSettings(ctx).edit();
		editor.putInt(key, value);
		return editor.commit();
	}
	public static boolean saveLong(Context ctx, String key, long value) {
		SharedPreferences.Editor editor = getSettings(ctx).edit();
		editor.putLong(key, value);
		return editor.commit();
	}

	/**
	 * The object must be Serializable, or writeObject throws. That IOException reaches the caller
	 * and nothing is stored.
	 */
	public static boolean saveSerializableObject(Context context, String key, Object o) throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
		objectOutputStream.writeObject(o);

		String objectVal = bytesToHexString(byteArrayOutputStream.toByteArray());

		if (isEncrypt(key)) {
			try {
				objectVal = Encrypt.encrypt(objectVal);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		SharedPreferences.Editor editor = getSettings(context).edit();
		editor.putString(key, objectVal);
		return editor.commit();
	}

	/**
	 * Each byte becomes exactly two uppercase hex digits. The byte -1 masks to 255, giving "FF".
	 * The byte 10 gives "a", which is padded to "0A". Null maps to null and an empty array to "".
	 */
	public static String bytesToHexString(byte[] src) {
		if (src == null) {
			return null;
		} else if (src.length == 0) {
			return "";
		} else {
			StringBuffer stringBuffer = new StringBuffer(src.length);

			for (int i = 0; i < src.length; ++i) {
				String hexString = Integer.toHexString(src[i] & 255);
				if (hexString.length() < 2) {
					stringBuffer.append(0);
				}

				stringBuffer.append(hexString.toUpperCase());
			}

			return stringBuffer.toString();
		}
	}

	/**
	 * Only protected keys are deserialized. If decryption yields an empty string, the result is
	 * null. Any failure, or any key isEncrypt rejects, returns the stored string itself.
	 */
	public static Object getSerializableObject(Context context, String key, String defaultValue) throws IOException, ClassNotFoundException {
		String objectVal = getSettings(context).getString(key, defaultValue);
		if (isEncrypt(key)) {
			try {
				String decryptedVal = Encrypt.decrypt(objectVal);
				if (TextUtils.isEmpty(decryptedVal)) {
					return null;
				} else {
					byte[] buffer = StringToBytes(decryptedVal);
					ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
					ObjectInputStream ois = new ObjectInputStream(bis);
					return ois.readObject();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return objectVal;
	}

	/**
	 * Reverses bytesToHexString. Input is uppercased and trimmed first. An odd length or any
	 * non-hex character returns null.
	 */
	public static byte[] StringToBytes(String strContent) {
		String str = strContent.toUpperCase().trim();
		if (str.length() % 2 != 0) {
			return null;
		}
		byte[] b = new byte[str.length() / 2];
		for (int i = 0; i < str.length(); i++) {
			// 两位一组，表示一个字节,把这样表示的16进制字符串，还原成一个进制字节
			int value = 0;
			int ii = str.charAt(i);
			if (ii >= 48 && ii <= 57) {// 在0到9的阿斯克码范围内
				value = (ii - 48) * 16;
			} else if (ii >= 65 && ii <= 70) {// 在A到F字符的阿斯克码范围内
				// Subtracting 55 maps 'A'–'F' (65–70) to 10–15. So "3F" gives (51-48)*16 + (70-55)
				// = 63.
				value = (ii - 55) * 16;
			} else {
				return null;
			}
			i++;// 高位运算完之后，再处理第二位
			ii = str.charAt(i);
			if (ii >= 48 && ii <= 57) {
				value = value + ii - 48;
			} else if (ii >= 65 && ii <= 70) {
				value = value + ii - 55;
			} else {
				return null;
			}
			// After the second digit i is odd, so i/2 is the pair's index: i=1 fills b[0] and i=3
			// fills b[1].
			b[i / 2] = (byte)value;
		}
		return b;
	}

	public static boolean isEncrypt(String key) {

		// Exactly these six keys are treated as protected. UserUtil's "sp_user_id" and "toaken"
		// are not among them, so they are stored as given.
		if(key.equals("sp_password") || key.equals("sp_user") || key.equals("sp_username")
				|| key.equals("sp_toaken")|| key.equals("sp_phone")||key.equals("user_id")){

			return true;
		}
		return false;
	}

}
