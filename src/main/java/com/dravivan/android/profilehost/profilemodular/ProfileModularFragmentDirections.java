/*
 * Builds the navigation requests that lead away from the profile screen, each pairing a fixed R.id
 * action with the arguments its destination reads. Static factories on the outer class take the
 * required values and return either a holder class or, for actions without arguments, a plain
 * ActionOnlyNavDirections. Every holder keeps its values in a private HashMap keyed by argument
 * name, checks required values for null in its constructor and setters, and lets optional values
 * be added later through chained setters. When the navigation library asks for getArguments, the
 * map is copied into a fresh Bundle, and the put method is chosen from each argument's declared
 * type. equals, hashCode and toString all read that same map, so two holders for the same action
 * with the same entries behave as equal keys.
 */
package com.dravivan.android.profilehost.profilemodular;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravivan.android.R;
import com.dravivan.android.core.common.web.WebPage;
import com.dravivan.android.core.interfaces.settings.SettingsRedirection;
import com.dravivan.android.memberoutcomes.data.domain.Assessment;
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry;
import com.dravivan.android.memberoutcomes.data.domain.GraphModal;
import com.dravivan.android.memberoutcomes.data.domain.Metric;
import com.dravivan.android.mode.models.ModeInfo;
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel;
import com.dravivan.android.profilehost.journey.models.SessionCompletionTimelineModel;
import com.dravivan.android.profilehost.journey.models.VideoTimelineModel;
import com.dravivan.android.survey.ui.SurveyType;
import com.dravivan.android.topic.ui.models.Topic;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.GlobalDirections;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Holds no state of its own; every request object it returns is independent, so callers can adjust
 * one with setters without affecting another.
 */
public class ProfileModularFragmentDirections {
    /**
     * Private so the class is used only through its static factories and is never instantiated.
     */
    private ProfileModularFragmentDirections() {
    }

    /**
     * Passes 0 only to reach the public constructor; a null model makes that constructor throw
     * IllegalArgumentException before any navigation is attempted.
     */
    public static ActionProfileFragmentModularToEncouragementExpandedActivity actionProfileFragmentModularToEncouragementExpandedActivity(EncouragementTimelineModel encouragementTimelineModel) {
        return new ActionProfileFragmentModularToEncouragementExpandedActivity(encouragementTimelineModel, 0);
    }

    /**
     * The returned holder stores the model under the key SessionCompletionTimelineModel with a
     * capital S, unlike the lower-camel keys of the other actions, so the destination has to read
     * that exact spelling.
     */
    public static ActionProfileFragmentModularToSessionCompletionExpandedActivity actionProfileFragmentModularToSessionCompletionExpandedActivity(SessionCompletionTimelineModel sessionCompletionTimelineModel) {
        return new ActionProfileFragmentModularToSessionCompletionExpandedActivity(sessionCompletionTimelineModel, 0);
    }

    /**
     * Same shape as the encouragement factory: one required model, checked for null by the holder
     * constructor, stored under videoTimelineModel.
     */
    public static ActionProfileFragmentModularToVideoExpandedActivity actionProfileFragmentModularToVideoExpandedActivity(VideoTimelineModel videoTimelineModel) {
        return new ActionProfileFragmentModularToVideoExpandedActivity(videoTimelineModel, 0);
    }

    /**
     * Both values are required and are checked in order, assessment first, so a call with two
     * nulls reports the assessment argument in its exception message.
     */
    public static ActionProfileFragmentModularToSurveyResultFragment actionProfileFragmentModularToSurveyResultFragment(Assessment assessment, GraphEntry graphEntry) {
        return new ActionProfileFragmentModularToSurveyResultFragment(assessment, graphEntry, 0);
    }

    /**
     * Uses the action id declared for this screen; actionGlobalToWebView below takes the same
     * WebPage but goes through a different action.
     */
    public static ActionProfileFragmentModularToWebView actionProfileFragmentModularToWebView(WebPage webPage) {
        return new ActionProfileFragmentModularToWebView(webPage, 0);
    }

    /**
     * Actions without arguments have no holder class here. They are plain ActionOnlyNavDirections objects
     * built from the action id alone.
     */
    public static NavDirections actionProfileFragmentModularToReferralsFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragmentModular_to_referralsFragment);
    }

    /**
     * Only settingsRedirection is checked for null; deepLinkCommand and newEmail are stored as
     * given, so both keys exist in the holder even when their values are null.
     */
    public static ActionProfileFragmentModularToSettingsHostActivity actionProfileFragmentModularToSettingsHostActivity(SettingsRedirection settingsRedirection, String deepLinkCommand, String newEmail) {
        return new ActionProfileFragmentModularToSettingsHostActivity(settingsRedirection, deepLinkCommand, newEmail, 0);
    }

    /**
     * Carries only the action id, like the referrals action, so no values reach the store
     * destination through this request.
     */
    public static NavDirections actionProfileFragmentModularToStoreHostActivity() {
        return new ActionOnlyNavDirections(R.id.action_profileFragmentModular_to_storeHostActivity);
    }

    /**
     * The metric parameter is stored under the key assessmentMetric, not metric, and all three
     * values must be non-null.
     */
    public static ActionProfileFragmentModularToSurveyFragment actionProfileFragmentModularToSurveyFragment(String surveyId, SurveyType surveyType, Metric metric) {
        return new ActionProfileFragmentModularToSurveyFragment(surveyId, surveyType, metric, 0);
    }

    /**
     * isSkipped is a primitive and needs no null check, while the other four values must be
     * non-null; graphEntry is stored as dataEntry and graphModal as graph, so parameter names and
     * Bundle keys differ.
     */
    public static ActionProfileFragmentModularToSurveyResultDialog actionProfileFragmentModularToSurveyResultDialog(boolean isSkipped, Metric metric, GraphEntry graphEntry, GraphModal graphModal, String graphEmptyText) {
        return new ActionProfileFragmentModularToSurveyResultDialog(isSkipped, metric, graphEntry, graphModal, graphEmptyText, 0);
    }

    /**
     * No arguments are passed, so the journey detail destination receives only the action id.
     */
    public static NavDirections actionProfileFragmentModularToJourneyDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragmentModular_to_journeyDetailFragment);
    }

    /**
     * Only modeInfo is set here; topic, topicId and isExploreButtonAvailable are optional and are
     * added afterwards with the holder's setters, with getArguments writing defaults for any that
     * stay unset.
     */
    public static ActionProfileFragmentModularToTopicActivity actionProfileFragmentModularToTopicActivity(ModeInfo modeInfo) {
        return new ActionProfileFragmentModularToTopicActivity(modeInfo, 0);
    }

    /**
     * Both strings are required, checked targetName first, so a call with two nulls names
     * targetName in the exception.
     */
    public static ActionProfileFragmentModularToMindfulMessagesFragment actionProfileFragmentModularToMindfulMessagesFragment(String targetName, String targetId) {
        return new ActionProfileFragmentModularToMindfulMessagesFragment(targetName, targetId, 0);
    }

    /**
     * Forwards to GlobalDirections, so the returned object, its type and its action id come from
     * there rather than from any holder in this class.
     */
    public static GlobalDirections.ActionGlobalToWebView actionGlobalToWebView(WebPage webPage) {
        return GlobalDirections.actionGlobalToWebView(webPage);
    }

    /**
     * Request for the encouragement action, carrying a single required EncouragementTimelineModel
     * that is never null once construction succeeds.
     */
    public static class ActionProfileFragmentModularToEncouragementExpandedActivity implements NavDirections {
        /**
         * Raw map from argument name to value; getters cast entries back to their declared types,
         * and a key exists only after a constructor or setter has put it.
         */
        private final HashMap arguments;

        /**
         * The trailing int is never read; it only gives this public constructor a signature
         * distinct from the private one it forwards to.
         */
        public ActionProfileFragmentModularToEncouragementExpandedActivity(EncouragementTimelineModel encouragementTimelineModel, int ignored) {
            this(encouragementTimelineModel);
        }

        /**
         * Creates the map before the null check, but a null argument throws from the constructor,
         * so no holder with an empty map ever reaches a caller.
         */
        private ActionProfileFragmentModularToEncouragementExpandedActivity(EncouragementTimelineModel encouragementTimelineModel) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (encouragementTimelineModel != null) {
                hashMap.put("encouragementTimelineModel", encouragementTimelineModel);
                return;
            }
            throw new IllegalArgumentException("Argument \"encouragementTimelineModel\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the stored model and returns this for chaining; a null throws and leaves the
         * earlier value untouched.
         */
        public ActionProfileFragmentModularToEncouragementExpandedActivity setEncouragementTimelineModel(EncouragementTimelineModel encouragementTimelineModel) {
            if (encouragementTimelineModel != null) {
                this.arguments.put("encouragementTimelineModel", encouragementTimelineModel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"encouragementTimelineModel\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // Starts from an empty Bundle and adds the model only if its key is present, which the
            // constructor always ensures here.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("encouragementTimelineModel")) {
                EncouragementTimelineModel encouragementTimelineModel = (EncouragementTimelineModel) this.arguments.get("encouragementTimelineModel");
                // Chooses the put method from the declared class, not the runtime object: a
                // Parcelable type uses putParcelable, otherwise a Serializable type uses
                // putSerializable, otherwise UnsupportedOperationException names the class; a null
                // value also takes the first branch because Class.cast returns null for null.
                if (Parcelable.class.isAssignableFrom(EncouragementTimelineModel.class) || encouragementTimelineModel == null) {
                    bundle.putParcelable("encouragementTimelineModel", (Parcelable) Parcelable.class.cast(encouragementTimelineModel));
                } else if (Serializable.class.isAssignableFrom(EncouragementTimelineModel.class)) {
                    bundle.putSerializable("encouragementTimelineModel", (Serializable) Serializable.class.cast(encouragementTimelineModel));
                } else {
                    throw new UnsupportedOperationException(EncouragementTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Fixed per holder type; the navigation library uses this id to find the destination,
            // and equals and hashCode mix it in as well.
            return R.id.action_profileFragmentModular_to_encouragementExpandedActivity;
        }

        /**
         * Reads straight from the map, so it returns null only if the key were absent, which the
         * constructor rules out.
         */
        public EncouragementTimelineModel getEncouragementTimelineModel() {
            return (EncouragementTimelineModel) this.arguments.get("encouragementTimelineModel");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfileFragmentModularToEncouragementExpandedActivity actionProfileFragmentModularToEncouragementExpandedActivity = (ActionProfileFragmentModularToEncouragementExpandedActivity) obj;
            // Equal holders need the same key presence, equal models under a null-aware
            // comparison, and the same action id; the getClass check above already limits this to
            // the same holder type.
            if (this.arguments.containsKey("encouragementTimelineModel") == actionProfileFragmentModularToEncouragementExpandedActivity.arguments.containsKey("encouragementTimelineModel")) {
                return ((getEncouragementTimelineModel() == null) ? actionProfileFragmentModularToEncouragementExpandedActivity.getEncouragementTimelineModel() == null : getEncouragementTimelineModel().equals(actionProfileFragmentModularToEncouragementExpandedActivity.getEncouragementTimelineModel())) && getActionId() == actionProfileFragmentModularToEncouragementExpandedActivity.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Uses the 31-multiplier pattern with 1 as the seed: a model hashing to 5 and an
            // action id of 7 give (5 + 31) * 31 + 7 = 1123, and larger values wrap on int
            // overflow.
            return (((getEncouragementTimelineModel() != null ? getEncouragementTimelineModel().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            // Embeds the model's own toString, so the text shown depends on how
            // EncouragementTimelineModel formats itself.
            return "ActionProfileFragmentModularToEncouragementExpandedActivity(actionId=" + getActionId() + "){encouragementTimelineModel=" + getEncouragementTimelineModel() + "}";
        }
    }

    /**
     * Request for the session completion action, holding one required
     * SessionCompletionTimelineModel.
     */
    public static class ActionProfileFragmentModularToSessionCompletionExpandedActivity implements NavDirections {
        /**
         * Only ever holds the single key SessionCompletionTimelineModel, written by the
         * constructor and replaced by the setter.
         */
        private final HashMap arguments;

        /**
         * The int parameter exists only to select this public overload; its value is discarded.
         */
        public ActionProfileFragmentModularToSessionCompletionExpandedActivity(SessionCompletionTimelineModel sessionCompletionTimelineModel, int ignored) {
            this(sessionCompletionTimelineModel);
        }

        private ActionProfileFragmentModularToSessionCompletionExpandedActivity(SessionCompletionTimelineModel sessionCompletionTimelineModel) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (sessionCompletionTimelineModel != null) {
                // The key is spelled with a capital S here and in the setter, getter, getArguments
                // and equals, so all five have to change together if the name changes.
                hashMap.put("SessionCompletionTimelineModel", sessionCompletionTimelineModel);
                return;
            }
            throw new IllegalArgumentException("Argument \"SessionCompletionTimelineModel\" is marked as non-null but was passed a null value.");
        }

        /**
         * A null is rejected with the same message the constructor uses, so the holder never
         * stores a null model.
         */
        public ActionProfileFragmentModularToSessionCompletionExpandedActivity setSessionCompletionTimelineModel(SessionCompletionTimelineModel sessionCompletionTimelineModel) {
            if (sessionCompletionTimelineModel != null) {
                this.arguments.put("SessionCompletionTimelineModel", sessionCompletionTimelineModel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"SessionCompletionTimelineModel\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The model always reaches the Bundle under the capitalised key; which put method runs
            // depends on whether SessionCompletionTimelineModel implements Parcelable or
            // Serializable.
            if (this.arguments.containsKey("SessionCompletionTimelineModel")) {
                SessionCompletionTimelineModel sessionCompletionTimelineModel = (SessionCompletionTimelineModel) this.arguments.get("SessionCompletionTimelineModel");
                if (Parcelable.class.isAssignableFrom(SessionCompletionTimelineModel.class) || sessionCompletionTimelineModel == null) {
                    bundle.putParcelable("SessionCompletionTimelineModel", (Parcelable) Parcelable.class.cast(sessionCompletionTimelineModel));
                } else if (Serializable.class.isAssignableFrom(SessionCompletionTimelineModel.class)) {
                    bundle.putSerializable("SessionCompletionTimelineModel", (Serializable) Serializable.class.cast(sessionCompletionTimelineModel));
                } else {
                    throw new UnsupportedOperationException(SessionCompletionTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Identifies the profile-to-session-completion action that the navigation library
            // resolves.
            return R.id.action_profileFragmentModular_to_sessionCompletionExpandedActivity;
        }

        public SessionCompletionTimelineModel getSessionCompletionTimelineModel() {
            // Returns the model stored under the capitalised key; it is non-null after
            // construction because the constructor and the setter both reject null.
            return (SessionCompletionTimelineModel) this.arguments.get("SessionCompletionTimelineModel");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfileFragmentModularToSessionCompletionExpandedActivity actionProfileFragmentModularToSessionCompletionExpandedActivity = (ActionProfileFragmentModularToSessionCompletionExpandedActivity) obj;
            // Key presence is compared before the values so that a present-but-null entry and a
            // missing entry are told apart, although the null checks keep this holder from
            // reaching either state.
            if (this.arguments.containsKey("SessionCompletionTimelineModel") == actionProfileFragmentModularToSessionCompletionExpandedActivity.arguments.containsKey("SessionCompletionTimelineModel")) {
                return ((getSessionCompletionTimelineModel() == null) ? actionProfileFragmentModularToSessionCompletionExpandedActivity.getSessionCompletionTimelineModel() == null : getSessionCompletionTimelineModel().equals(actionProfileFragmentModularToSessionCompletionExpandedActivity.getSessionCompletionTimelineModel())) && getActionId() == actionProfileFragmentModularToSessionCompletionExpandedActivity.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // With a model hashing to 0 the result is 31 * 31 plus the action id, that is 961 +
            // actionId.
            return (((getSessionCompletionTimelineModel() != null ? getSessionCompletionTimelineModel().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProfileFragmentModularToSessionCompletionExpandedActivity(actionId=" + getActionId() + "){SessionCompletionTimelineModel=" + getSessionCompletionTimelineModel() + "}";
        }
    }

    /**
     * Request for the video action, holding one required VideoTimelineModel under the key
     * videoTimelineModel.
     */
    public static class ActionProfileFragmentModularToVideoExpandedActivity implements NavDirections {
        private final HashMap arguments;

        public ActionProfileFragmentModularToVideoExpandedActivity(VideoTimelineModel videoTimelineModel, int ignored) {
            this(videoTimelineModel);
        }

        /**
         * Throws IllegalArgumentException naming videoTimelineModel when given null, so a
         * constructed holder always carries a model.
         */
        private ActionProfileFragmentModularToVideoExpandedActivity(VideoTimelineModel videoTimelineModel) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (videoTimelineModel != null) {
                hashMap.put("videoTimelineModel", videoTimelineModel);
                return;
            }
            throw new IllegalArgumentException("Argument \"videoTimelineModel\" is marked as non-null but was passed a null value.");
        }

        /**
         * Overwrites the stored model and returns this so calls can be chained after the factory.
         */
        public ActionProfileFragmentModularToVideoExpandedActivity setVideoTimelineModel(VideoTimelineModel videoTimelineModel) {
            if (videoTimelineModel != null) {
                this.arguments.put("videoTimelineModel", videoTimelineModel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"videoTimelineModel\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Adds the model only when its key is present, choosing putParcelable or
            // putSerializable from VideoTimelineModel's declared interfaces; if it implements
            // neither, this call throws at navigation time rather than at construction.
            if (this.arguments.containsKey("videoTimelineModel")) {
                VideoTimelineModel videoTimelineModel = (VideoTimelineModel) this.arguments.get("videoTimelineModel");
                if (Parcelable.class.isAssignableFrom(VideoTimelineModel.class) || videoTimelineModel == null) {
                    bundle.putParcelable("videoTimelineModel", (Parcelable) Parcelable.class.cast(videoTimelineModel));
                } else if (Serializable.class.isAssignableFrom(VideoTimelineModel.class)) {
                    bundle.putSerializable("videoTimelineModel", (Serializable) Serializable.class.cast(videoTimelineModel));
                } else {
                    throw new UnsupportedOperationException(VideoTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Returned to the navigation library to pick the video destination; it is a
            // compile-time resource id that never changes per instance.
            return R.id.action_profileFragmentModular_to_videoExpandedActivity;
        }

        public VideoTimelineModel getVideoTimelineModel() {
            return (VideoTimelineModel) this.arguments.get("videoTimelineModel");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfileFragmentModularToVideoExpandedActivity actionProfileFragmentModularToVideoExpandedActivity = (ActionProfileFragmentModularToVideoExpandedActivity) obj;
            // Equality rests on the video model's own equals plus the action id, so two holders
            // built from equal models compare equal even when the model objects are distinct.
            if (this.arguments.containsKey("videoTimelineModel") == actionProfileFragmentModularToVideoExpandedActivity.arguments.containsKey("videoTimelineModel")) {
                return ((getVideoTimelineModel() == null) ? actionProfileFragmentModularToVideoExpandedActivity.getVideoTimelineModel() == null : getVideoTimelineModel().equals(actionProfileFragmentModularToVideoExpandedActivity.getVideoTimelineModel())) && getActionId() == actionProfileFragmentModularToVideoExpandedActivity.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Matches equals by hashing the same model and action id, so equal holders always
            // produce the same hash.
            return (((getVideoTimelineModel() != null ? getVideoTimelineModel().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProfileFragmentModularToVideoExpandedActivity(actionId=" + getActionId() + "){videoTimelineModel=" + getVideoTimelineModel() + "}";
        }
    }

    /**
     * Request for the survey result action with two required values, an Assessment and a
     * GraphEntry.
     */
    public static class ActionProfileFragmentModularToSurveyResultFragment implements NavDirections {
        private final HashMap arguments;

        public ActionProfileFragmentModularToSurveyResultFragment(Assessment assessment, GraphEntry graphEntry, int ignored) {
            this(assessment, graphEntry);
        }

        /**
         * Puts the assessment before checking graphEntry, but a null graphEntry still throws from
         * the constructor, so the partly filled map is discarded with the object.
         */
        private ActionProfileFragmentModularToSurveyResultFragment(Assessment assessment, GraphEntry graphEntry) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (assessment != null) {
                hashMap.put("assessment", assessment);
                if (graphEntry != null) {
                    hashMap.put("graphEntry", graphEntry);
                    return;
                }
                throw new IllegalArgumentException("Argument \"graphEntry\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"assessment\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces only the assessment; the graph entry already stored stays as it was.
         */
        public ActionProfileFragmentModularToSurveyResultFragment setAssessment(Assessment assessment) {
            if (assessment != null) {
                this.arguments.put("assessment", assessment);
                return this;
            }
            throw new IllegalArgumentException("Argument \"assessment\" is marked as non-null but was passed a null value.");
        }

        /**
         * Same contract as setAssessment: non-null only, returns this for chaining.
         */
        public ActionProfileFragmentModularToSurveyResultFragment setGraphEntry(GraphEntry graphEntry) {
            if (graphEntry != null) {
                this.arguments.put("graphEntry", graphEntry);
                return this;
            }
            throw new IllegalArgumentException("Argument \"graphEntry\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // The two arguments are handled in independent blocks, so each type gets its own
            // Parcelable-or-Serializable check and either one can cause the
            // UnsupportedOperationException.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("assessment")) {
                Assessment assessment = (Assessment) this.arguments.get("assessment");
                if (Parcelable.class.isAssignableFrom(Assessment.class) || assessment == null) {
                    bundle.putParcelable("assessment", (Parcelable) Parcelable.class.cast(assessment));
                } else if (Serializable.class.isAssignableFrom(Assessment.class)) {
                    bundle.putSerializable("assessment", (Serializable) Serializable.class.cast(assessment));
                } else {
                    throw new UnsupportedOperationException(Assessment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("graphEntry")) {
                GraphEntry graphEntry = (GraphEntry) this.arguments.get("graphEntry");
                if (Parcelable.class.isAssignableFrom(GraphEntry.class) || graphEntry == null) {
                    bundle.putParcelable("graphEntry", (Parcelable) Parcelable.class.cast(graphEntry));
                } else if (Serializable.class.isAssignableFrom(GraphEntry.class)) {
                    bundle.putSerializable("graphEntry", (Serializable) Serializable.class.cast(graphEntry));
                } else {
                    throw new UnsupportedOperationException(GraphEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_profileFragmentModular_to_surveyResultFragment;
        }

        public Assessment getAssessment() {
            return (Assessment) this.arguments.get("assessment");
        }

        public GraphEntry getGraphEntry() {
            return (GraphEntry) this.arguments.get("graphEntry");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfileFragmentModularToSurveyResultFragment actionProfileFragmentModularToSurveyResultFragment = (ActionProfileFragmentModularToSurveyResultFragment) obj;
            // Compares key presence and value for assessment first and returns false at the first
            // difference, only then doing the same for graphEntry and the action id.
            if (this.arguments.containsKey("assessment") != actionProfileFragmentModularToSurveyResultFragment.arguments.containsKey("assessment")) {
                return false;
            }
            if (getAssessment() == null ? actionProfileFragmentModularToSurveyResultFragment.getAssessment() != null : !getAssessment().equals(actionProfileFragmentModularToSurveyResultFragment.getAssessment())) {
                return false;
            }
            if (this.arguments.containsKey("graphEntry") != actionProfileFragmentModularToSurveyResultFragment.arguments.containsKey("graphEntry")) {
                return false;
            }
            return (getGraphEntry() == null ? actionProfileFragmentModularToSurveyResultFragment.getGraphEntry() == null : getGraphEntry().equals(actionProfileFragmentModularToSurveyResultFragment.getGraphEntry())) && getActionId() == actionProfileFragmentModularToSurveyResultFragment.getActionId();
        }

        public int hashCode() {
            // Folds the fields in order, so with an assessment hash of 2, a graph entry hash of 3
            // and action id 7 the result is ((2 + 31) * 31 + 3) * 31 + 7 = 31813.
            return (((((getAssessment() != null ? getAssessment().hashCode() : 0) + 31) * 31) + (getGraphEntry() != null ? getGraphEntry().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Lists both values in the order they are hashed and compared, each rendered by its
            // own toString.
            return "ActionProfileFragmentModularToSurveyResultFragment(actionId=" + getActionId() + "){assessment=" + getAssessment() + ", graphEntry=" + getGraphEntry() + "}";
        }
    }

    /**
     * Request for this screen's own web view action, holding one required WebPage under the key
     * webPage.
     */
    public static class ActionProfileFragmentModularToWebView implements NavDirections {
        private final HashMap arguments;

        public ActionProfileFragmentModularToWebView(WebPage webPage, int ignored) {
            this(webPage);
        }

        /**
         * A null page throws here, so getWebPage on a constructed holder always returns a page.
         */
        private ActionProfileFragmentModularToWebView(WebPage webPage) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (webPage != null) {
                hashMap.put("webPage", webPage);
                return;
            }
            throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
        }

        /**
         * Swaps in another page while keeping the same action id; null is rejected.
         */
        public ActionProfileFragmentModularToWebView setWebPage(WebPage webPage) {
            if (webPage != null) {
                this.arguments.put("webPage", webPage);
                return this;
            }
            throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("webPage")) {
                WebPage webPage = (WebPage) this.arguments.get("webPage");
                // WebPage goes through the declared-type check like the other object arguments; if
                // WebPage implements neither Parcelable nor Serializable, getArguments throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(WebPage.class) || webPage == null) {
                    bundle.putParcelable("webPage", (Parcelable) Parcelable.class.cast(webPage));
                } else if (Serializable.class.isAssignableFrom(WebPage.class)) {
                    bundle.putSerializable("webPage", (Serializable) Serializable.class.cast(webPage));
                } else {
                    throw new UnsupportedOperationException(WebPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Differs from whatever id the global web view action in GlobalDirections uses, so the
            // two routes to a WebPage are separate actions.
            return R.id.action_profileFragmentModular_to_webView;
        }

        public WebPage getWebPage() {
            return (WebPage) this.arguments.get("webPage");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfileFragmentModularToWebView actionProfileFragmentModularToWebView = (ActionProfileFragmentModularToWebView) obj;
            // A holder with a webPage key never equals one without, before the pages themselves
            // are compared.
            if (this.arguments.containsKey("webPage") != actionProfileFragmentModularToWebView.arguments.containsKey("webPage")) {
                return false;
            }
            return (getWebPage() == null ? actionProfileFragmentModularToWebView.getWebPage() == null : getWebPage().equals(actionProfileFragmentModularToWebView.getWebPage())) && getActionId() == actionProfileFragmentModularToWebView.getActionId();
        }

        public int hashCode() {
            // Equal pages give equal hashes: the page hash plus 31, times 31, plus the action id.
            return (((getWebPage() != null ? getWebPage().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProfileFragmentModularToWebView(actionId=" + getActionId() + "){webPage=" + getWebPage() + "}";
        }
    }

    /**
     * Request for the settings host action, with one required SettingsRedirection and two nullable
     * strings.
     */
    public static class ActionProfileFragmentModularToSettingsHostActivity implements NavDirections {
        private final HashMap arguments;

        public ActionProfileFragmentModularToSettingsHostActivity(SettingsRedirection settingsRedirection, String deepLinkCommand, String newEmail, int ignored) {
            this(settingsRedirection, deepLinkCommand, newEmail);
        }

        /**
         * Puts deepLinkCommand and newEmail even when they are null, so the map always holds all
         * three keys and getArguments always writes both string keys.
         */
        private ActionProfileFragmentModularToSettingsHostActivity(SettingsRedirection settingsRedirection, String deepLinkCommand, String newEmail) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (settingsRedirection != null) {
                hashMap.put("settingsRedirection", settingsRedirection);
                this.arguments.put("deepLinkCommand", deepLinkCommand);
                this.arguments.put("newEmail", newEmail);
                return;
            }
            throw new IllegalArgumentException("Argument \"settingsRedirection\" is marked as non-null but was passed a null value.");
        }

        /**
         * Only this setter enforces non-null; the two string setters below accept null.
         */
        public ActionProfileFragmentModularToSettingsHostActivity setSettingsRedirection(SettingsRedirection settingsRedirection) {
            if (settingsRedirection != null) {
                this.arguments.put("settingsRedirection", settingsRedirection);
                return this;
            }
            throw new IllegalArgumentException("Argument \"settingsRedirection\" is marked as non-null but was passed a null value.");
        }

        /**
         * Accepts null and stores it as an explicit entry, so the key stays present and the Bundle
         * carries a null string for it.
         */
        public ActionProfileFragmentModularToSettingsHostActivity setDeepLinkCommand(String deepLinkCommand) {
            this.arguments.put("deepLinkCommand", deepLinkCommand);
            return this;
        }

        /**
         * Like setDeepLinkCommand, stores whatever is given, null included, and returns this.
         */
        public ActionProfileFragmentModularToSettingsHostActivity setNewEmail(String newEmail) {
            this.arguments.put("newEmail", newEmail);
            return this;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The redirection goes through the Parcelable-or-Serializable choice, while the two
            // strings below use putString directly.
            if (this.arguments.containsKey("settingsRedirection")) {
                SettingsRedirection settingsRedirection = (SettingsRedirection) this.arguments.get("settingsRedirection");
                if (Parcelable.class.isAssignableFrom(SettingsRedirection.class) || settingsRedirection == null) {
                    bundle.putParcelable("settingsRedirection", (Parcelable) Parcelable.class.cast(settingsRedirection));
                } else if (Serializable.class.isAssignableFrom(SettingsRedirection.class)) {
                    bundle.putSerializable("settingsRedirection", (Serializable) Serializable.class.cast(settingsRedirection));
                } else {
                    throw new UnsupportedOperationException(SettingsRedirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Because the constructor always adds this key, putString runs every time, possibly
            // with a null value that the destination then reads back as null.
            if (this.arguments.containsKey("deepLinkCommand")) {
                bundle.putString("deepLinkCommand", (String) this.arguments.get("deepLinkCommand"));
            }
            if (this.arguments.containsKey("newEmail")) {
                bundle.putString("newEmail", (String) this.arguments.get("newEmail"));
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_profileFragmentModular_to_settingsHostActivity;
        }

        /**
         * Non-null after construction, since both the constructor and setSettingsRedirection
         * reject null.
         */
        public SettingsRedirection getSettingsRedirection() {
            return (SettingsRedirection) this.arguments.get("settingsRedirection");
        }

        /**
         * May return null, either when null was passed to the factory or set later through
         * setDeepLinkCommand.
         */
        public String getDeepLinkCommand() {
            return (String) this.arguments.get("deepLinkCommand");
        }

        public String getNewEmail() {
            return (String) this.arguments.get("newEmail");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfileFragmentModularToSettingsHostActivity actionProfileFragmentModularToSettingsHostActivity = (ActionProfileFragmentModularToSettingsHostActivity) obj;
            // Compares the three arguments in the order settingsRedirection, deepLinkCommand,
            // newEmail, each by key presence and then null-aware equals, before the action id.
            if (this.arguments.containsKey("settingsRedirection") != actionProfileFragmentModularToSettingsHostActivity.arguments.containsKey("settingsRedirection")) {
                return false;
            }
            if (getSettingsRedirection() == null ? actionProfileFragmentModularToSettingsHostActivity.getSettingsRedirection() != null : !getSettingsRedirection().equals(actionProfileFragmentModularToSettingsHostActivity.getSettingsRedirection())) {
                return false;
            }
            if (this.arguments.containsKey("deepLinkCommand") != actionProfileFragmentModularToSettingsHostActivity.arguments.containsKey("deepLinkCommand")) {
                return false;
            }
            if (getDeepLinkCommand() == null ? actionProfileFragmentModularToSettingsHostActivity.getDeepLinkCommand() != null : !getDeepLinkCommand().equals(actionProfileFragmentModularToSettingsHostActivity.getDeepLinkCommand())) {
                return false;
            }
            return this.arguments.containsKey("newEmail") == actionProfileFragmentModularToSettingsHostActivity.arguments.containsKey("newEmail") && (getNewEmail() == null ? actionProfileFragmentModularToSettingsHostActivity.getNewEmail() == null : getNewEmail().equals(actionProfileFragmentModularToSettingsHostActivity.getNewEmail())) && getActionId() == actionProfileFragmentModularToSettingsHostActivity.getActionId();
        }

        public int hashCode() {
            // With deepLinkCommand and newEmail both null, the expression reduces to (r + 31) *
            // 29791 + actionId, where r is the redirection's hash and 29791 is 31 cubed.
            return (((((((getSettingsRedirection() != null ? getSettingsRedirection().hashCode() : 0) + 31) * 31) + (getDeepLinkCommand() != null ? getDeepLinkCommand().hashCode() : 0)) * 31) + (getNewEmail() != null ? getNewEmail().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProfileFragmentModularToSettingsHostActivity(actionId=" + getActionId() + "){settingsRedirection=" + getSettingsRedirection() + ", deepLinkCommand=" + getDeepLinkCommand() + ", newEmail=" + getNewEmail() + "}";
        }
    }

    /**
     * Request for the survey action, carrying a survey id string, a SurveyType and a Metric, all
     * required.
     */
    public static class ActionProfileFragmentModularToSurveyFragment implements NavDirections {
        private final HashMap arguments;

        public ActionProfileFragmentModularToSurveyFragment(String surveyId, SurveyType surveyType, Metric metric, int ignored) {
            this(surveyId, surveyType, metric);
        }

        /**
         * Checks the three values in order surveyId, surveyType, metric and throws at the first
         * null; the metric's message uses its stored key name assessmentMetric.
         */
        private ActionProfileFragmentModularToSurveyFragment(String surveyId, SurveyType surveyType, Metric metric) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (surveyId != null) {
                hashMap.put("surveyId", surveyId);
                if (surveyType != null) {
                    hashMap.put("surveyType", surveyType);
                    if (metric != null) {
                        hashMap.put("assessmentMetric", metric);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Rejects null and returns this, so survey id changes can be chained with the other
         * setters.
         */
        public ActionProfileFragmentModularToSurveyFragment setSurveyId(String surveyId) {
            if (surveyId != null) {
                this.arguments.put("surveyId", surveyId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Non-null only; the survey type reaches the Bundle through the Parcelable-or-Serializable
         * check.
         */
        public ActionProfileFragmentModularToSurveyFragment setSurveyType(SurveyType surveyType) {
            if (surveyType != null) {
                this.arguments.put("surveyType", surveyType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Named after the stored key assessmentMetric rather than the parameter type, matching
         * getAssessmentMetric.
         */
        public ActionProfileFragmentModularToSurveyFragment setAssessmentMetric(Metric metric) {
            if (metric != null) {
                this.arguments.put("assessmentMetric", metric);
                return this;
            }
            throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The survey id is a String and goes straight into the Bundle with putString, without
            // the declared-type check used for the other two.
            if (this.arguments.containsKey("surveyId")) {
                bundle.putString("surveyId", (String) this.arguments.get("surveyId"));
            }
            if (this.arguments.containsKey("surveyType")) {
                SurveyType surveyType = (SurveyType) this.arguments.get("surveyType");
                // If SurveyType is an enum it implements Serializable, so unless it also
                // implements Parcelable it is stored with putSerializable.
                if (Parcelable.class.isAssignableFrom(SurveyType.class) || surveyType == null) {
                    bundle.putParcelable("surveyType", (Parcelable) Parcelable.class.cast(surveyType));
                } else if (Serializable.class.isAssignableFrom(SurveyType.class)) {
                    bundle.putSerializable("surveyType", (Serializable) Serializable.class.cast(surveyType));
                } else {
                    throw new UnsupportedOperationException(SurveyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("assessmentMetric")) {
                Metric metric = (Metric) this.arguments.get("assessmentMetric");
                // The metric is written under assessmentMetric, the same key the survey result
                // dialog below uses for its own metric.
                if (Parcelable.class.isAssignableFrom(Metric.class) || metric == null) {
                    bundle.putParcelable("assessmentMetric", (Parcelable) Parcelable.class.cast(metric));
                } else if (Serializable.class.isAssignableFrom(Metric.class)) {
                    bundle.putSerializable("assessmentMetric", (Serializable) Serializable.class.cast(metric));
                } else {
                    throw new UnsupportedOperationException(Metric.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Identifies the profile-to-survey action for the navigation library.
            return R.id.action_profileFragmentModular_to_surveyFragment;
        }

        public String getSurveyId() {
            return (String) this.arguments.get("surveyId");
        }

        public SurveyType getSurveyType() {
            return (SurveyType) this.arguments.get("surveyType");
        }

        /**
         * Returns the value stored under assessmentMetric; never null once the holder exists.
         */
        public Metric getAssessmentMetric() {
            return (Metric) this.arguments.get("assessmentMetric");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfileFragmentModularToSurveyFragment actionProfileFragmentModularToSurveyFragment = (ActionProfileFragmentModularToSurveyFragment) obj;
            // Stops at the first argument whose key presence or value differs, checking surveyId,
            // then surveyType, then assessmentMetric and finally the action id.
            if (this.arguments.containsKey("surveyId") != actionProfileFragmentModularToSurveyFragment.arguments.containsKey("surveyId")) {
                return false;
            }
            if (getSurveyId() == null ? actionProfileFragmentModularToSurveyFragment.getSurveyId() != null : !getSurveyId().equals(actionProfileFragmentModularToSurveyFragment.getSurveyId())) {
                return false;
            }
            if (this.arguments.containsKey("surveyType") != actionProfileFragmentModularToSurveyFragment.arguments.containsKey("surveyType")) {
                return false;
            }
            if (getSurveyType() == null ? actionProfileFragmentModularToSurveyFragment.getSurveyType() != null : !getSurveyType().equals(actionProfileFragmentModularToSurveyFragment.getSurveyType())) {
                return false;
            }
            return this.arguments.containsKey("assessmentMetric") == actionProfileFragmentModularToSurveyFragment.arguments.containsKey("assessmentMetric") && (getAssessmentMetric() == null ? actionProfileFragmentModularToSurveyFragment.getAssessmentMetric() == null : getAssessmentMetric().equals(actionProfileFragmentModularToSurveyFragment.getAssessmentMetric())) && getActionId() == actionProfileFragmentModularToSurveyFragment.getActionId();
        }

        public int hashCode() {
            // Combines surveyId, surveyType and the metric in the same order equals checks them,
            // each null-safe, then adds the action id after a final multiply by 31.
            return (((((((getSurveyId() != null ? getSurveyId().hashCode() : 0) + 31) * 31) + (getSurveyType() != null ? getSurveyType().hashCode() : 0)) * 31) + (getAssessmentMetric() != null ? getAssessmentMetric().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProfileFragmentModularToSurveyFragment(actionId=" + getActionId() + "){surveyId=" + getSurveyId() + ", surveyType=" + getSurveyType() + ", assessmentMetric=" + getAssessmentMetric() + "}";
        }
    }

    /**
     * Request for the survey result dialog action, with a boolean flag and four required values.
     */
    public static class ActionProfileFragmentModularToSurveyResultDialog implements NavDirections {
        private final HashMap arguments;

        public ActionProfileFragmentModularToSurveyResultDialog(boolean isSkipped, Metric metric, GraphEntry graphEntry, GraphModal graphModal, String graphEmptyText, int ignored) {
            this(isSkipped, metric, graphEntry, graphModal, graphEmptyText);
        }

        /**
         * Every value is validated here, and a null in any of the four object arguments aborts
         * construction with the stored key name in the message.
         */
        private ActionProfileFragmentModularToSurveyResultDialog(boolean isSkipped, Metric metric, GraphEntry graphEntry, GraphModal graphModal, String graphEmptyText) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // isSkipped is boxed and stored before any null check, and it is always present
            // afterwards, which getIsSkipped relies on when it unboxes.
            hashMap.put("isSkipped", Boolean.valueOf(isSkipped));
            if (metric != null) {
                hashMap.put("assessmentMetric", metric);
                if (graphEntry != null) {
                    hashMap.put("dataEntry", graphEntry);
                    if (graphModal != null) {
                        hashMap.put("graph", graphModal);
                        if (graphEmptyText != null) {
                            hashMap.put("graphEmptyText", graphEmptyText);
                            return;
                        }
                        throw new IllegalArgumentException("Argument \"graphEmptyText\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"graph\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"dataEntry\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
        }

        /**
         * Takes a primitive, so there is nothing to reject; the boxed value replaces the previous
         * one.
         */
        public ActionProfileFragmentModularToSurveyResultDialog setIsSkipped(boolean isSkipped) {
            this.arguments.put("isSkipped", Boolean.valueOf(isSkipped));
            return this;
        }

        public ActionProfileFragmentModularToSurveyResultDialog setAssessmentMetric(Metric metric) {
            if (metric != null) {
                this.arguments.put("assessmentMetric", metric);
                return this;
            }
            throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
        }

        /**
         * Stored under dataEntry, the key getDataEntry reads and getArguments writes.
         */
        public ActionProfileFragmentModularToSurveyResultDialog setDataEntry(GraphEntry graphEntry) {
            if (graphEntry != null) {
                this.arguments.put("dataEntry", graphEntry);
                return this;
            }
            throw new IllegalArgumentException("Argument \"dataEntry\" is marked as non-null but was passed a null value.");
        }

        /**
         * Stored under graph; a null throws as in the constructor.
         */
        public ActionProfileFragmentModularToSurveyResultDialog setGraph(GraphModal graphModal) {
            if (graphModal != null) {
                this.arguments.put("graph", graphModal);
                return this;
            }
            throw new IllegalArgumentException("Argument \"graph\" is marked as non-null but was passed a null value.");
        }

        /**
         * Required non-null like the other object arguments, so an empty string is the smallest
         * value this setter accepts.
         */
        public ActionProfileFragmentModularToSurveyResultDialog setGraphEmptyText(String graphEmptyText) {
            if (graphEmptyText != null) {
                this.arguments.put("graphEmptyText", graphEmptyText);
                return this;
            }
            throw new IllegalArgumentException("Argument \"graphEmptyText\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The flag is unboxed for putBoolean; the constructor always stores it, so the cast
            // and unboxing cannot meet a missing entry.
            if (this.arguments.containsKey("isSkipped")) {
                bundle.putBoolean("isSkipped", ((Boolean) this.arguments.get("isSkipped")).booleanValue());
            }
            if (this.arguments.containsKey("assessmentMetric")) {
                Metric metric = (Metric) this.arguments.get("assessmentMetric");
                if (Parcelable.class.isAssignableFrom(Metric.class) || metric == null) {
                    bundle.putParcelable("assessmentMetric", (Parcelable) Parcelable.class.cast(metric));
                } else if (Serializable.class.isAssignableFrom(Metric.class)) {
                    bundle.putSerializable("assessmentMetric", (Serializable) Serializable.class.cast(metric));
                } else {
                    throw new UnsupportedOperationException(Metric.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The graph entry leaves the holder under dataEntry, not graphEntry, so the dialog has
            // to read that key.
            if (this.arguments.containsKey("dataEntry")) {
                GraphEntry graphEntry = (GraphEntry) this.arguments.get("dataEntry");
                if (Parcelable.class.isAssignableFrom(GraphEntry.class) || graphEntry == null) {
                    bundle.putParcelable("dataEntry", (Parcelable) Parcelable.class.cast(graphEntry));
                } else if (Serializable.class.isAssignableFrom(GraphEntry.class)) {
                    bundle.putSerializable("dataEntry", (Serializable) Serializable.class.cast(graphEntry));
                } else {
                    throw new UnsupportedOperationException(GraphEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Written under graph with the usual type-driven choice between putParcelable and
            // putSerializable.
            if (this.arguments.containsKey("graph")) {
                GraphModal graphModal = (GraphModal) this.arguments.get("graph");
                if (Parcelable.class.isAssignableFrom(GraphModal.class) || graphModal == null) {
                    bundle.putParcelable("graph", (Parcelable) Parcelable.class.cast(graphModal));
                } else if (Serializable.class.isAssignableFrom(GraphModal.class)) {
                    bundle.putSerializable("graph", (Serializable) Serializable.class.cast(graphModal));
                } else {
                    throw new UnsupportedOperationException(GraphModal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // A plain string, added with putString under graphEmptyText.
            if (this.arguments.containsKey("graphEmptyText")) {
                bundle.putString("graphEmptyText", (String) this.arguments.get("graphEmptyText"));
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_profileFragmentModular_to_surveyResultDialog;
        }

        public boolean getIsSkipped() {
            // Unboxes the stored Boolean directly; presence is guaranteed because the constructor
            // always puts the key.
            return ((Boolean) this.arguments.get("isSkipped")).booleanValue();
        }

        public Metric getAssessmentMetric() {
            return (Metric) this.arguments.get("assessmentMetric");
        }

        public GraphEntry getDataEntry() {
            return (GraphEntry) this.arguments.get("dataEntry");
        }

        public GraphModal getGraph() {
            return (GraphModal) this.arguments.get("graph");
        }

        public String getGraphEmptyText() {
            return (String) this.arguments.get("graphEmptyText");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfileFragmentModularToSurveyResultDialog actionProfileFragmentModularToSurveyResultDialog = (ActionProfileFragmentModularToSurveyResultDialog) obj;
            // Key presence and the primitive flag are checked together, so holders with different
            // isSkipped values are unequal before any object argument is compared.
            if (this.arguments.containsKey("isSkipped") != actionProfileFragmentModularToSurveyResultDialog.arguments.containsKey("isSkipped") || getIsSkipped() != actionProfileFragmentModularToSurveyResultDialog.getIsSkipped()) {
                return false;
            }
            if (this.arguments.containsKey("assessmentMetric") != actionProfileFragmentModularToSurveyResultDialog.arguments.containsKey("assessmentMetric")) {
                return false;
            }
            if (getAssessmentMetric() == null ? actionProfileFragmentModularToSurveyResultDialog.getAssessmentMetric() != null : !getAssessmentMetric().equals(actionProfileFragmentModularToSurveyResultDialog.getAssessmentMetric())) {
                return false;
            }
            if (this.arguments.containsKey("dataEntry") != actionProfileFragmentModularToSurveyResultDialog.arguments.containsKey("dataEntry")) {
                return false;
            }
            if (getDataEntry() == null ? actionProfileFragmentModularToSurveyResultDialog.getDataEntry() != null : !getDataEntry().equals(actionProfileFragmentModularToSurveyResultDialog.getDataEntry())) {
                return false;
            }
            if (this.arguments.containsKey("graph") != actionProfileFragmentModularToSurveyResultDialog.arguments.containsKey("graph")) {
                return false;
            }
            if (getGraph() == null ? actionProfileFragmentModularToSurveyResultDialog.getGraph() != null : !getGraph().equals(actionProfileFragmentModularToSurveyResultDialog.getGraph())) {
                return false;
            }
            return this.arguments.containsKey("graphEmptyText") == actionProfileFragmentModularToSurveyResultDialog.arguments.containsKey("graphEmptyText") && (getGraphEmptyText() == null ? actionProfileFragmentModularToSurveyResultDialog.getGraphEmptyText() == null : getGraphEmptyText().equals(actionProfileFragmentModularToSurveyResultDialog.getGraphEmptyText())) && getActionId() == actionProfileFragmentModularToSurveyResultDialog.getActionId();
        }

        public int hashCode() {
            // Starts from the flag as 1 or 0, so with isSkipped true the first step is (1 + 31) *
            // 31 = 992, then the metric, data entry, graph and text hashes are each added and
            // multiplied by 31 before the action id.
            return (((((((((((getIsSkipped() ? 1 : 0) + 31) * 31) + (getAssessmentMetric() != null ? getAssessmentMetric().hashCode() : 0)) * 31) + (getDataEntry() != null ? getDataEntry().hashCode() : 0)) * 31) + (getGraph() != null ? getGraph().hashCode() : 0)) * 31) + (getGraphEmptyText() != null ? getGraphEmptyText().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Prints all five arguments in constructor order after the action id.
            return "ActionProfileFragmentModularToSurveyResultDialog(actionId=" + getActionId() + "){isSkipped=" + getIsSkipped() + ", assessmentMetric=" + getAssessmentMetric() + ", dataEntry=" + getDataEntry() + ", graph=" + getGraph() + ", graphEmptyText=" + getGraphEmptyText() + "}";
        }
    }

    /**
     * Request for the topic action; only modeInfo is required, and the remaining arguments get
     * defaults in getArguments when they are not set.
     */
    public static class ActionProfileFragmentModularToTopicActivity implements NavDirections {
        private final HashMap arguments;

        public ActionProfileFragmentModularToTopicActivity(ModeInfo modeInfo, int ignored) {
            this(modeInfo);
        }

        /**
         * Stores only modeInfo, so topic, topicId and isExploreButtonAvailable start as absent
         * keys rather than null entries.
         */
        private ActionProfileFragmentModularToTopicActivity(ModeInfo modeInfo) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (modeInfo != null) {
                hashMap.put("modeInfo", modeInfo);
                return;
            }
            throw new IllegalArgumentException("Argument \"modeInfo\" is marked as non-null but was passed a null value.");
        }

        /**
         * Accepts null and stores it as a present key, which getArguments then sends through the
         * putParcelable branch as a null value.
         */
        public ActionProfileFragmentModularToTopicActivity setTopic(Topic topic) {
            this.arguments.put("topic", topic);
            return this;
        }

        /**
         * No null check: any string, null included, becomes a present entry.
         */
        public ActionProfileFragmentModularToTopicActivity setTopicId(String topicId) {
            this.arguments.put("topicId", topicId);
            return this;
        }

        /**
         * The only checked setter in this holder, matching the constructor's rule that modeInfo is
         * non-null.
         */
        public ActionProfileFragmentModularToTopicActivity setModeInfo(ModeInfo modeInfo) {
            if (modeInfo != null) {
                this.arguments.put("modeInfo", modeInfo);
                return this;
            }
            throw new IllegalArgumentException("Argument \"modeInfo\" is marked as non-null but was passed a null value.");
        }

        /**
         * Once called, even with false, the key becomes present, which matters for equals below.
         */
        public ActionProfileFragmentModularToTopicActivity setIsExploreButtonAvailable(boolean isExploreButtonAvailable) {
            this.arguments.put("isExploreButtonAvailable", Boolean.valueOf(isExploreButtonAvailable));
            return this;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset topic still writes the topic key, with a null value through
            // putSerializable, so the destination always finds the key in the Bundle.
            if (this.arguments.containsKey("topic")) {
                Topic topic = (Topic) this.arguments.get("topic");
                if (Parcelable.class.isAssignableFrom(Topic.class) || topic == null) {
                    bundle.putParcelable("topic", (Parcelable) Parcelable.class.cast(topic));
                } else if (Serializable.class.isAssignableFrom(Topic.class)) {
                    bundle.putSerializable("topic", (Serializable) Serializable.class.cast(topic));
                } else {
                    throw new UnsupportedOperationException(Topic.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("topic", null);
            }
            // Writes a null string when topicId was never set, so the key is present either way.
            if (this.arguments.containsKey("topicId")) {
                bundle.putString("topicId", (String) this.arguments.get("topicId"));
            } else {
                bundle.putString("topicId", null);
            }
            if (this.arguments.containsKey("modeInfo")) {
                ModeInfo modeInfo = (ModeInfo) this.arguments.get("modeInfo");
                if (Parcelable.class.isAssignableFrom(ModeInfo.class) || modeInfo == null) {
                    bundle.putParcelable("modeInfo", (Parcelable) Parcelable.class.cast(modeInfo));
                } else if (Serializable.class.isAssignableFrom(ModeInfo.class)) {
                    bundle.putSerializable("modeInfo", (Serializable) Serializable.class.cast(modeInfo));
                } else {
                    throw new UnsupportedOperationException(ModeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Defaults the flag to false when unset; getIsExploreButtonAvailable applies the same
            // default.
            if (this.arguments.containsKey("isExploreButtonAvailable")) {
                bundle.putBoolean("isExploreButtonAvailable", ((Boolean) this.arguments.get("isExploreButtonAvailable")).booleanValue());
            } else {
                bundle.putBoolean("isExploreButtonAvailable", false);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Identifies the profile-to-topic action for the navigation library.
            return R.id.action_profileFragmentModular_to_topicActivity;
        }

        /**
         * Returns null both when no topic was set and when null was set explicitly; the key check
         * in equals is what tells those cases apart.
         */
        public Topic getTopic() {
            return (Topic) this.arguments.get("topic");
        }

        public String getTopicId() {
            return (String) this.arguments.get("topicId");
        }

        public ModeInfo getModeInfo() {
            return (ModeInfo) this.arguments.get("modeInfo");
        }

        public boolean getIsExploreButtonAvailable() {
            // Not set by the constructor; defaults to false like in getArguments()
            Boolean isExploreButtonAvailable = (Boolean) this.arguments.get("isExploreButtonAvailable");
            return isExploreButtonAvailable != null && isExploreButtonAvailable.booleanValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfileFragmentModularToTopicActivity actionProfileFragmentModularToTopicActivity = (ActionProfileFragmentModularToTopicActivity) obj;
            // Key presence is part of equality, so a holder where setTopic(null) was called is
            // unequal to one where it never was, though both return null from getTopic.
            if (this.arguments.containsKey("topic") != actionProfileFragmentModularToTopicActivity.arguments.containsKey("topic")) {
                return false;
            }
            if (getTopic() == null ? actionProfileFragmentModularToTopicActivity.getTopic() != null : !getTopic().equals(actionProfileFragmentModularToTopicActivity.getTopic())) {
                return false;
            }
            if (this.arguments.containsKey("topicId") != actionProfileFragmentModularToTopicActivity.arguments.containsKey("topicId")) {
                return false;
            }
            if (getTopicId() == null ? actionProfileFragmentModularToTopicActivity.getTopicId() != null : !getTopicId().equals(actionProfileFragmentModularToTopicActivity.getTopicId())) {
                return false;
            }
            if (this.arguments.containsKey("modeInfo") != actionProfileFragmentModularToTopicActivity.arguments.containsKey("modeInfo")) {
                return false;
            }
            if (getModeInfo() == null ? actionProfileFragmentModularToTopicActivity.getModeInfo() != null : !getModeInfo().equals(actionProfileFragmentModularToTopicActivity.getModeInfo())) {
                return false;
            }
            // A holder given setIsExploreButtonAvailable(false) is not equal to one never given
            // the flag, yet both hash the same and produce the same Bundle, because hashCode and
            // getArguments use the false default.
            return this.arguments.containsKey("isExploreButtonAvailable") == actionProfileFragmentModularToTopicActivity.arguments.containsKey("isExploreButtonAvailable") && getIsExploreButtonAvailable() == actionProfileFragmentModularToTopicActivity.getIsExploreButtonAvailable() && getActionId() == actionProfileFragmentModularToTopicActivity.getActionId();
        }

        public int hashCode() {
            // Uses the getters, so missing topic and topicId count as 0 and an unset flag as
            // false, keeping the hash the same for holders that differ only in key presence.
            return (((((((((getTopic() != null ? getTopic().hashCode() : 0) + 31) * 31) + (getTopicId() != null ? getTopicId().hashCode() : 0)) * 31) + (getModeInfo() != null ? getModeInfo().hashCode() : 0)) * 31) + (getIsExploreButtonAvailable() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProfileFragmentModularToTopicActivity(actionId=" + getActionId() + "){topic=" + getTopic() + ", topicId=" + getTopicId() + ", modeInfo=" + getModeInfo() + ", isExploreButtonAvailable=" + getIsExploreButtonAvailable() + "}";
        }
    }

    /**
     * Request for the mindful messages action, carrying two required strings, targetName and
     * targetId.
     */
    public static class ActionProfileFragmentModularToMindfulMessagesFragment implements NavDirections {
        private final HashMap arguments;

        public ActionProfileFragmentModularToMindfulMessagesFragment(String targetName, String targetId, int ignored) {
            this(targetName, targetId);
        }

        /**
         * Validates targetName before targetId, putting the name into the map first; a null id
         * still throws, so the holder is not returned.
         */
        private ActionProfileFragmentModularToMindfulMessagesFragment(String targetName, String targetId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (targetName != null) {
                hashMap.put("targetName", targetName);
                if (targetId != null) {
                    hashMap.put("targetId", targetId);
                    return;
                }
                throw new IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"targetName\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the name only; null is rejected and the previous value stays.
         */
        public ActionProfileFragmentModularToMindfulMessagesFragment setTargetName(String targetName) {
            if (targetName != null) {
                this.arguments.put("targetName", targetName);
                return this;
            }
            throw new IllegalArgumentException("Argument \"targetName\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the id only, with the same non-null rule.
         */
        public ActionProfileFragmentModularToMindfulMessagesFragment setTargetId(String targetId) {
            if (targetId != null) {
                this.arguments.put("targetId", targetId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both values are Strings and go straight into the Bundle with putString, so no
            // type-driven choice is needed here.
            if (this.arguments.containsKey("targetName")) {
                bundle.putString("targetName", (String) this.arguments.get("targetName"));
            }
            if (this.arguments.containsKey("targetId")) {
                bundle.putString("targetId", (String) this.arguments.get("targetId"));
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Identifies the profile-to-mindful-messages action for the navigation library.
            return R.id.action_profileFragmentModular_to_mindfulMessagesFragment;
        }

        public String getTargetName() {
            return (String) this.arguments.get("targetName");
        }

        public String getTargetId() {
            return (String) this.arguments.get("targetId");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfileFragmentModularToMindfulMessagesFragment actionProfileFragmentModularToMindfulMessagesFragment = (ActionProfileFragmentModularToMindfulMessagesFragment) obj;
            // Compares targetName by key presence and value first, then targetId and the action id
            // in the final expression.
            if (this.arguments.containsKey("targetName") != actionProfileFragmentModularToMindfulMessagesFragment.arguments.containsKey("targetName")) {
                return false;
            }
            if (getTargetName() == null ? actionProfileFragmentModularToMindfulMessagesFragment.getTargetName() != null : !getTargetName().equals(actionProfileFragmentModularToMindfulMessagesFragment.getTargetName())) {
                return false;
            }
            return this.arguments.containsKey("targetId") == actionProfileFragmentModularToMindfulMessagesFragment.arguments.containsKey("targetId") && (getTargetId() == null ? actionProfileFragmentModularToMindfulMessagesFragment.getTargetId() == null : getTargetId().equals(actionProfileFragmentModularToMindfulMessagesFragment.getTargetId())) && getActionId() == actionProfileFragmentModularToMindfulMessagesFragment.getActionId();
        }

        public int hashCode() {
            // With a name hash of 1, an id hash of 2 and action id 3, this gives ((1 + 31) * 31 +
            // 2) * 31 + 3 = 30817.
            return (((((getTargetName() != null ? getTargetName().hashCode() : 0) + 31) * 31) + (getTargetId() != null ? getTargetId().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Shows the action id followed by both strings in constructor order.
            return "ActionProfileFragmentModularToMindfulMessagesFragment(actionId=" + getActionId() + "){targetName=" + getTargetName() + ", targetId=" + getTargetId() + "}";
        }
    }
}
