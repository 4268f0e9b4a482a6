/*
 * Room DAO for the consent table: record a consent, withdraw it, or look it up by content id.
 */
package com.dravivan.android.gdpr.sensitivecontent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SensitiveContentConsentDao {
    /**
     * A repeat consent for the same content id overwrites its row instead of failing on the
     * primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: SensitiveContentEntity)

    @Query("DELETE FROM SensitiveContentConsent WHERE contentId = :contentId")
    fun deleteByContentId(contentId: String)

    @Query("SELECT * FROM SensitiveContentConsent WHERE contentId = :contentId LIMIT 1")
    fun findByContentId(contentId: String): SensitiveContentEntity?
}
