/*
 * Stand-in for the Facebook SDK's GraphRequest (stubs/facebook): a "me" request answers, on the main
 * thread, with the signed-in stand-in account's id, name, email, gender and picture
 * ({"picture": {"data": {"url": ...}}}); fields the account lacks are left out. A token that is no
 * longer the current one (logged out) or has expired gets no object.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me(), new GraphResponse()));
    }

    private JSONObject me() {
        if (accessToken != AccessToken.getCurrentAccessToken() || accessToken.isExpired()) return null;
        try {
            return new JSONObject()
                    .put("id", accessToken.account.id)
                    .put("name", accessToken.account.name)
                    .put("email", accessToken.account.email)
                    .put("gender", accessToken.account.gender)
                    .put("picture", new JSONObject().put("data", new JSONObject().put("url", accessToken.account.pictureUrl)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
