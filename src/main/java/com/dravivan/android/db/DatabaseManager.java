/*
 * Wraps an ORMLite DatabaseHelper in a process-wide singleton that reads and writes pack groups,
 * packs, sessions, content and tracking events. The query methods share one pattern. Each builds a
 * prepared statement with a query builder, runs it through the checked DAO's iterator, copies the
 * rows into a list and closes the iterator in finally. On SQLException the list queries log and
 * return null, so callers can tell a failed read from an empty one. The bulk save methods first
 * clear the tables they rebuild, then point each child entity at its parent and createOrUpdate it.
 */
package com.dravivan.android.db;

import android.content.Context;
import android.util.Log;

import com.dravivan.android.data.Content;
import com.dravivan.android.data.Duration;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Prerequisite;
import com.dravivan.android.data.Session;
import com.dravivan.android.data.TrackingEvent;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    private final static String TAG = "DatabaseManager";

    /**
     * Set once by init and never reset, so the first Context passed is the one the helper keeps.
     */
    static private DatabaseManager instance;

    /**
     * Later calls do nothing, even when given a different Context.
     */
    static public void init(Context ctx) {
        if (null == instance) {
            instance = new DatabaseManager(ctx);
        }
    }

    /**
     * Returns null until init has run, so init must come first.
     */
    static public DatabaseManager getInstance() {
        return instance;
    }

    private DatabaseHelper helper;

    private DatabaseManager(Context ctx) {
        helper = new DatabaseHelper(ctx);
    }

    private DatabaseHelper getHelper() {
        return helper;
    }

    @SuppressWarnings("unchecked")
    public synchronized List<PackGroup> getPackGroups() {
        CloseableIterator<PackGroup> it = null;
        try {
            // Groups come back in ascending ordinalNumber order.
            it = getHelper().getPackGroupDao().iterator(getHelper().getPackGroupRuntimeDao().queryBuilder()
                    .orderBy("ordinalNumber", true).prepare());

            // No matching rows gives an empty list; null is returned only when the query throws.
            List<PackGroup> res = new ArrayList<PackGroup>();
            while (it.hasNext()) {
                PackGroup packGroup = it.next();
                res.add(packGroup);
            }

            return res;
        } catch (SQLException e) {
            Log.e(TAG, "Could not load pack groups", e);
            return null;
        } finally {
            // Runs on both the return and the error path, so the cursor behind the iterator is
            // always released.
            if (it != null) it.closeQuietly();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized List<Pack> getAllPacks() {
        CloseableIterator<Pack> it = null;
        try {
            it = getHelper().getPackDao().iterator(getHelper().getPackRuntimeDao().queryBuilder()
                    .orderBy("packId", true).prepare());

            List<Pack> res = new ArrayList<Pack>();
            while (it.hasNext()) {
                Pack pack = it.next();
                res.add(pack);
            }

            return res;
        } catch (SQLException e) {
            Log.e(TAG, "Could not load packs", e);
            return null;
        } finally {
            if (it != null) it.closeQuietly();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized List<Session> getQueuedSessions() {
        CloseableIterator<Session> it = null;
        try {
            // Only rows with isDownloadQueued true are kept. They are sorted by sessionStatus
            // descending, then by ordinalNumber ascending within the same status.
            it = getHelper().getSessionDao().iterator(getHelper().getSessionDao().queryBuilder()
                    .orderBy("sessionStatus", false).orderBy("ordinalNumber", true).where().eq("isDownloadQueued", true).prepare());
            List<Session> res = new ArrayList<Session>();
            while (it.hasNext()) {
                Session session = it.next();
                res.add(session);
            }

            return res;
        } catch (SQLException e) {
            Log.e(TAG, "Could not load queued sessions", e);
            return null;
        } finally {
            if (it != null) it.closeQuietly();
        }
    }

    /**
     * Java monitors are reentrant, so calling the synchronized getQueuedSessions while holding the
     * same lock does not block.
     */
    public synchronized void resetQueuedSessions() {
        List<Session> res = getQueuedSessions();

        for (Session s : res) {
            s.setDownloadQueued(false);
            s.save();
        }
    }

    /**
     * Delegates using the pack's id.
     */
    public synchronized List<Session> getSessionsForPack(Pack pack) {
        return getSessionsForPack(pack.getPackId());
    }

    @SuppressWarnings("unchecked")
    public synchronized List<Session> getSessionsForPack(String packId) {
        CloseableIterator<Session> it = null;
        try {
            it = getHelper().getSessionDao().iterator(getHelper().getSessionDao().queryBuilder()
                    .orderBy("ordinalNumber", true).where().eq("packId", packId).prepare());
            List<Session> res = new ArrayList<Session>();
            while (it.hasNext()) {
                Session session = it.next();
                res.add(session);
            }

            return res;
        } catch (SQLException e) {
            Log.e(TAG, "Could not load queued sessions", e);
            return null;
        } finally {
            if (it != null) it.closeQuietly();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized List<Session> getUnsyncedSessions() {
        CloseableIterator<Session> it = null;
        try {
            it = getHelper().getSessionDao().iterator(getHelper().getSessionDao().queryBuilder()
                    .orderBy("ordinalNumber", true).where().eq("synced", false).prepare());
            List<Session> res = new ArrayList<Session>();
            while (it.hasNext()) {
                Session session = it.next();
                res.add(session);
            }

            return res;
        } catch (SQLException e) {
            Log.e(TAG, "Could not load queued sessions", e);
            return null;
        } finally {
            if (it != null) it.closeQuietly();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized List<TrackingEvent> getUnsyncedEvents() {
        CloseableIterator<TrackingEvent> it = null;
        try {
            // The query has no where clause, so every stored event row is returned.
            it = getHelper().getEventDao().iterator(getHelper().getEventDao().queryBuilder().prepare());
            List<TrackingEvent> res = new ArrayList<TrackingEvent>();
            while (it.hasNext()) {
                TrackingEvent event = it.next();
                res.add(event);
            }

            return res;
        } catch (SQLException e) {
            Log.e(TAG, "Could not load unsynced events", e);
            return null;
        } finally {
            if (it != null) it.closeQuietly();
        }
    }

    public synchronized void savePackGroups(List<PackGroup> packGroups) {
        if (null != packGroups) {
            try {
                // Only the PackGroup table is wiped. Existing Pack rows remain and are updated
                // through createOrUpdate below. A failed clear is logged and saving still goes on.
                TableUtils.clearTable(getHelper().getConnectionSource(), PackGroup.class);
            } catch (SQLException e) {
                Log.e(TAG, "Could not delete pack groups", e);
            }

            // RuntimeExceptionDao rethrows SQL failures as unchecked exceptions, so a failed write
            // leaves this method with an exception rather than a log line.
            RuntimeExceptionDao<PackGroup, Integer> redpg = getHelper().getPackGroupRuntimeDao();
            RuntimeExceptionDao<Pack, Integer> redp = getHelper().getPackRuntimeDao();

            for (PackGroup packGroup : packGroups) {
                redpg.createOrUpdate(packGroup);

                for (Pack pack : packGroup.getPacks()) {
                    // The parent group is set before writing, so the pack row stores its foreign
                    // key to that group.
                    pack.setPackGroup(packGroup);
                    redp.createOrUpdate(pack);
                }
            }
        }
    }

    public synchronized void savePacks(List<Pack> packs) {
        if (null != packs) {
            try {
                // Sessions, prerequisites and durations are rebuilt from the incoming packs, but
                // the Pack table itself is not cleared or written here.
                TableUtils.clearTable(getHelper().getConnectionSource(), Session.class);
                TableUtils.clearTable(getHelper().getConnectionSource(), Prerequisite.class);
                TableUtils.clearTable(getHelper().getConnectionSource(), Duration.class);
            } catch (SQLException e) {
                Log.e(TAG, "Could not delete packs", e);
            }

            RuntimeExceptionDao<Session, Integer> reds = getHelper().getSessionRuntimeDao();
            RuntimeExceptionDao<Duration, Integer> redd = getHelper().getDurationRuntimeDao();
            RuntimeExceptionDao<Prerequisite, Integer> redr = getHelper().getPrerequisiteRuntimeDao();

            for (Pack pack : packs) {
                // Packs with a null or empty prerequisite list skip this block.
                if (null != pack.getPrerequisites() && pack.getPrerequisites().size() > 0) {
                    for (Prerequisite prerequisite : pack.getPrerequisites()) {
                        prerequisite.setPack(pack);

                        //ID is built from the prerequisite name and its pack id
                        prerequisite.setPrerequisiteId(prerequisite.getName()+prerequisite.getPackId());

                        // Because the id is derived, the same name under the same pack always maps
                        // to one row. For example, name "basics" with pack id "p7" gives
                        // "basicsp7", and createOrUpdate replaces that row instead of adding a
                        // duplicate.
                        redr.createOrUpdate(prerequisite);

                    }
                }
                for (Session session : pack.getSessions()) {
                    session.setPack(pack);
                    // The session is written before its durations, so each duration can reference
                    // a stored parent.
                    reds.createOrUpdate(session);

                    for (Duration duration : session.getDurations()) {
                        // The id joins the session id with the raw duration value. Saving the same
                        // duration for the same session again therefore updates the existing row.
                        duration.setDurationID(session.getSessionId() + session.getRawDuration(duration.getDuration()));
                        duration.setSession(session);
                        redd.createOrUpdate(duration);
                    }
                }
            }
        }
    }

    /**
     * No table is cleared first, so content accumulates and rows with matching ids are
     * overwritten.
     */
    public synchronized void saveContents(List<Content> contents) {
        if (null != contents) {
            RuntimeExceptionDao<Content, Integer> redc = getHelper().getContentRuntimeDao();

            for (Content c : contents) {
                redc.createOrUpdate(c);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized String findContentIdForAudio(String sessionId, int duration) {
        CloseableIterator<Content> it = null;
        try {
            // Filters on both sessionId and duration.
            it = getHelper().getContentDao().iterator(getHelper().getContentRuntimeDao().queryBuilder()
                    .where().eq("sessionId", sessionId).and().eq("duration", duration).prepare());
            while (it.hasNext()) {
                Content content = it.next();
                // Returns the first match whose filename ends in ".aac". The method returns null
                // when nothing matches or the query throws.
                if (content.getFilename().endsWith(".aac")) {
                    return content.getContentId();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (it != null) it.closeQuietly();
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    public synchronized String findContentIdForVideo(String sessionId, int ordinal) {
        CloseableIterator<Content> it = null;
        try {
            // Only PREAMBLE content of the session is read, sorted by ordinalNumber descending.
            it = getHelper().getContentDao().iterator(getHelper().getContentRuntimeDao().queryBuilder()
                    .orderBy("ordinalNumber", false).where()
                    .eq("sessionId", sessionId).and()
                    .eq("type",
                            (Content.Type.PREAMBLE).toString()).prepare());
            // ordinal counts from 1 over that descending order. With stored ordinalNumbers 3, 2
            // and 1, ordinal 1 returns the row numbered 3 and ordinal 2 returns the row numbered
            // 2. An ordinal of zero or less, or one beyond the row count, ends the loop without a
            // match and yields null.
            for (int loopCount = 1; it.hasNext() && loopCount <= ordinal; loopCount++) {
                Content content = it.next();
                if (loopCount == ordinal)
                    return content.getContentId();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (it != null) it.closeQuietly();
        }

        return null;
    }

    /**
     * Writes each session with createOrUpdate and clears nothing first.
     */
    public synchronized void saveSessions(List<Session> sessions) {
        if (null != sessions) {
            RuntimeExceptionDao<Session, Integer> reds = getHelper().getSessionRuntimeDao();

            for (Session s : sessions) {
                reds.createOrUpdate(s);
            }
        }
    }

    /**
     * These single-entity methods do not take the manager's lock. They catch every exception, log
     * it, and return normally.
     */
    public void save(Session session) {
        try {
            getHelper().getSessionRuntimeDao().createOrUpdate(session);
        } catch (Exception e) {
            Log.e("DatbaseManager", "Could not save session", e);
        }
    }

    public void save(Content content) {
        try {
            getHelper().getContentRuntimeDao().createOrUpdate(content);
        } catch (Exception e) {
            // Content save failures are logged at debug level, while the other save methods use
            // error level.
            Log.d("DatbaseManager", "Could not save content", e);
        }
    }

    /**
     * Updates only the isDownloadQueued column, on every row whose sessionId matches. Other fields
     * of the passed session are not written.
     */
    public void updateIsDownloadQueuedColumn(Session session) {
        try {
            UpdateBuilder<Session, Integer> ub = getHelper().getSessionRuntimeDao().updateBuilder();
            ub.where().eq("sessionId", session.getSessionId());
            ub.updateColumnValue("isDownloadQueued", session.isDownloadQueued());
            ub.update();

        } catch (Exception e) {
            Log.e("DatbaseManager", "Could not update download queue column for session ", e);
        }
    }

    public void save(Pack pack) {
        try {
            getHelper().getPackRuntimeDao().createOrUpdate(pack);
        } catch (Exception e) {
            Log.e("DatbaseManager", "Could not save pack", e);
        }
    }

    /**
     * Uses create, so each call inserts a new row. An insert that fails, for example on an id
     * already present, is caught and logged.
     */
    public void save(TrackingEvent event) {
        try {
            getHelper().getEventRuntimeDao().create(event);
        } catch (Exception e) {
            Log.e("DatbaseManager", "Could not save event", e);
        }
    }

    /**
     * Removes the row matching the event's id; a failure is logged and swallowed.
     */
    public void delete(TrackingEvent event) {
        try {
            getHelper().getEventRuntimeDao().delete(event);
        } catch (Exception e) {
            Log.e("DatbaseManager", "Could not save event", e);
        }
    }
}
