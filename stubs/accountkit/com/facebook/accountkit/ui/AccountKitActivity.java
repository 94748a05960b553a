/* Stand-in for AccountKit's AccountKitActivity (stubs/accountkit): only its names, no screen. */
package com.facebook.accountkit.ui;

public class AccountKitActivity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "account_kit_activity_configuration";

    public enum ResponseType { TOKEN }
}
