package core.ui.feature.sleeponboarding.urgency;

/**
 * The sleep urgency screen's subcomponent, written from the screen (it only keeps it).
 */
public interface SleepUrgencyComponent {
}
