/*
 * Stand-in for the Facebook SDK's LoginButton (stubs/facebook). Tapping it signs in the account that
 * whoever runs the app put into LoginButton.account (standing for what the user would type on
 * Facebook's page) through LoginManager.logIn; with no account the sign-in is cancelled.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.login.LoginManager;

import java.util.List;

public class LoginButton extends Button {

    /** A Facebook account of the stand-in; any field but id may be null. */
    public static final class Account {
        public final String id;
        public final String name;
        public final String email;
        public final String gender;
        public final String pictureUrl;

        public Account(String id, String name, String email, String gender, String pictureUrl) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.gender = gender;
            this.pictureUrl = pictureUrl;
        }
    }

    /** The account that a tap signs in, or null for a user who gives up on Facebook's page. */
    public static Account account;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) setText("Facebook");
        setOnClickListener(view -> LoginManager.getInstance().logIn(account));
    }

    /** The stand-in account grants every field it has. */
    public void setReadPermissions(List<String> permissions) {
    }
}
