// Stand-in for the old Firebase instance id result (see FirebaseInstanceId here): the id and its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
