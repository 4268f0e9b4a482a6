package unnamed;

/**
 * Final subclass of yb5 that adds no members of its own.
 */
public final class XmlHandler extends yb5 {}
