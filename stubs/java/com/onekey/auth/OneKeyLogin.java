// Stand-in for the carrier one-click sign-in SDK, which no registry serves: instead of the SIM's number it takes
// the number the user typed, and for a mainland mobile number (11 digits starting with 1) issues the token
// "onekey-" + number, which the backend stand-in accepts; anything else fails.
package com.onekey.auth;

public class OneKeyLogin {

    public interface TokenListener {
        void onSuccess(String token);

        void onFailure(String message);
    }

    public static void getToken(String mobile, TokenListener listener) {
        if (mobile != null && mobile.matches("1\\d{10}")) {
            listener.onSuccess("onekey-" + mobile);
        } else {
            listener.onFailure("请输入正确的手机号");
        }
    }
}
