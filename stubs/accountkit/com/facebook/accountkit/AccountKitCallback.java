/* Stand-in for AccountKit's AccountKitCallback (stubs/accountkit). */
package com.facebook.accountkit;

public interface AccountKitCallback<RESULT> {
    void onSuccess(RESULT result);

    void onError(AccountKitError error);
}
