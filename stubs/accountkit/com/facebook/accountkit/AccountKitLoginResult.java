/* Stand-in for AccountKit's AccountKitLoginResult (stubs/accountkit): the stand-in never makes one. */
package com.facebook.accountkit;

import android.os.Parcelable;

public interface AccountKitLoginResult extends Parcelable {
    AccountKitError getError();

    boolean wasCancelled();

    String getAuthorizationCode();

    AccessToken getAccessToken();
}
