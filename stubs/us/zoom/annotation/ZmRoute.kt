// Stand-in for the meeting SDK's router annotation (served nowhere): names the path of a page or
// service; the SDK's router reads it at build time.
package us.zoom.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ZmRoute(val path: String)
