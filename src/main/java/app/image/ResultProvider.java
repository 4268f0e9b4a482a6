/*
 * Declares one method that produces a result, given a continuation object.
 */
package app.image;

public interface ResultProvider {
    Object provide(wc.b continuation);
}
