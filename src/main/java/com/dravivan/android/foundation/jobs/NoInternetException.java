/*
 * Checked exception that only carries a cause, set with initCause, and no message.
 */
package com.dravivan.android.foundation.jobs;

public class NoInternetException extends Exception {
    public NoInternetException(Throwable throwable) {
        initCause(throwable);
    }
}
