/*
 * Declares login, logout and third-party login, a user name existence check, and the
 * verification-code and password-reset steps. Sending and checking a code takes an Integer id plus
 * a phone number or mail string.
 */
package com.teldatro.auth.service;

import com.teldatro.auth.model.AuthLinkPlatform;
import com.teldatro.auth.model.request.CheckRequest;
import com.teldatro.boot.common.plugin.activerecord.GG;

public interface CheckService {
    GG<?> login(CheckRequest checkRequest);

    GG<?> checkUserNameExist(String userName);

    GG<?> sendForgetPasswordVerificationCode(Integer id);

    GG<?> verificationCodeCheck(Integer id, String mail);

    GG<?> passwordReset(CheckRequest checkRequest);

    GG<?> thirdPartyLogin(AuthLinkPlatform authLinkPlatform);

    GG<?> logout();

    GG<?> sendPhoneVerificationCode(Integer id, String phoneNumber);

    GG<?> sendMailVerificationCode(Integer id, String mail);
}
