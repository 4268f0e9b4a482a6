package unnamed

/**
 * What the Hilt component hands the mode screen and the subscription status screen to open the
 * upsell with; it builds a new one for each injection, with no arguments. No caller shows a member
 * of it yet.
 */
class UpsellNavigator
