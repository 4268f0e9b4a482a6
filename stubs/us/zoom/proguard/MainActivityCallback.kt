// Stand-in for the SDK's internal callback type (us.zoom.proguard, served nowhere): work that
// must run on the main activity's thread.
package us.zoom.proguard

fun interface MainActivityCallback {
    fun run()
}
