/*
 * Builds the hero shuffle module's view state for a mode. It reads stored rows first and falls
 * back to a network fetch that is saved for later reads, and a per-slug override can choose which
 * featured item is shown. getData chains these steps: local read, then a background refresh or a
 * fetch-and-save, then the override lookup, then mapping to HeroShuffleViewItem. Override ids are
 * kept in shared preferences as one JSON map keyed by slug. setOverrideShuffledContentId and
 * clearOverrideShuffledContentId write that map, and every getData call reads it.
 */
package com.dravivan.android.mode.modules.heroshuffle.data

import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.FeatureVariation
import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.heroshuffle.data.network.HeroShuffleNetwork
import com.dravivan.android.mode.modules.heroshuffle.data.network.HeroShuffleRemoteDataSource
import com.dravivan.android.mode.modules.heroshuffle.data.room.HeroShuffleLocalDataSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.ModeModuleViewState

class HeroShuffleModuleRepository(
        private val heroShuffleRemoteDataSource: HeroShuffleRemoteDataSource,
        private val heroShuffleLocalDataSource: HeroShuffleLocalDataSource,
        private val contentTileMapper: ContentTileMapper,
        private val experimenterManager: ExperimenterManager,
        private val userRepository: UserRepository,
        private val prefsDataSource: SharedPrefsDataSource
): ModeModuleRepository, LanguageDataCleanable {

    /**
     * Local rows for the slug come first and are refreshed from the network in the background;
     * only when none exist is the hero fetched and stored before it is shown. In both cases a saved
     * override for the slug may replace the featured item before mapping.
     */
    override fun getData(slug: String, url: String, modeId: String, modeName: String): Single<ModeModuleViewState> {
        return heroShuffleLocalDataSource
                .getAllFeaturedContents(slug)
                .doOnSuccess { refreshHeroShuffleFromNetwork(url, slug, it) }
                .switchIfEmpty(fetchFromNetworkAndSaveToRoom(url, slug))
                .flatMap {
                    // Both the local branch and the network branch pass through this step, so an
                    // override applies whichever source supplied the data.
                    overrideFeaturedContent(it, slug)
                }
                .map(this::toHeroShuffleViewState)
    }

    /**
     * Produces a placeholder state with no hero and no tooltip. The treatment is still read from
     * the experimenter.
     */
    override fun getEmpty(): Single<ModeModuleViewState> {
        return Single.just(
                ModeModuleViewState.HeroShuffle(
                        heroShuffle = null,
                        shouldShowTooltip = false,
                        treatment = getTreatment()
                )
        )
    }

    override fun clearLanguageSpecificData() {
        heroShuffleLocalDataSource.clearLanguageSpecificData()
    }

    /**
     * Looks up the stored row whose id matches the saved override for this slug. If there is no
     * match, it keeps the current featured item, so the map step always runs.
     */
    private fun overrideFeaturedContent(
            heroShuffleDomain: HeroShuffleDomain,
            slug: String
    ): Single<HeroShuffleDomain> = heroShuffleLocalDataSource
            .getFeaturedContentForMode(getOverrideShuffledContentId(slug), slug)
            .switchIfEmpty(Single.just(heroShuffleDomain.featuredContent))
            .map {
                replaceFeaturedContent(heroShuffleDomain, it)
            }

    private fun replaceFeaturedContent(
            heroShuffleDomain: HeroShuffleDomain,
            featuredContent: FeaturedContentDomain
    ): HeroShuffleDomain {
        // Mutates and returns the same instance rather than a copy, so the caller's object now
        // carries the override.
        heroShuffleDomain.featuredContent = featuredContent
        return heroShuffleDomain
    }

    /**
     * The save runs synchronously in doOnSuccess before the value reaches downstream, and an
     * exception from it turns this Single into an error.
     */
    private fun fetchFromNetworkAndSaveToRoom(url: String, slug: String): Single<HeroShuffleDomain> {
        return heroShuffleRemoteDataSource.getHero(url)
                .map(this::toHeroShuffleDomain)
                .doOnSuccess {
                    saveHeroShuffleToRoom(slug, it)
                }
    }

    private fun toHeroShuffleDomain(it: HeroShuffleNetwork) = it.toDomainObject()

    /**
     * toDatabaseObject leaves slugs unset. The hero row, its featured row and each pool row are
     * therefore tagged with the slug that getData later passes to getAllFeaturedContents.
     */
    private fun saveHeroShuffleToRoom(slug: String, it: HeroShuffleDomain) {
        val heroShuffleDb = it.toDatabaseObject().apply {
            this.slug = slug
            this.featuredContent.heroShuffleSlug = slug
        }
        val contentPool = it.contentPool.toDatabaseObjects()
        contentPool.map { featuredContentDb ->
            featuredContentDb.heroShuffleSlug = slug
        }
        heroShuffleLocalDataSource.saveHeroShuffle(heroShuffleDb, contentPool)
    }

    // Runs the network request in the background and stores the result for later reads
    private fun refreshHeroShuffleFromNetwork(url: String, slug: String, heroShuffleDomain: HeroShuffleDomain) {
        // Subscribed on the io scheduler with empty handlers. A failure is dropped and does not
        // affect the local result already emitted.
        fetchFromNetworkAndSaveToRoom(url, slug)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }

    /**
     * The featured tile and every pool tile go through the same mapper. The tooltip stays on until
     * the user repository reports it was dismissed.
     */
    private fun toHeroShuffleViewState(domain: HeroShuffleDomain): ModeModuleViewState {
        return ModeModuleViewState.HeroShuffle(
                heroShuffle = HeroShuffleViewItem(
                        bannerTag = domain.featuredContent.bannerTag,
                        content = contentTileMapper.toContentTileViewItem(domain.featuredContent.content),
                        contentPool = domain.contentPool.map {
                            contentTileMapper.toContentTileViewItem(it.content)
                        }
                ),
                shouldShowTooltip = !userRepository.getHasDismissedHeroShuffleTooltip(),
                treatment = getTreatment()
        )
    }

    /**
     * Expects the Treatment variable to be a String; the cast throws for any other type.
     */
    fun getTreatment(): String {
        return experimenterManager.fetchFeatureVariable(FeatureVariation.Treatment) as String
    }

    fun setOverrideShuffledContentId(
        slug: String,
        contentId: String
    ) {
        // Read-modify-write of the whole map. For example, {"a":"1"} with set("b","2") becomes
        // {"a":"1","b":"2"}, and setting "a" again replaces its value.
        val prefs = prefsDataSource.preferenceToMap(Preferences.OverrideShuffledContentId).toMutableMap()
        prefs[slug] = contentId
        prefsDataSource.sharedPreferences
            .edit()
            .putString(
                Preferences.OverrideShuffledContentId.prefKey,
                prefsDataSource.mapToJsonString(prefs)
            )
            .apply()
    }

    /**
     * Clears the overrides for all slugs at once by writing an empty JSON map.
     */
    fun clearOverrideShuffledContentId() {
        prefsDataSource.sharedPreferences
            .edit()
            .putString(
                Preferences.OverrideShuffledContentId.prefKey,
                prefsDataSource.mapToJsonString(emptyMap())
            )
            .apply()
    }

    /**
     * Reads the map fresh on each call and returns an empty string when the slug has no entry.
     */
    fun getOverrideShuffledContentId(
        slug: String
    ) = prefsDataSource.preferenceToMap(Preferences.OverrideShuffledContentId)
        .toMutableMap()
        .get(slug) ?: ""

}
