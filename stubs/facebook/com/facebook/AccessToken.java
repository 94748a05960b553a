/*
 * Stand-in for the Facebook SDK's AccessToken (stubs/facebook): the token that the stand-in LoginButton
 * issues for the account put into it. It lasts 60 days; LoginManager.logOut clears the current one.
 */
package com.facebook;

import com.facebook.login.widget.LoginButton;

import java.util.UUID;

public class AccessToken {
    private static final long LIFETIME_MILLIS = 60L * 24 * 60 * 60 * 1000;
    private static AccessToken currentAccessToken;

    final LoginButton.Account account;
    private final String token = UUID.randomUUID().toString();
    private final long expires = System.currentTimeMillis() + LIFETIME_MILLIS;

    public AccessToken(LoginButton.Account account) {
        this.account = account;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getUserId() {
        return account.id;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expires;
    }
}
