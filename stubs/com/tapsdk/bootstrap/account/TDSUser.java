// Stand-in for the TapTap SDK (a sign-in service, not rebuilt here): the signed-in player. With no TapTap
// app or server here, a login signs in a new player with an id that this stand-in makes.
package com.tapsdk.bootstrap.account;

import android.app.Activity;

import com.tapsdk.bootstrap.Callback;
import com.tapsdk.bootstrap.TapBootstrap;
import com.tapsdk.bootstrap.exceptions.TapError;

import java.util.UUID;

public class TDSUser {
    private static TDSUser current;
    private final String objectId;

    private TDSUser(String objectId) {
        this.objectId = objectId;
    }

    public static TDSUser currentUser() {
        return current;
    }

    public String getObjectId() {
        return objectId;
    }

    public static void loginWithTapTap(Activity activity, Callback<TDSUser> callback, String... permissions) {
        if (TapBootstrap.config == null) {
            callback.onFail(new TapError("TapBootstrap.init has not run"));
            return;
        }
        current = new TDSUser(UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        callback.onSuccess(current);
    }

    public static void logOut() {
        current = null;
    }
}
