package app.main.core.foundation.attribution;

/**
 * The install attribution tracker the v2 component hands to presenters, written from its callers
 * (the sleep onboarding ready screen), which only pass it on.
 */
public class AttributionTracker {
}
