// Stand-in for the old Firebase instance id API (firebase-iid before 21.1; the served firebase-messaging on the
// class path holds only its receiver): this machine has no Firebase project, so the id task fails and no push
// token is handed out.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forException(new IllegalStateException("no Firebase project on this machine"));
    }
}
