/*
 * Collects added items and emits the whole list on singleSubject once exactly modulesCount items
 * have arrived.
 */
package com.dravivan.android.contentinfo

import io.reactivex.subjects.SingleSubject

class ModulesMetaData(private val modulesCount: Int) {
    val singleSubject = SingleSubject.create<List<Any>>()
    private val items: MutableList<Any> = mutableListOf()
    /**
     * Equality, not >=, so only the add that reaches the count emits.
     */
    private fun allModulesLoaded(): Boolean = items.count() == modulesCount

    fun add(item: Any) {
        items.add(item)
        if (allModulesLoaded()) {
            singleSubject.onSuccess(items)
        }
    }
}
