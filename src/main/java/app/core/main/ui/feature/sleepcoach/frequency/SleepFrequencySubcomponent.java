package app.core.main.ui.feature.sleepcoach.frequency;

/**
 * The sleep coach's frequency screen's subcomponent, written from the screen (it only keeps it).
 */
public interface SleepFrequencySubcomponent {
}
