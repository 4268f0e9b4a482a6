package unnamed

/**
 * The view state of a stress survey interstitial; what the screen shows comes from its state
 * holder's screenContent.
 */
class StressProgramSurveyInterstitialState
