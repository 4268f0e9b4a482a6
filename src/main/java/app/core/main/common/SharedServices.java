package app.core.main.common;

/**
 * What the v2 component hands the sleep coach presenters, written from its callers (the sleep coach
 * screens), which only pass it on.
 */
public class SharedServices {
}
