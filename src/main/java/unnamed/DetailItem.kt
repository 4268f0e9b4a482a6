package unnamed

import androidx.annotation.StringRes

/** One row of a subscription card on the subscription details screens. */
sealed class DetailItem {
    /** A labelled value (plan, store, dates); a null value shows as an empty line. */
    data class Item(@StringRes val labelId: Int, val value: String?) : DetailItem()

    /** A paragraph of text. */
    data class Text(@StringRes val text: Int) : DetailItem()

    /** A value shown after a plain key, e.g. "3 of 6" then "sessions remaining". */
    data class KeyValue(val key: String, @StringRes val value: Int) : DetailItem()

    /** A sentence whose middle part links to the help pages. */
    data class Link(@StringRes val prefix: Int, @StringRes val linkText: Int, @StringRes val suffix: Int) : DetailItem()

    /** The section listing what the membership gives. */
    object ValueProps : DetailItem()
}
