// Stand-in for the old Firebase instance id API (firebase-iid before 21.1; the served firebase-messaging on the
// class path holds only its receiver): this machine has no Firebase project, so no push token is handed out
// (the id task fails, a token request throws) unless one is set (setToken, for a device that has one).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forException(new IllegalStateException("no Firebase project on this machine"));
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        if (token == null) {
            throw new IOException("no Firebase project on this machine");
        }
        return token;
    }
}
