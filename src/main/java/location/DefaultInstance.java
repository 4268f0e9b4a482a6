/*
 * Holds a shared INSTANCE created once when the class initialises.
 */
package location;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
