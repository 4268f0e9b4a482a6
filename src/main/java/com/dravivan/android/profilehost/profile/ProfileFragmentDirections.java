/*
 * Builds the navigation requests that lead away from the profile screen. Each static factory
 * returns a PresenterEvent that pairs an action resource id with that route's argument values.
 * Each nested action class keeps its arguments in a private map whose keys are also the Bundle
 * keys. Both the constructor and the setters reject null for required arguments, and the map
 * becomes a Bundle only when getArguments is called. The store route and the global web-view route
 * reuse events built by NavigationAction and NavGraphDirections instead of a nested class here.
 */
package com.dravivan.android.profilehost.profile;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravivan.android.R;
import com.dravivan.android.core.common.web.WebPage;
import com.dravivan.android.core.interfaces.settings.SettingsRedirection;
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry;
import com.dravivan.android.memberoutcomes.data.domain.GraphModal;
import com.dravivan.android.memberoutcomes.data.domain.Metric;
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel;
import com.dravivan.android.profilehost.journey.models.SessionCompletionTimelineModel;
import com.dravivan.android.profilehost.journey.models.VideoTimelineModel;
import com.dravivan.android.survey.ui.SurveyType;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.NavGraphDirections;
import unnamed.PresenterEvent;
import unnamed.NavigationAction;

/**
 * Exposes only static factories and nested request types; callers pick the method for the route
 * they want and work with the returned event, optionally adjusting it through its setters first.
 */
public class ProfileFragmentDirections {
    /**
     * Private, so the class cannot be instantiated and every route is reached through a static
     * method.
     */
    private ProfileFragmentDirections() {
    }

    /**
     * Arguments go to the nested constructor in the same order. A null assessmentMetric,
     * dataEntry, graph or graphEmptyText throws IllegalArgumentException before any event exists.
     * isSkipped is a primitive and cannot be null.
     */
    public static ActionProfileFragmentToSurveyResultDialog actionProfileFragmentToSurveyResultDialog(boolean isSkipped, Metric assessmentMetric, GraphEntry dataEntry, GraphModal graph, String graphEmptyText) {
        return new ActionProfileFragmentToSurveyResultDialog(isSkipped, assessmentMetric, dataEntry, graph, graphEmptyText);
    }

    /**
     * Both strings are required. targetName is checked before targetId, so a call with both null
     * reports targetName in the exception message.
     */
    public static ActionProfileFragmentToMindfulMessagesFragment actionProfileFragmentToMindfulMessagesFragment(String targetName, String targetId) {
        return new ActionProfileFragmentToMindfulMessagesFragment(targetName, targetId);
    }

    /**
     * webPage is required. The event carries the profile-local web-view action id, which is a
     * different route from the one actionGlobalToWebView returns.
     */
    public static ActionProfileFragmentToWebView actionProfileFragmentToWebView(WebPage webPage) {
        return new ActionProfileFragmentToWebView(webPage);
    }

    /**
     * This route takes no arguments, so it needs no dedicated class and returns a NavigationAction
     * built from the action id alone.
     */
    public static PresenterEvent actionProfileFragmentToStoreHostActivity() {
        return new NavigationAction(R.id.action_profileFragment_to_storeHostActivity);
    }

    /**
     * The parameter name starts with a capital letter and is reused verbatim as the map key and
     * the Bundle key. The receiving side must therefore read the key with exactly that casing.
     */
    public static ActionProfileFragmentToSessionCompletionExpandedActivity actionProfileFragmentToSessionCompletionExpandedActivity(SessionCompletionTimelineModel SessionCompletionTimelineModel) {
        return new ActionProfileFragmentToSessionCompletionExpandedActivity(SessionCompletionTimelineModel);
    }

    /**
     * Requires a non-null model. The resulting event stores it under the lower-case key
     * encouragementTimelineModel.
     */
    public static ActionProfileFragmentToEncouragementExpandedActivity actionProfileFragmentToEncouragementExpandedActivity(EncouragementTimelineModel encouragementTimelineModel) {
        return new ActionProfileFragmentToEncouragementExpandedActivity(encouragementTimelineModel);
    }

    /**
     * Requires a non-null model. The resulting event stores it under the key videoTimelineModel.
     */
    public static ActionProfileFragmentToVideoExpandedActivity actionProfileFragmentToVideoExpandedActivity(VideoTimelineModel videoTimelineModel) {
        return new ActionProfileFragmentToVideoExpandedActivity(videoTimelineModel);
    }

    /**
     * All three arguments are required and are checked in the order surveyId, surveyType,
     * assessmentMetric. The first null found decides which argument the exception message names.
     */
    public static ActionProfileFragmentToSurveyFragment actionProfileFragmentToSurveyFragment(String surveyId, SurveyType surveyType, Metric assessmentMetric) {
        return new ActionProfileFragmentToSurveyFragment(surveyId, surveyType, assessmentMetric);
    }

    /**
     * Only settingsRedirection is required. deepLinkCommand and newEmail may be null, and they are
     * still stored, so the produced Bundle holds their keys even when the values are null.
     */
    public static ActionDestinationProfileToSettingsHostActivity actionDestinationProfileToSettingsHostActivity(SettingsRedirection settingsRedirection, String deepLinkCommand, String newEmail) {
        return new ActionDestinationProfileToSettingsHostActivity(settingsRedirection, deepLinkCommand, newEmail);
    }

    /**
     * Delegates to NavGraphDirections and returns its ActionGlobalToWebView unchanged. Equality,
     * hashing and the Bundle layout for this route are therefore defined by that class, not by
     * this file.
     */
    public static NavGraphDirections.ActionGlobalToWebView actionGlobalToWebView(WebPage webPage) {
        return NavGraphDirections.actionGlobalToWebView(webPage);
    }

    /**
     * Request for the survey result dialog: one flag plus four required values. isSkipped and
     * graphEmptyText travel as a boolean and a string. The three domain objects are written as
     * Parcelable or Serializable, depending on which interface their declared class implements.
     */
    public static class ActionProfileFragmentToSurveyResultDialog implements PresenterEvent {
        /**
         * Raw map from argument name to value, written only by the constructor and setters. Its
         * keys double as Bundle keys in getArguments, so renaming a key changes what the
         * destination has to read.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the outer factory. Each required value is checked
         * just before it is stored; a throw abandons the partly filled object, which is then never
         * returned to the caller.
         */
        private ActionProfileFragmentToSurveyResultDialog(boolean isSkipped, Metric assessmentMetric, GraphEntry dataEntry, GraphModal graph, String graphEmptyText) {
            // Stored first and unconditionally. Every instance therefore has an isSkipped entry,
            // and getIsSkipped can always unbox it.
            arguments.put("isSkipped", isSkipped);
            if (assessmentMetric == null) {
                throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
            }
            arguments.put("assessmentMetric", assessmentMetric);
            if (dataEntry == null) {
                throw new IllegalArgumentException("Argument \"dataEntry\" is marked as non-null but was passed a null value.");
            }
            arguments.put("dataEntry", dataEntry);
            if (graph == null) {
                throw new IllegalArgumentException("Argument \"graph\" is marked as non-null but was passed a null value.");
            }
            arguments.put("graph", graph);
            if (graphEmptyText == null) {
                throw new IllegalArgumentException("Argument \"graphEmptyText\" is marked as non-null but was passed a null value.");
            }
            arguments.put("graphEmptyText", graphEmptyText);
        }

        /**
         * Replaces only the isSkipped entry, leaves the other four untouched, and returns this so
         * further setter calls can be chained on the same request.
         */
        public ActionProfileFragmentToSurveyResultDialog setIsSkipped(boolean isSkipped) {
            this.arguments.put("isSkipped", isSkipped);
            return this;
        }

        /**
         * Applies the same null rule as the constructor, so no setter can put the request into a
         * state that the constructor would have rejected.
         */
        public ActionProfileFragmentToSurveyResultDialog setAssessmentMetric(Metric assessmentMetric) {
            if (assessmentMetric == null) {
                throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("assessmentMetric", assessmentMetric);
            return this;
        }

        /**
         * Replaces the graph entry value. The old value is dropped from the map, and it reaches
         * the Bundle only if getArguments was already called before this setter.
         */
        public ActionProfileFragmentToSurveyResultDialog setDataEntry(GraphEntry dataEntry) {
            if (dataEntry == null) {
                throw new IllegalArgumentException("Argument \"dataEntry\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dataEntry", dataEntry);
            return this;
        }

        /**
         * Rejects null for the same reason as the other required setters, then overwrites the
         * stored GraphModal and returns this.
         */
        public ActionProfileFragmentToSurveyResultDialog setGraph(GraphModal graph) {
            if (graph == null) {
                throw new IllegalArgumentException("Argument \"graph\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("graph", graph);
            return this;
        }

        /**
         * An empty string passes this check; only null is refused.
         */
        public ActionProfileFragmentToSurveyResultDialog setGraphEmptyText(String graphEmptyText) {
            if (graphEmptyText == null) {
                throw new IllegalArgumentException("Argument \"graphEmptyText\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("graphEmptyText", graphEmptyText);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant for this class. It is folded into equals, hashCode and toString, so two
            // requests that differ only in route can never compare equal.
            return R.id.action_profileFragment_to_surveyResultDialog;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call. Setter changes made after an earlier call show
            // up the next time, and replacing entries in a returned Bundle does not change this
            // map.
            Bundle __outBundle = new Bundle();
            // Each key is copied only if it is present in the map. Because the constructor fills
            // all five keys and nothing removes them, all five end up in the Bundle.
            if (this.arguments.containsKey("isSkipped")) {
                boolean isSkipped = ((Boolean) this.arguments.get("isSkipped")).booleanValue();
                __outBundle.putBoolean("isSkipped", isSkipped);
            }
            if (this.arguments.containsKey("assessmentMetric")) {
                Metric assessmentMetric = (Metric) this.arguments.get("assessmentMetric");
                // The test looks at the declared class, not at the stored object. If Metric
                // implements Parcelable, the value goes in through putParcelable. The null clause
                // sends a null value down the same path, because casting null to Parcelable
                // succeeds.
                if (Parcelable.class.isAssignableFrom(Metric.class) || assessmentMetric == null) {
                    __outBundle.putParcelable("assessmentMetric", Parcelable.class.cast(assessmentMetric));
                } else if (Serializable.class.isAssignableFrom(Metric.class)) {
                    __outBundle.putSerializable("assessmentMetric", Serializable.class.cast(assessmentMetric));
                } else {
                    // Thrown when the Bundle is requested, not when the request is built, so a
                    // type that is neither Parcelable nor Serializable fails only once
                    // getArguments runs.
                    throw new UnsupportedOperationException(Metric.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // GraphEntry goes through the same Parcelable-first, Serializable-second choice as the
            // metric above.
            if (this.arguments.containsKey("dataEntry")) {
                GraphEntry dataEntry = (GraphEntry) this.arguments.get("dataEntry");
                if (Parcelable.class.isAssignableFrom(GraphEntry.class) || dataEntry == null) {
                    __outBundle.putParcelable("dataEntry", Parcelable.class.cast(dataEntry));
                } else if (Serializable.class.isAssignableFrom(GraphEntry.class)) {
                    __outBundle.putSerializable("dataEntry", Serializable.class.cast(dataEntry));
                } else {
                    throw new UnsupportedOperationException(GraphEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // GraphModal is checked the same way. Because the branch depends only on the class,
            // all instances of this request take the same branch.
            if (this.arguments.containsKey("graph")) {
                GraphModal graph = (GraphModal) this.arguments.get("graph");
                if (Parcelable.class.isAssignableFrom(GraphModal.class) || graph == null) {
                    __outBundle.putParcelable("graph", Parcelable.class.cast(graph));
                } else if (Serializable.class.isAssignableFrom(GraphModal.class)) {
                    __outBundle.putSerializable("graph", Serializable.class.cast(graph));
                } else {
                    throw new UnsupportedOperationException(GraphModal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Strings need no type test and are written directly with putString.
            if (this.arguments.containsKey("graphEmptyText")) {
                String graphEmptyText = (String) this.arguments.get("graphEmptyText");
                __outBundle.putString("graphEmptyText", graphEmptyText);
            }
            return __outBundle;
        }

        /**
         * Unboxes the stored Boolean. A missing entry would make this throw NullPointerException,
         * which the constructor rules out by always storing isSkipped.
         */
        public boolean getIsSkipped() {
            return ((Boolean) this.arguments.get("isSkipped")).booleanValue();
        }

        /**
         * Returns the stored reference without copying, so the caller receives the very object
         * passed to the constructor or the last setter.
         */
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

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Comparing getClass instead of using instanceof keeps equality symmetric: an instance
            // of a subclass never equals an instance of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToSurveyResultDialog that = (ActionProfileFragmentToSurveyResultDialog) object;
            // Key presence is compared before values, so an absent key never matches a key stored
            // with a null value. isSkipped is compared as a primitive; the objects below use a
            // null-safe equals.
            if (this.arguments.containsKey("isSkipped") != that.arguments.containsKey("isSkipped") || getIsSkipped() != that.getIsSkipped() || this.arguments.containsKey("assessmentMetric") != that.arguments.containsKey("assessmentMetric")) {
                return false;
            }
            // Null-safe check: when this side is non-null its equals decides; otherwise the other
            // side must be null as well.
            if (getAssessmentMetric() != null) {
                if (!getAssessmentMetric().equals(that.getAssessmentMetric())) {
                    return false;
                }
            } else if (that.getAssessmentMetric() != null) {
                return false;
            }
            // Same presence-then-value pattern for dataEntry; any mismatch returns false at once
            // without looking at later arguments.
            if (this.arguments.containsKey("dataEntry") != that.arguments.containsKey("dataEntry")) {
                return false;
            }
            if (getDataEntry() != null) {
                if (!getDataEntry().equals(that.getDataEntry())) {
                    return false;
                }
            } else if (that.getDataEntry() != null) {
                return false;
            }
            if (this.arguments.containsKey("graph") != that.arguments.containsKey("graph")) {
                return false;
            }
            if (getGraph() != null) {
                if (!getGraph().equals(that.getGraph())) {
                    return false;
                }
            } else if (that.getGraph() != null) {
                return false;
            }
            // graphEmptyText is compared with String.equals, so two distinct string objects
            // holding the same characters count as equal.
            if (this.arguments.containsKey("graphEmptyText") != that.arguments.containsKey("graphEmptyText")) {
                return false;
            }
            if (getGraphEmptyText() != null) {
                if (!getGraphEmptyText().equals(that.getGraphEmptyText())) {
                    return false;
                }
            } else if (that.getGraphEmptyText() != null) {
                return false;
            }
            // Reached only when all five arguments match. Both sides are of the same class and
            // getActionId returns a constant, so the ids agree here.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Holds the graph hash. It stays 0 when the graph is null, matching the 0 contribution
            // used for other null values.
            int result = 0;
            // Starts from 1 and folds each argument in order as accumulated * 31 + hash, then adds
            // the action id last. A true isSkipped counts as 1 and false as 0. With isSkipped true
            // this step gives (31 + 1) * 31 = 992, before the metric hash is added.
            int result2 = ((31 * 1) + (getIsSkipped() ? 1 : 0)) * 31;
            int hashCode = 0;
            if (getAssessmentMetric() != null) {
                hashCode = getAssessmentMetric().hashCode();
            }
            // Adds the metric hash, multiplies by 31, adds the data entry hash and multiplies
            // again. Int arithmetic may overflow and wrap, which hashCode permits as long as equal
            // requests still hash alike.
            int result3 = (((result2 + hashCode) * 31) + (getDataEntry() != null ? getDataEntry().hashCode() : 0)) * 31;
            if (getGraph() != null) {
                result = getGraph().hashCode();
            }
            // Folds in the graph and text hashes the same way and adds the action id without a
            // final multiply. Equal requests therefore always produce the same value, because
            // every input here is also compared in equals.
            return ((((result3 + result) * 31) + (getGraphEmptyText() != null ? getGraphEmptyText().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Prints the action id, then each argument through its own toString, in constructor
            // order. Null values print as the word null.
            return "ActionProfileFragmentToSurveyResultDialog(actionId=" + getActionId() + "){isSkipped=" + getIsSkipped() + ", assessmentMetric=" + getAssessmentMetric() + ", dataEntry=" + getDataEntry() + ", graph=" + getGraph() + ", graphEmptyText=" + getGraphEmptyText() + "}";
        }
    }

    /**
     * Request for the mindful messages screen, carrying two required strings that reach the Bundle
     * unchanged.
     */
    public static class ActionProfileFragmentToMindfulMessagesFragment implements PresenterEvent {
        /**
         * Same keyed-map storage as the other requests; here it only ever holds string values.
         */
        private final HashMap arguments = new HashMap();

        /**
         * targetName is validated and stored before targetId is examined, so a null targetId
         * throws after targetName is already in the map of an object that is then discarded.
         */
        private ActionProfileFragmentToMindfulMessagesFragment(String targetName, String targetId) {
            if (targetName == null) {
                throw new IllegalArgumentException("Argument \"targetName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetName", targetName);
            if (targetId == null) {
                throw new IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetId", targetId);
        }

        /**
         * Allows the name to change after construction while keeping the non-null rule; it returns
         * this for chaining.
         */
        public ActionProfileFragmentToMindfulMessagesFragment setTargetName(String targetName) {
            if (targetName == null) {
                throw new IllegalArgumentException("Argument \"targetName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetName", targetName);
            return this;
        }

        /**
         * Replaces targetId under the same null rule and leaves targetName as it was.
         */
        public ActionProfileFragmentToMindfulMessagesFragment setTargetId(String targetId) {
            if (targetId == null) {
                throw new IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetId", targetId);
            return this;
        }

        @Override
        public int getActionId() {
            // Fixed id for this route, folded into equality and hashing below.
            return R.id.action_profileFragment_to_mindfulMessagesFragment;
        }

        @Override
        public Bundle getArguments() {
            // Both values are written with putString. No Parcelable or Serializable test is needed
            // for strings.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("targetName")) {
                String targetName = (String) this.arguments.get("targetName");
                __outBundle.putString("targetName", targetName);
            }
            if (this.arguments.containsKey("targetId")) {
                String targetId = (String) this.arguments.get("targetId");
                __outBundle.putString("targetId", targetId);
            }
            return __outBundle;
        }

        /**
         * A plain cast of the stored value, which the constructor guarantees is present and
         * non-null.
         */
        public String getTargetName() {
            return (String) this.arguments.get("targetName");
        }

        public String getTargetId() {
            return (String) this.arguments.get("targetId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToMindfulMessagesFragment that = (ActionProfileFragmentToMindfulMessagesFragment) object;
            // targetName is checked first; a mismatch there returns false without looking at
            // targetId.
            if (this.arguments.containsKey("targetName") != that.arguments.containsKey("targetName")) {
                return false;
            }
            if (getTargetName() != null) {
                if (!getTargetName().equals(that.getTargetName())) {
                    return false;
                }
            } else if (that.getTargetName() != null) {
                return false;
            }
            if (this.arguments.containsKey("targetId") != that.arguments.containsKey("targetId")) {
                return false;
            }
            if (getTargetId() != null) {
                if (!getTargetId().equals(that.getTargetId())) {
                    return false;
                }
            } else if (that.getTargetId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Holds the targetId hash, or 0 when that value is null.
            int result = 0;
            // With targetName "a", whose String hash is 97, this gives (31 + 97) * 31 = 3968.
            // Adding targetId "b" (hash 98) in the return line gives (3968 + 98) * 31 = 126046,
            // before the action id is added.
            int result2 = ((31 * 1) + (getTargetName() != null ? getTargetName().hashCode() : 0)) * 31;
            if (getTargetId() != null) {
                result = getTargetId().hashCode();
            }
            return ((result2 + result) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Prints the action id followed by both strings in constructor order.
            return "ActionProfileFragmentToMindfulMessagesFragment(actionId=" + getActionId() + "){targetName=" + getTargetName() + ", targetId=" + getTargetId() + "}";
        }
    }

    /**
     * Request for the profile-local web view, carrying a single required WebPage.
     */
    public static class ActionProfileFragmentToWebView implements PresenterEvent {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null before storing, so every instance holds a non-null page.
         */
        private ActionProfileFragmentToWebView(WebPage webPage) {
            if (webPage == null) {
                throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("webPage", webPage);
        }

        /**
         * Swaps the page in place and returns this, so one request can be re-aimed at another page
         * before it is used.
         */
        public ActionProfileFragmentToWebView setWebPage(WebPage webPage) {
            if (webPage == null) {
                throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("webPage", webPage);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileFragment_to_webView;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("webPage")) {
                WebPage webPage = (WebPage) this.arguments.get("webPage");
                if (Parcelable.class.isAssignableFrom(WebPage.class) || webPage == null) {
                    __outBundle.putParcelable("webPage", Parcelable.class.cast(webPage));
                } else if (Serializable.class.isAssignableFrom(WebPage.class)) {
                    __outBundle.putSerializable("webPage", Serializable.class.cast(webPage));
                } else {
                    // Thrown at Bundle time only when WebPage implements neither interface; the
                    // factory call itself never reaches this check.
                    throw new UnsupportedOperationException(WebPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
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
            ActionProfileFragmentToWebView that = (ActionProfileFragmentToWebView) object;
            if (this.arguments.containsKey("webPage") != that.arguments.containsKey("webPage")) {
                return false;
            }
            if (getWebPage() != null) {
                if (getWebPage().equals(that.getWebPage())) {
                    return getActionId() == that.getActionId();
                }
                return false;
            } else if (that.getWebPage() == null) {
                return getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Computes (31 + pageHash) * 31 + actionId. A page hashing to 10 gives 41 * 31 = 1271,
            // plus the id.
            return (((31 * 1) + (getWebPage() != null ? getWebPage().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToWebView(actionId=" + getActionId() + "){webPage=" + getWebPage() + "}";
        }
    }

    /**
     * Request for the expanded session-completion screen. Its one argument is stored under a key
     * that starts with a capital S.
     */
    public static class ActionProfileFragmentToSessionCompletionExpandedActivity implements PresenterEvent {
        private final HashMap arguments = new HashMap();

        /**
         * The null check and the put use the same capitalised name as the key, so the exception
         * text and the Bundle key match the parameter exactly.
         */
        private ActionProfileFragmentToSessionCompletionExpandedActivity(SessionCompletionTimelineModel SessionCompletionTimelineModel) {
            if (SessionCompletionTimelineModel == null) {
                throw new IllegalArgumentException("Argument \"SessionCompletionTimelineModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("SessionCompletionTimelineModel", SessionCompletionTimelineModel);
        }

        /**
         * Overwrites the single stored model and returns this. Null is refused, as in the
         * constructor.
         */
        public ActionProfileFragmentToSessionCompletionExpandedActivity setSessionCompletionTimelineModel(SessionCompletionTimelineModel SessionCompletionTimelineModel) {
            if (SessionCompletionTimelineModel == null) {
                throw new IllegalArgumentException("Argument \"SessionCompletionTimelineModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("SessionCompletionTimelineModel", SessionCompletionTimelineModel);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileFragment_to_sessionCompletionExpandedActivity;
        }

        @Override
        public Bundle getArguments() {
            // The model goes in as Parcelable when its declared class implements Parcelable, and
            // as Serializable otherwise. The key keeps its leading capital.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("SessionCompletionTimelineModel")) {
                SessionCompletionTimelineModel SessionCompletionTimelineModel = (SessionCompletionTimelineModel) this.arguments.get("SessionCompletionTimelineModel");
                if (Parcelable.class.isAssignableFrom(SessionCompletionTimelineModel.class) || SessionCompletionTimelineModel == null) {
                    __outBundle.putParcelable("SessionCompletionTimelineModel", Parcelable.class.cast(SessionCompletionTimelineModel));
                } else if (Serializable.class.isAssignableFrom(SessionCompletionTimelineModel.class)) {
                    __outBundle.putSerializable("SessionCompletionTimelineModel", Serializable.class.cast(SessionCompletionTimelineModel));
                } else {
                    // Raised only from getArguments, so building and comparing these requests
                    // still works for a model type with neither interface.
                    throw new UnsupportedOperationException(SessionCompletionTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public SessionCompletionTimelineModel getSessionCompletionTimelineModel() {
            return (SessionCompletionTimelineModel) this.arguments.get("SessionCompletionTimelineModel");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToSessionCompletionExpandedActivity that = (ActionProfileFragmentToSessionCompletionExpandedActivity) object;
            if (this.arguments.containsKey("SessionCompletionTimelineModel") != that.arguments.containsKey("SessionCompletionTimelineModel")) {
                return false;
            }
            if (getSessionCompletionTimelineModel() != null) {
                if (getSessionCompletionTimelineModel().equals(that.getSessionCompletionTimelineModel())) {
                    return getActionId() == that.getActionId();
                }
                return false;
            } else if (that.getSessionCompletionTimelineModel() == null) {
                return getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Computes (31 + modelHash) * 31 + actionId, with 0 standing in for a null model.
            return (((31 * 1) + (getSessionCompletionTimelineModel() != null ? getSessionCompletionTimelineModel().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToSessionCompletionExpandedActivity(actionId=" + getActionId() + "){SessionCompletionTimelineModel=" + getSessionCompletionTimelineModel() + "}";
        }
    }

    /**
     * Request for the expanded encouragement screen, carrying one required timeline model.
     */
    public static class ActionProfileFragmentToEncouragementExpandedActivity implements PresenterEvent {
        private final HashMap arguments = new HashMap();

        /**
         * Validates before storing, so a failed call never produces a request without its model.
         */
        private ActionProfileFragmentToEncouragementExpandedActivity(EncouragementTimelineModel encouragementTimelineModel) {
            if (encouragementTimelineModel == null) {
                throw new IllegalArgumentException("Argument \"encouragementTimelineModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("encouragementTimelineModel", encouragementTimelineModel);
        }

        /**
         * Replaces the stored model; any Bundle built earlier keeps the old model.
         */
        public ActionProfileFragmentToEncouragementExpandedActivity setEncouragementTimelineModel(EncouragementTimelineModel encouragementTimelineModel) {
            if (encouragementTimelineModel == null) {
                throw new IllegalArgumentException("Argument \"encouragementTimelineModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("encouragementTimelineModel", encouragementTimelineModel);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileFragment_to_encouragementExpandedActivity;
        }

        @Override
        public Bundle getArguments() {
            // Writes the model under encouragementTimelineModel, choosing the put method from the
            // declared class as in the other requests.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("encouragementTimelineModel")) {
                EncouragementTimelineModel encouragementTimelineModel = (EncouragementTimelineModel) this.arguments.get("encouragementTimelineModel");
                if (Parcelable.class.isAssignableFrom(EncouragementTimelineModel.class) || encouragementTimelineModel == null) {
                    __outBundle.putParcelable("encouragementTimelineModel", Parcelable.class.cast(encouragementTimelineModel));
                } else if (Serializable.class.isAssignableFrom(EncouragementTimelineModel.class)) {
                    __outBundle.putSerializable("encouragementTimelineModel", Serializable.class.cast(encouragementTimelineModel));
                } else {
                    throw new UnsupportedOperationException(EncouragementTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public EncouragementTimelineModel getEncouragementTimelineModel() {
            return (EncouragementTimelineModel) this.arguments.get("encouragementTimelineModel");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToEncouragementExpandedActivity that = (ActionProfileFragmentToEncouragementExpandedActivity) object;
            if (this.arguments.containsKey("encouragementTimelineModel") != that.arguments.containsKey("encouragementTimelineModel")) {
                return false;
            }
            if (getEncouragementTimelineModel() != null) {
                if (getEncouragementTimelineModel().equals(that.getEncouragementTimelineModel())) {
                    return getActionId() == that.getActionId();
                }
                return false;
            } else if (that.getEncouragementTimelineModel() == null) {
                return getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Combines the model hash with the action id through the same 31-based fold as the
            // other single-argument requests.
            return (((31 * 1) + (getEncouragementTimelineModel() != null ? getEncouragementTimelineModel().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToEncouragementExpandedActivity(actionId=" + getActionId() + "){encouragementTimelineModel=" + getEncouragementTimelineModel() + "}";
        }
    }

    /**
     * Request for the expanded video screen, carrying one required timeline model.
     */
    public static class ActionProfileFragmentToVideoExpandedActivity implements PresenterEvent {
        private final HashMap arguments = new HashMap();

        /**
         * Refuses a null model so that the Bundle built later always carries a value under
         * videoTimelineModel.
         */
        private ActionProfileFragmentToVideoExpandedActivity(VideoTimelineModel videoTimelineModel) {
            if (videoTimelineModel == null) {
                throw new IllegalArgumentException("Argument \"videoTimelineModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("videoTimelineModel", videoTimelineModel);
        }

        /**
         * Chaining setter. It keeps the non-null rule, so the map never holds a null model.
         */
        public ActionProfileFragmentToVideoExpandedActivity setVideoTimelineModel(VideoTimelineModel videoTimelineModel) {
            if (videoTimelineModel == null) {
                throw new IllegalArgumentException("Argument \"videoTimelineModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("videoTimelineModel", videoTimelineModel);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileFragment_to_videoExpandedActivity;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Present in every instance because of the constructor, so the model is always
            // written, as a Parcelable or as a Serializable.
            if (this.arguments.containsKey("videoTimelineModel")) {
                VideoTimelineModel videoTimelineModel = (VideoTimelineModel) this.arguments.get("videoTimelineModel");
                if (Parcelable.class.isAssignableFrom(VideoTimelineModel.class) || videoTimelineModel == null) {
                    __outBundle.putParcelable("videoTimelineModel", Parcelable.class.cast(videoTimelineModel));
                } else if (Serializable.class.isAssignableFrom(VideoTimelineModel.class)) {
                    __outBundle.putSerializable("videoTimelineModel", Serializable.class.cast(videoTimelineModel));
                } else {
                    throw new UnsupportedOperationException(VideoTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public VideoTimelineModel getVideoTimelineModel() {
            return (VideoTimelineModel) this.arguments.get("videoTimelineModel");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToVideoExpandedActivity that = (ActionProfileFragmentToVideoExpandedActivity) object;
            if (this.arguments.containsKey("videoTimelineModel") != that.arguments.containsKey("videoTimelineModel")) {
                return false;
            }
            if (getVideoTimelineModel() != null) {
                if (getVideoTimelineModel().equals(that.getVideoTimelineModel())) {
                    return getActionId() == that.getActionId();
                }
                return false;
            } else if (that.getVideoTimelineModel() == null) {
                return getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The same formula as the other single-model requests. The action id keeps two
            // requests with equal hashes but different routes apart in the last term.
            return (((31 * 1) + (getVideoTimelineModel() != null ? getVideoTimelineModel().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToVideoExpandedActivity(actionId=" + getActionId() + "){videoTimelineModel=" + getVideoTimelineModel() + "}";
        }
    }

    /**
     * Request to start a survey from the profile. It carries the survey id string plus two typed
     * values, all three required.
     */
    public static class ActionProfileFragmentToSurveyFragment implements PresenterEvent {
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores each value in turn. Stopping at the first null means later arguments
         * are never examined once one fails.
         */
        private ActionProfileFragmentToSurveyFragment(String surveyId, SurveyType surveyType, Metric assessmentMetric) {
            if (surveyId == null) {
                throw new IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("surveyId", surveyId);
            if (surveyType == null) {
                throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("surveyType", surveyType);
            if (assessmentMetric == null) {
                throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("assessmentMetric", assessmentMetric);
        }

        /**
         * Swaps the survey id while the type and metric stay as they were; returns this.
         */
        public ActionProfileFragmentToSurveyFragment setSurveyId(String surveyId) {
            if (surveyId == null) {
                throw new IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("surveyId", surveyId);
            return this;
        }

        /**
         * Swaps the survey type under the same null rule.
         */
        public ActionProfileFragmentToSurveyFragment setSurveyType(SurveyType surveyType) {
            if (surveyType == null) {
                throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("surveyType", surveyType);
            return this;
        }

        /**
         * Swaps the metric under the same null rule.
         */
        public ActionProfileFragmentToSurveyFragment setAssessmentMetric(Metric assessmentMetric) {
            if (assessmentMetric == null) {
                throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("assessmentMetric", assessmentMetric);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileFragment_to_surveyFragment;
        }

        @Override
        public Bundle getArguments() {
            // surveyId goes in as a string. surveyType and assessmentMetric each pass the
            // declared-class test to choose between putParcelable and putSerializable.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("surveyId")) {
                String surveyId = (String) this.arguments.get("surveyId");
                __outBundle.putString("surveyId", surveyId);
            }
            if (this.arguments.containsKey("surveyType")) {
                SurveyType surveyType = (SurveyType) this.arguments.get("surveyType");
                // If SurveyType is an enum that does not implement Parcelable, this test is false
                // and the value is written through putSerializable, since enums are Serializable.
                if (Parcelable.class.isAssignableFrom(SurveyType.class) || surveyType == null) {
                    __outBundle.putParcelable("surveyType", Parcelable.class.cast(surveyType));
                } else if (Serializable.class.isAssignableFrom(SurveyType.class)) {
                    __outBundle.putSerializable("surveyType", Serializable.class.cast(surveyType));
                } else {
                    throw new UnsupportedOperationException(SurveyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("assessmentMetric")) {
                Metric assessmentMetric = (Metric) this.arguments.get("assessmentMetric");
                if (Parcelable.class.isAssignableFrom(Metric.class) || assessmentMetric == null) {
                    __outBundle.putParcelable("assessmentMetric", Parcelable.class.cast(assessmentMetric));
                } else if (Serializable.class.isAssignableFrom(Metric.class)) {
                    __outBundle.putSerializable("assessmentMetric", Serializable.class.cast(assessmentMetric));
                } else {
                    throw new UnsupportedOperationException(Metric.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public String getSurveyId() {
            return (String) this.arguments.get("surveyId");
        }

        public SurveyType getSurveyType() {
            return (SurveyType) this.arguments.get("surveyType");
        }

        public Metric getAssessmentMetric() {
            return (Metric) this.arguments.get("assessmentMetric");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToSurveyFragment that = (ActionProfileFragmentToSurveyFragment) object;
            // As in the other requests, a key present on one side and absent on the other makes
            // the requests unequal even before values are compared.
            if (this.arguments.containsKey("surveyId") != that.arguments.containsKey("surveyId")) {
                return false;
            }
            if (getSurveyId() != null) {
                if (!getSurveyId().equals(that.getSurveyId())) {
                    return false;
                }
            } else if (that.getSurveyId() != null) {
                return false;
            }
            if (this.arguments.containsKey("surveyType") != that.arguments.containsKey("surveyType")) {
                return false;
            }
            if (getSurveyType() != null) {
                if (!getSurveyType().equals(that.getSurveyType())) {
                    return false;
                }
            } else if (that.getSurveyType() != null) {
                return false;
            }
            if (this.arguments.containsKey("assessmentMetric") != that.arguments.containsKey("assessmentMetric")) {
                return false;
            }
            if (getAssessmentMetric() != null) {
                if (getAssessmentMetric().equals(that.getAssessmentMetric())) {
                    return getActionId() == that.getActionId();
                }
                return false;
            } else if (that.getAssessmentMetric() == null) {
                return getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Holds the surveyType hash, left at 0 for null.
            int i = 0;
            // With surveyId "a" (hash 97) this step gives (31 + 97) * 31 = 3968. The type hash is
            // then added and the sum multiplied by 31 before the metric hash is folded in.
            int result = ((31 * 1) + (getSurveyId() != null ? getSurveyId().hashCode() : 0)) * 31;
            if (getSurveyType() != null) {
                i = getSurveyType().hashCode();
            }
            return ((((result + i) * 31) + (getAssessmentMetric() != null ? getAssessmentMetric().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Prints the action id and the three arguments in constructor order.
            return "ActionProfileFragmentToSurveyFragment(actionId=" + getActionId() + "){surveyId=" + getSurveyId() + ", surveyType=" + getSurveyType() + ", assessmentMetric=" + getAssessmentMetric() + "}";
        }
    }

    /**
     * Request for the settings host. It carries a required redirection value and two optional
     * strings.
     */
    public static class ActionDestinationProfileToSettingsHostActivity implements PresenterEvent {
        private final HashMap arguments = new HashMap();

        /**
         * Only settingsRedirection is null-checked. The two strings are stored whatever they hold,
         * so all three keys exist in every instance.
         */
        private ActionDestinationProfileToSettingsHostActivity(SettingsRedirection settingsRedirection, String deepLinkCommand, String newEmail) {
            if (settingsRedirection == null) {
                throw new IllegalArgumentException("Argument \"settingsRedirection\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("settingsRedirection", settingsRedirection);
            // Stored even when null, so the key is always present and getArguments later writes it
            // as a null string entry rather than leaving it out.
            this.arguments.put("deepLinkCommand", deepLinkCommand);
            this.arguments.put("newEmail", newEmail);
        }

        /**
         * Keeps the redirection non-null while allowing it to change after construction.
         */
        public ActionDestinationProfileToSettingsHostActivity setSettingsRedirection(SettingsRedirection settingsRedirection) {
            if (settingsRedirection == null) {
                throw new IllegalArgumentException("Argument \"settingsRedirection\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("settingsRedirection", settingsRedirection);
            return this;
        }

        /**
         * Accepts null, which clears the value but keeps the key in the map.
         */
        public ActionDestinationProfileToSettingsHostActivity setDeepLinkCommand(String deepLinkCommand) {
            this.arguments.put("deepLinkCommand", deepLinkCommand);
            return this;
        }

        /**
         * Like setDeepLinkCommand, this accepts null and keeps the key present.
         */
        public ActionDestinationProfileToSettingsHostActivity setNewEmail(String newEmail) {
            this.arguments.put("newEmail", newEmail);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_destination_profile_to_settingsHostActivity;
        }

        @Override
        public Bundle getArguments() {
            // The redirection goes in as a Parcelable or as a Serializable. The two strings are
            // copied with putString even when null, because their keys are always in the map.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("settingsRedirection")) {
                SettingsRedirection settingsRedirection = (SettingsRedirection) this.arguments.get("settingsRedirection");
                if (Parcelable.class.isAssignableFrom(SettingsRedirection.class) || settingsRedirection == null) {
                    __outBundle.putParcelable("settingsRedirection", Parcelable.class.cast(settingsRedirection));
                } else if (Serializable.class.isAssignableFrom(SettingsRedirection.class)) {
                    __outBundle.putSerializable("settingsRedirection", Serializable.class.cast(settingsRedirection));
                } else {
                    throw new UnsupportedOperationException(SettingsRedirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("deepLinkCommand")) {
                String deepLinkCommand = (String) this.arguments.get("deepLinkCommand");
                __outBundle.putString("deepLinkCommand", deepLinkCommand);
            }
            if (this.arguments.containsKey("newEmail")) {
                String newEmail = (String) this.arguments.get("newEmail");
                __outBundle.putString("newEmail", newEmail);
            }
            return __outBundle;
        }

        public SettingsRedirection getSettingsRedirection() {
            return (SettingsRedirection) this.arguments.get("settingsRedirection");
        }

        public String getDeepLinkCommand() {
            return (String) this.arguments.get("deepLinkCommand");
        }

        public String getNewEmail() {
            return (String) this.arguments.get("newEmail");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDestinationProfileToSettingsHostActivity that = (ActionDestinationProfileToSettingsHostActivity) object;
            if (this.arguments.containsKey("settingsRedirection") != that.arguments.containsKey("settingsRedirection")) {
                return false;
            }
            if (getSettingsRedirection() != null) {
                if (!getSettingsRedirection().equals(that.getSettingsRedirection())) {
                    return false;
                }
            } else if (that.getSettingsRedirection() != null) {
                return false;
            }
            if (this.arguments.containsKey("deepLinkCommand") != that.arguments.containsKey("deepLinkCommand")) {
                return false;
            }
            if (getDeepLinkCommand() != null) {
                if (!getDeepLinkCommand().equals(that.getDeepLinkCommand())) {
                    return false;
                }
            } else if (that.getDeepLinkCommand() != null) {
                return false;
            }
            if (this.arguments.containsKey("newEmail") != that.arguments.containsKey("newEmail")) {
                return false;
            }
            // Last argument, so this branch returns directly: equal or both-null emails lead to
            // the action-id comparison, anything else to false.
            if (getNewEmail() != null) {
                if (getNewEmail().equals(that.getNewEmail())) {
                    return getActionId() == that.getActionId();
                }
                return false;
            } else if (that.getNewEmail() == null) {
                return getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // With a redirection hashing to 5 this step gives (31 + 5) * 31 = 1116.
            int result2 = ((31 * 1) + (getSettingsRedirection() != null ? getSettingsRedirection().hashCode() : 0)) * 31;
            int hashCode = 0;
            if (getDeepLinkCommand() != null) {
                hashCode = getDeepLinkCommand().hashCode();
            }
            // Continuing that example with both strings null gives ((1116 + 0) * 31 + 0) * 31 =
            // 1072476, to which the action id is added.
            int result3 = (((result2 + hashCode) * 31) + (getNewEmail() != null ? getNewEmail().hashCode() : 0)) * 31;
            return result3 + getActionId();
        }

        @Override
        public String toString() {
            // Prints the action id and the three arguments; null optional strings appear as the
            // word null.
            return "ActionDestinationProfileToSettingsHostActivity(actionId=" + getActionId() + "){settingsRedirection=" + getSettingsRedirection() + ", deepLinkCommand=" + getDeepLinkCommand() + ", newEmail=" + getNewEmail() + "}";
        }
    }
}
