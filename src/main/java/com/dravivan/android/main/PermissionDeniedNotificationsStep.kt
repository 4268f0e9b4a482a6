/*
 * Delegates wholly to the notifications permission manager's denied-permission handler.
 */
package com.dravivan.android.main

class PermissionDeniedNotificationsStep(
    private val model: MainViewModel
) {
    suspend fun execute() {
        model.notificationsPermissionManager.handlePermissionDenied()
    }
}
