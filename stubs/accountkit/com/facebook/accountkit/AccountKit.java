/*
 * Stand-in for Facebook AccountKit (stubs/accountkit), which the code keeps but no job uses: there is
 * never an AccountKit account, so getCurrentAccount answers with an error.
 */
package com.facebook.accountkit;

public final class AccountKit {
    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        callback.onError(new AccountKitError("No AccountKit account"));
    }

    public static void logOut() {
    }
}
