package core.base;

/**
 * The v2 screens' navigator the v2 component hands to presenters, written from its callers (the
 * sleep urgency screen), which only pass it on.
 */
public class Navigator {
}
