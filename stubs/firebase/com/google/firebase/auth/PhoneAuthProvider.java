/*
 * Stand-in for Firebase Auth's PhoneAuthProvider (stubs/firebase). verifyPhoneNumber "sends" an SMS: it
 * makes a six-digit code for a well-formed number (+ and 8 to 15 digits), keeps it in
 * PhoneAuthProvider.smsCodes under that number, where a test reads it as the user would read the SMS,
 * and calls onCodeSent with a new verification id; a malformed number fails with
 * FirebaseAuthInvalidCredentialsException. The callbacks run on the main thread. The stand-in never
 * reads the SMS itself, so the timeout passes without onVerificationCompleted.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public abstract void onCodeSent(String verificationId, ForceResendingToken token);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    /** The last code sent to each phone number. */
    public static final Map<String, String> smsCodes = new HashMap<>();

    private static final Map<String, String> numbers = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!phoneNumber.matches("\\+[1-9][0-9]{7,14}")) {
                callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("Malformed phone number: " + phoneNumber));
                return;
            }
            String verificationId = UUID.randomUUID().toString();
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            numbers.put(verificationId, phoneNumber);
            codes.put(verificationId, code);
            smsCodes.put(phoneNumber, code);
            callbacks.onCodeSent(verificationId, new ForceResendingToken());
        });
    }

    /** The phone number that the credential proves, or null when its code is not the one sent. */
    static String verifiedNumber(PhoneAuthCredential credential) {
        String code = codes.get(credential.verificationId);
        return code != null && code.equals(credential.smsCode) ? numbers.get(credential.verificationId) : null;
    }
}
