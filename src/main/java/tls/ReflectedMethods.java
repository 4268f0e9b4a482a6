/*
 * Immutable holder for three reflected Method handles.
 */
package tls;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method alpnGetter;
    public final Method hostnameSetter;
    public final Method sessionTicketsSetter;

    /**
     * Arguments arrive in sessionTicketsSetter, hostnameSetter, alpnGetter order, unlike the field
     * declaration order.
     */
    public ReflectedMethods(Method method, Method method2, Method method3) {
        this.sessionTicketsSetter = method;
        this.hostnameSetter = method2;
        this.alpnGetter = method3;
    }
}
