// Stand-in for the SDK's string formatting helper (us.zoom.proguard, served nowhere): formats
// the first count arguments with the given format.
package us.zoom.proguard

object StringFormatter2 {
    @JvmStatic
    fun format(args: Array<out Any?>, count: Int, format: String, source: String): String =
        String.format(format, *args.copyOf(count))
}
