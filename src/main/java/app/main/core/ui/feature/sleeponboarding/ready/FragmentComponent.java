package app.main.core.ui.feature.sleeponboarding.ready;

/**
 * The sleep onboarding ready screen's subcomponent, written from the screen (it only keeps it).
 */
public interface FragmentComponent {
}
