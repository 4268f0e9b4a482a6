package com.dravivan.android.core.logger.data

import com.dravivan.android.core.logger.data.room.LoggerDatabase

/**
 * Where LoggerImpl saves its logs.
 */
class LogRepository(val logDatabase: LoggerDatabase)
