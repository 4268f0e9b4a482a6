package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Removes an observer that was added with observeForever once the view it serves leaves the
 * window.
 */
class ButtonAttachStateListener<T>(
    private val liveData: LiveData<T>,
    private val observer: Observer<T>,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) = Unit

    override fun onViewDetachedFromWindow(view: View) {
        liveData.removeObserver(observer)
    }
}
