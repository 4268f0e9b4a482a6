// Stand-in for the apps host's protobuf messages (us.zoom.zapp.protos, generated from the SDK's
// .proto files, served nowhere): the fields the host reads.
package us.zoom.zapp.protos

class ZappProtos private constructor() {
    data class ZappContext(val appId: String, val homeUrl: String, val httpsHeadersMap: Map<String, String> = emptyMap())

    data class ZappAuthInfo(val appId: String, val authUrl: String)

    data class ZappAuthorizeResult(val appId: String, val success: Boolean)
}
