/* Stand-in for AccountKit's Account (stubs/accountkit): the stand-in never has one. */
package com.facebook.accountkit;

public interface Account {
    String getId();

    String getPhoneNumber();
}
