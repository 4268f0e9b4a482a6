package app.internal.core.ui.screens.topic;

/**
 * The topic screen's subcomponent (AppComponentImpl.TopicComponentImpl), which the screen only holds.
 */
public interface TopicComponent {
}
