// Stand-in for the apps host's instance kind (served nowhere): apps in the main app or in a meeting.
package us.zoom.zapp.data

enum class ZappAppInst { PT_INST, CONF_INST }
