package unnamed

/**
 * The reason screen's way to the onboarding topics API (the screen posts through [api]).
 */
class OnboardingExperiment4Repository(val api: OnboardingExperiment4Api)
