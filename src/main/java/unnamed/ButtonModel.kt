package unnamed

import androidx.annotation.StringRes

/**
 * A footer button of the stress program overview: its label and what a click does.
 */
class ButtonModel(@StringRes val labelRes: Int, val onClick: () -> Unit)
