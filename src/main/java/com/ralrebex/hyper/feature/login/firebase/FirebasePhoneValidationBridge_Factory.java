/*
 * Supplies FirebasePhoneValidationBridge instances for Dagger. The bridge needs no dependencies,
 * so create() hands out the single shared factory kept in INSTANCE, while each get() still
 * constructs a fresh bridge.
 */
package com.ralrebex.hyper.feature.login.firebase;

import dagger.internal.Factory;

public final class FirebasePhoneValidationBridge_Factory implements Factory<FirebasePhoneValidationBridge> {
  private static final FirebasePhoneValidationBridge_Factory INSTANCE = new FirebasePhoneValidationBridge_Factory();

  @Override
  public FirebasePhoneValidationBridge get() {
    return newFirebasePhoneValidationBridge();
  }

  public static FirebasePhoneValidationBridge_Factory create() {
    return INSTANCE;
  }

  public static FirebasePhoneValidationBridge newFirebasePhoneValidationBridge() {
    return new FirebasePhoneValidationBridge();
  }
}
