package app.main.core.presentation;

/**
 * What the v2 component hands every presenter, written from its callers (the sleep onboarding
 * ready screen), which only pass it on.
 */
public class PresenterDependency {
}
