package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Shows a player control while the flag it observes is true and hides it otherwise, as long as
 * the fragment that owns it still has its view.
 */
class ButtonVisibilityObserver(private val button: View, private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (fragment.view != null) button.visibility = if (value) View.VISIBLE else View.GONE
    }
}
