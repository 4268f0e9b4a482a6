package app.core.common.presentation;

/**
 * What the v2 component hands the show-all presenter for its threads, written from its caller,
 * which only passes it on.
 */
public class SchedulerProvider {
}
