/* Stand-in for AccountKit's AccountKitError (stubs/accountkit). */
package com.facebook.accountkit;

/**
 * Carries only a message; getDetailErrorCode always gives -1 here, unlike Account Kit.
 */
public class AccountKitError {
    public static class Type {
        private final String message;

        Type(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return message;
        }
    }

    private final Type errorType;

    public AccountKitError(String message) {
        errorType = new Type(message);
    }

    public Type getErrorType() {
        return errorType;
    }

    public String getUserFacingMessage() {
        return errorType.getMessage();
    }

    public int getDetailErrorCode() {
        return -1;
    }
}
