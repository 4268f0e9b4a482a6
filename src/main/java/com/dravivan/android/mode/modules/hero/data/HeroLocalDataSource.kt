/*
 * Thin wrapper over HeroDao that reads and stores cached heroes by slug, and deletes every stored
 * hero when language-specific data is cleared.
 */
package com.dravivan.android.mode.modules.hero.data

import com.dravivan.android.mode.modules.hero.data.room.dao.HeroDao
import com.dravivan.android.mode.modules.hero.data.room.entity.HeroDb

class HeroLocalDataSource(
  private val heroDao: HeroDao,
) {

    fun clearLanguageSpecificData() = heroDao.deleteAll()

    suspend fun getHero(slug: String) = heroDao.getHero(slug)

    suspend fun saveHero(heroDb: HeroDb) {
        heroDao.coInsert(heroDb)
    }
}
