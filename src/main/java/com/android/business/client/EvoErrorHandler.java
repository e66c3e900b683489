/*
 * Turns server result codes into BusinessException. filtration compares the code with the
 * RestErrorCode strings. Four of the codes map to a business error number and throw with the
 * response body as the message. The token-expiry code instead wakes the HeartBeatImp singleton and
 * returns.
 */
package com.android.business.client;

import android.text.TextUtils;

import com.android.business.adapter.userexp.HeartBeatImp;
import com.android.business.exception.BusinessException;

public class EvoErrorHandler {

    /**
     * Codes are kept as strings because they are matched with equals against the response's "code"
     * text.
     */
    public class RestErrorCode {
        /**
         * 帐号或密码错误
         */
        public static final String User_Name_Errror_EVO = "28110005";

        public static final String User_PWD_Error_EVO = "28110009";

        /**
         * 账户已被锁定
         */
        public static final String User_Account_Lock_EVO = "28110010";

        /**
         * 令牌已失效
         */
        public static final String Invalid_Access_Token1 = "27003007";

        /**
         * 原密码不正确
         */
        public static final String User_Old_Password_Error = "28110060";
    }

    public static void filtration(String code, String body) throws BusinessException {
        // -1 is the "no mapping" marker; any code left at -1 returns without throwing.
        int businessErrCode = -1;
        if (RestErrorCode.User_Name_Errror_EVO.equals(code)) {
            businessErrCode = 2003;
        } else if (RestErrorCode.User_PWD_Error_EVO.equals(code)) {
            businessErrCode = 2011;
        } else if (RestErrorCode.User_Account_Lock_EVO.equals(code)) {
            businessErrCode = 2008;
        } else if (RestErrorCode.User_Old_Password_Error.equals(code)) {
            businessErrCode = 2219;
        } else if (RestErrorCode.Invalid_Access_Token1.equals(code)) {
            //Token超时
            HeartBeatImp.getInstance().interruptSleep();
        } else if (TextUtils.equals(code, "27001007")) {

        } else if (TextUtils.equals(code, "27001000")) {

        }
        // Only the four mapped codes throw. "27003007", any other code, an empty code or a null
        // code returns normally.
        if (businessErrCode != -1) {
            throw new BusinessException(businessErrCode, body);
        }
    }

}
