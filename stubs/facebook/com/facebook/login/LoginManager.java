/*
 * Stand-in for the Facebook SDK's LoginManager (stubs/facebook). logIn, called by the stand-in
 * LoginButton, signs in the account put into the button: it makes a new AccessToken current, answers
 * the last registered FacebookCallback, then makes the account's Profile current (ProfileTrackers hear
 * it); with no account it cancels. logOut clears the token and the profile.
 */
package com.facebook.login;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.login.widget.LoginButton;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logIn(LoginButton.Account account) {
        if (account == null) {
            if (callback != null) callback.onCancel();
            return;
        }
        AccessToken accessToken = new AccessToken(account);
        AccessToken.setCurrentAccessToken(accessToken);
        if (callback != null) callback.onSuccess(new LoginResult(accessToken));
        Profile.setCurrentProfile(new Profile(account.id, account.name, account.pictureUrl));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
