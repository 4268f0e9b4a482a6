package callback

/** Receives the outcome of a message sent to the Dart side. */
fun interface CallbackWithCode {
    fun onResult(result: Result<Unit>)
}
