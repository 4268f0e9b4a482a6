package unnamed

import com.dravivan.android.core.logger.data.room.LoggerDatabase

/**
 * What LoggerWorker sends from and to: the stored logs and the log service.
 */
class LoggerRepository(val api: LoggerApi, val database: LoggerDatabase)
