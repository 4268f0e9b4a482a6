// Stand-in for the Spotify authentication library of the first version (com.spotify.sdk.android.authentication, served by no
// registry): no Spotify sign-in happens here; the login activity answers with an error response.
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Intent;

public class AuthenticationClient {

    /** No Spotify app or page here: nothing is opened, so no login starts. */
    public static void openLoginActivity(Activity activity, int requestCode, AuthenticationRequest request) {
    }

    public static AuthenticationResponse getResponse(int resultCode, Intent intent) {
        return new AuthenticationResponse(AuthenticationResponse.Type.ERROR, null, "Spotify login unavailable");
    }
}
