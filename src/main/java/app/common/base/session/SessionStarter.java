package app.common.base.session;

import android.content.Context;

/**
 * Starts the v2 application's session; the application restarts it every hour. Its session
 * manager is of a type known only by an R8 name (README), so the start is only recorded here.
 */
public final class SessionStarter {

    private static long sessionStartedAt;

    private SessionStarter() {
    }

    public static void start(Object sessionManager, Context context) {
        sessionStartedAt = System.currentTimeMillis();
    }

    public static long getSessionStartedAt() {
        return sessionStartedAt;
    }
}
