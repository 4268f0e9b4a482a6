/*
 * Holds three long values and, on invoke, passes them in the same order to one of two static
 * calls. Selector 0 goes to s_2, and any other value goes to the trigger manager c.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

public final class DeferredLongTripleCall implements Function0 {
    public final int selector;
    public final long firstArg;
    public final long secondArg;
    public final long thirdArg;

    public DeferredLongTripleCall(long firstArg, long secondArg, long thirdArg, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        // The fields are copied to locals first. Because the fields are final, this does not
        // change what is passed.
        int current = selector;
        long second = this.secondArg;
        long third = this.thirdArg;
        long first = this.firstArg;
        switch (current) {
            case 0:
                return com.braze.managers.s_2.a(first, second, third);
            default:
                return com.braze.triggers.managers.c.a(first, second, third);
        }
    }
}
