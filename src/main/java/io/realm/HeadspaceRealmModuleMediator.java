/*
 * Connects each stored model class to its matching proxy class and forwards the framework's
 * schema, table, instantiation and copy requests to that proxy. A fixed set of 56 model classes is
 * built once when the class loads. Each of the six dispatchers walks an if/else chain that
 * compares the requested class by equality, in the same order the set was filled, and then calls
 * the matching proxy's static method or constructor. A class outside the chain reaches the final
 * else and throws the inherited missing-proxy exception. Instantiation passes its inputs to the
 * proxies through an object context, which is filled before construction and cleared afterwards.
 */
package io.realm;

import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityCards;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.ActivityVariations;
import com.dravivan.android.foundation.models.AndroidBuyScreens;
import com.dravivan.android.foundation.models.AndroidPromoModules;
import com.dravivan.android.foundation.models.Animation;
import com.dravivan.android.foundation.models.AnimationGroup;
import com.dravivan.android.foundation.models.Buddy;
import com.dravivan.android.foundation.models.DailyMeditation;
import com.dravivan.android.foundation.models.DiscoverBanner;
import com.dravivan.android.foundation.models.EOSRecommendation;
import com.dravivan.android.foundation.models.EncouragementTimelineEntryView;
import com.dravivan.android.foundation.models.EverydayHeadspaceBanner;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.HeaderCards;
import com.dravivan.android.foundation.models.Highlight;
import com.dravivan.android.foundation.models.IabMakePurchase;
import com.dravivan.android.foundation.models.IabProducts;
import com.dravivan.android.foundation.models.KidsMediaBundle;
import com.dravivan.android.foundation.models.MediaItemDownload;
import com.dravivan.android.foundation.models.MediaItems;
import com.dravivan.android.foundation.models.Meditators;
import com.dravivan.android.foundation.models.NextSessionBanner;
import com.dravivan.android.foundation.models.Notification;
import com.dravivan.android.foundation.models.Obstacle;
import com.dravivan.android.foundation.models.ObstacleGroup;
import com.dravivan.android.foundation.models.OfflineUserActivity;
import com.dravivan.android.foundation.models.OrderedActivities;
import com.dravivan.android.foundation.models.OrderedGroups;
import com.dravivan.android.foundation.models.OrderedPackTile;
import com.dravivan.android.foundation.models.OrderedTechniques;
import com.dravivan.android.foundation.models.Reminder;
import com.dravivan.android.foundation.models.Roles;
import com.dravivan.android.foundation.models.SessionCompletionTimelineEntryView;
import com.dravivan.android.foundation.models.Subscriptions;
import com.dravivan.android.foundation.models.Techniques;
import com.dravivan.android.foundation.models.Tokens;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.UserActivities;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.foundation.models.UserFavorite;
import com.dravivan.android.foundation.models.UserGuide;
import com.dravivan.android.foundation.models.UserHighlight;
import com.dravivan.android.foundation.models.UserMindfulMomentSetting;
import com.dravivan.android.foundation.models.UserReminderSetting;
import com.dravivan.android.foundation.models.UserSetting;
import com.dravivan.android.foundation.models.UserStats;
import com.dravivan.android.foundation.models.UserSubscriptions;
import com.dravivan.android.foundation.models.UserTimelineEntry;
import com.dravivan.android.foundation.models.UserTriggers;
import com.dravivan.android.foundation.models.Users;
import com.dravivan.android.foundation.models.VideoTimelineEntryView;
import com.dravivan.android.foundation.models.errors.APIError;
import com.dravivan.android.foundation.models.errors.Errors;
import com.dravivan.android.foundation.models.errors.Source;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.SharedRealm;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The annotation marks this class as a Realm module. The class is package-private, so code outside
 * this package cannot name it directly. All of its behaviour comes from the overridden dispatch
 * methods below, together with what it inherits.
 */
@RealmModule
class HeadspaceRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds exactly the classes added in the static block and is the only value getModelClasses
     * returns. A class added here also needs a branch in each of the six dispatch chains below.
     * Without one, calls for that class fall through to the final else and throw.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet stores the classes, so iterating the result follows hash order, not the order
        // of the add calls below. Callers must not rely on any order. A duplicate add would be
        // absorbed silently and leave the count at 56.
        final Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // MediaItems is the first class added. It is also the first branch in every dispatch
        // chain, so a lookup for it matches after a single equals call.
        modelClasses.add(MediaItems.class);
        modelClasses.add(Animation.class);
        modelClasses.add(GroupCollections.class);
        // Source is one of three members imported from the errors subpackage, with Errors and
        // APIError. All three are dispatched exactly like the other models in every method below.
        modelClasses.add(Source.class);
        // Tokens is fifth in every chain, so any dispatch for it costs five equals calls before
        // the proxy is reached.
        modelClasses.add(Tokens.class);
        modelClasses.add(ActivityVariations.class);
        modelClasses.add(Techniques.class);
        modelClasses.add(UserActivityGroups.class);
        modelClasses.add(EOSRecommendation.class);
        modelClasses.add(MediaItemDownload.class);
        // Errors is one of four classes whose proxy calls below use a different argument list, in
        // both copyOrUpdate and createDetachedCopy.
        modelClasses.add(Errors.class);
        // Users is twelfth in each chain. A request for Users therefore fails eleven comparisons
        // before it matches.
        modelClasses.add(Users.class);
        modelClasses.add(AndroidPromoModules.class);
        modelClasses.add(IabMakePurchase.class);
        modelClasses.add(UserActivities.class);
        modelClasses.add(Highlight.class);
        modelClasses.add(UserStats.class);
        modelClasses.add(Notification.class);
        // APIError comes from the errors subpackage like Source and Errors. Unlike those two, its
        // proxy takes the same argument lists as the main models in every dispatcher.
        modelClasses.add(APIError.class);
        modelClasses.add(Buddy.class);
        modelClasses.add(DiscoverBanner.class);
        modelClasses.add(OrderedPackTile.class);
        modelClasses.add(KidsMediaBundle.class);
        modelClasses.add(UserHighlight.class);
        modelClasses.add(EncouragementTimelineEntryView.class);
        modelClasses.add(ObstacleGroup.class);
        modelClasses.add(Subscriptions.class);
        // TypeId uses the standard copyOrUpdate call. Its createDetachedCopy call, however, takes
        // the longer form with an extra leading argument.
        modelClasses.add(TypeId.class);
        modelClasses.add(UserReminderSetting.class);
        modelClasses.add(VideoTimelineEntryView.class);
        modelClasses.add(UserTriggers.class);
        modelClasses.add(OrderedGroups.class);
        modelClasses.add(AnimationGroup.class);
        modelClasses.add(UserMindfulMomentSetting.class);
        modelClasses.add(Activities.class);
        modelClasses.add(Obstacle.class);
        modelClasses.add(Meditators.class);
        // OfflineUserActivity's proxy is the one non-errors class whose copyOrUpdate receives no
        // update argument. It keeps the standard createDetachedCopy form.
        modelClasses.add(OfflineUserActivity.class);
        modelClasses.add(OrderedTechniques.class);
        modelClasses.add(SessionCompletionTimelineEntryView.class);
        modelClasses.add(Reminder.class);
        modelClasses.add(UserSetting.class);
        modelClasses.add(ActivityCards.class);
        modelClasses.add(ActivityGroups.class);
        modelClasses.add(EverydayHeadspaceBanner.class);
        // Roles differs in both copy methods. Its copyOrUpdate omits update, and its
        // createDetachedCopy takes the extra leading argument.
        modelClasses.add(Roles.class);
        modelClasses.add(UserSubscriptions.class);
        modelClasses.add(UserFavorite.class);
        modelClasses.add(DailyMeditation.class);
        modelClasses.add(AndroidBuyScreens.class);
        modelClasses.add(OrderedActivities.class);
        modelClasses.add(UserGuide.class);
        modelClasses.add(HeaderCards.class);
        modelClasses.add(NextSessionBanner.class);
        modelClasses.add(UserTimelineEntry.class);
        // IabProducts is added last and sits last in every chain. A request for it performs all 56
        // comparisons, and only an unknown class costs more, because it also pays the thrown
        // exception.
        modelClasses.add(IabProducts.class);
        // The unmodifiable wrapper makes add, remove or clear on the returned set throw
        // UnsupportedOperationException, so callers cannot change which models this mediator
        // reports. The local HashSet is not stored anywhere else, so the wrapper is the only
        // reference to it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the column layout for clazz by delegating to that proxy's static validateTable with
     * the shared realm handle. allowExtraColumns is passed on unchanged. Apart from checkClass,
     * this method adds no checks of its own, and whatever ColumnInfo the proxy builds is returned
     * as is.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The inherited check runs before any comparison, so the argument is screened once before
        // the chain is entered. The chain itself only matches exact classes.
        checkClass(clazz);
        // Class.equals compares exact class identity. A subclass of MediaItems, including its
        // proxy, does not match here and would fall through to the final else rather than to this
        // branch.
        if (clazz.equals(MediaItems.class)) {
            return MediaItemsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Animation.class)) {
            return AnimationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(GroupCollections.class)) {
            return GroupCollectionsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Source.class)) {
            // Source is checked fourth. Example: validateTable(Source.class, realm, false) fails
            // three comparisons, matches here, and returns SourceRealmProxy's ColumnInfo built
            // with allowExtraColumns false.
            return SourceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Tokens.class)) {
            return TokensRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ActivityVariations.class)) {
            return ActivityVariationsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Techniques.class)) {
            return TechniquesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserActivityGroups.class)) {
            return UserActivityGroupsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EOSRecommendation.class)) {
            return EOSRecommendationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MediaItemDownload.class)) {
            return MediaItemDownloadRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Errors.class)) {
            return ErrorsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Users.class)) {
            // Users is validated by its proxy exactly like the other branches. Only the two copy
            // methods treat Source, Errors, TypeId, Roles and OfflineUserActivity differently.
            return UsersRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AndroidPromoModules.class)) {
            return AndroidPromoModulesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(IabMakePurchase.class)) {
            return IabMakePurchaseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserActivities.class)) {
            return UserActivitiesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Highlight.class)) {
            return HighlightRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserStats.class)) {
            return UserStatsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Notification.class)) {
            return NotificationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(APIError.class)) {
            // APIError validates like any main model, with both arguments forwarded unchanged.
            return APIErrorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Buddy.class)) {
            return BuddyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscoverBanner.class)) {
            return DiscoverBannerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OrderedPackTile.class)) {
            return OrderedPackTileRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(KidsMediaBundle.class)) {
            return KidsMediaBundleRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserHighlight.class)) {
            return UserHighlightRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EncouragementTimelineEntryView.class)) {
            return EncouragementTimelineEntryViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ObstacleGroup.class)) {
            return ObstacleGroupRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Subscriptions.class)) {
            return SubscriptionsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TypeId.class)) {
            // TypeId's validateTable has the same two-argument form as the others. Its only
            // difference from most classes is in createDetachedCopy.
            return TypeIdRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserReminderSetting.class)) {
            return UserReminderSettingRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VideoTimelineEntryView.class)) {
            return VideoTimelineEntryViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserTriggers.class)) {
            return UserTriggersRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OrderedGroups.class)) {
            return OrderedGroupsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AnimationGroup.class)) {
            return AnimationGroupRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserMindfulMomentSetting.class)) {
            return UserMindfulMomentSettingRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Activities.class)) {
            // Activities is thirty-fifth in order, so it matches after thirty-four failed equals
            // calls in this method and in each of the other five dispatchers.
            return ActivitiesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Obstacle.class)) {
            return ObstacleRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Meditators.class)) {
            return MeditatorsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OfflineUserActivity.class)) {
            return OfflineUserActivityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OrderedTechniques.class)) {
            return OrderedTechniquesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SessionCompletionTimelineEntryView.class)) {
            return SessionCompletionTimelineEntryViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Reminder.class)) {
            return ReminderRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserSetting.class)) {
            return UserSettingRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ActivityCards.class)) {
            return ActivityCardsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ActivityGroups.class)) {
            return ActivityGroupsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EverydayHeadspaceBanner.class)) {
            return EverydayHeadspaceBannerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Roles.class)) {
            // Roles validates with the standard arguments even though both of its copy calls below
            // differ from most classes.
            return RolesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserSubscriptions.class)) {
            return UserSubscriptionsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserFavorite.class)) {
            return UserFavoriteRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DailyMeditation.class)) {
            return DailyMeditationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AndroidBuyScreens.class)) {
            return AndroidBuyScreensRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OrderedActivities.class)) {
            return OrderedActivitiesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserGuide.class)) {
            return UserGuideRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(HeaderCards.class)) {
            return HeaderCardsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NextSessionBanner.class)) {
            return NextSessionBannerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserTimelineEntry.class)) {
            return UserTimelineEntryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(IabProducts.class)) {
            // The last listed class. Any requested class not matched by this point has failed all
            // 56 exact comparisons.
            return IabProductsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached only when clazz equals none of the 56 listed classes, for example a
            // RealmModel class absent from MODEL_CLASSES. The inherited helper builds the
            // exception, which is thrown, so nothing is returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Adds the schema description for clazz to realmSchema by calling its proxy's static
     * createRealmObjectSchema, and returns the RealmObjectSchema that the proxy produces. Branch
     * order and matching are identical to validateTable, so the same class resolves to the same
     * proxy in both methods.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // Screens clazz before the chain, exactly as validateTable does, so both methods accept
        // and reject the same arguments before dispatch.
        checkClass(clazz);
        // The first comparison. Only the exact MediaItems class matches, not a subclass, so a
        // managed object's runtime class must not be passed here.
        if (clazz.equals(MediaItems.class)) {
            return MediaItemsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Animation.class)) {
            return AnimationRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(GroupCollections.class)) {
            return GroupCollectionsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Source.class)) {
            // Source's schema comes from its proxy like every other branch, with only realmSchema
            // passed on.
            return SourceRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Tokens.class)) {
            return TokensRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ActivityVariations.class)) {
            return ActivityVariationsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Techniques.class)) {
            return TechniquesRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserActivityGroups.class)) {
            return UserActivityGroupsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EOSRecommendation.class)) {
            return EOSRecommendationRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MediaItemDownload.class)) {
            return MediaItemDownloadRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Errors.class)) {
            return ErrorsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Users.class)) {
            // Users is the twelfth comparison. Example: createRealmObjectSchema(Users.class,
            // schema) passes schema to UsersRealmProxy and returns the object schema it builds.
            return UsersRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AndroidPromoModules.class)) {
            return AndroidPromoModulesRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(IabMakePurchase.class)) {
            return IabMakePurchaseRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserActivities.class)) {
            return UserActivitiesRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Highlight.class)) {
            return HighlightRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserStats.class)) {
            return UserStatsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Notification.class)) {
            return NotificationRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(APIError.class)) {
            return APIErrorRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Buddy.class)) {
            return BuddyRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscoverBanner.class)) {
            return DiscoverBannerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OrderedPackTile.class)) {
            return OrderedPackTileRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(KidsMediaBundle.class)) {
            return KidsMediaBundleRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserHighlight.class)) {
            return UserHighlightRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EncouragementTimelineEntryView.class)) {
            return EncouragementTimelineEntryViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ObstacleGroup.class)) {
            return ObstacleGroupRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Subscriptions.class)) {
            return SubscriptionsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TypeId.class)) {
            // TypeId uses the plain one-argument form here. Its differing argument list appears
            // only in createDetachedCopy.
            return TypeIdRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserReminderSetting.class)) {
            return UserReminderSettingRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VideoTimelineEntryView.class)) {
            return VideoTimelineEntryViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserTriggers.class)) {
            return UserTriggersRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OrderedGroups.class)) {
            return OrderedGroupsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AnimationGroup.class)) {
            return AnimationGroupRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserMindfulMomentSetting.class)) {
            return UserMindfulMomentSettingRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Activities.class)) {
            return ActivitiesRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Obstacle.class)) {
            return ObstacleRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Meditators.class)) {
            return MeditatorsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OfflineUserActivity.class)) {
            return OfflineUserActivityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OrderedTechniques.class)) {
            return OrderedTechniquesRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SessionCompletionTimelineEntryView.class)) {
            return SessionCompletionTimelineEntryViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Reminder.class)) {
            return ReminderRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserSetting.class)) {
            return UserSettingRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ActivityCards.class)) {
            return ActivityCardsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ActivityGroups.class)) {
            return ActivityGroupsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EverydayHeadspaceBanner.class)) {
            return EverydayHeadspaceBannerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Roles.class)) {
            // Roles calls its proxy's one-argument createRealmObjectSchema like the rest. Its
            // different copy calls do not affect schema creation.
            return RolesRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserSubscriptions.class)) {
            return UserSubscriptionsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserFavorite.class)) {
            return UserFavoriteRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DailyMeditation.class)) {
            return DailyMeditationRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AndroidBuyScreens.class)) {
            return AndroidBuyScreensRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OrderedActivities.class)) {
            return OrderedActivitiesRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserGuide.class)) {
            return UserGuideRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(HeaderCards.class)) {
            return HeaderCardsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NextSessionBanner.class)) {
            return NextSessionBannerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserTimelineEntry.class)) {
            return UserTimelineEntryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(IabProducts.class)) {
            // The last branch. As in validateTable, IabProducts pays all 56 comparisons before its
            // proxy is called.
            return IabProductsRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // Same exit as validateTable: a class outside the 56 throws the inherited
            // missing-proxy exception instead of returning a schema.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name the matching proxy reports for clazz. No name is computed here; each
     * branch returns its proxy's static getTableName result unchanged.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Applied before the chain for the same reason as in the two methods above, so all three
        // lookup methods treat an unaccepted argument alike.
        checkClass(clazz);
        // Because matching is by exact class, this method must receive the model class. A proxy's
        // runtime class would miss every branch and throw.
        if (clazz.equals(MediaItems.class)) {
            return MediaItemsRealmProxy.getTableName();
        } else if (clazz.equals(Animation.class)) {
            return AnimationRealmProxy.getTableName();
        } else if (clazz.equals(GroupCollections.class)) {
            return GroupCollectionsRealmProxy.getTableName();
        } else if (clazz.equals(Source.class)) {
            // Source's table name comes from SourceRealmProxy. No prefix or suffix is added at
            // this level.
            return SourceRealmProxy.getTableName();
        } else if (clazz.equals(Tokens.class)) {
            return TokensRealmProxy.getTableName();
        } else if (clazz.equals(ActivityVariations.class)) {
            return ActivityVariationsRealmProxy.getTableName();
        } else if (clazz.equals(Techniques.class)) {
            return TechniquesRealmProxy.getTableName();
        } else if (clazz.equals(UserActivityGroups.class)) {
            return UserActivityGroupsRealmProxy.getTableName();
        } else if (clazz.equals(EOSRecommendation.class)) {
            return EOSRecommendationRealmProxy.getTableName();
        } else if (clazz.equals(MediaItemDownload.class)) {
            return MediaItemDownloadRealmProxy.getTableName();
        } else if (clazz.equals(Errors.class)) {
            return ErrorsRealmProxy.getTableName();
        } else if (clazz.equals(Users.class)) {
            // Users is the twelfth branch in this chain too. Example: getTableName(Users.class)
            // fails eleven equals calls, then returns UsersRealmProxy.getTableName().
            return UsersRealmProxy.getTableName();
        } else if (clazz.equals(AndroidPromoModules.class)) {
            return AndroidPromoModulesRealmProxy.getTableName();
        } else if (clazz.equals(IabMakePurchase.class)) {
            return IabMakePurchaseRealmProxy.getTableName();
        } else if (clazz.equals(UserActivities.class)) {
            return UserActivitiesRealmProxy.getTableName();
        } else if (clazz.equals(Highlight.class)) {
            return HighlightRealmProxy.getTableName();
        } else if (clazz.equals(UserStats.class)) {
            return UserStatsRealmProxy.getTableName();
        } else if (clazz.equals(Notification.class)) {
            return NotificationRealmProxy.getTableName();
        } else if (clazz.equals(APIError.class)) {
            return APIErrorRealmProxy.getTableName();
        } else if (clazz.equals(Buddy.class)) {
            return BuddyRealmProxy.getTableName();
        } else if (clazz.equals(DiscoverBanner.class)) {
            return DiscoverBannerRealmProxy.getTableName();
        } else if (clazz.equals(OrderedPackTile.class)) {
            return OrderedPackTileRealmProxy.getTableName();
        } else if (clazz.equals(KidsMediaBundle.class)) {
            return KidsMediaBundleRealmProxy.getTableName();
        } else if (clazz.equals(UserHighlight.class)) {
            return UserHighlightRealmProxy.getTableName();
        } else if (clazz.equals(EncouragementTimelineEntryView.class)) {
            return EncouragementTimelineEntryViewRealmProxy.getTableName();
        } else if (clazz.equals(ObstacleGroup.class)) {
            return ObstacleGroupRealmProxy.getTableName();
        } else if (clazz.equals(Subscriptions.class)) {
            return SubscriptionsRealmProxy.getTableName();
        } else if (clazz.equals(TypeId.class)) {
            // TypeId's table name is produced like any other class's; nothing in this method
            // depends on its special copy signature.
            return TypeIdRealmProxy.getTableName();
        } else if (clazz.equals(UserReminderSetting.class)) {
            return UserReminderSettingRealmProxy.getTableName();
        } else if (clazz.equals(VideoTimelineEntryView.class)) {
            return VideoTimelineEntryViewRealmProxy.getTableName();
        } else if (clazz.equals(UserTriggers.class)) {
            return UserTriggersRealmProxy.getTableName();
        } else if (clazz.equals(OrderedGroups.class)) {
            return OrderedGroupsRealmProxy.getTableName();
        } else if (clazz.equals(AnimationGroup.class)) {
            return AnimationGroupRealmProxy.getTableName();
        } else if (clazz.equals(UserMindfulMomentSetting.class)) {
            return UserMindfulMomentSettingRealmProxy.getTableName();
        } else if (clazz.equals(Activities.class)) {
            return ActivitiesRealmProxy.getTableName();
        } else if (clazz.equals(Obstacle.class)) {
            return ObstacleRealmProxy.getTableName();
        } else if (clazz.equals(Meditators.class)) {
            return MeditatorsRealmProxy.getTableName();
        } else if (clazz.equals(OfflineUserActivity.class)) {
            return OfflineUserActivityRealmProxy.getTableName();
        } else if (clazz.equals(OrderedTechniques.class)) {
            return OrderedTechniquesRealmProxy.getTableName();
        } else if (clazz.equals(SessionCompletionTimelineEntryView.class)) {
            return SessionCompletionTimelineEntryViewRealmProxy.getTableName();
        } else if (clazz.equals(Reminder.class)) {
            return ReminderRealmProxy.getTableName();
        } else if (clazz.equals(UserSetting.class)) {
            return UserSettingRealmProxy.getTableName();
        } else if (clazz.equals(ActivityCards.class)) {
            return ActivityCardsRealmProxy.getTableName();
        } else if (clazz.equals(ActivityGroups.class)) {
            return ActivityGroupsRealmProxy.getTableName();
        } else if (clazz.equals(EverydayHeadspaceBanner.class)) {
            return EverydayHeadspaceBannerRealmProxy.getTableName();
        } else if (clazz.equals(Roles.class)) {
            // Roles resolves its table name through its own proxy exactly like every other branch.
            return RolesRealmProxy.getTableName();
        } else if (clazz.equals(UserSubscriptions.class)) {
            return UserSubscriptionsRealmProxy.getTableName();
        } else if (clazz.equals(UserFavorite.class)) {
            return UserFavoriteRealmProxy.getTableName();
        } else if (clazz.equals(DailyMeditation.class)) {
            return DailyMeditationRealmProxy.getTableName();
        } else if (clazz.equals(AndroidBuyScreens.class)) {
            return AndroidBuyScreensRealmProxy.getTableName();
        } else if (clazz.equals(OrderedActivities.class)) {
            return OrderedActivitiesRealmProxy.getTableName();
        } else if (clazz.equals(UserGuide.class)) {
            return UserGuideRealmProxy.getTableName();
        } else if (clazz.equals(HeaderCards.class)) {
            return HeaderCardsRealmProxy.getTableName();
        } else if (clazz.equals(NextSessionBanner.class)) {
            return NextSessionBannerRealmProxy.getTableName();
        } else if (clazz.equals(UserTimelineEntry.class)) {
            return UserTimelineEntryRealmProxy.getTableName();
        } else if (clazz.equals(IabProducts.class)) {
            // The last branch, matching IabProducts after 56 comparisons.
            return IabProductsRealmProxy.getTableName();
        } else {
            // Thrown for any class outside the 56, so callers never receive a null table name from
            // this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of type clazz by constructing the matching proxy with no arguments. The
     * realm, row, column info, default-value flag and excluded field names are not passed to any
     * constructor here. They reach the proxy only through the object context set below, which is
     * cleared on every exit.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is obtained before the try block, so every path that sets it also reaches
        // the clear in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try covers the cast, the class check and the construction, so a failure in any of
        // them still clears the context.
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. A non-BaseRealm
            // argument throws ClassCastException inside the try. Setting happens before every
            // constructor call below, so the values are already in place whenever a proxy is
            // created.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Unlike the three lookup methods, the class check runs after the context is filled.
            // It is still inside the try, so a rejected class leaves no values behind after the
            // clear.
            checkClass(clazz);
            // Exact-class matching again: clazz must be the model class itself, not one of its
            // proxies.
            if (clazz.equals(MediaItems.class)) {
                // Example: clazz == MediaItems matches on the first comparison and returns a new
                // MediaItemsRealmProxy typed as MediaItems. Each call constructs a fresh proxy,
                // and clazz.cast checks at run time that the proxy is assignable to E.
                return clazz.cast(new MediaItemsRealmProxy());
            } else if (clazz.equals(Animation.class)) {
                return clazz.cast(new AnimationRealmProxy());
            } else if (clazz.equals(GroupCollections.class)) {
                return clazz.cast(new GroupCollectionsRealmProxy());
            } else if (clazz.equals(Source.class)) {
                return clazz.cast(new SourceRealmProxy());
            } else if (clazz.equals(Tokens.class)) {
                return clazz.cast(new TokensRealmProxy());
            } else if (clazz.equals(ActivityVariations.class)) {
                return clazz.cast(new ActivityVariationsRealmProxy());
            } else if (clazz.equals(Techniques.class)) {
                return clazz.cast(new TechniquesRealmProxy());
            } else if (clazz.equals(UserActivityGroups.class)) {
                return clazz.cast(new UserActivityGroupsRealmProxy());
            } else if (clazz.equals(EOSRecommendation.class)) {
                return clazz.cast(new EOSRecommendationRealmProxy());
            } else if (clazz.equals(MediaItemDownload.class)) {
                return clazz.cast(new MediaItemDownloadRealmProxy());
            } else if (clazz.equals(Errors.class)) {
                return clazz.cast(new ErrorsRealmProxy());
            } else if (clazz.equals(Users.class)) {
                // A Users request constructs a UsersRealmProxy only after eleven failed
                // comparisons. The context set above is still in place when this constructor runs.
                return clazz.cast(new UsersRealmProxy());
            } else if (clazz.equals(AndroidPromoModules.class)) {
                return clazz.cast(new AndroidPromoModulesRealmProxy());
            } else if (clazz.equals(IabMakePurchase.class)) {
                return clazz.cast(new IabMakePurchaseRealmProxy());
            } else if (clazz.equals(UserActivities.class)) {
                return clazz.cast(new UserActivitiesRealmProxy());
            } else if (clazz.equals(Highlight.class)) {
                return clazz.cast(new HighlightRealmProxy());
            } else if (clazz.equals(UserStats.class)) {
                return clazz.cast(new UserStatsRealmProxy());
            } else if (clazz.equals(Notification.class)) {
                return clazz.cast(new NotificationRealmProxy());
            } else if (clazz.equals(APIError.class)) {
                return clazz.cast(new APIErrorRealmProxy());
            } else if (clazz.equals(Buddy.class)) {
                return clazz.cast(new BuddyRealmProxy());
            } else if (clazz.equals(DiscoverBanner.class)) {
                return clazz.cast(new DiscoverBannerRealmProxy());
            } else if (clazz.equals(OrderedPackTile.class)) {
                return clazz.cast(new OrderedPackTileRealmProxy());
            } else if (clazz.equals(KidsMediaBundle.class)) {
                return clazz.cast(new KidsMediaBundleRealmProxy());
            } else if (clazz.equals(UserHighlight.class)) {
                return clazz.cast(new UserHighlightRealmProxy());
            } else if (clazz.equals(EncouragementTimelineEntryView.class)) {
                return clazz.cast(new EncouragementTimelineEntryViewRealmProxy());
            } else if (clazz.equals(ObstacleGroup.class)) {
                return clazz.cast(new ObstacleGroupRealmProxy());
            } else if (clazz.equals(Subscriptions.class)) {
                return clazz.cast(new SubscriptionsRealmProxy());
            } else if (clazz.equals(TypeId.class)) {
                // TypeId is constructed with the same no-argument form as every other proxy. Its
                // different signature matters only for detached copies.
                return clazz.cast(new TypeIdRealmProxy());
            } else if (clazz.equals(UserReminderSetting.class)) {
                return clazz.cast(new UserReminderSettingRealmProxy());
            } else if (clazz.equals(VideoTimelineEntryView.class)) {
                return clazz.cast(new VideoTimelineEntryViewRealmProxy());
            } else if (clazz.equals(UserTriggers.class)) {
                return clazz.cast(new UserTriggersRealmProxy());
            } else if (clazz.equals(OrderedGroups.class)) {
                return clazz.cast(new OrderedGroupsRealmProxy());
            } else if (clazz.equals(AnimationGroup.class)) {
                return clazz.cast(new AnimationGroupRealmProxy());
            } else if (clazz.equals(UserMindfulMomentSetting.class)) {
                return clazz.cast(new UserMindfulMomentSettingRealmProxy());
            } else if (clazz.equals(Activities.class)) {
                return clazz.cast(new ActivitiesRealmProxy());
            } else if (clazz.equals(Obstacle.class)) {
                return clazz.cast(new ObstacleRealmProxy());
            } else if (clazz.equals(Meditators.class)) {
                return clazz.cast(new MeditatorsRealmProxy());
            } else if (clazz.equals(OfflineUserActivity.class)) {
                return clazz.cast(new OfflineUserActivityRealmProxy());
            } else if (clazz.equals(OrderedTechniques.class)) {
                return clazz.cast(new OrderedTechniquesRealmProxy());
            } else if (clazz.equals(SessionCompletionTimelineEntryView.class)) {
                return clazz.cast(new SessionCompletionTimelineEntryViewRealmProxy());
            } else if (clazz.equals(Reminder.class)) {
                return clazz.cast(new ReminderRealmProxy());
            } else if (clazz.equals(UserSetting.class)) {
                return clazz.cast(new UserSettingRealmProxy());
            } else if (clazz.equals(ActivityCards.class)) {
                return clazz.cast(new ActivityCardsRealmProxy());
            } else if (clazz.equals(ActivityGroups.class)) {
                return clazz.cast(new ActivityGroupsRealmProxy());
            } else if (clazz.equals(EverydayHeadspaceBanner.class)) {
                return clazz.cast(new EverydayHeadspaceBannerRealmProxy());
            } else if (clazz.equals(Roles.class)) {
                // Roles is created like any other class; its special handling exists only in the
                // two copy methods below.
                return clazz.cast(new RolesRealmProxy());
            } else if (clazz.equals(UserSubscriptions.class)) {
                return clazz.cast(new UserSubscriptionsRealmProxy());
            } else if (clazz.equals(UserFavorite.class)) {
                return clazz.cast(new UserFavoriteRealmProxy());
            } else if (clazz.equals(DailyMeditation.class)) {
                return clazz.cast(new DailyMeditationRealmProxy());
            } else if (clazz.equals(AndroidBuyScreens.class)) {
                return clazz.cast(new AndroidBuyScreensRealmProxy());
            } else if (clazz.equals(OrderedActivities.class)) {
                return clazz.cast(new OrderedActivitiesRealmProxy());
            } else if (clazz.equals(UserGuide.class)) {
                return clazz.cast(new UserGuideRealmProxy());
            } else if (clazz.equals(HeaderCards.class)) {
                return clazz.cast(new HeaderCardsRealmProxy());
            } else if (clazz.equals(NextSessionBanner.class)) {
                return clazz.cast(new NextSessionBannerRealmProxy());
            } else if (clazz.equals(UserTimelineEntry.class)) {
                return clazz.cast(new UserTimelineEntryRealmProxy());
            } else if (clazz.equals(IabProducts.class)) {
                // The last branch. Constructing IabProductsRealmProxy happens after 56
                // comparisons, while the context is still set.
                return clazz.cast(new IabProductsRealmProxy());
            } else {
                // Thrown inside the try, so for an unknown class the finally clause clears the
                // context before the exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs after a normal return and after every exception above. Without it, the row,
            // column info and excluded fields of this call would stay set in the shared context
            // after the method ends.
            objectContext.clear();
        }
    }

    /**
     * Reports the full model set to the framework. Every class it contains has a branch in each
     * dispatcher, and no class outside it does.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable instance on every call, so the result can be compared by
        // identity and cannot be modified through it.
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates it there, through its proxy's static copyOrUpdate and
     * returns the result cast to E. cache is handed down unchanged to whichever proxy is chosen.
     * No checkClass call precedes this chain, so the final else alone rejects an unlisted class.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Managed objects are proxies, so their model class is the superclass.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) ((obj instanceof io.realm.internal.RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass());

        // Example: an unmanaged MediaItems object has runtime class MediaItems and matches here on
        // the first comparison. A managed one is a MediaItemsRealmProxy, is resolved to its
        // superclass MediaItems, and also matches here.
        if (clazz.equals(MediaItems.class)) {
            // The cast to MediaItems is always valid at this point, because the runtime class is
            // MediaItems or a proxy that extends it. clazz.cast then types the proxy's result as
            // E.
            return clazz.cast(MediaItemsRealmProxy.copyOrUpdate(realm, (MediaItems) obj, update, cache));
        } else if (clazz.equals(Animation.class)) {
            return clazz.cast(AnimationRealmProxy.copyOrUpdate(realm, (Animation) obj, update, cache));
        } else if (clazz.equals(GroupCollections.class)) {
            return clazz.cast(GroupCollectionsRealmProxy.copyOrUpdate(realm, (GroupCollections) obj, update, cache));
        } else if (clazz.equals(Source.class)) {
            // Source's proxy copyOrUpdate takes no update argument, so the caller's update flag is
            // not passed to it. The same three-argument call is used for Errors,
            // OfflineUserActivity and Roles below.
            return clazz.cast(SourceRealmProxy.copyOrUpdate(realm, (Source) obj, cache));
        } else if (clazz.equals(Tokens.class)) {
            return clazz.cast(TokensRealmProxy.copyOrUpdate(realm, (Tokens) obj, update, cache));
        } else if (clazz.equals(ActivityVariations.class)) {
            return clazz.cast(ActivityVariationsRealmProxy.copyOrUpdate(realm, (ActivityVariations) obj, update, cache));
        } else if (clazz.equals(Techniques.class)) {
            return clazz.cast(TechniquesRealmProxy.copyOrUpdate(realm, (Techniques) obj, update, cache));
        } else if (clazz.equals(UserActivityGroups.class)) {
            return clazz.cast(UserActivityGroupsRealmProxy.copyOrUpdate(realm, (UserActivityGroups) obj, update, cache));
        } else if (clazz.equals(EOSRecommendation.class)) {
            return clazz.cast(EOSRecommendationRealmProxy.copyOrUpdate(realm, (EOSRecommendation) obj, update, cache));
        } else if (clazz.equals(MediaItemDownload.class)) {
            return clazz.cast(MediaItemDownloadRealmProxy.copyOrUpdate(realm, (MediaItemDownload) obj, update, cache));
        } else if (clazz.equals(Errors.class)) {
            // Errors uses the same shorter call as Source, forwarding only realm, the object and
            // cache.
            return clazz.cast(ErrorsRealmProxy.copyOrUpdate(realm, (Errors) obj, cache));
        } else if (clazz.equals(Users.class)) {
            // Users passes all four arguments. With update true or false, the flag goes straight
            // to UsersRealmProxy.copyOrUpdate, which alone decides how it is used.
            return clazz.cast(UsersRealmProxy.copyOrUpdate(realm, (Users) obj, update, cache));
        } else if (clazz.equals(AndroidPromoModules.class)) {
            return clazz.cast(AndroidPromoModulesRealmProxy.copyOrUpdate(realm, (AndroidPromoModules) obj, update, cache));
        } else if (clazz.equals(IabMakePurchase.class)) {
            return clazz.cast(IabMakePurchaseRealmProxy.copyOrUpdate(realm, (IabMakePurchase) obj, update, cache));
        } else if (clazz.equals(UserActivities.class)) {
            return clazz.cast(UserActivitiesRealmProxy.copyOrUpdate(realm, (UserActivities) obj, update, cache));
        } else if (clazz.equals(Highlight.class)) {
            return clazz.cast(HighlightRealmProxy.copyOrUpdate(realm, (Highlight) obj, update, cache));
        } else if (clazz.equals(UserStats.class)) {
            return clazz.cast(UserStatsRealmProxy.copyOrUpdate(realm, (UserStats) obj, update, cache));
        } else if (clazz.equals(Notification.class)) {
            return clazz.cast(NotificationRealmProxy.copyOrUpdate(realm, (Notification) obj, update, cache));
        } else if (clazz.equals(APIError.class)) {
            return clazz.cast(APIErrorRealmProxy.copyOrUpdate(realm, (APIError) obj, update, cache));
        } else if (clazz.equals(Buddy.class)) {
            return clazz.cast(BuddyRealmProxy.copyOrUpdate(realm, (Buddy) obj, update, cache));
        } else if (clazz.equals(DiscoverBanner.class)) {
            return clazz.cast(DiscoverBannerRealmProxy.copyOrUpdate(realm, (DiscoverBanner) obj, update, cache));
        } else if (clazz.equals(OrderedPackTile.class)) {
            return clazz.cast(OrderedPackTileRealmProxy.copyOrUpdate(realm, (OrderedPackTile) obj, update, cache));
        } else if (clazz.equals(KidsMediaBundle.class)) {
            return clazz.cast(KidsMediaBundleRealmProxy.copyOrUpdate(realm, (KidsMediaBundle) obj, update, cache));
        } else if (clazz.equals(UserHighlight.class)) {
            return clazz.cast(UserHighlightRealmProxy.copyOrUpdate(realm, (UserHighlight) obj, update, cache));
        } else if (clazz.equals(EncouragementTimelineEntryView.class)) {
            return clazz.cast(EncouragementTimelineEntryViewRealmProxy.copyOrUpdate(realm, (EncouragementTimelineEntryView) obj, update, cache));
        } else if (clazz.equals(ObstacleGroup.class)) {
            return clazz.cast(ObstacleGroupRealmProxy.copyOrUpdate(realm, (ObstacleGroup) obj, update, cache));
        } else if (clazz.equals(Subscriptions.class)) {
            return clazz.cast(SubscriptionsRealmProxy.copyOrUpdate(realm, (Subscriptions) obj, update, cache));
        } else if (clazz.equals(TypeId.class)) {
            // TypeId passes update like the standard branches. Its only difference from them is in
            // createDetachedCopy.
            return clazz.cast(TypeIdRealmProxy.copyOrUpdate(realm, (TypeId) obj, update, cache));
        } else if (clazz.equals(UserReminderSetting.class)) {
            return clazz.cast(UserReminderSettingRealmProxy.copyOrUpdate(realm, (UserReminderSetting) obj, update, cache));
        } else if (clazz.equals(VideoTimelineEntryView.class)) {
            return clazz.cast(VideoTimelineEntryViewRealmProxy.copyOrUpdate(realm, (VideoTimelineEntryView) obj, update, cache));
        } else if (clazz.equals(UserTriggers.class)) {
            return clazz.cast(UserTriggersRealmProxy.copyOrUpdate(realm, (UserTriggers) obj, update, cache));
        } else if (clazz.equals(OrderedGroups.class)) {
            return clazz.cast(OrderedGroupsRealmProxy.copyOrUpdate(realm, (OrderedGroups) obj, update, cache));
        } else if (clazz.equals(AnimationGroup.class)) {
            return clazz.cast(AnimationGroupRealmProxy.copyOrUpdate(realm, (AnimationGroup) obj, update, cache));
        } else if (clazz.equals(UserMindfulMomentSetting.class)) {
            return clazz.cast(UserMindfulMomentSettingRealmProxy.copyOrUpdate(realm, (UserMindfulMomentSetting) obj, update, cache));
        } else if (clazz.equals(Activities.class)) {
            return clazz.cast(ActivitiesRealmProxy.copyOrUpdate(realm, (Activities) obj, update, cache));
        } else if (clazz.equals(Obstacle.class)) {
            return clazz.cast(ObstacleRealmProxy.copyOrUpdate(realm, (Obstacle) obj, update, cache));
        } else if (clazz.equals(Meditators.class)) {
            return clazz.cast(MeditatorsRealmProxy.copyOrUpdate(realm, (Meditators) obj, update, cache));
        } else if (clazz.equals(OfflineUserActivity.class)) {
            // OfflineUserActivity calls its proxy's three-argument copyOrUpdate, so changing this
            // branch to pass update requires a matching overload on that proxy.
            return clazz.cast(OfflineUserActivityRealmProxy.copyOrUpdate(realm, (OfflineUserActivity) obj, cache));
        } else if (clazz.equals(OrderedTechniques.class)) {
            return clazz.cast(OrderedTechniquesRealmProxy.copyOrUpdate(realm, (OrderedTechniques) obj, update, cache));
        } else if (clazz.equals(SessionCompletionTimelineEntryView.class)) {
            return clazz.cast(SessionCompletionTimelineEntryViewRealmProxy.copyOrUpdate(realm, (SessionCompletionTimelineEntryView) obj, update, cache));
        } else if (clazz.equals(Reminder.class)) {
            return clazz.cast(ReminderRealmProxy.copyOrUpdate(realm, (Reminder) obj, update, cache));
        } else if (clazz.equals(UserSetting.class)) {
            return clazz.cast(UserSettingRealmProxy.copyOrUpdate(realm, (UserSetting) obj, update, cache));
        } else if (clazz.equals(ActivityCards.class)) {
            return clazz.cast(ActivityCardsRealmProxy.copyOrUpdate(realm, (ActivityCards) obj, update, cache));
        } else if (clazz.equals(ActivityGroups.class)) {
            return clazz.cast(ActivityGroupsRealmProxy.copyOrUpdate(realm, (ActivityGroups) obj, update, cache));
        } else if (clazz.equals(EverydayHeadspaceBanner.class)) {
            return clazz.cast(EverydayHeadspaceBannerRealmProxy.copyOrUpdate(realm, (EverydayHeadspaceBanner) obj, update, cache));
        } else if (clazz.equals(Roles.class)) {
            // Roles also uses the shorter form. Whatever value the caller gives for update, only
            // realm, the object and cache reach RolesRealmProxy here.
            return clazz.cast(RolesRealmProxy.copyOrUpdate(realm, (Roles) obj, cache));
        } else if (clazz.equals(UserSubscriptions.class)) {
            return clazz.cast(UserSubscriptionsRealmProxy.copyOrUpdate(realm, (UserSubscriptions) obj, update, cache));
        } else if (clazz.equals(UserFavorite.class)) {
            return clazz.cast(UserFavoriteRealmProxy.copyOrUpdate(realm, (UserFavorite) obj, update, cache));
        } else if (clazz.equals(DailyMeditation.class)) {
            return clazz.cast(DailyMeditationRealmProxy.copyOrUpdate(realm, (DailyMeditation) obj, update, cache));
        } else if (clazz.equals(AndroidBuyScreens.class)) {
            return clazz.cast(AndroidBuyScreensRealmProxy.copyOrUpdate(realm, (AndroidBuyScreens) obj, update, cache));
        } else if (clazz.equals(OrderedActivities.class)) {
            return clazz.cast(OrderedActivitiesRealmProxy.copyOrUpdate(realm, (OrderedActivities) obj, update, cache));
        } else if (clazz.equals(UserGuide.class)) {
            return clazz.cast(UserGuideRealmProxy.copyOrUpdate(realm, (UserGuide) obj, update, cache));
        } else if (clazz.equals(HeaderCards.class)) {
            return clazz.cast(HeaderCardsRealmProxy.copyOrUpdate(realm, (HeaderCards) obj, update, cache));
        } else if (clazz.equals(NextSessionBanner.class)) {
            return clazz.cast(NextSessionBannerRealmProxy.copyOrUpdate(realm, (NextSessionBanner) obj, update, cache));
        } else if (clazz.equals(UserTimelineEntry.class)) {
            return clazz.cast(UserTimelineEntryRealmProxy.copyOrUpdate(realm, (UserTimelineEntry) obj, update, cache));
        } else if (clazz.equals(IabProducts.class)) {
            // The last branch. IabProducts forwards update and cache like the other standard
            // classes.
            return clazz.cast(IabProductsRealmProxy.copyOrUpdate(realm, (IabProducts) obj, update, cache));
        } else {
            // Without a checkClass call in this method, an unknown class, such as a plain subclass
            // of a model that is not a proxy, is caught only here. Its runtime class fails all 56
            // exact comparisons.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object through its proxy's static
     * createDetachedCopy. maxDepth and the shared cache map are passed to the proxy unchanged. The
     * result is cast to E the same way as in copyOrUpdate.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is always a managed proxy here; its model class is the superclass.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: a managed Users object is a UsersRealmProxy, whose superclass Users matches the
        // twelfth branch. For an unmanaged Users, getSuperclass() is not Users, so it would not
        // reach that branch.
        if (clazz.equals(MediaItems.class)) {
            return clazz.cast(MediaItemsRealmProxy.createDetachedCopy((MediaItems) realmObject, maxDepth, cache));
        } else if (clazz.equals(Animation.class)) {
            return clazz.cast(AnimationRealmProxy.createDetachedCopy((Animation) realmObject, maxDepth, cache));
        } else if (clazz.equals(GroupCollections.class)) {
            return clazz.cast(GroupCollectionsRealmProxy.createDetachedCopy((GroupCollections) realmObject, maxDepth, cache));
        } else if (clazz.equals(Source.class)) {
            // Source's proxy takes an extra leading int and receives a literal 0 ahead of
            // maxDepth. Errors, TypeId and Roles below use the same four-argument form, and all
            // other classes use the three-argument one.
            return clazz.cast(SourceRealmProxy.createDetachedCopy((Source) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tokens.class)) {
            return clazz.cast(TokensRealmProxy.createDetachedCopy((Tokens) realmObject, maxDepth, cache));
        } else if (clazz.equals(ActivityVariations.class)) {
            return clazz.cast(ActivityVariationsRealmProxy.createDetachedCopy((ActivityVariations) realmObject, maxDepth, cache));
        } else if (clazz.equals(Techniques.class)) {
            return clazz.cast(TechniquesRealmProxy.createDetachedCopy((Techniques) realmObject, maxDepth, cache));
        } else if (clazz.equals(UserActivityGroups.class)) {
            return clazz.cast(UserActivityGroupsRealmProxy.createDetachedCopy((UserActivityGroups) realmObject, maxDepth, cache));
        } else if (clazz.equals(EOSRecommendation.class)) {
            return clazz.cast(EOSRecommendationRealmProxy.createDetachedCopy((EOSRecommendation) realmObject, maxDepth, cache));
        } else if (clazz.equals(MediaItemDownload.class)) {
            return clazz.cast(MediaItemDownloadRealmProxy.createDetachedCopy((MediaItemDownload) realmObject, maxDepth, cache));
        } else if (clazz.equals(Errors.class)) {
            // Errors uses the four-argument form with a literal 0 before maxDepth, just like
            // Source.
            return clazz.cast(ErrorsRealmProxy.createDetachedCopy((Errors) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Users.class)) {
            // Users uses the standard three-argument form, so maxDepth goes to UsersRealmProxy as
            // the caller supplied it.
            return clazz.cast(UsersRealmProxy.createDetachedCopy((Users) realmObject, maxDepth, cache));
        } else if (clazz.equals(AndroidPromoModules.class)) {
            return clazz.cast(AndroidPromoModulesRealmProxy.createDetachedCopy((AndroidPromoModules) realmObject, maxDepth, cache));
        } else if (clazz.equals(IabMakePurchase.class)) {
            return clazz.cast(IabMakePurchaseRealmProxy.createDetachedCopy((IabMakePurchase) realmObject, maxDepth, cache));
        } else if (clazz.equals(UserActivities.class)) {
            return clazz.cast(UserActivitiesRealmProxy.createDetachedCopy((UserActivities) realmObject, maxDepth, cache));
        } else if (clazz.equals(Highlight.class)) {
            return clazz.cast(HighlightRealmProxy.createDetachedCopy((Highlight) realmObject, maxDepth, cache));
        } else if (clazz.equals(UserStats.class)) {
            return clazz.cast(UserStatsRealmProxy.createDetachedCopy((UserStats) realmObject, maxDepth, cache));
        } else if (clazz.equals(Notification.class)) {
            return clazz.cast(NotificationRealmProxy.createDetachedCopy((Notification) realmObject, maxDepth, cache));
        } else if (clazz.equals(APIError.class)) {
            return clazz.cast(APIErrorRealmProxy.createDetachedCopy((APIError) realmObject, maxDepth, cache));
        } else if (clazz.equals(Buddy.class)) {
            return clazz.cast(BuddyRealmProxy.createDetachedCopy((Buddy) realmObject, maxDepth, cache));
        } else if (clazz.equals(DiscoverBanner.class)) {
            return clazz.cast(DiscoverBannerRealmProxy.createDetachedCopy((DiscoverBanner) realmObject, maxDepth, cache));
        } else if (clazz.equals(OrderedPackTile.class)) {
            return clazz.cast(OrderedPackTileRealmProxy.createDetachedCopy((OrderedPackTile) realmObject, maxDepth, cache));
        } else if (clazz.equals(KidsMediaBundle.class)) {
            return clazz.cast(KidsMediaBundleRealmProxy.createDetachedCopy((KidsMediaBundle) realmObject, maxDepth, cache));
        } else if (clazz.equals(UserHighlight.class)) {
            return clazz.cast(UserHighlightRealmProxy.createDetachedCopy((UserHighlight) realmObject, maxDepth, cache));
        } else if (clazz.equals(EncouragementTimelineEntryView.class)) {
            return clazz.cast(EncouragementTimelineEntryViewRealmProxy.createDetachedCopy((EncouragementTimelineEntryView) realmObject, maxDepth, cache));
        } else if (clazz.equals(ObstacleGroup.class)) {
            return clazz.cast(ObstacleGroupRealmProxy.createDetachedCopy((ObstacleGroup) realmObject, maxDepth, cache));
        } else if (clazz.equals(Subscriptions.class)) {
            return clazz.cast(SubscriptionsRealmProxy.createDetachedCopy((Subscriptions) realmObject, maxDepth, cache));
        } else if (clazz.equals(TypeId.class)) {
            // TypeId takes the four-argument form here, although its copyOrUpdate call above is
            // standard.
            return clazz.cast(TypeIdRealmProxy.createDetachedCopy((TypeId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserReminderSetting.class)) {
            return clazz.cast(UserReminderSettingRealmProxy.createDetachedCopy((UserReminderSetting) realmObject, maxDepth, cache));
        } else if (clazz.equals(VideoTimelineEntryView.class)) {
            return clazz.cast(VideoTimelineEntryViewRealmProxy.createDetachedCopy((VideoTimelineEntryView) realmObject, maxDepth, cache));
        } else if (clazz.equals(UserTriggers.class)) {
            return clazz.cast(UserTriggersRealmProxy.createDetachedCopy((UserTriggers) realmObject, maxDepth, cache));
        } else if (clazz.equals(OrderedGroups.class)) {
            return clazz.cast(OrderedGroupsRealmProxy.createDetachedCopy((OrderedGroups) realmObject, maxDepth, cache));
        } else if (clazz.equals(AnimationGroup.class)) {
            return clazz.cast(AnimationGroupRealmProxy.createDetachedCopy((AnimationGroup) realmObject, maxDepth, cache));
        } else if (clazz.equals(UserMindfulMomentSetting.class)) {
            return clazz.cast(UserMindfulMomentSettingRealmProxy.createDetachedCopy((UserMindfulMomentSetting) realmObject, maxDepth, cache));
        } else if (clazz.equals(Activities.class)) {
            return clazz.cast(ActivitiesRealmProxy.createDetachedCopy((Activities) realmObject, maxDepth, cache));
        } else if (clazz.equals(Obstacle.class)) {
            return clazz.cast(ObstacleRealmProxy.createDetachedCopy((Obstacle) realmObject, maxDepth, cache));
        } else if (clazz.equals(Meditators.class)) {
            return clazz.cast(MeditatorsRealmProxy.createDetachedCopy((Meditators) realmObject, maxDepth, cache));
        } else if (clazz.equals(OfflineUserActivity.class)) {
            // OfflineUserActivity uses the three-argument form here. Its only difference from the
            // standard classes is the missing update argument in copyOrUpdate.
            return clazz.cast(OfflineUserActivityRealmProxy.createDetachedCopy((OfflineUserActivity) realmObject, maxDepth, cache));
        } else if (clazz.equals(OrderedTechniques.class)) {
            return clazz.cast(OrderedTechniquesRealmProxy.createDetachedCopy((OrderedTechniques) realmObject, maxDepth, cache));
        } else if (clazz.equals(SessionCompletionTimelineEntryView.class)) {
            return clazz.cast(SessionCompletionTimelineEntryViewRealmProxy.createDetachedCopy((SessionCompletionTimelineEntryView) realmObject, maxDepth, cache));
        } else if (clazz.equals(Reminder.class)) {
            return clazz.cast(ReminderRealmProxy.createDetachedCopy((Reminder) realmObject, maxDepth, cache));
        } else if (clazz.equals(UserSetting.class)) {
            return clazz.cast(UserSettingRealmProxy.createDetachedCopy((UserSetting) realmObject, maxDepth, cache));
        } else if (clazz.equals(ActivityCards.class)) {
            return clazz.cast(ActivityCardsRealmProxy.createDetachedCopy((ActivityCards) realmObject, maxDepth, cache));
        } else if (clazz.equals(ActivityGroups.class)) {
            return clazz.cast(ActivityGroupsRealmProxy.createDetachedCopy((ActivityGroups) realmObject, maxDepth, cache));
        } else if (clazz.equals(EverydayHeadspaceBanner.class)) {
            return clazz.cast(EverydayHeadspaceBannerRealmProxy.createDetachedCopy((EverydayHeadspaceBanner) realmObject, maxDepth, cache));
        } else if (clazz.equals(Roles.class)) {
            // Roles is the fourth and last class given the literal 0 before maxDepth, and it is
            // also one of the four that omit update in copyOrUpdate.
            return clazz.cast(RolesRealmProxy.createDetachedCopy((Roles) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserSubscriptions.class)) {
            return clazz.cast(UserSubscriptionsRealmProxy.createDetachedCopy((UserSubscriptions) realmObject, maxDepth, cache));
        } else if (clazz.equals(UserFavorite.class)) {
            return clazz.cast(UserFavoriteRealmProxy.createDetachedCopy((UserFavorite) realmObject, maxDepth, cache));
        } else if (clazz.equals(DailyMeditation.class)) {
            return clazz.cast(DailyMeditationRealmProxy.createDetachedCopy((DailyMeditation) realmObject, maxDepth, cache));
        } else if (clazz.equals(AndroidBuyScreens.class)) {
            return clazz.cast(AndroidBuyScreensRealmProxy.createDetachedCopy((AndroidBuyScreens) realmObject, maxDepth, cache));
        } else if (clazz.equals(OrderedActivities.class)) {
            return clazz.cast(OrderedActivitiesRealmProxy.createDetachedCopy((OrderedActivities) realmObject, maxDepth, cache));
        } else if (clazz.equals(UserGuide.class)) {
            return clazz.cast(UserGuideRealmProxy.createDetachedCopy((UserGuide) realmObject, maxDepth, cache));
        } else if (clazz.equals(HeaderCards.class)) {
            return clazz.cast(HeaderCardsRealmProxy.createDetachedCopy((HeaderCards) realmObject, maxDepth, cache));
        } else if (clazz.equals(NextSessionBanner.class)) {
            return clazz.cast(NextSessionBannerRealmProxy.createDetachedCopy((NextSessionBanner) realmObject, maxDepth, cache));
        } else if (clazz.equals(UserTimelineEntry.class)) {
            return clazz.cast(UserTimelineEntryRealmProxy.createDetachedCopy((UserTimelineEntry) realmObject, maxDepth, cache));
        } else if (clazz.equals(IabProducts.class)) {
            // The last branch. A managed IabProducts resolves through getSuperclass() to
            // IabProducts and matches after 56 comparisons.
            return clazz.cast(IabProductsRealmProxy.createDetachedCopy((IabProducts) realmObject, maxDepth, cache));
        } else {
            // Reached when the superclass found above is none of the 56 listed classes, for
            // example when an unmanaged object is passed. The inherited helper's exception is
            // thrown in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells the framework whether its transformer was applied to this build.
     */
    @Override
    public boolean transformerApplied() {
        // Returns the constant true on every call, independent of any state in this instance.
        return true;
    }
}
