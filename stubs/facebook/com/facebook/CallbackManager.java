/*
 * Stand-in for the Facebook SDK's CallbackManager (stubs/facebook). The stand-in LoginButton answers the
 * FacebookCallback registered with LoginManager at once, so no sign-in result comes back through an
 * activity and onActivityResult has nothing to hand on.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
