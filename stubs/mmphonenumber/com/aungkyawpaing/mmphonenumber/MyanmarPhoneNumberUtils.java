/*
 * Stand-in for the mmphonenumber library's MyanmarPhoneNumberUtils (stubs/mmphonenumber), written from
 * Myanmar's numbering plan: a mobile number is 09 and 7 to 9 more digits, or the same with the country
 * code in place of the leading 0 (959..., +959...). Spaces and dashes between digits are ignored.
 */
package com.aungkyawpaing.mmphonenumber;

import java.util.regex.Pattern;

public final class MyanmarPhoneNumberUtils {
    private static final Pattern MOBILE_NUMBER = Pattern.compile("(09|\\+?959)[0-9]{7,9}");

    public static boolean isValidMyanmarPhoneNumber(String phoneNumber) {
        return MOBILE_NUMBER.matcher(phoneNumber.replaceAll("[\\s-]", "")).matches();
    }
}
