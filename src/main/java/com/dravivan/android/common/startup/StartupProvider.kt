package com.dravivan.android.common.startup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import javax.inject.Inject

/**
 * Runs before Application.onCreate: takes the initializer list from the component and runs each
 * one, in list order, with the application context. It serves no data.
 */
class StartupProvider : ContentProvider() {

    @Inject
    lateinit var initializers: List<Initializer>

    override fun onCreate(): Boolean {
        val appContext = requireNotNull(context).applicationContext
        InitializerEntryPoint.initialize(appContext).inject(this)
        initializers.forEach { it.create(appContext) }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
