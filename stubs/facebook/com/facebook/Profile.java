/*
 * Stand-in for the Facebook SDK's Profile (stubs/facebook): the signed-in stand-in account's id, name
 * and picture. Each change of the current profile is told to the ProfileTrackers that are tracking.
 */
package com.facebook;

import android.net.Uri;

import java.util.ArrayList;

public class Profile {
    private static Profile currentProfile;

    private final String id;
    private final String name;
    private final String pictureUrl;

    public Profile(String id, String name, String pictureUrl) {
        this.id = id;
        this.name = name;
        this.pictureUrl = pictureUrl;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile oldProfile = currentProfile;
        currentProfile = profile;
        for (ProfileTracker tracker : new ArrayList<>(ProfileTracker.TRACKING)) {
            tracker.onCurrentProfileChanged(oldProfile, profile);
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The stand-in account has one picture, whatever the size asked for. */
    public Uri getProfilePictureUri(int width, int height) {
        return pictureUrl == null ? null : Uri.parse(pictureUrl);
    }
}
