/* Stand-in for the Facebook SDK's FacebookException (stubs/facebook). */
package com.facebook;

public class FacebookException extends RuntimeException {
}
