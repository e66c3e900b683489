/*
 * Sends encryption and decryption of stream data, play codes, device info and device-password
 * images to two helper objects held in static fields: one Encrypter for every encrypt-side call
 * and one Decrypter for every decrypt-side call. Each helper is created on the first call that
 * needs it and set up with whatever value m_cryptRule holds at that moment. Results come back
 * through output arrays the caller allocates, and the length is written into an int array. Call
 * setCryptRule before any encrypt or decrypt call, or the helpers keep the default rule.
 */
package com.lorreno.opensdk;

import com.lorreno.common.crypt.Decrypter;
import com.lorreno.common.crypt.Encrypter;
import com.lorreno.common.log.Logger;

public class LCOpenSDK_Crypter {
	
	/**
	 * Log tag; only encryptDevPwd and decryptDevPwd write debug lines with it.
	 */
	private final static String tag = "LCOpenSDK_Crypter";
	
	/**
	 * Returned decrypt codes. They overlap in value with the encrypt codes below but mean
	 * different things (2 is a key error here but "already encrypted" for encryption), so read a
	 * result against the family of the method that returned it.
	 */
	public static int DECRYPT_PARAM_ERROR = -1;//参数错
	
	public static int DECRYPT_SUCCESS = 0; // 解密成功
	public static int DECRYPT_DATA_INCOMPLETE = 1;	// 解密数据不适配
	public static int DECRYPT_KEY_ERROR = 2;	// 解密key错误
	public static int DECRYPT_DATA_NOT_ENCRYPTED = 3;	// 数据未加密
	public static int DECRYPT_NOT_SUPPORTED_ENCRYPTION = 4;//不支持的解密
	public static int DECRYPT_BUFF_NOT_ENOUGH = 5;//传入buf长度不够
	public static int DECRYPT_INTERNER_ERROR = 99;//内部错误
	
	/**
	 * Returned encrypt codes. ENCRYPT_BUFF_NOT_ENOUGH is 3, the same value as
	 * DECRYPT_DATA_NOT_ENCRYPTED, so never compare across families.
	 */
	public static int ENCRYPT_SUCCESS = 0; // 加密成功
	public static int ENCRYPT_DATA_INCOMPLETE = 1;	// 加密数据不适配
	public static int ENCRYPT_ALREADY_ENCRYPTED = 2;	// 已加密
	public static int ENCRYPT_BUFF_NOT_ENOUGH = 3;//传入buf长度不够
	public static int ENCRYPT_INTERNER_ERROR = 99;//内部错误
	
	/**
	 * Holds only compile-time constants, so CryptRule.RULE_LORRENO and the others can be read
	 * without an instance of the inner class.
	 */
	public class CryptRule
	{
		public final static int RULE_EASY4IP = 0;//Easy4ip加密
		public final static int RULE_LORRENO = 1;//乐橙加密
		public final static int RULE_DAHUAPASS = 2;//大华密码规则
	}
	
	/**
	 * The rule given to initEncrypter or initDecrypter when each helper is first built; it
	 * defaults to RULE_LORRENO.
	 */
	private static int m_cryptRule = CryptRule.RULE_LORRENO;
	
	/**
	 * Only changes the stored value. A helper that already exists keeps the rule it was built
	 * with, so calling this after the first encrypt call leaves encryption unchanged but still
	 * affects a Decrypter not yet created.
	 */
	public static void setCryptRule(int rule)
	{
		m_cryptRule = rule;
	}
	
	/**
	 * Both start null and are built on first use, then reused for the life of the class, so all
	 * callers share one instance of each.
	 */
	private static Encrypter m_encrypter = null;
	private static Decrypter m_decrypter = null;
	
	// 加密
	// 输入参数：srcData: 源数据
	//         ： srcSize: 源数据长度
	//         ： serial: play sessionId
	//         ： samecustomer：客户id
	//         ： operation：操作类型
	//         ： dstData：加密后的数据
	//         ： dstSize：加密后的数据长度
	//
	public static int encryptData(byte []srcData,int srcSize,String serial,int samecustomer,int operation,byte [] dstData,int [] dstSize)
	{
		// Lazy creation, repeated in every encrypt-side method. Whichever of them runs first fixes
		// the Encrypter's rule.
		if(m_encrypter == null)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);
		}
		
		// The returned status comes straight from the Encrypter. dstData and dstSize must be
		// supplied by the caller, and the encrypted bytes and their length are written into them.
		return m_encrypter.encryptData(srcData, srcSize, serial, samecustomer, operation, dstData, dstSize);
	}

	// verifyCrypt 加密验证
	// 输入参数：szPicOpenId：图片APPID
	//         ： serials: 加密校验的serials
	//         ： dstData: 校验成功后的Data
	//         ： dstSize: 校验成功后Data的长度
	//
	public  static int verifyCrypt(String szPicOpenId,String serials,byte []dstData,int []dstSize)
	{
		// Shares the same Encrypter as encryptData, so verification uses the rule that the
		// encryption side was built with.
		if(m_encrypter == null)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);
		}
		
		return m_encrypter.verifyCrypt(szPicOpenId, serials, dstData, dstSize);
	}
	
	/**
	 * 获取加密秘钥
	 * 
	 * @param  srcSerial  播放serial
	 * @param  dstData 获取到的秘钥
	 * @param  dstSize 秘钥长度
	 * @return 是否获取成功
	 */
	public static boolean computeSecretKey(String srcSerial,byte[] dstData,int[] dstSize)
	{
		if(m_encrypter == null)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);
		}
		
		// Unlike the other methods, this returns a boolean success flag instead of an int status
		// code.
		return m_encrypter.computeSecretKey(srcSerial, dstData, dstSize);
	}
/**********************************DecrpyData**************************************/
	// 解密
	// 输入参数：
	//          encryptData：加密的数据；
	//          dataLen：加密数据的长度；
	//          playHandle：播放句柄；
	//          dencryptData：存储输出的解密数据；
	//          outLen：输出解密数据的大小。
	//返回参数：   DECRYPT_SUCCESS = 0,  // 解密成功
    //          DECRYPT_DATA_INCOMPLETE = 1,	// 解密数据不适配
    //          DECRYPT_KEY_ERROR = 2,	// 解密key错误
    //          DECRYPT_DATA_NOT_ENCRYPTED = 3,	// 数据未加密
    //          DECRYPT_NOT_SUPPORTED_ENCRYPTION = 4,		// 不支持的解密
    //          DECRYPT_INTERNER_ERROR = 99,	// 内部错误
	//
	public static int decryptDataWithHead(byte[]encryptData, int dataLen,String playHandle,byte[]dencryptData,int[]outLen)
	{
		// Lazy creation of the shared Decrypter, repeated in every decrypt-side method. Whichever
		// runs first fixes its rule.
		if(m_decrypter == null)
		{
			m_decrypter = new Decrypter();
			m_decrypter.initDecrypter(m_cryptRule);
		}
		
		return m_decrypter.decryptDataWithHead(encryptData, dataLen, playHandle, dencryptData, outLen);
	}
	
	// 解密
	// 输入参数：pRawData：加密的数据；
	//          dataLen：加密数据的长度；
	//          pMastKey：解密秘钥；
	//          pOutRawData：存储输出的解密数据；
	//          outLen：输出解密数据的大小。
	//返回参数：   DECRYPT_SUCCESS = 0,  // 解密成功
    //          DECRYPT_DATA_INCOMPLETE = 1,	// 解密数据不适配
    //          DECRYPT_KEY_ERROR = 2,	// 解密key错误
    //          DECRYPT_DATA_NOT_ENCRYPTED = 3,	// 数据未加密
    //          DECRYPT_NOT_SUPPORTED_ENCRYPTION = 4,		// 不支持的解密
    //          DECRYPT_INTERNER_ERROR = 99,	// 内部错误
	//
	public static int decryptDataWithoutHead(byte[]pRawData,int dataLen,String pMastKey,byte[]pOutRawData,int[]outLen)
	{
		if(m_decrypter == null)
		{
			m_decrypter = new Decrypter();
			m_decrypter.initDecrypter(m_cryptRule);
		}
			
		// Here the caller passes the key as pMastKey. decryptDataWithHead receives a playHandle
		// string instead.
		return m_decrypter.decryptDataWithoutHead(pRawData, dataLen, pMastKey, pOutRawData, outLen);
	}
	
	// 解密
	// 输入参数：szPlayCode：播放码；
	//          szUserOpenId：用户的openid；
	//          szDeviceCode：当前播放的设备id；
	//          dencryptData：存储解密后的播放码；
	//          dstSize：解密后播放码的长度；
	//返回参数：   DECRYPT_SUCCESS = 0,  // 解密成功
    //          DECRYPT_DATA_INCOMPLETE = 1,	// 解密数据不适配
    //          DECRYPT_KEY_ERROR = 2,	// 解密key错误
    //          DECRYPT_DATA_NOT_ENCRYPTED = 3,	// 数据未加密
    //          DECRYPT_NOT_SUPPORTED_ENCRYPTION = 4,		// 不支持的解密
    //          DECRYPT_INTERNER_ERROR = 99,	// 内部错误
	//
	public static int decryptPlayCode(String szPlayCode,String szUserOpenId,String szDeviceCode,byte[] dencryptData,int[] dstSize)
	{
		// The decrypted play code goes into dencryptData, and its length into dstSize.
		if(m_decrypter == null)
		{
			m_decrypter = new Decrypter();
			m_decrypter.initDecrypter(m_cryptRule);
		}
		
		return m_decrypter.decryptPlayCode(szPlayCode, szUserOpenId, szDeviceCode, dencryptData, dstSize);
	}
	
/**********************************加密设备信息**************************************/
	// 输入参数：  p_pPlainText：被加密的明文；
	//           p_iPlainText_len：明文的长度；
	//           szUserId:  用户的openid；
	//           szDeviceId：设备的Id；
	//           pOutCrypText：输出参数，加密后的密文；
	//           p_iOutCryptLen：输出参数，加密后密文的长度；
	public static int encryptDeviceInfoData(byte []p_pPlainText,int p_iPlainText_len,String szUserId,String szDeviceId,byte[] pOutCrypText,int[] p_iOutCryptLen)
	{
		// Device-info encryption shares the Encrypter with stream encryption; the user and device
		// ids are passed through to it with the plaintext.
		if(m_encrypter == null)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);
		}
		
		return m_encrypter.encryptDeviceInfoData(p_pPlainText, p_iPlainText_len, szUserId, szDeviceId, pOutCrypText, p_iOutCryptLen);
	}
	// 输入参数：  szInputData：被加密的密文；
	//           szUserId:  用户的openid；
	//           szDeviceToken：设备Token；
	//           pOutPlainText：输出参数，解密后的明文；
	//           p_iOutPlainTextLen：输出参数，解密后明文的长度；
	public static int decryptDeviceInfoData(String szInputData,String szUserId,String szDeviceToken,byte[] pOutPlainText,int[] p_iOutPlainTextLen)
	{
		// The ciphertext arrives as a String rather than a byte array. The plaintext is written
		// into pOutPlainText and its length into p_iOutPlainTextLen.
		if(m_decrypter == null)
		{
			m_decrypter = new Decrypter();
			m_decrypter.initDecrypter(m_cryptRule);
		}
		
		return m_decrypter.decryptDeviceInfoData(szInputData, szUserId, szDeviceToken, pOutPlainText, p_iOutPlainTextLen);
	}
/**********************************加密图片设备密码**************************************/
	//--------------------------------
	//--函数说明：加密图片设备密码
	//--输入参数：pInPutData:原图片数据
	//          pInPutDataLen:原图片长度
	//          secretKey:秘钥
	//          secretKeyLen:秘钥长度     
	//          szChannelId:通道Id
	//          pOutPutData:加密后的图片数据
	//          pOutPutDataLen:加密后的图片长度
	public static int encryptDevPwd(byte []pInPutData,int pInPutDataLen,byte []secretKey, int secretKeyLen, String szChannelId, byte []pOutPutData,int []pOutPutDataLen)
	{
		// The call is logged before the Encrypter is created, so the line also appears when the
		// helper is first built here.
		Logger.d(tag, "encryptDevPwd.");
		if(m_encrypter == null)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);
		}
		
		return m_encrypter.encryptDevPwd(pInPutData, pInPutDataLen,secretKey,secretKeyLen, szChannelId, pOutPutData, pOutPutDataLen);
	}
	
	
	//--------------------------------
	//--函数说明：解密图片设备密码
	//--输入参数：inputData:加密后的原始数据
	//          inputDataLen:加密后原始数据长度
	//          secretKey:秘钥
	//          secretKeyLen:秘钥长度     
	//          szChannelId:通道Id
	//          outputData:解密后的原始数据
	//          pOutPutDataLen：解密后的原始数据长度
	public static int decryptDevPwd(byte []inputData,int inputDataLen,byte []secretKey,int secretKeyLen,String szChannelId, byte[] outputData,int []pOutPutDataLen)
	{
		// The decrypt counterpart of encryptDevPwd: it uses the same key, key length and channel
		// id, but runs through the separate Decrypter.
		Logger.d(tag, "decryptDevPwd.");
		if(m_decrypter == null)
		{
			m_decrypter = new Decrypter();
			m_decrypter.initDecrypter(m_cryptRule);
		}
		
		return m_decrypter.decryptDevPwd(inputData,inputDataLen,secretKey,secretKeyLen, szChannelId,outputData,pOutPutDataLen);
	}
	
}
