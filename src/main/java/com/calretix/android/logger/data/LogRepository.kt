package com.calretix.android.logger.data

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Where Logger sends its logs: remote.api() is the log service.
 */
class LogRepository(val remote: LogRemote)

class LogRemote(private val api: LogApi) {
    fun api(): LogApi = api
}

interface LogApi {
    @POST("logs")
    suspend fun send(@Body log: RemoteLog)
}
