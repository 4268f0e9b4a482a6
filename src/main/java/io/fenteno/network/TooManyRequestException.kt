package io.fenteno.network

import java.io.IOException

/** Thrown by [NetworkLimitationInterceptor] for a restricted URL called again too soon; an IOException, so the call fails as OkHttp expects. */
class TooManyRequestException(message: String) : IOException(message)
