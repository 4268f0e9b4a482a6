package app.core.main.ui.screens.sleepcoach.bedtimeplan;

/**
 * The bedtime plan screen's subcomponent, written from the screen (it only keeps it).
 */
public interface BedtimePlanComponent {
}
