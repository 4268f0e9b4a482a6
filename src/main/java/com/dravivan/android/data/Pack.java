/*
 * Maps a row of the packs table to a pack and turns its stored fields into display values: a
 * cleaned-up name and subname, a density-specific icon URL and a locked message. It works out
 * whether the pack is finished by walking the sessions of the global journey, and caches that
 * answer. Along the way it can mark sessions completed, save them and start SyncService.
 * getDependency chooses the pack's unlock state from its prerequisites, the journey's pack order
 * and the completion of three fixed pack ids, and it may rewrite defaultLength, which getDuration
 * then returns.
 */
package com.dravivan.android.data;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.db.DatabaseManager;
import com.dravivan.android.services.SyncService;
import com.dravivan.android.utils.PreferenceUtils;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class describes the model of a pack, stored in the "packs" table.
 *
 */
@DatabaseTable(tableName = "packs")
public class Pack implements Comparable<Pack>, Serializable {

    /**
     * Cached result of isFinished; not a DatabaseField, so it is never persisted and starts as
     * false on every instance.
     */
    private boolean finished = false;
    /**
     * Set once isFinished has computed a result; nothing in this class clears it, so later journey
     * changes are not reflected on the same instance.
     */
    private boolean finishedLoaded = false;

    private Pack prerequisitePack;
    /**
     * -1 means no temporary duration is set, so getDuration falls back to defaultLength.
     */
    private int duration = -1;

    public enum PublishState { PUBLISHED, UNPUBLISHED, PREVIEW }
	public enum Type { STANDARD, ELECTIVE }

	/**
	 * Cut-off used by getShortDescription; longer descriptions are truncated with no ellipsis
	 * added.
	 */
	private static final int MAX_SHORT_DESCRIPTION_CHARACTERS = 100;
	
	/**
	 * Primary key of the table; the string id is also compared against fixed pack ids in
	 * getDependency and canBeDeleted.
	 */
	@DatabaseField(id = true)
	private String packId;
    @DatabaseField
    private String name;
    @DatabaseField
    private String description;
    @DatabaseField
    private String iconURL;
    @DatabaseField
    private boolean isNew;
    @DatabaseField
    private String publishState;
    @DatabaseField
    private String type;
    @DatabaseField
    private String colour;
    @DatabaseField
    private int defaultLength;
    @DatabaseField
    private int numSessions;
    @DatabaseField
    private int ordinalNumber;
    @DatabaseField
    private boolean useMoodMapping;
    @DatabaseField
    private boolean isRepeatable;
    @DatabaseField
    private boolean locked;
    @DatabaseField
    private String lockedMessage;
    /**
     * Stored as a serialized blob rather than as a column per value; hasMultipleLengths reads it.
     */
    @DatabaseField(dataType= DataType.SERIALIZABLE)
    private int[] lengths;
    @DatabaseField
    private boolean isPublic;
    @DatabaseField
    private boolean isSample;
    @DatabaseField
    private String ldpiIconURL;
    @DatabaseField
    private String mdpiIconURL;
    @DatabaseField
    private String hdpiIconURL;
    @DatabaseField
    private String xhdpiIconURL;
    @DatabaseField
    private String xxhdpiIconURL;

    /**
     * Foreign key column packgroup_id; a pack row cannot be saved without a group.
     */
    @DatabaseField(canBeNull = false, foreign = true, columnName = "packgroup_id")
    private volatile PackGroup packGroup;

    /**
     * Lazy foreign collection, filled by ORMLite on load or replaced through setSessions;
     * deleteOfflineFiles falls back to a database query when it is empty.
     */
    @ForeignCollectionField(eager = false)
    private volatile Collection<Session> sessions;
    /**
     * Loaded eagerly through the pack field of Prerequisite, so it is normally filled when the
     * pack is read from the database.
     */
    @ForeignCollectionField(eager = true, foreignFieldName = "pack")
    private Collection<Prerequisite> prerequisites;


    /**
     * Get the short description of the pack
     *
     * @return The short description of the pack
     */
    public String getShortDescription()
    {
        // For example, a 250-character description returns its first 100 characters, and a
        // description of 100 characters or fewer is returned unchanged.
        return description.length() <= MAX_SHORT_DESCRIPTION_CHARACTERS ? description : description.substring(0, MAX_SHORT_DESCRIPTION_CHARACTERS);
    }

    /**
     * Sets the sessions
     *
     * @param sessions Sessions of the pack
     */
    public void setSessions(List<Session> sessions)
    {
        this.sessions = sessions;
    }

    public PackGroup getPackGroup() {
        return packGroup;
    }

    public void setPackGroup(PackGroup packGroup) {
        this.packGroup = packGroup;
    }

    /**
     * Get the packId of the pack
     *
     * @return The packId of the pack
     */
    public String getPackId() {
        return packId;
    }

    public String getOriginalName() {
        return name;
    }

    /**
     * Gets the name of the pack, without any part, introduction or exercise suffix
     *
     * @return The name of the pack
     */
    public String getName() {
        // The checks run in a fixed order, so a name containing both part-1 and introduction is
        // cut at part-. The character just before the marker is also dropped: "Calm Part-1" has
        // part- at index 5 and gives substring(0, 4) = "Calm". A marker at index 0 is clamped by
        // Math.max to an empty name.
        if (name.toLowerCase().contains("part-1") || name.toLowerCase().contains("part-2")) {
            return name.substring(0, Math.max(0, name.toLowerCase().indexOf("part-") - 1));
        }
        if (name.toLowerCase().contains("introduction")) {
            return name.substring(0, Math.max(0, name.toLowerCase().indexOf("introduction") - 1));
        }
        if (name.toLowerCase().contains("exercise")) {
            return name.substring(0, Math.max(0, name.toLowerCase().indexOf("exercise") - 1));
        }
        return name;
    }

    /**
     * Get the full name of the pack
     *
     * @return The full name of the pack
     */
    public String getFullName() {
        return name;
    }

    /**
     * Get the subname of the pack.
     *
     * @return The subname of the pack
     */
    public String getSubname() {
        // Branch order matters: part-1 and part-2 win over guided, introduction and exercise. When
        // nothing matches, null is returned.
        String subname = null;
        if (name.toLowerCase().contains("part-1")) {
            subname = Globals.iResources.getString(R.string.session_part1);
        }
        else if (name.toLowerCase().contains("part-2")) {
            subname = Globals.iResources.getString(R.string.session_part2);
        }
        else if (name.toLowerCase().contains("guided")) {
            // Takes everything after the first space, so "Guided 10" passes "10" into the minutes
            // string. With no space, indexOf gives -1 and the whole name is used.
            String timeSubtext = name.substring(name.toLowerCase().indexOf(" ") + 1);
            subname = Globals.iResources.getString(R.string.session_minutes, timeSubtext);
        }
        else if (name.toLowerCase().contains("introduction")) {
            subname = Globals.iResources.getString(R.string.session_introduction);
        }
        else if (name.toLowerCase().contains("exercise")) {
            subname = Globals.iResources.getString(R.string.session_exercise);
        }

        return subname;
    }

    /**
     * Builds the minute label from the session's raw duration for the stored kids age group, using
     * the singular string for exactly 1. Any exception is swallowed and null is returned.
     */
    public String getKidsSubname(Session session) {
        String subname = null;
        try {
            int minutes = session.getRawDuration(PreferenceUtils.getKidsAgeGroup());
            if (minutes == 1) {
                subname = Globals.iResources.getString(R.string.session_minute);
            }
            else {
                subname = Globals.iResources.getString(R.string.session_minutes, String.valueOf(minutes));
            }

        } catch (Exception e) {
        }
        return subname;
    }

    /**
     * Gets the pack description
     *
     * @return The pack description
     */
    public String getDescription() {
        return description;
    }

    public String getPublishState() {
        return publishState;
    }

    /**
     * Get the type of the pack
     *
     * @return The type of the pack
     */
    public Type getType() {
        // Only a case-insensitive match of "ELECTIVE" yields ELECTIVE; null, "standard" and any
        // unknown value all give STANDARD.
        if( (type != null) && (!type.equalsIgnoreCase(Type.STANDARD.toString())) ) {
            if( type.equalsIgnoreCase(Type.ELECTIVE.toString())) {
                return Type.ELECTIVE;
            }
            return Type.STANDARD;
        }
        return Type.STANDARD;
    }

    /**
     * Get the colour of the pack
     *
     * @return The colour of the pack according to the android.graphics.Color class
     */
    public int getColour() {
        // Color.parseColor accepts strings such as "#RRGGBB" or named colours and throws
        // IllegalArgumentException for anything it cannot parse.
        return Color.parseColor(colour);
    }

    /**
     * Get the colour string of the pack
     *
     * @return The colour string of the pack, so without the Color.parseColor call
     */
    public String getColourString() {
        return colour;
    }

    public void setColour(String colour)
    {
        this.colour = colour;
    }

    /**
     * Get the default length of the pack
     *
     * @return The default length of the pack
     */
    public int getDefaultLength() {
        return defaultLength;
    }

    /**
     * Get the number of sessions in the pack
     *
     * @return The number of sessions in the pack
     */
    public int getNumSessions() {
        return numSessions;
    }

    /**
     * Get the ordinal number of the pack
     *
     * @return The ordinal number of the pack
     */
    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    /**
     * Get the useMoodMapping flag of the pack.
     * Set to true if the pack uses the mood mapping.
     *
     * @return Use mood mapping flag of the pack
     */
    public boolean useMoodMapping() {
        return useMoodMapping;
    }

    /**
     * Indicates whether the pack is the current pack
     *
     * @return true if the pack is the current pack
     */
    public boolean isCurrentPack() {
        if (Globals.iJourney == null || Globals.iJourney.getCurrentPack() == null) {
            return false;
        }
        // Matches by case-sensitive id equality, unlike the equalsIgnoreCase lookups used
        // elsewhere in this class.
        return Globals.iJourney.getCurrentPack().getPackId().equals(packId);
    }

    /**
     * Indicates whether the pack is new
     *
     * @return Is the pack new
     */
    public boolean isNew() {
        return isNew;
    }

    /**
     * Indicates whether the pack is repeatable
     *
     * @return Is the pack repeatable
     */
    public boolean isRepeatable()
    {
        return isRepeatable;
    }

    /**
     * Is the pack a sample pack
     *
     * @return Is the pack a sample pack
     */
    public boolean isSample()
    {
        return isSample;
    }

    /**
     * Indicates whether the pack is locked
     *
     * @return Is the pack locked
     */
    public boolean isLocked() {
        return locked;
    }

    public boolean isPublic()
    {
        return isPublic;
    }

    /**
     * Gets the locked message for the pack. If the linked locked message mask is found to exist,
     * then this is replaced with the pack name. If it's not found, the actual locked message is returned
     *
     * @return The locked message for the pack
     */
    public String getLockedMessage() {
        if (lockedMessage != null) {
            String maskedPackName = null;

            // The greedy group spans from the first [ to the last ]. "Finish [Basics] first"
            // yields "Basics", which is formatted into reason_pack_locked_pack, and a message with
            // no brackets is returned as stored.
            Pattern pattern = Pattern.compile("\\[(.*)\\]");
            Matcher matcher = pattern.matcher(lockedMessage);

            if (matcher.find()) {
                // group(0) includes the brackets, so the next line strips one character from each
                // end.
                maskedPackName = matcher.group(0);
                maskedPackName = maskedPackName.substring(1, maskedPackName.length() - 1);

                return Globals.iResources.getString(R.string.reason_pack_locked_pack, maskedPackName);
            }
        }
        return lockedMessage;
    }

    public int[] getLengths()
    {
        return lengths;
    }

    /**
     * Counts only positive entries, so {0, 10, 0} counts one length and gives false, while {10,
     * 20} gives true.
     */
    public boolean hasMultipleLengths() {
        int durations = 0;

        for ( int length : lengths) {
            if (length > 0) {
                durations++;
            }
        }

        return !(durations <= 1);
    }

    public boolean isFinished()
    {
        // Returns the cached value after the first call; the walk below runs at most once per
        // instance.
        if( finishedLoaded ) {
            return finished;
        }

        finished = false;
        // An array of booleans is already false on creation; the loop below only makes that
        // explicit. One slot is kept per session, indexed by ordinal number minus one.
        boolean[] completedSessions = new boolean[numSessions];
        for( int i = 0; i < completedSessions.length; i++ ) {
            completedSessions[i] = false;
        }


        // Loop through the number of sessions and add up the total sessions played
        int completedSessionsNum = 0;
        int lastCompletedSession = 0;
        boolean toBeSynced = false;

        if (Globals.iJourney != null && Globals.iJourney.getSessions() != null) {
            for (Session session : Globals.iJourney.getSessions()) {
                if (session.getPackId().equals(packId)) {
                    // Clamp an out-of-range session ordinal number to the last session of the pack
                    int ord = session.getSessionOrdinalNumber() - 1;
                    // Without the clamp, an ordinal larger than numSessions would index past the
                    // array; it counts as the last session instead.
                    if(ord >= numSessions) {
                        ord = numSessions - 1;
                    }

                    // A session is also counted when its ordinal lies below one already seen as
                    // completed. Example with numSessions 3: ordinal 2 COMPLETED sets
                    // lastCompletedSession to 1, then ordinal 1 UNCOMPLETED has ord 0 < 1, so it
                    // is counted and upgraded. The result depends on the order of the journey's
                    // sessions.
                    if (session.getSessionStatus() == Session.Status.COMPLETED
                            || ord < lastCompletedSession) {
                        if( !completedSessions[ord] ) {
                            completedSessions[ord] = true;
                            completedSessionsNum ++;

                            // Promotes the session to COMPLETED, marks it unsynced and saves it
                            // right away; the sync is deferred so that it is started at most once
                            // per call.
                            if( session.getSessionStatus() == Session.Status.UNCOMPLETED ) {
                                session.setSessionStatus(Session.Status.COMPLETED);
                                session.setSynced(false);
                                session.save();
                                toBeSynced = true;
                            }

                            if( lastCompletedSession < ord ) {
                                lastCompletedSession = ord;
                            }
                        }
                    }

                    // If all sessions are complete, exit, otherwise finish off checking
                    if ( completedSessionsNum >= numSessions) {
                        // Stops scanning once every slot is counted, so later sessions of this
                        // pack are neither inspected nor upgraded.
                        break;
                    }
                }
            }
        }

        if( toBeSynced ) {
            SyncService.startService();
        }

        // With numSessions 0 the count 0 already meets it, so an empty pack is reported as
        // finished.
        if( completedSessionsNum >= numSessions ) {
            finished = true;
        }

        // Cache the result
        finishedLoaded = true;
        return finished;
    }

    public List<Session> getSessionsOffline() {
        return DatabaseManager.getInstance().getSessionsForPack(this);
    }


    /**
     * Chooses the URL for the screen density and returns null when that density's field is null.
     * Densities not listed, including ones above xhdpi, use the xxhdpi URL.
     */
    public String getIconURL(boolean grey) {
        String iconURL = null;

        // First thing we do is get the device density, and assign to the correct URL version
        DisplayMetrics metrics = Globals.iResources.getDisplayMetrics();

        switch(metrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW: {
                iconURL = ldpiIconURL;
            } break;

            case DisplayMetrics.DENSITY_MEDIUM: {
                iconURL = mdpiIconURL;
            } break;

            // TV density shares the hdpi icon.
            case DisplayMetrics.DENSITY_TV:
            case DisplayMetrics.DENSITY_HIGH: {
                iconURL = hdpiIconURL;
            } break;

            case DisplayMetrics.DENSITY_XHIGH: {
                iconURL = xhdpiIconURL;
            } break;

            default: {
                iconURL = xxhdpiIconURL;
            } break;
        }

        if( iconURL != null ) {
            if (grey) {
                // Rewrites only a three-letter extension: "icon.png" becomes "icon-grey.png". A
                // name such as "icon.jpeg" is left unchanged by both replacements.
                iconURL = iconURL.replaceAll("(.*)\\.([a-zA-Z]{3})$", "$1-grey.$2");
            }
            // Applied after the grey step, so a grey request for "icon.png" ends as
            // "icon-grey-mobile.png".
            iconURL = iconURL.replaceAll("(.*)\\.([a-zA-Z]{3})$", "$1-mobile.$2");
        }
        return iconURL;
    }

    /**
     * Runs on a new thread and returns at once; callers get no signal when the deletion ends.
     */
    public void deleteOfflineFiles() {
        Thread mainThread = new Thread() {
            public void run() {
                List<Session> sessionList;

                // Prefers the sessions already attached, copied into a list, and otherwise queries
                // the database by packId.
                if (sessions != null && sessions.size() > 0) {
                    sessionList = new ArrayList<>(sessions);
                } else {
                    sessionList = DatabaseManager.getInstance().getSessionsForPack(packId);
                }

                if (sessionList != null) {
                    for (Session thisSession : sessionList) {
                        thisSession.deleteOfflineFiles(false);
                    }
                }
            }
        };
        mainThread.start();
    }

    public Collection<Session> getSessions() {
        return sessions;
    }

    /**
     * Get the prerequisites of the pack
     *
     * @return The prerequisites of the pack
     */
    public Collection<Prerequisite> getPrerequisites() {
        return prerequisites;
    }

    /**
     * Set the prerequisites of the pack
     *
     */
    public void setPrerequisites(Collection<Prerequisite> prerequisite) {
        this.prerequisites= prerequisite;
    }

    /**
     * Get the name of the pack's first prerequisite
     * @return The prerequisite name, or the pack's own name if there is none
     */
    public String getPrerequisitePackName() {
        // Returns the name of whichever prerequisite the collection yields first and ignores the
        // rest. A collection with no elements keeps the pack's own name.
        String prerequisiteName = name;

        for (Prerequisite thisPrerequisite : prerequisites) {
            prerequisiteName = thisPrerequisite.getName();
            break;
        }

        return prerequisiteName;
    }

    /**
     * Defaults to true, so a pack with no prerequisites counts as satisfied. Only the first
     * prerequisite is checked, against Globals.iJourney if set and otherwise the journey from
     * PreferenceUtils.
     */
    private boolean checkForMandatoryPack() {
        boolean prerequisiteCompleted = true;

        try {
            // Loads the prerequisites lazily when the field was never set, for example on a pack
            // built outside ORMLite.
            if (prerequisites == null) {
                getPrerequisitesFromDatabase();
            }

            for (Prerequisite thisPrerequisite : prerequisites) {

                if (Globals.iJourney != null) {
                    prerequisiteCompleted = Globals.iJourney.hasCompleted(thisPrerequisite.getPackId());
                } else if (PreferenceUtils.getJourney() != null){
                    prerequisiteCompleted = PreferenceUtils.getJourney().hasCompleted(thisPrerequisite.getPackId());
                }
                // Only the first prerequisite decides the result.
                break;
            }
        } catch (Exception ex) {
            // Any exception is logged, and the value reached so far is returned, which is true if
            // none was checked.
            ex.printStackTrace();
        }

        return prerequisiteCompleted;
    }


    /**
     * Looks this pack up among all stored packs by case-insensitive id and copies its
     * prerequisites only if there is at least one. Otherwise the field is left as it was.
     */
    public void getPrerequisitesFromDatabase() {
        List<Pack> mPacks = null;
        mPacks = DatabaseManager.getInstance().getAllPacks();

        for (Pack thisPack : mPacks) {
            if (thisPack.getPackId().equalsIgnoreCase(packId)) {
                if (thisPack.getPrerequisites() != null && thisPack.getPrerequisites().size() > 0) {
                    setPrerequisites(thisPack.getPrerequisites());
                    break;
                }
            }
        }
    }

    /**
     * Searches only non-elective groups, matching ids case-insensitively. The first match is
     * returned, and this pack itself is returned when nothing matches.
     */
    public Pack findPrerequisitePack(Prerequisite prerequisite) {
        Pack prerequsitePack = this;
        List<PackGroup> packGroups = DatabaseManager.getInstance().getPackGroups();

        for (PackGroup packGroup : packGroups) {
            if (!packGroup.isElective()) {
                for (Pack pack : packGroup.getPacks()) {
                    if (pack.getPackId().equalsIgnoreCase(prerequisite.getPackId())) {
                        prerequsitePack = pack;
                        return prerequsitePack;
                    }
                }
            }
        }

        return prerequsitePack;
    }

    /**
     * Sorts ascending by ordinalNumber: ordinals 2 and 5 give -3, so the first pack comes first.
     */
    @Override
    public int compareTo(Pack pack) {
        // ascending order
        return this.ordinalNumber - pack.getOrdinalNumber();
    }

    /**
     * Returns the unlock state of this pack. The checks run in order: the mandatory prerequisite,
     * then the fixed Foundations ids, then the journey's pack order, then the completion of three
     * fixed pack ids in each group. Besides its result, it may set defaultLength to 10, and its
     * isFinished calls may save sessions.
     */
    public Dependency getDependency(List<PackGroup> packGroupList) {
        if (packGroupList == null) {
            // With no groups to inspect, the pack is treated as having no dependency.
            return Dependency.generate(Dependency.Type.NONE, null, null, true, false);
        }

        // Uses the first prerequisite only; see checkForMandatoryPack.
        boolean L1TrialCompleted = checkForMandatoryPack();

        // An unmet prerequisite gives PACK_DEPENDENCY when the journey has completed the pack id
        // later tracked as L1Completed, and PACK_DEPENDENCY_TAKE10_INCOMPLETE otherwise. Without
        // Globals.iJourney it reads the journey from PreferenceUtils.
        if (L1TrialCompleted == false) {
            return (Globals.iJourney != null ? Globals.iJourney.hasCompleted("HSPACK_6SIUY37P3YTCCG4C")
                    : PreferenceUtils.getJourney().hasCompleted("HSPACK_6SIUY37P3YTCCG4C")) ?
                    Dependency.generate(Dependency.Type.PACK_DEPENDENCY, null, null, false, false) :
                    Dependency.generate(Dependency.Type.PACK_DEPENDENCY_TAKE10_INCOMPLETE, null, null, false, false);
        }

        boolean needsLocalRevision = false;

        // These five ids are also checked further down, where only the first four are listed.
        if (packId.equalsIgnoreCase("HSPACK_ROTPISNDINSW0JJF") || // Foundations
                packId.equalsIgnoreCase("HSPACK_LVC0IT6A29DSH4VB") ||
                packId.equalsIgnoreCase("HSPACK_D178326VFSHS3PB9") ||
                packId.equalsIgnoreCase("HSPACK_ZAKBTN6KVRB49NLK") ||
                packId.equalsIgnoreCase("HSPACK_E2M2TPCG4POGYRFJ")) {
            // For these ids, locked always means PACK_PRO_DEPENDENCY. An unlocked one whose
            // journey has completed the L1 id returns NONE at once; otherwise it falls through to
            // the checks below. needsLocalRevision is still false at this point.
            if (isLocked()) {
                return Dependency.generate(Dependency.Type.PACK_PRO_DEPENDENCY, null, null, false, false);
            } else if (Globals.iJourney != null && Globals.iJourney.hasCompleted("HSPACK_6SIUY37P3YTCCG4C")) {
                return Dependency.generate(Dependency.Type.NONE, null, null, true, needsLocalRevision);
            }
        }

        // Works out the current pack and the pack after it in the journey's list, here named
        // lastPack.
        Pack currentPack = Globals.iJourney == null ? null : Globals.iJourney.getCurrentPack();
        Pack lastPack = null;

        List<Pack> commitPacks = Globals.iJourney == null ? null : Globals.iJourney.getPacks();

        if (commitPacks != null  && !commitPacks.isEmpty()) {
            // With a single pack it becomes current and no next pack exists.
            if (commitPacks.size() == 1) {
                currentPack = commitPacks.get(0);
            }
            else if (commitPacks.size() == 2 || currentPack == null) {
                currentPack = commitPacks.get(0);
                lastPack = commitPacks.get(1);
            }
            else {
                // Otherwise the next pack follows the current pack's position: for [A, B, C] with
                // current B, lastPack is C. If current is last or absent, lastPack stays null.
                int currentIndex = -1;
                for (Pack pack : commitPacks) {
                    if (currentPack.getPackId().equals(pack.getPackId())) {
                        currentIndex = commitPacks.indexOf(pack);
                        break;
                    }
                }
                if ((currentIndex != -1) && (currentIndex < commitPacks.size() - 1)) {
                    lastPack = commitPacks.get(currentIndex + 1);
                }
            }
        }

        String currentPackId = currentPack != null ? currentPack.getPackId() : null;
        String lastPackId = lastPack != null ? lastPack.getPackId() : null;

        Log.e("Pack", "getDependency: current " + currentPackId + "; last: " + lastPackId + "; fragment: " + this.packId);

        // Determine dependencies
        for (PackGroup packGroup : packGroupList) {
            // A flag stays true when its pack id is not in this group, so groups without those ids
            // never block.
            boolean L1Completed = true;
            boolean L2Completed = true;
            boolean L3Completed = true;
            // Groups with null packs are skipped entirely.
            if (packGroup.getPacks() != null) {
                for (Pack thisPack : packGroup.getPacks()) {
                    if (thisPack.getPackId().equals("HSPACK_6SIUY37P3YTCCG4C")) {
                        L1Completed = thisPack.isFinished();
                    } else if (thisPack.getPackId().equals("HSPACK_BDDHPON0Y0OWW6QA")) {
                        L2Completed = thisPack.isFinished();
                    } else if (thisPack.getPackId().equals("HSPACK_7ZYIREQ2VR40R7K5")) {
                        L3Completed = thisPack.isFinished();
                    }
                }

                // Once set, the flag stays true for later groups and is passed as the last
                // argument of the results below.
                if (("HSPACK_BDDHPON0Y0OWW6QA".equals(packId) || "HSPACK_7ZYIREQ2VR40R7K5".equals(packId))
                        && (L2Completed == false || L3Completed == false)) {
                    needsLocalRevision = true;
                }

                // Overwrites the stored default length on this instance, which getDuration returns
                // while no temporary duration is set.
                if ("HSPACK_BDDHPON0Y0OWW6QA".equals(packId) && L2Completed == false) {
                    defaultLength = 10;
                } else if ("HSPACK_7ZYIREQ2VR40R7K5".equals(packId) && L3Completed == false) {
                    defaultLength = 10;
                }


                Log.d("Pack", "getDependency querying for pack " + packGroup.getName() + "; L1 " + L1Completed + ", L2 " + L2Completed + ", L3 " + L3Completed);

                // Applies only when the next pack is the L1 id and it is finished while the
                // current pack is the unfinished L2 id. The result then depends on which pack this
                // one is: the L1 id, the L3 id, one of four Foundations ids, or any other pack.
                if ("HSPACK_6SIUY37P3YTCCG4C".equalsIgnoreCase(lastPackId) && L1Completed && "HSPACK_BDDHPON0Y0OWW6QA".equalsIgnoreCase(currentPackId) && L2Completed == false) {
                    return "HSPACK_6SIUY37P3YTCCG4C".equals(this.packId)
                            ? Dependency.generate(Dependency.Type.FOUNDATION_LEVEL, null, null, true, false)
                            // L3 in Foundation mode;
                            : "HSPACK_7ZYIREQ2VR40R7K5".equals(this.packId)
                            ? Dependency.generate(Dependency.Type.IN_FOUNDATION, null, null, false, needsLocalRevision)
                            : (("HSPACK_ROTPISNDINSW0JJF".equals(this.packId)  || // Foundations
                            "HSPACK_LVC0IT6A29DSH4VB".equals(this.packId) ||
                            "HSPACK_D178326VFSHS3PB9".equals(this.packId)) ||
                            "HSPACK_ZAKBTN6KVRB49NLK".equals(this.packId))
                            ? Dependency.generate(Dependency.Type.FOUNDATION, null, null, false, false)
                            : Dependency.generate(Dependency.Type.FOUNDATION_LEVEL, null, null, true, needsLocalRevision);
                }

                // A group where all three tracked packs are finished adds no restriction, and the
                // next group is checked.
                if (L1Completed == true && L2Completed == true && L3Completed == true) {
                    continue;
                }
                // In a group with any of the three unfinished, the L2 and L3 packs get NONE, the
                // four Foundations ids get FOUNDATION, and other packs move on to the next group.
                if ("HSPACK_7ZYIREQ2VR40R7K5".equals(this.packId) || "HSPACK_BDDHPON0Y0OWW6QA".equals(this.packId)) {
                    return Dependency.generate(Dependency.Type.NONE, null, null, false, needsLocalRevision);
                }

                if (("HSPACK_ROTPISNDINSW0JJF".equals(this.packId)  || // Foundations
                        "HSPACK_LVC0IT6A29DSH4VB".equals(this.packId) ||
                        "HSPACK_D178326VFSHS3PB9".equals(this.packId)) ||
                        "HSPACK_ZAKBTN6KVRB49NLK".equals(this.packId)) {
                    return Dependency.generate(Dependency.Type.FOUNDATION, null, null, false, false);
                }
            }
        }

        // Reached when no group decided. Locked packs get OTHER, and unlocked packs get NONE
        // carrying whatever revision flag was set.
        return isLocked() ?
                Dependency.generate(Dependency.Type.OTHER, null, null, false, false) :
                Dependency.generate(Dependency.Type.NONE, null, null, true, needsLocalRevision);
    }

    /**
     * Any finished pack can be deleted. An unfinished one can be deleted unless it is one of the
     * three ids tracked in getDependency. This may trigger the full isFinished walk.
     */
    public boolean canBeDeleted() {
        return isFinished() || !(packId.equals("HSPACK_6SIUY37P3YTCCG4C") || packId.equals("HSPACK_BDDHPON0Y0OWW6QA") || packId.equals("HSPACK_7ZYIREQ2VR40R7K5"));
    }

    // Returns the temporary duration if set, otherwise the default length
    public int getDuration() {
        // The temporary duration wins over defaultLength, and defaultLength may have been changed
        // to 10 by getDependency.
        return duration == -1 ? defaultLength : duration;
    }

    /**
     * Set a temp. duration
     *
     * @param duration The temporary duration
     */
    public void setDuration(int duration) {
        // Passing -1 clears the temporary duration and restores the getDuration fallback.
        this.duration = duration;
    }

    /**
     * Returns only the id, so logs and string joins show packId rather than the name.
     */
    @Override
    public String toString() {
        return packId;
    }

}
