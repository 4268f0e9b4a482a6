package com.dravivan.android.app.utils;

import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.models.room.User;

/**
 * The signed-in user of the v2 screens, written from its callers: the user as the v2 application's
 * user repository holds it (the stored login preferences).
 */
public final class UserSession {

    private UserSession() {
    }

    public static User getUser() {
        return ((AppComponentImpl) HsApplication.instance.appComponent).userRepository().getUser().blockingFirst();
    }
}
