// Stand-in for the meeting engine's render states (served nowhere).
package us.zoom.common.render

enum class RenderStatus { Idle, Running, Released }
