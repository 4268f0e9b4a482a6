// Stand-in for the chat messenger's answer to a session access check (served nowhere).
package com.belrozo.videobox.deeplink

enum class DeepLinkSessionAccessStatus { InSession, NotInSession, CheckError }
