package com.dravivan.android.guidedprogram.session.composable

// Items are not given a content type, so every index yields null.
internal class ItemsIndexedKeyLambda(private val items: List<GuidedProgramListItem>) : (Int) -> Any? {
    /**
     * items[index] is still read, so an out-of-range index throws even though the result is always
     * null.
     */
    override fun invoke(index: Int): Any? =
        items[index].let { null }
}
