/*
 * Local guide data source that holds a DatabaseHelper but implements no operations.
 */
package com.dravivan.android.foundation.data.guide

import com.dravivan.android.foundation.database.DatabaseHelper

class GuideLocalDataSource(
    private val databaseHelper: DatabaseHelper
) : GuideDataContract.LocalDataSource
