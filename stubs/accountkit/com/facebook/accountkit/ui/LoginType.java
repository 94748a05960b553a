/* Stand-in for AccountKit's LoginType (stubs/accountkit). */
package com.facebook.accountkit.ui;

public enum LoginType { PHONE }
