package unnamed

import com.dravivan.android.onboarding.teaser.TeaserSection

/**
 * Gives the teaser screen its two lines for a section: the section's title, then its description.
 */
class TeaserStateHelper {
    fun create(section: TeaserSection): Pair<Int, Int> = section.titleId to section.descriptionId
}
