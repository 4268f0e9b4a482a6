package com.dravivan.android.flutter.engine

interface PlatformMetadataService {
  fun getAppMetadata(callback: (Result<AppMetadata>) -> Unit)
  fun getUserMetadata(callback: (Result<UserMetadata>) -> Unit)
  companion object {
    val codec: Lazy<MetadataServiceCodec> = lazy { MetadataServiceCodec }
    /** Requests the app metadata from [service] and sends the outcome to [reply]. */
    fun replyWithAppMetadata(service: PlatformMetadataService, reply: ChannelReply) {
      // The reply is sent from the handler when the service calls back, not when this returns.
      service.getAppMetadata(AppMetadataReplyHandler(reply))
    }
  }
}
