// Stand-in for the chat messenger's callback outcome (served nowhere).
package com.belrozo.videobox.listener

enum class CallbackResult { SUCCESS, ERROR }
