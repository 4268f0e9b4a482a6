package unnamed

/**
 * The activity-retained module of the stress program's weekly reflection: the Hilt component builds
 * one weekly reflection item per reflection type (boosts, challenges) through it, kept for the whole
 * reflection so each screen of the survey fills the same items.
 */
class StressProgramWeeklyReflectionModule
