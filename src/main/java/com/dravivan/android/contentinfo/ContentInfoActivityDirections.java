/*
 * Collects static factories for the navigation actions reachable from the content info screen.
 * Three actions carry no arguments and are wrapped as ActionOnlyNavDirections around a resource
 * id. The other seven delegate to GlobalDirections, whose types carry their arguments. The class
 * holds no state, and its private constructor stops it from being instantiated.
 */
package com.dravivan.android.contentinfo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dravivan.android.R;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason;
import com.dravivan.android.explore.ui.ExploreLaunchSource;
import com.dravivan.android.mode.modules.challenge.data.models.Challenge;
import com.dravivan.android.player.models.ContentItem;
import com.dravivan.android.player.models.PlayerMetadata;

import unnamed.GlobalDirections;

public class ContentInfoActivityDirections {
    private ContentInfoActivityDirections() {
    }

    public static GlobalDirections.ActionCommunityActivity actionCommunityActivity(String communityId) {
        return new GlobalDirections.ActionCommunityActivity(communityId);
    }

    public static GlobalDirections.ActionGlobalChallengeActivity actionGlobalChallengeActivity(String challengeId) {
        return new GlobalDirections.ActionGlobalChallengeActivity(challengeId);
    }

    public static GlobalDirections.ActionGlobalChallengeJoinDialog actionGlobalChallengeJoinDialog(Challenge challenge) {
        return new GlobalDirections.ActionGlobalChallengeJoinDialog(challenge);
    }

    /**
     * Unlike the other delegating methods, this goes through a static factory in GlobalDirections
     * rather than a constructor, passing the content array and metadata through.
     */
    public static GlobalDirections.ActionGlobalPlayerActivity actionGlobalPlayerActivity(ContentItem[] contentItemArr, PlayerMetadata playerMetadata) {
        return GlobalDirections.actionGlobalPlayerActivity(contentItemArr, playerMetadata);
    }

    public static GlobalDirections.ActionGlobalStoreActivity actionGlobalStoreActivity() {
        return new GlobalDirections.ActionGlobalStoreActivity();
    }

    /**
     * An action with no arguments: only the action id from R is carried, with no Bundle of
     * arguments attached.
     */
    public static NavDirections actionGmBasecampActivity() {
        return new ActionOnlyNavDirections(R.id.action_gmBasecampActivity);
    }

    public static GlobalDirections.ActionToDiscountedOfferGraph actionToDiscountedOfferGraph(SubscriptionCancellationReason subscriptionCancellationReason, String source) {
        return new GlobalDirections.ActionToDiscountedOfferGraph(subscriptionCancellationReason, source);
    }

    public static NavDirections actionToProfileGraph() {
        return new ActionOnlyNavDirections(R.id.action_to_profile_graph);
    }

    public static NavDirections actionToSearchGraph() {
        return new ActionOnlyNavDirections(R.id.action_to_search_graph);
    }

    public static GlobalDirections.ActionTopicToSearchHostActivity actionTopicToSearchHostActivity(ExploreLaunchSource exploreLaunchSource) {
        return new GlobalDirections.ActionTopicToSearchHostActivity(exploreLaunchSource);
    }
}
