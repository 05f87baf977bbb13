/*
 * Lists the two ways a user can log in: by verification code or by password.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.login;

public enum LoginType {

    /**
     * 以验证码登录的类型
     */
    LOGIN_BY_VER_CODE,

    /**
     * 以密码方式登录的类型
     */
    LOGIN_BY_PASSWORD,

}
