/*
 * Holds the signed-in member's details as plain fields: uid, token and salt strings, contact and
 * identity text, an isAuth flag, an avatar and a voucher count. Being Serializable lets the whole
 * object be written and read back as one unit.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

/**
 * The signed-in member, cached by SPUtils under user_bean.
 */
public class UserBean implements Serializable {

    public String uid;
    public String token;
    public String salt;
    public String mobile;
    public String realName;
    public String idNum;
    public String qq;
    /**
     * A boolean, false until set; its getter is isIsAuth, so code looks it up by that name rather
     * than by isAuth.
     */
    public boolean isAuth;
    public String avatar;
    /**
     * An int that reads 0 until set, so 0 can mean either no vouchers or a value never filled in.
     */
    public int voucherNum;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public boolean isIsAuth() {
        return isAuth;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVoucherNum() {
        return voucherNum;
    }

    public void setVoucherNum(int voucherNum) {
        this.voucherNum = voucherNum;
    }
}
