package app.main.core.ui.feature.sleeponboarding.ready;

/**
 * The module of the sleep onboarding ready screen's subcomponent, written from the screen.
 */
public class SleepReadyModule {
}
