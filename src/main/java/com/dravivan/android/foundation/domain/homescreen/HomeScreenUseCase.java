/*
 * Turns home-screen data from the content, challenge and progression repositories into domain data
 * objects. Most public methods fetch through a repository, often keyed by the current user id, and
 * map each emitted entity through one private bind method. The rest return repository results
 * unchanged. A skeleton is built by resolving each descriptor id against the content repository,
 * with group meditation filtered by a feature flag. A module is bound by its type into a content,
 * people-count or static data object, and content modules also resolve and sort their tiles
 * through synchronous repository reads made during mapping.
 */
package com.dravivan.android.foundation.domain.homescreen;

import app.main.common.data.mapper.ContentProgressStore;
import app.main.common.experiments.FeatureFlag;
import app.main.common.experiments.FeatureFlagManager;
import a.l.f.s_2;
import a.l.f.u_2;

import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.challenge.Challenge;
import com.dravivan.android.foundation.data.challenge.ChallengeDataContract;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.guide.GuideModuleConfigObject;
import com.dravivan.android.foundation.data.progression.ProgressionDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.common.ContentModuleConfigObject;
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;
import com.dravivan.android.foundation.domain.common.StaticModuleDataObject;
import com.dravivan.android.foundation.domain.homescreen.models.ChallengeModuleDataObject;
import com.dravivan.android.foundation.domain.homescreen.models.HomeScreenSkeletonDataObject;
import com.dravivan.android.foundation.domain.homescreen.models.HomeScreenSkeletonDescriptorDataObject;
import com.dravivan.android.foundation.domain.homescreen.models.PeopleGettingHeadspaceStaticModuleDataObject;
import com.dravivan.android.foundation.domain.homescreen.models.TakeoverModuleConfigObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.Highlight;
import com.dravivan.android.foundation.models.room.UserHighlight;
import com.dravivan.android.foundation.models.room.UserTrigger;
import com.dravivan.android.foundation.models.room.discover.ContentTile;
import com.dravivan.android.foundation.models.room.discover.UserContentData;
import com.dravivan.android.foundation.models.room.home.HomeScreenModule;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeleton;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeletonDescriptor;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.i.q.b;

import s.f.h0.h;
import s.f.m;
import s.f.r_2;
import s.f.y_2;

public class HomeScreenUseCase implements HomeScreenDomainContract.UseCase {

    public final ContentDataContract.Repository contentRepository;
    public final ProgressionDataContract.Repository progressionRepository;
    public final ChallengeDataContract.Repository challengeRepository;
    public final ConnectionInterface connectionInterface;
    /**
     * Consulted only by groupMeditationEnabled, which the skeleton filter calls.
     */
    public final FeatureFlagManager optimizelyConductor;
    public final UserDataContract.Repository userRepository;
    /**
     * Maps a content tile together with the user's local data for it into a ContentTileObject. A
     * failure is caught per tile in bindContentTileObject.
     */
    public final ContentProgressStore contentTileMapper;

    public HomeScreenUseCase(ContentDataContract.Repository contentRepository,
                             ContentProgressStore contentTileMapper,
                             ConnectionInterface connectionInterface,
                             ProgressionDataContract.Repository progressionRepository,
                             FeatureFlagManager optimizelyConductor,
                             ChallengeDataContract.Repository challengeRepository,
                             UserDataContract.Repository userRepository) {
        this.contentRepository = contentRepository;
        this.contentTileMapper = contentTileMapper;
        this.connectionInterface = connectionInterface;
        this.progressionRepository = progressionRepository;
        this.optimizelyConductor = optimizelyConductor;
        this.challengeRepository = challengeRepository;
        this.userRepository = userRepository;
    }

    @Override
    public s.f.b syncSessions() {
        // Passes the current user id to the content repository's activity sync, and nothing is
        // mapped on the way back.
        return contentRepository.syncActivitiesIfNeeded(userRepository.getUserId());
    }

    @Override
    public y_2<BaseModuleDataObject> getChallengeModule() {
        // Maps the active challenge through bindChallengeModuleObject and exposes it as the base
        // module type, so callers can handle it like other home modules.
        return challengeRepository.getActiveChallenge()
                .b(this::bindChallengeModuleObject);
    }

    @Override
    public m<BaseModuleDataObject> getLocalChallengeModule() {
        // Applies the same mapping as getChallengeModule, but to the challenge read from the
        // repository's local source.
        return challengeRepository.getActiveChallengeLocal()
                .a((h<Challenge, BaseModuleDataObject>) this::bindChallengeModuleObject);
    }

    @Override
    public s.f.b removeActiveChallenge() {
        return challengeRepository.removeActiveChallengeLocal();
    }

    @Override
    public s.f.b joinChallenge(String id) {
        return challengeRepository.joinChallenge(id);
    }

    @Override
    public void setDeeplinkSlug(String slug) {
        // The slug is stored and read entirely by the challenge repository, because this class
        // holds no state apart from its final dependencies.
        challengeRepository.setDeeplinkSlug(slug);
    }

    @Override
    public String getDeeplinkSlug() {
        return challengeRepository.getDeeplinkSlug();
    }

    @Override
    public r_2<List<UserHighlight>> getUserHighlights() {
        // Asks for the current user's highlights, and this class passes true as the second
        // argument on every call.
        return progressionRepository.getUserHighlights(userRepository.getUserId(), true);
    }

    @Override
    public m<List<UserTrigger>> getUserTriggers() {
        // Triggers are read from the connection interface rather than a repository, and no user id
        // is passed.
        return connectionInterface.getLocalUserTriggers2();
    }

    @Override
    public Highlight getHighlight(UserHighlight userHighlight) {
        return progressionRepository.getHighlight(userHighlight);
    }

    @Override
    public m<BaseModuleDataObject> getModuleFromCache(String moduleId) {
        // Cached modules go through the same bindModuleDataObject mapping as fetched ones, so both
        // sources yield the same domain types.
        return contentRepository.getModuleFromCache(moduleId)
                .a((h<HomeScreenModule, BaseModuleDataObject>) this::bindModuleDataObject);
    }

    @Override
    public r_2<HomeScreenSkeletonDataObject> getHomeScreenSkeleton(String appVersion) {
        // Fetches for the current user id and maps each emission through bindSkeletonDataObject.
        // The V3 variant below also forwards the free-content flag.
        return contentRepository.getHomeScreenSkeleton(userRepository.getUserId(),
                appVersion).d(this::bindSkeletonDataObject);
    }

    @Override
    public r_2<HomeScreenSkeletonDataObject> getHomeScreenSkeletonV3(Boolean isFreeContent, String appVersion) {
        return contentRepository.getHomeScreenSkeletonV3(userRepository.getUserId(),
                isFreeContent, appVersion).d(this::bindSkeletonDataObject);
    }

    @Override
    public m<HomeScreenSkeletonDataObject> getLocalHomeScreenSkeleton() {
        // The local read takes no user id, but the mapping is shared with the remote skeletons, so
        // the group meditation filter applies here as well.
        return contentRepository.getLocalHomeScreenSkeleton()
                .a((h<HomeScreenSkeleton, HomeScreenSkeletonDataObject>) this::bindSkeletonDataObject);
    }

    @Override
    public r_2<BaseModuleDataObject> getModule(String moduleId, String moduleApiPathVersion) {
        // The API path version is forwarded unchanged with the user id, and the result is bound
        // like a cached module.
        return contentRepository.getHomeScreenModule(moduleId, userRepository.getUserId(),
                moduleApiPathVersion).d(this::bindModuleDataObject);
    }

    /**
     * modifies data into domain objects
     **/
    private HomeScreenSkeletonDataObject bindSkeletonDataObject(HomeScreenSkeleton skeleton) {
        HomeScreenSkeletonDataObject homeScreenSkeletonDataObject = new HomeScreenSkeletonDataObject();
        homeScreenSkeletonDataObject.setId(skeleton.getId());
        homeScreenSkeletonDataObject.setType(skeleton.getType());
        HomeScreenSkeletonDescriptor skeletonDescriptor;
        // Descriptors are looked up one at a time, so the output keeps the skeleton's descriptor
        // order. An id with no stored descriptor is skipped. For example, ids a, b and c where b
        // has no descriptor yield descriptors for a and c only.
        for (TypeId typeId : skeleton.getHomeModuleDescriptorList()) {
            skeletonDescriptor = contentRepository.getHomeScreenSkeletonDescriptor(typeId.getId());

            // When the flag check returns true, the module type comparison is skipped. The flag is
            // read again for each found descriptor.
            if (skeletonDescriptor != null) {
                // group meditation modules are only kept while the feature is enabled
                if (groupMeditationEnabled() ||
                        !HomeScreenSkeletonDescriptorDataObject.Module.GROUP_MEDITATION.name().equals(
                                skeletonDescriptor.getModuleType())) {
                    // An unknown or null module type is kept whether the flag is on or off; only
                    // group meditation is dropped while the flag is off.
                    homeScreenSkeletonDataObject.addModuleDescriptorDataObject(
                            bindHomeScreenSkeletonDescriptorDataObject(skeletonDescriptor)
                    );
                }
            }
        }
        return homeScreenSkeletonDataObject;
    }

    /**
     * modifies data into domain objects
     **/
    private HomeScreenSkeletonDescriptorDataObject bindHomeScreenSkeletonDescriptorDataObject(HomeScreenSkeletonDescriptor skeletonDescriptor) {
        // Copies the descriptor field by field, and the ordinal number is carried over without any
        // sorting here.
        HomeScreenSkeletonDescriptorDataObject dataObject = new HomeScreenSkeletonDescriptorDataObject();
        dataObject.setId(skeletonDescriptor.getId());
        dataObject.setItemCount(skeletonDescriptor.getItemCount());
        dataObject.setModuleType(skeletonDescriptor.getModuleType());
        dataObject.setOrdinalNumber(skeletonDescriptor.getOrdinalNumber());
        dataObject.setLayoutType(skeletonDescriptor.getLayoutType());
        return dataObject;
    }

    /**
     * modifies data into domain objects
     **/
    private BaseModuleDataObject bindModuleDataObject(HomeScreenModule homeScreenModule) {
        // The config string is parsed with Gson only in the takeover, guide plan and content
        // branches. The static and default branches keep the raw string.
        String configString = homeScreenModule.getConfig();
        Gson gson = new Gson();
        BaseModuleDataObject module;
        // A null type or one that is not a Module constant is built as a static module, like the
        // default branch.
        HomeScreenSkeletonDescriptorDataObject.Module moduleType =
                parseModuleType(homeScreenModule.getModuleType());
        if (moduleType == null) {
            return new StaticModuleDataObject(
                    homeScreenModule.getId(),
                    homeScreenModule.getTitle(),
                    homeScreenModule.getSubtitle(),
                    homeScreenModule.getModuleType(),
                    homeScreenModule.getConfig());
        }
        switch (moduleType) {
            // Only the takeover module replaces a null subtitle with an empty string. Every other
            // branch passes the subtitle through as is.
            case TODAYS_HEADSPACE_TAKEOVER:
                TakeoverModuleConfigObject takeoverModuleConfigObject = gson.fromJson(configString,
                        TakeoverModuleConfigObject.class);
                module = new ContentModuleDataObject(
                        homeScreenModule.getId(),
                        homeScreenModule.getTitle(),
                        homeScreenModule.getSubtitle() != null ? homeScreenModule.getSubtitle() : "",
                        homeScreenModule.getModuleType(),
                        takeoverModuleConfigObject);
                ((ContentModuleDataObject) module).setContentTiles(getContentTileList(homeScreenModule.getContentsList()));
                break;
            // Guide plan modules carry a GuideModuleConfigObject but resolve tiles from the
            // contents list, like the other content modules.
            case GUIDE_PLAN:
                GuideModuleConfigObject guideModuleConfigObject1 = gson.fromJson(configString,
                        GuideModuleConfigObject.class);
                module = new ContentModuleDataObject(
                        homeScreenModule.getId(),
                        homeScreenModule.getTitle(),
                        homeScreenModule.getSubtitle(),
                        homeScreenModule.getModuleType(),
                        guideModuleConfigObject1);
                ((ContentModuleDataObject) module).setContentTiles(getContentTileList(homeScreenModule.getContentsList()));
                break;
            // All seven types below are bound the same way, into a ContentModuleDataObject with a
            // ContentModuleConfigObject.
            case NEXT_CONTENT:
            case NEXT_CONTENT_SCIENCE:
            case MY_COURSES:
            case TODAYS_HEADSPACE:
            case RECENTLY_PLAYED:
            case RECOMMENDATIONS:
            case SAVED_CONTENT:
                ContentModuleConfigObject configObject = gson.fromJson(configString,
                        ContentModuleConfigObject.class);

                // Gson returns null for a null config string, so this branch falls back to a
                // default config object instead of passing null on.
                if (configObject == null) {
                    configObject = new ContentModuleConfigObject();
                }

                module = new ContentModuleDataObject(
                        homeScreenModule.getId(),
                        homeScreenModule.getTitle(),
                        homeScreenModule.getSubtitle(),
                        homeScreenModule.getModuleType(),
                        configObject);
                ((ContentModuleDataObject) module).setContentTiles(getContentTileList(homeScreenModule.getContentsList()));
                break;
            case PEOPLE_GETTING_HEADSPACE:
                // "config" is a JSON string; its "numberOfPeople" property is read here
                final s_2 config = (s_2) new u_2().a(homeScreenModule.getConfig());
                // Stays 0 when the property is absent, so a config without it still builds a
                // module.
                long numberOfPeople = 0L;
                if (config.a("numberOfPeople") != null) {
                    numberOfPeople = config.a("numberOfPeople").f();
                }
                module = new PeopleGettingHeadspaceStaticModuleDataObject(
                        homeScreenModule.getId(),
                        homeScreenModule.getTitle(),
                        homeScreenModule.getSubtitle(),
                        homeScreenModule.getModuleType(),
                        homeScreenModule.getConfig(),
                        numberOfPeople
                );
                break;
            // Module constants with no branch above become static modules that carry the raw
            // config string.
            default:
                module = new StaticModuleDataObject(
                        homeScreenModule.getId(),
                        homeScreenModule.getTitle(),
                        homeScreenModule.getSubtitle(),
                        homeScreenModule.getModuleType(),
                        homeScreenModule.getConfig());
                break;
        }
        return module;
    }

    /**
     * modifies data into domain objects
     **/
    private List<ContentTileObject> getContentTileList(List<TypeId> typeIdList) {

        ArrayList<ContentTileObject> contentTileObjectList = new ArrayList<>();
        ContentTile contentTile;

        // Each id resolves synchronously to a tile, and then to the user's local data for that
        // tile's content id. A tile whose mapping returns null is left out, so one bad tile does
        // not fail the whole module.
        for (TypeId typeId : typeIdList) {
            contentTile = contentRepository.getContentTile(typeId.getId());
            UserContentData userContentData = contentRepository.getUserContentDataLocal(contentTile.getContentId());
            ContentTileObject contentTileObject = bindContentTileObject(contentTile, userContentData);
            if (contentTileObject != null) {
                contentTileObjectList.add(contentTileObject);
            }
        }
        // Sorts ascending by ordinal after mapping, so input order does not matter: ordinals 3, 1,
        // 2 come out as 1, 2, 3. Collections.sort is stable, so tiles with equal ordinals keep
        // their lookup order.
        Collections.sort(contentTileObjectList,
                (section1, section2) -> section1.getOrdinalNumber() - section2.getOrdinalNumber());

        return contentTileObjectList;
    }

    /**
     * modifies data into domain objects
     **/
    private ContentTileObject bindContentTileObject(ContentTile contentTile, UserContentData userContentData) {
        ContentTileObject contentTileObject = null;
        // Any exception from the mapper is caught, and the method then returns null, which
        // getContentTileList filters out.
        try {
            contentTileObject = contentTileMapper.map(new b<>(contentTile, userContentData));
        } catch (Exception e) {
            y.a.a_2.d.b(e);
        }

        return contentTileObject;
    }

    /**
     * modifies data into domain objects
     **/
    private BaseModuleDataObject bindChallengeModuleObject(Challenge challenge) {
        // Copies the challenge fields one to one, and nothing is computed here.
        ChallengeModuleDataObject moduleObject = new ChallengeModuleDataObject();
        moduleObject.setHsChallengeId(challenge.getHsChallengeId());
        moduleObject.setName(challenge.getName());
        moduleObject.setStatus(challenge.getStatus());
        moduleObject.setTarget(challenge.getTarget());
        moduleObject.setJoined(challenge.isJoined());
        moduleObject.setCurrentDay(challenge.getCurrentDay());
        moduleObject.setDaysToGo(challenge.getDaysToGo());
        moduleObject.setStartDate(challenge.getStartDate());
        moduleObject.setTotalMeditated(challenge.getTotalMeditated());
        moduleObject.setSlug(challenge.getSlug());
        return moduleObject;
    }

    /**
     * Converts a module type string to a Module constant by exact, case-sensitive name match. It
     * returns null for null or unknown input instead of throwing. For example, "GUIDE_PLAN" gives
     * GUIDE_PLAN, but "guide_plan" gives null.
     */
    private static HomeScreenSkeletonDescriptorDataObject.Module parseModuleType(String type) {
        if (type == null) {
            return null;
        }
        try {
            return HomeScreenSkeletonDescriptorDataObject.Module.valueOf(type);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Queries the group meditation home-module flag from the feature flag manager on every call,
     * and the result is not cached.
     */
    private boolean groupMeditationEnabled() {
        return optimizelyConductor.isEnabled(FeatureFlag.GROUP_MEDITATION_HOME_MODULE);
    }

}
