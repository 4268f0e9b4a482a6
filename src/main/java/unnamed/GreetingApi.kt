package unnamed

import retrofit2.http.GET
import retrofit2.http.Url

/** The Today greeting module's service: the layout entity gives the whole URL. */
interface GreetingApi {
    @GET
    suspend fun fetch(@Url url: String): GreetingResponse
}

/** The greeting line (the user's first name is added to it) and the line below it. */
data class GreetingResponse(val greeting: String, val subtitle: String)

/** What the greeting module shows: its two lines, drawn in the night theme at night. */
data class WbCanvasView(val title: String, val message: String, val isNight: Boolean)
