/*
 * Response shape shared by both mindful-moments endpoints: a nullable data envelope holding an id,
 * a type and the settings attributes.
 */
package com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network

data class MindfulMomentsSettingsNetwork(
    val data: Data?,
) {
    /**
     * Only the envelope's data may be null; every field below is declared non-null.
     */
    data class Data(
        val id: String,
        val type: String,
        val attributes: Attributes,
    )

    data class Attributes(
        val userId: String,
        val createdAt: String,
        val updatedAt: String,
        val dailyMomentsCount: Int,
        val isEnabled: Boolean,
        val lastViewedMomentIdentifier: Int,
        val migratedToServer: Boolean,
    )
}
