// Stand-in for the main module's service contract (served nowhere); the main module registers one
// with ZmServiceManager.
package us.zoom.module.api

interface IMainService {
    fun queryIsLaunchFromSettingsByKey(key: String): Boolean
}
