/*
 * Checks a user name and password against the user that IUserDao loads. The stored password has
 * the form "salt:hash", both parts in Base64, as produced by the public hash(String). To verify,
 * the given password is hashed again with the stored salt, and the whole resulting string is
 * compared with the stored one.
 */
package com.velvivio.framework2.simple.service;

import com.velvivio.framework2.simple.dao.IUserDao;
import com.velvivio.framework2.simple.vo.User;
import com.velvivio.framework2.web.business.ILoginService;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * 按用户名和口令登录;口令以PBKDF2加盐散列保存,格式为"盐:散列"(Base64)
 */
public class LoginServiceImpl implements ILoginService {
	/**
	 * PBKDF2 iteration count. It is not stored with the hash, so changing it makes every existing
	 * stored password fail to match.
	 */
	private static final int ITERATIONS = 600000;
	private IUserDao userDao;

	public void setUserDao(IUserDao userDao) {
		this.userDao = userDao;
	}

	/**
	 * @return 用户名和口令相符时返回该用户,否则返回null
	 */
	public Object login(String userid, String password) {
		User user = userDao.getUserByUsername(userid);
		// A missing user, a null stored password or a null given password all end in null, the
		// same result as a wrong password.
		if (user != null && user.getPassword() != null && password != null && matches(password, user.getPassword())) {
			return user;
		}
		return null;
	}

	/**
	 * @return 口令以所存的盐散列后与所存的散列相同
	 */
	private static boolean matches(String password, String stored) {
		int i = stored.indexOf(':');
		// The check i > 0 rejects a stored value that has no colon or has an empty salt. Comparing
		// the full strings works because hashing with the same salt reproduces the same salt
		// prefix. MessageDigest.isEqual compares the whole byte arrays rather than stopping at the
		// first difference.
		return i > 0 && MessageDigest.isEqual(stored.getBytes(), hash(password, Base64.getDecoder().decode(stored.substring(0, i))).getBytes());
	}

	/**
	 * @return 口令加随机盐的散列,用于保存
	 */
	public static String hash(String password) {
		// A fresh 16-byte salt comes from SecureRandom for each call, so the same password gives a
		// different stored string every time.
		byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		return hash(password, salt);
	}

	private static String hash(String password, byte[] salt) {
		try {
			// A 256-bit key length yields 32 bytes, which become 44 Base64 characters after the
			// colon.
			byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 256)).getEncoded();
			return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(key);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
