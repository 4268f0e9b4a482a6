package com.dravivan.android.gdpr.sensitivecontent

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per content the user has agreed to see; its presence is the consent.
 */
@Entity(tableName = "SensitiveContentConsent")
data class SensitiveContentEntity(@PrimaryKey val contentId: String)
