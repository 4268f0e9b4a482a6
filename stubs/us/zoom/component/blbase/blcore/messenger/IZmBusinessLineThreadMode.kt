// Stand-in for the meeting SDK's business-line thread modes (served nowhere); callers pass the
// ordinal.
package us.zoom.component.blbase.blcore.messenger

enum class IZmBusinessLineThreadMode {
    Unspecified,
    Main,
    Worker
}
