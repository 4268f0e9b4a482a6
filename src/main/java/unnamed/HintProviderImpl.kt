package unnamed

import com.dravivan.android.R
import com.dravivan.android.core.common.utils.StringArrayProvider

/**
 * Gives one of the search hints of R.array.explore_search_hints at random (the Hilt component
 * builds it from the string array provider).
 */
class HintProviderImpl(private val stringArrayProvider: StringArrayProvider) : HintProvider {
    override fun getHint(): String = stringArrayProvider(R.array.explore_search_hints).random()
}
