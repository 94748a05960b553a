/* Stand-in for AccountKit's AccountKitConfiguration (stubs/accountkit): what a phone sign-in would ask for. */
package com.facebook.accountkit.ui;

import java.io.Serializable;

/**
 * Keeps just the login and response types from its builder, with no getters.
 */
public class AccountKitConfiguration implements Serializable {
    public static class AccountKitConfigurationBuilder {
        private final LoginType loginType;
        private final AccountKitActivity.ResponseType responseType;

        public AccountKitConfigurationBuilder(LoginType loginType, AccountKitActivity.ResponseType responseType) {
            this.loginType = loginType;
            this.responseType = responseType;
        }

        public AccountKitConfiguration build() {
            return new AccountKitConfiguration(loginType, responseType);
        }
    }

    private final LoginType loginType;
    private final AccountKitActivity.ResponseType responseType;

    private AccountKitConfiguration(LoginType loginType, AccountKitActivity.ResponseType responseType) {
        this.loginType = loginType;
        this.responseType = responseType;
    }
}
