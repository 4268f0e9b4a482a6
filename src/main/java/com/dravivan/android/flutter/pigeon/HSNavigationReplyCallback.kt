package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel

/** Sends the outcome of a navigation request back to Flutter as the channel reply. */
internal class HSNavigationReplyCallback(private val reply: BasicMessageChannel.Reply<Any?>) : (Result<Unit>) -> Unit {
  /**
   * Errors go through wrapError; success replies with a one-element list holding null, as Unit
   * carries no value.
   */
  override fun invoke(result: Result<Unit>) {
          val exception = result.exceptionOrNull()
          if (exception != null) {
            reply.reply(exception.wrapError())
          } else {
            reply.reply(listOf(null))
          }
        }
}
