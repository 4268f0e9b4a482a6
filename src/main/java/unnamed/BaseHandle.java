/*
 * Abstract base for Handle implementations that adds no members of its own.
 */
package unnamed;

public abstract class BaseHandle implements Handle {}
