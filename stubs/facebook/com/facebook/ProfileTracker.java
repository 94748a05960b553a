/* Stand-in for the Facebook SDK's ProfileTracker (stubs/facebook): hears Profile changes while tracking. */
package com.facebook;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ProfileTracker {
    static final Set<ProfileTracker> TRACKING = new LinkedHashSet<>();

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void startTracking() {
        TRACKING.add(this);
    }

    public void stopTracking() {
        TRACKING.remove(this);
    }
}
