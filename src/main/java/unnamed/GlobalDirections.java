/*
 * Builds the NavDirections objects for the main graph's global actions, each carrying a fixed
 * action id and its arguments. A static factory per action returns a new directions object. Its
 * constructor rejects null arguments with IllegalArgumentException and stores each value in a raw
 * HashMap under its Bundle key. getArguments copies the map into a fresh Bundle with the put
 * method that fits each value's type, and the typed getters cast values back out of the map.
 * Equality, hashing and toString cover the action id and every argument, so directions built from
 * equal values compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dravivan.android.R;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason;
import com.dravivan.android.core.common.web.WebPage;
import com.dravivan.android.explore.ui.ExploreLaunchSource;
import com.dravivan.android.mode.modules.challenge.data.models.Challenge;
import com.dravivan.android.player.models.ContentItem;
import com.dravivan.android.player.models.PlayerMetadata;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The main graph's global actions, in the form Safe Args generates: static factories and one
 * NavDirections class per action, whose arguments live in a map keyed by their Bundle names.
 */
public final class GlobalDirections {
    /**
     * The private constructor keeps the holder class from being instantiated; only its factories
     * and nested classes are used.
     */
    private GlobalDirections() {
    }

    /**
     * Each factory only forwards to the matching constructor, so the null checks and keys come
     * from the classes below.
     */
    public static ActionCommunityActivity actionCommunityActivity(String communityId) {
        return new ActionCommunityActivity(communityId);
    }

    public static ActionGlobalChallengeActivity actionGlobalChallengeActivity(String challengeId) {
        return new ActionGlobalChallengeActivity(challengeId);
    }

    public static ActionGlobalChallengeJoinDialog actionGlobalChallengeJoinDialog(Challenge challenge) {
        return new ActionGlobalChallengeJoinDialog(challenge);
    }

    public static ActionGlobalPlayerActivity actionGlobalPlayerActivity(ContentItem[] contentItems, PlayerMetadata playerMetadata) {
        return new ActionGlobalPlayerActivity(contentItems, playerMetadata);
    }

    public static ActionGlobalStoreActivity actionGlobalStoreActivity() {
        return new ActionGlobalStoreActivity();
    }

    public static ActionToDiscountedOfferGraph actionToDiscountedOfferGraph(SubscriptionCancellationReason cancellationReason, String source) {
        return new ActionToDiscountedOfferGraph(cancellationReason, source);
    }

    public static ActionTopicToSearchHostActivity actionTopicToSearchHostActivity(ExploreLaunchSource launchSource) {
        return new ActionTopicToSearchHostActivity(launchSource);
    }

    public static ActionGlobalToWebView actionGlobalToWebView(WebPage webPage) {
        return new ActionGlobalToWebView(webPage);
    }

    /**
     * Carries one string, given as communityId but stored and bundled under the key
     * "discussionGroupId".
     */
    public static class ActionCommunityActivity implements NavDirections {
        /**
         * The raw map holds Object values keyed by Bundle key, and each getter casts its value
         * back to the declared type.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionCommunityActivity(String communityId) {
            // The check runs before anything is stored, so a null id fails at construction rather
            // than later as a missing Bundle entry.
            if (communityId == null) {
                throw new IllegalArgumentException("Argument \"communityId\" is marked as non-null but was passed a null value.");
            }
            // The map key and the Bundle key are both "discussionGroupId", while getCommunityId
            // and toString use the name communityId.
            this.arguments.put("discussionGroupId", communityId);
        }

        @Override
        public int getActionId() {
            return R.id.action_community_activity;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Only the constructor writes the private map and it always stores this key, so the
            // check always passes. A new Bundle is built on each call, so changing a returned
            // Bundle leaves this object untouched.
            if (this.arguments.containsKey("discussionGroupId")) {
                bundle.putString("discussionGroupId", getCommunityId());
            }
            return bundle;
        }

        public String getCommunityId() {
            return (String) this.arguments.get("discussionGroupId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass is used, not instanceof, so an instance of a subclass never equals an
            // instance of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCommunityActivity that = (ActionCommunityActivity) object;
            // Objects.equals tolerates null, though the constructor leaves no null argument to
            // compare.
            return java.util.Objects.equals(getCommunityId(), that.getCommunityId()) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Each part is folded in as 31 * result + part, starting from 1. For an id hash h and
            // action id a, the result is 31 * (31 + h) + a = 961 + 31h + a, wrapping on int
            // overflow.
            int result = 1;
            result = 31 * result + java.util.Objects.hashCode(getCommunityId());
            return 31 * result + getActionId();
        }

        @Override
        public String toString() {
            // For the id "abc" this gives ActionCommunityActivity(actionId=<id>){communityId=abc}.
            return "ActionCommunityActivity(actionId=" + getActionId() + "){communityId=" + getCommunityId() + "}";
        }
    }

    /**
     * Carries the challenge id under "ARGS_CHALLENGE_ID" in both the map and the Bundle; the
     * null-check message names that key, while the getter and toString say challengeId.
     */
    public static class ActionGlobalChallengeActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalChallengeActivity(String challengeId) {
            if (challengeId == null) {
                throw new IllegalArgumentException("Argument \"ARGS_CHALLENGE_ID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ARGS_CHALLENGE_ID", challengeId);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_challengeActivity;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("ARGS_CHALLENGE_ID")) {
                // putString stores the id as a plain string extra under the same key.
                bundle.putString("ARGS_CHALLENGE_ID", getChallengeId());
            }
            return bundle;
        }

        public String getChallengeId() {
            return (String) this.arguments.get("ARGS_CHALLENGE_ID");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalChallengeActivity that = (ActionGlobalChallengeActivity) object;
            return java.util.Objects.equals(getChallengeId(), that.getChallengeId()) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + java.util.Objects.hashCode(getChallengeId());
            return 31 * result + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalChallengeActivity(actionId=" + getActionId() + "){challengeId=" + getChallengeId() + "}";
        }
    }

    /**
     * Passes the whole Challenge object rather than its id.
     */
    public static class ActionGlobalChallengeJoinDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalChallengeJoinDialog(Challenge challenge) {
            if (challenge == null) {
                throw new IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("challenge", challenge);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_challengeJoinDialog;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("challenge")) {
                // putParcelable accepts only a Parcelable, so Challenge must be Parcelable for
                // this class to compile.
                bundle.putParcelable("challenge", getChallenge());
            }
            return bundle;
        }

        public Challenge getChallenge() {
            return (Challenge) this.arguments.get("challenge");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalChallengeJoinDialog that = (ActionGlobalChallengeJoinDialog) object;
            return java.util.Objects.equals(getChallenge(), that.getChallenge()) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + java.util.Objects.hashCode(getChallenge());
            return 31 * result + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalChallengeJoinDialog(actionId=" + getActionId() + "){challenge=" + getChallenge() + "}";
        }
    }

    /**
     * Carries the array of content items to play and the player metadata; both are required.
     */
    public static class ActionGlobalPlayerActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalPlayerActivity(ContentItem[] contentItems, PlayerMetadata playerMetadata) {
            if (contentItems == null) {
                throw new IllegalArgumentException("Argument \"contentItems\" is marked as non-null but was passed a null value.");
            }
            // contentItems is stored before playerMetadata is checked, but a null metadata still
            // throws from the constructor, so no half-filled object is returned.
            this.arguments.put("contentItems", contentItems);
            if (playerMetadata == null) {
                throw new IllegalArgumentException("Argument \"playerMetadata\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playerMetadata", playerMetadata);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_playerActivity;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("contentItems")) {
                // getContentItems returns the array held in the map, not a copy, so changes made
                // to that array show up in later Bundles.
                bundle.putParcelableArray("contentItems", getContentItems());
            }
            if (this.arguments.containsKey("playerMetadata")) {
                bundle.putParcelable("playerMetadata", getPlayerMetadata());
            }
            return bundle;
        }

        public ContentItem[] getContentItems() {
            // The cast holds because the constructor only stores a ContentItem[] under this key.
            return (ContentItem[]) this.arguments.get("contentItems");
        }

        public PlayerMetadata getPlayerMetadata() {
            return (PlayerMetadata) this.arguments.get("playerMetadata");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalPlayerActivity that = (ActionGlobalPlayerActivity) object;
            // deepEquals compares the arrays element by element, so directions built from two
            // different arrays holding equal items are equal; the arrays' own equals would compare
            // identity.
            return java.util.Objects.deepEquals(getContentItems(), that.getContentItems()) && java.util.Objects.equals(getPlayerMetadata(), that.getPlayerMetadata()) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Arrays.hashCode hashes by element, which keeps hashCode consistent with the
            // element-wise comparison in equals.
            result = 31 * result + Arrays.hashCode(getContentItems());
            result = 31 * result + java.util.Objects.hashCode(getPlayerMetadata());
            return 31 * result + getActionId();
        }

        @Override
        public String toString() {
            // Arrays.toString lists the items, for example contentItems=[a, b]; printing the array
            // itself would show only its type and identity hash.
            return "ActionGlobalPlayerActivity(actionId=" + getActionId() + "){contentItems=" + Arrays.toString(getContentItems()) + ", playerMetadata=" + getPlayerMetadata() + "}";
        }
    }

    /**
     * Has no arguments: the map stays empty and getArguments returns an empty Bundle on each call.
     */
    public static class ActionGlobalStoreActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalStoreActivity() {
        }

        @Override
        public int getActionId() {
            return R.id.action_global_storeActivity;
        }

        @Override
        public Bundle getArguments() {
            // An empty Bundle, not null, so callers can read it without a null check.
            Bundle bundle = new Bundle();
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalStoreActivity that = (ActionGlobalStoreActivity) object;
            // With no arguments, any two instances are equal, since both carry the same fixed
            // action id.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The hash is 31 * 1 + actionId, so 31 + a for action id a.
            return 31 * result + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalStoreActivity(actionId=" + getActionId() + "){}";
        }
    }

    /**
     * Carries a SubscriptionCancellationReason, bundled as a Parcelable, and a source string.
     */
    public static class ActionToDiscountedOfferGraph implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionToDiscountedOfferGraph(SubscriptionCancellationReason cancellationReason, String source) {
            if (cancellationReason == null) {
                throw new IllegalArgumentException("Argument \"cancellationReason\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cancellationReason", cancellationReason);
            // An empty source string passes this check; only null is rejected.
            if (source == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("source", source);
        }

        @Override
        public int getActionId() {
            return R.id.action_to_discounted_offer_graph;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("cancellationReason")) {
                bundle.putParcelable("cancellationReason", getCancellationReason());
            }
            if (this.arguments.containsKey("source")) {
                bundle.putString("source", getSource());
            }
            return bundle;
        }

        public SubscriptionCancellationReason getCancellationReason() {
            // The cast holds because the constructor only stores a SubscriptionCancellationReason
            // under this key.
            return (SubscriptionCancellationReason) this.arguments.get("cancellationReason");
        }

        public String getSource() {
            return (String) this.arguments.get("source");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToDiscountedOfferGraph that = (ActionToDiscountedOfferGraph) object;
            return java.util.Objects.equals(getCancellationReason(), that.getCancellationReason()) && java.util.Objects.equals(getSource(), that.getSource()) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The parts are folded in the order reason, source, action id. For hashes r and s and
            // action id a, the result is 31 * (31 * (31 + r) + s) + a = 29791 + 961r + 31s + a.
            result = 31 * result + java.util.Objects.hashCode(getCancellationReason());
            result = 31 * result + java.util.Objects.hashCode(getSource());
            return 31 * result + getActionId();
        }

        @Override
        public String toString() {
            return "ActionToDiscountedOfferGraph(actionId=" + getActionId() + "){cancellationReason=" + getCancellationReason() + ", source=" + getSource() + "}";
        }
    }

    /**
     * Carries an ExploreLaunchSource enum, bundled with putSerializable because enums are
     * Serializable.
     */
    public static class ActionTopicToSearchHostActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionTopicToSearchHostActivity(ExploreLaunchSource launchSource) {
            if (launchSource == null) {
                throw new IllegalArgumentException("Argument \"launchSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launchSource", launchSource);
        }

        @Override
        public int getActionId() {
            return R.id.action_topic_to_searchHostActivity;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("launchSource")) {
                // ExploreState reads a value under the same "launchSource" key. It takes the enum
                // itself as it stands, matches a String by enum name, and falls back to Default
                // otherwise.
                bundle.putSerializable("launchSource", getLaunchSource());
            }
            return bundle;
        }

        public ExploreLaunchSource getLaunchSource() {
            // The cast holds because the constructor only stores an ExploreLaunchSource under this
            // key.
            return (ExploreLaunchSource) this.arguments.get("launchSource");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTopicToSearchHostActivity that = (ActionTopicToSearchHostActivity) object;
            return java.util.Objects.equals(getLaunchSource(), that.getLaunchSource()) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + java.util.Objects.hashCode(getLaunchSource());
            return 31 * result + getActionId();
        }

        @Override
        public String toString() {
            return "ActionTopicToSearchHostActivity(actionId=" + getActionId() + "){launchSource=" + getLaunchSource() + "}";
        }
    }

    /**
     * Carries the WebPage to show; putParcelable below requires WebPage to be Parcelable.
     */
    public static class ActionGlobalToWebView implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalToWebView(WebPage webPage) {
            if (webPage == null) {
                throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("webPage", webPage);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_to_webView;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("webPage")) {
                bundle.putParcelable("webPage", getWebPage());
            }
            return bundle;
        }

        public WebPage getWebPage() {
            return (WebPage) this.arguments.get("webPage");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalToWebView that = (ActionGlobalToWebView) object;
            return java.util.Objects.equals(getWebPage(), that.getWebPage()) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + java.util.Objects.hashCode(getWebPage());
            // The same folding as above gives 961 + 31 * hash(webPage) + actionId.
            return 31 * result + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalToWebView(actionId=" + getActionId() + "){webPage=" + getWebPage() + "}";
        }
    }
}
