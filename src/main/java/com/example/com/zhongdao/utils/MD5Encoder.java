/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16 bytes as 32 lowercase hex digits.
 */
package com.example.com.zhongdao.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串的 MD5 (32 位小写十六进制), 用作缓存文件名
 */
public class MD5Encoder {

	public static String encode(String string) {
		try {
			byte[] hash = MessageDigest.getInstance("MD5").digest(
					string.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder(32);
			for (byte b : hash) {
				// b & 0xff turns a negative byte such as -1 into 255, so %02x prints ff rather
				// than a sign-extended value.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
