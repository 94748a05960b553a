/* Stand-in for Firebase's FirebaseTooManyRequestsException (stubs/firebase): the stand-in sets no limit. */
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
