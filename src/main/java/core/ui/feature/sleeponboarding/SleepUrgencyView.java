package core.ui.feature.sleeponboarding;

/**
 * The sleep urgency screen as its presenter sees it, written from the screen.
 */
public interface SleepUrgencyView {
}
