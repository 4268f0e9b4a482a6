package unnamed

import com.dravivan.android.core.logger.data.LogBundle
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The log service that LoggerWorker sends the stored logs to, in one request. No file names the
 * path: it follows the SDK logger's LogApi ("logs").
 */
interface LoggerApi {
    @POST("logs")
    suspend fun postLogs(@Body logBundle: LogBundle): Response<Unit>
}
