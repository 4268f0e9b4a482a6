package com.dravivan.android.common.drawer

import android.content.Context

/**
 * Handed to the screens that open a drawer; the DI component builds a new one from the
 * application Context on each request.
 */
class DrawerProvider(val context: Context)
