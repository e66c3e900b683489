/*
 * Static helpers: random strings, whole-file text reading and writing, string slicing and case
 * changes, MD5 hex digests, null checks, and a reflection-based converter between public-field
 * beans and JSON. toJSONByBean and toBeanByJSON walk a class's public fields, choose a conversion
 * from the suffix of each field's type name, and recurse into nested beans and List fields. The
 * only shared state is the Random that randomString creates on its first call.
 */
package com.lorreno.opensdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {
	
	/**
	 * 62 characters in all: the 26 lowercase letters, the 26 uppercase letters and the ten digits.
	 */
	static final String VEC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
	private static Random rand;

	public static String randomString(int length) {
		// Created on the first call, seeded with the current time and reused afterwards; a length
		// of 0 or less returns the empty string.
		if (rand == null) {
			rand = new Random(System.currentTimeMillis());
		}
		String ret = "";
		for (int i = 0; i < length; i++) {
			ret += VEC.charAt(rand.nextInt(VEC.length()));
		}
		return ret;
	}

	public static String readTxtfile(File fileName) {

		// Reads the whole file into memory through a 1 KB buffer and decodes it with the platform
		// default charset. A missing file or a read error prints the stack trace and returns null.
		byte[] buffer = new byte[1024];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		FileInputStream fis = null;
		try {
			// 创建一个FileInputStream对象
			fis = new FileInputStream(fileName);
			int len = -1;
			while ((len = fis.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
		} catch (FileNotFoundException e) {
			// 文件未找到时的异常处理
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			// 文件读取异常的处理
			e.printStackTrace();
			return null;
		} finally {
			if (fis != null) {
				try {
					// 关闭文件输入流
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bos.toString();
	}

	public static String readTxtfile(String path) {
		return readTxtfile(new File(path));
	}

	/**
	 * Creates or overwrites the file with the text in the default charset and returns false only
	 * on an IOException. A null text throws NullPointerException instead of returning false.
	 */
	public static boolean saveTxtfile(String path, String text) {
		boolean isSuccess = true;
		File file = new File(path);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			fos.write(text.getBytes());
			fos.flush();
		} catch (IOException e) {
			isSuccess = false;
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					// 关闭文件输出流
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Escapes quotes and backslashes for a JSON string value built by concatenation; null stays
	 * null, so it is still written as the text null.
	 */
	public static String escapeJson(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * An n of 0 or less gives the empty string; ("ab", 3) gives "ababab".
	 */
	public static String repeatString(String string, int n) {
		String ret = "";
		for (int i = 0; i < n; i++) {
			ret += string;
		}
		return ret;
	}

	/**
	 * An empty string makes substring(0, 1) throw. The default locale is used, so results can
	 * differ by locale, as with the Turkish dotted i.
	 */
	public static String firstLetterUpperCase(String str) {
		return str.substring(0, 1).toUpperCase(Locale.getDefault()) + str.substring(1);
	}

	public static String firstLetterLowerCase(String str) {
		return str.substring(0, 1).toLowerCase(Locale.getDefault()) + str.substring(1);
	}

	/**
	 * Returns the text between the first head and the next tail after it, excluding both, or null
	 * if either is missing. ("a[x]b[y]", "[", "]"): head at 1, start 2, tail at 3, result "x".
	 */
	public static String getSubString(String src, String head, String tail) {
		int headIdx = src.indexOf(head);
		if (headIdx < 0)
			return null;
		headIdx += head.length();
		int tailIdx = src.indexOf(tail, headIdx);
		if (tailIdx < 0)
			return null;
		return src.substring(headIdx, tailIdx);
	}

	/**
	 * Finds the last tail, then the last head at or before it. ("a[x]b[y]", "[", "]"): tail at 7,
	 * head at 5, result substring(6, 7) = "y".
	 */
	public static String getSubStringFromLast(String src, String head, String tail) {
		int tailIdx = src.lastIndexOf(tail);
		if (tailIdx < 0)
			return null;
		int headIdx = src.lastIndexOf(head, tailIdx);
		if (headIdx < 0)
			return null;
		return src.substring(headIdx + head.length(), tailIdx);
	}

	/**
	 * Hashes the string's default-charset bytes into 16 digest bytes and returns 32 lowercase hex
	 * digits, or null only if MD5 is unavailable.
	 */
	public static String md5hex(String token) {
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
			byte[] hash = md5.digest(token.getBytes());
			StringBuilder hex = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				// Pads byte values below 0x10 with a leading zero, so 0x0a becomes "0a" rather
				// than "a" and every byte gives two digits.
				if ((b & 0xFF) < 0x10) {
					hex.append("0");
				}
				hex.append(Integer.toHexString(b & 0xFF));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 不支持map、数组等
	 */
	public static String toJSONByBean(Object bean) {
		StringBuilder ret = new StringBuilder("{");
		try {
			// Only public fields, including inherited ones, are written. Each becomes "name":value
			// followed by a comma.
			Field[] fields = bean.getClass().getFields();
			for (Field field : fields) {
				String typeStr = field.getType().getName();
				// Suffix matching is case-sensitive, so only the primitive types take this branch;
				// boxed fields such as Integer go to the final else.
				if (typeStr.endsWith("int") || typeStr.endsWith("long") || typeStr.endsWith("double")
						|| typeStr.endsWith("boolean")) {
					ret.append("\"").append(field.getName()).append("\":").append(field.get(bean)).append(",");
				} else if (typeStr.endsWith("String")) {
					// JSONObject.quote adds the surrounding quotes and escapes, and writes a null
					// String as "".
					ret.append("\"").append(field.getName()).append("\":").append(
							JSONObject.quote((String) field.get(bean))).append(",");
				} else if (typeStr.endsWith("List")) {
					ret.append("\"").append(field.getName()).append("\":[");
					List<?> list = (List<?>) field.get(bean);
					// The first element's runtime class decides the encoding for the whole list.
					// An empty list gives [], and a null list throws a NullPointerException that
					// this method does not catch.
					if (list.size() != 0) {
						String arrayType = list.get(0).getClass().getName();
						if (arrayType.endsWith("Integer") || arrayType.endsWith("Long")
								|| arrayType.endsWith("Double") || arrayType.endsWith("Boolean")) {
							for (Object item : list) {
								ret.append(item).append(",");
							}
						} else if (arrayType.endsWith("String")) {
							for (String item : (List<String>) list) {
								ret.append(JSONObject.quote(item)).append(",");
							}
						} else {
							for (Object item : list) {
								ret.append(toJSONByBean(item)).append(",");
							}
						}
						// Drops the comma after the last list element.
						ret.replace(ret.length() - 1, ret.length(), "");
					}
					ret.append("],");
				} else {
					// Any other field type is written as a nested object by recursion; a null
					// value throws NullPointerException at bean.getClass().
					ret.append("\"").append(field.getName()).append("\":").append(toJSONByBean(field.get(bean)))
							.append(",");
				}
			}
			// Removes the comma after the last field.
			ret.replace(ret.length() - 1, ret.length(), "");
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		ret.append("}");
		return ret.toString();
	}

	/**
	 * 属性为List时, 不支持List<List<?>>, 不支持map, 不支持数组
	 */
	public static <T> T toBeanByJSON(JSONObject body, Class<T> classOfT) {
		T bean = null;
		try {
			// Needs a public no-argument constructor. Any exception, here or later, is caught and
			// printed, and the bean as it stands is returned: null if instantiation failed, partly
			// filled otherwise.
			bean = classOfT.newInstance();
			Field[] fields = classOfT.getFields();
			for (Field field : fields) {
				String typeStr = field.getType().getName();
				// The opt getters supply defaults for missing keys: 0 for int and long, NaN for
				// double, false for boolean and "" for String. A field's initial value is
				// therefore always overwritten.
				if (typeStr.endsWith("int")) {
					field.set(bean, body.optInt(field.getName()));
				} else if (typeStr.endsWith("long")) {
					field.set(bean, body.optLong(field.getName()));
				} else if (typeStr.endsWith("double")) {
					field.set(bean, body.optDouble(field.getName()));
				} else if (typeStr.endsWith("boolean")) {
					field.set(bean, body.optBoolean(field.getName()));
				} else if (typeStr.endsWith("String")) {
					field.set(bean, body.optString(field.getName()));
				} else if (typeStr.endsWith("List")) {
					JSONArray jsonArray = body.optJSONArray(field.getName());
					if (jsonArray != null) {
						Type type = field.getGenericType();
						// The element class comes from the field's declared generic argument, so a
						// raw List fails this cast and ends the conversion.
						Type ta = ((ParameterizedType) type).getActualTypeArguments()[0];
						Class<?> itemClass = (Class<?>) ta;

						String arrayType = itemClass.getName();
						// Items are appended to the list the bean already holds, so the class must
						// initialize it. A null list throws, and the fields after it are left
						// unset.
						List list = (List) field.get(bean);
						if (arrayType.endsWith("Integer")) {
							for (int i = 0; i < jsonArray.length(); i++) {
								list.add((Integer) jsonArray.optInt(i));
							}
						} else if (arrayType.endsWith("Long")) {
							for (int i = 0; i < jsonArray.length(); i++) {
								list.add(jsonArray.optLong(i));
							}
						} else if (arrayType.endsWith("Double")) {
							for (int i = 0; i < jsonArray.length(); i++) {
								list.add(jsonArray.optDouble(i));
							}
						} else if (arrayType.endsWith("Boolean")) {
							for (int i = 0; i < jsonArray.length(); i++) {
								list.add(jsonArray.optBoolean(i));
							}
						} else if (arrayType.endsWith("String")) {
							for (int i = 0; i < jsonArray.length(); i++) {
								list.add(jsonArray.optString(i));
							}
						} else {
							for (int i = 0; i < jsonArray.length(); i++) {
								list.add(toBeanByJSON(jsonArray.optJSONObject(i), itemClass));
							}
						}
					}
				} else {
					// A missing key, or one that is not an object, sets the field to null even if
					// the class initialized it.
					if (body.optJSONObject(field.getName()) != null) {
						Object subObject = toBeanByJSON(body.optJSONObject(field.getName()), field.getType());
						field.set(bean, subObject);
					} else {
						field.set(bean, null);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bean;
	}

	/**
	 * True when the argument is null; each overload returns true if any of its arguments is null.
	 */
	public static boolean checkNUll(Object obj1) {
		if (obj1 == null) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean checkNUll(Object obj1, Object obj2) {
		if (obj1 == null || obj2 == null) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean checkNUll(Object obj1, Object obj2, Object obj3) {
		if (obj1 == null || obj2 == null || obj3 == null) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean checkNUll(Object obj1, Object obj2, Object obj3, Object obj4) {
		if (obj1 == null || obj2 == null || obj3 == null || obj4 == null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the current time in milliseconds, so two calls in the same millisecond return the
	 * same value.
	 */
	public static long generateUUID(){
		return System.currentTimeMillis();
		
	}

}
