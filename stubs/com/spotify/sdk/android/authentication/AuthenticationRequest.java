// Stand-in for the Spotify authentication library of the first version (com.spotify.sdk.android.authentication, served by no
// registry): no Spotify sign-in happens here; the login activity answers with an error response.
package com.spotify.sdk.android.authentication;

public class AuthenticationRequest {

    private final String clientId;
    private final AuthenticationResponse.Type type;
    private final String redirectUri;
    private final String[] scopes;

    AuthenticationRequest(String clientId, AuthenticationResponse.Type type, String redirectUri, String[] scopes) {
        this.clientId = clientId;
        this.type = type;
        this.redirectUri = redirectUri;
        this.scopes = scopes;
    }

    public static class Builder {
        private final String clientId;
        private final AuthenticationResponse.Type type;
        private final String redirectUri;
        private String[] scopes = new String[0];

        public Builder(String clientId, AuthenticationResponse.Type type, String redirectUri) {
            this.clientId = clientId;
            this.type = type;
            this.redirectUri = redirectUri;
        }

        public Builder setScopes(String[] scopes) {
            this.scopes = scopes;
            return this;
        }

        public AuthenticationRequest build() {
            return new AuthenticationRequest(clientId, type, redirectUri, scopes);
        }
    }
}
