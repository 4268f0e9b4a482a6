// Stand-in for the Appboy SDK's logger settings (served by no registry under this name): the log level set.
package com.appboy.support;

public class AppboyLogger {

    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
