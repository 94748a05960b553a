/* Stand-in for AccountKit's AccessToken (stubs/accountkit). */
package com.facebook.accountkit;

public interface AccessToken {
    String getToken();
}
