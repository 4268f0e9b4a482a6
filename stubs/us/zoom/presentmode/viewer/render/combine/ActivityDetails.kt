// Stand-in for present mode's combined render details (served nowhere): a renderer keeps its unit
// and the user it shows, and counts its refreshes; nothing is drawn without the engine.
package us.zoom.presentmode.viewer.render.combine

object ActivityDetails {
    open class Renderer(val unit: Any?) {
        var userId = 0L
            private set
        var refreshCount = 0
            private set

        fun setUserId(userId: Long) { this.userId = userId }
        fun refresh() { refreshCount++ }
    }
}
