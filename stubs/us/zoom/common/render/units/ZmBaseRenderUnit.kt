// Stand-in for the meeting engine's render unit (served nowhere): the area of the screen a
// renderer draws into; nothing is drawn without the engine.
package us.zoom.common.render.units

open class ZmBaseRenderUnit
