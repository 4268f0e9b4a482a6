/*
 * Runs the mindful-session write through the service's session writer with the given start and end
 * times. It passes the Boolean result, or any thrown error, to the callback.
 */
package com.dravivan.hs_healthkit

internal class WriteMindfulSessionCoroutine(
  private val service: HealthKitService,
  private val start: Long,
  private val end: Long,
  private val sourceContentId: String,
  private val callback: (Result<Boolean>) -> Unit
) {

  suspend fun run() {
    try {
      val written = service.sessionWriter.writeMindfulSession(
        startMs = start,
        endMs = end,
        sourceContentId = sourceContentId
      )
      callback(Result.success(written))
    } catch (e: Throwable) {
      callback(Result.failure(e))
    }
  }
}
