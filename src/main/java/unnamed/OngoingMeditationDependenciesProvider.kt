package unnamed

/**
 * A dependencies holder the Hilt component passes to the view-model component's second
 * initialization step with the other dependency providers; nothing reads a member of it.
 */
class OngoingMeditationDependenciesProvider
