package com.calretix.android.logger

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Context of Logger's send scope: off the main thread, and one failed send cancels no other.
 */
fun createScopeContext(): CoroutineContext = SupervisorJob() + Dispatchers.IO
