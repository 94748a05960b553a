/*
 * Stand-in for Firebase Auth's FirebaseAuth (stubs/firebase), with Google Play services' Tasks (served):
 * signInWithCredential succeeds with a user whose uid belongs to the verified phone number when the
 * credential's code is the one sent, and fails with FirebaseAuthInvalidCredentialsException otherwise.
 * signOut clears the user.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        String phoneNumber = PhoneAuthProvider.verifiedNumber(credential);
        if (phoneNumber == null) {
            source.setException(new FirebaseAuthInvalidCredentialsException("The SMS code is not the one sent"));
        } else {
            currentUser = new FirebaseUser(UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8)).toString());
            source.setResult(new AuthResult(currentUser));
        }
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
    }
}
