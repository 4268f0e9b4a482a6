// Stand-in for the meeting SDK's exported page paths (served nowhere).
package us.zoom.module.api.navigation

enum class ExportablePageEnum(private val uiVal: String) {
    APPS("/exportable/apps");

    fun getUiVal(): String = uiVal
}
