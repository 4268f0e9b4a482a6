/*
 * Models a user's course of sessions grouped into packs. From it the code derives the current
 * session, the current pack, the packs queued ahead of it, download marks and a display timeline.
 * Most queries sort the session list and walk it with a position counter that starts at the
 * session count and drops by one per session, so the first sorted session is at position total and
 * the last is at position 1. A pack instance spans a range of positions computed from the pack's
 * session count and each session's in-pack ordinal. When the session list is null, position and
 * total fall back to the private Context values, and prepare links each session to its Pack object
 * once before the session packs are read.
 */
package com.dravivan.android.data;

import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.UserUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Journey implements Serializable
{
    public static enum Type
    {
        ALL,
        V1,
        V2
    }

    private List<Pack> packs;
    private List<Session> sessions;
    /**
     * Index in the built timeline of the first current-pack item, or -1 until getTimeline finds
     * one; once set it is kept across later getTimeline calls, and the last position is derived as
     * first plus the pack's session count minus one.
     */
    private int firstPositionInCurrentPack = -1;
    private int lastPositionInCurrentPack = -1;
    /**
     * Cache key for currentSessionFound, compared against context.currentPosition in
     * getCurrentSession.
     */
    private int currentSessionFoundId = -1;
    private Session currentSessionFound = null;
    private Journey.Context context;
    /**
     * One-shot flag so prepare links sessions to packs only on its first call with a non-null
     * session list.
     */
    private boolean isPrepared = false;

    public int getFirstPositionInCurrentPack()
    {
        return firstPositionInCurrentPack;
    }

    public int getLastPositionInCurrentPack()
    {
        return lastPositionInCurrentPack;
    }

    /**
     * Non-trial users get the live list itself; trial users get a new list holding at most the
     * first pack whose id equals the fixed id, or an empty list if none matches.
     */
    public List<Pack> getPacks()
    {
        if (!UserUtils.isTrialUser())
        {
            return packs;
        }

        List<Pack> result = new ArrayList<>();
        for (Pack pack: packs)
        {
            if (pack.getPackId().equals("HSPACK_6SIUY37P3YTCCG4C"))
            {
                result.add(pack);
                break;
            }
        }

        return result;
    }
    public List<Session> getSessions() {
        return sessions;
    }
    /**
     * Walks sessions in their stored order and finds the first COMPLETED one at index i, returning
     * total - i + 1; with 10 sessions and the first completed at index 3 the result is 8. With no
     * completed session it returns 1, and with no session list it uses the stored context
     * position.
     */
    public int getCurrentPosition()
    {
        if (sessions != null)
        {
            int i = 0;
            for (Session session: sessions)
            {
                if (session.getSessionStatus() == Session.Status.COMPLETED)
                {
                    return getTotal() - i + 1;
                }

                i++;
            }

            return 1;
        }

        return context.currentPosition;
    }
    public int getTotal()
    {
        return sessions == null ? context.total : sessions.size();
    }

    /**
     * Maps pack ids to packs and gives each session the pack with its id, or null when no pack has
     * it; with duplicate pack ids the later pack wins. Runs at most once, and not at all while
     * sessions is null.
     */
    public void prepare()
    {
        if (!isPrepared && sessions != null)
        {
            isPrepared = true;
            HashMap<String, Pack> lookingForPacks = new HashMap<>();
            for (Pack pack : packs)
            {
                lookingForPacks.put(pack.getPackId(), pack);
            }

            for (Session session : sessions)
            {
                session.setPack(lookingForPacks.get(session.getPackId()));
            }
        }
    }

    // Returns true if download was triggered (it depends on current state of network connection)
    public boolean markSessionsForDownloadAndDeleteOldSessions()
    {
        // Connection quality is checked again for the return value, so the result reflects that
        // second check rather than whether any session was actually queued.
        markSessionsForDownload();

        return NetworkUtils.hasGoodConnection();
    }

    private void markSessionsForDownload()
    {
        // Queuing needs a good connection, a WiFi connection and a current session; if any is
        // missing nothing changes.
        if (NetworkUtils.hasGoodConnection())
        {
            // On WiFi, queue the current session and the one following it
            prepare();
            NetworkUtils.Connection con = NetworkUtils.getConnection();
            Session current = getCurrentSession();
            if (con != NetworkUtils.Connection.WIFI || current == null)
            {
                return;
            }

            // Sessions already offline are not re-queued, while the follower found below is queued
            // without this check.
            if (!current.isOffline())
            {
                current.setDownloadQueued(true);
                current.save();
            }

            // Sorting a copy leaves the order of the journey's own list untouched; only the first
            // session whose ordinal is exactly one above the current one is queued.
            List<Session> temp = new ArrayList<>(sessions.size());
            temp.addAll(sessions);
            Collections.sort(temp);
            for (Session session: temp)
            {
                if (session.getOrdinalNumber() == current.getOrdinalNumber() + 1)
                {
                    session.setDownloadQueued(true);
                    session.save();
                    break;
                }
            }

            temp.clear();
        }
    }

    private boolean isQueuedPack(String packId)
    {
        return false;
    }

    /**
     * Finds the journey session matching both ordinal and session id, marks it COMPLETED and saves
     * it; a session flagged single is also inserted into the list as a new entry. The journey is
     * saved to preferences even when no match was found.
     */
    public void completeSession(Session session)
    {
        if (session == null || sessions == null)
        {
            return;
        }

        for (Session journeySession: sessions)
        {
            if (journeySession.getOrdinalNumber() == session.getOrdinalNumber() &&
                    journeySession.getSessionId().equals(session.getSessionId()))
            {
                if (session.isSingle())
                {
                    journeySession.setSingle(true);
                    // addSingleToJourney sorts and inserts into sessions while this for-each is
                    // running; the break right after ends the loop before the iterator advances
                    // again over the changed list.
                    addSingleToJourney(session);
                }

                journeySession.setSessionStatus(Session.Status.COMPLETED);
                journeySession.save();
                break;
            }
        }

        PreferenceUtils.saveJourney(this);
    }

    /**
     * Sorts sessions, then slots the new session in at the current session's ordinal, shifting
     * that ordinal and all higher ones up by one. Example: if the current session has ordinal 3 at
     * index 2, position becomes 3, the current session moves to ordinal 4 and the new one takes
     * ordinal 3 at index 3. With no current session the new one goes to index 0 with the first
     * session's ordinal plus one, or ordinal 0 in an empty list.
     */
    private void addSingleToJourney(Session session)
    {
        // sort
        Collections.sort(sessions);

        prepare();

        int position = 0;
        int ordinal = 0;

        Session current = getCurrentSession();
        if (current == null)
        {
            if (sessions.size() > 0)
            {
                ordinal = sessions.get(0).getOrdinalNumber() + 1;
            }
        } else
        {
            ordinal = current.getOrdinalNumber();

            int i = 0;
            for (Session journeySession: sessions)
            {
                if (journeySession.getOrdinalNumber() == ordinal)
                {
                    position = i + 1;
                }

                if (journeySession.getOrdinalNumber() >= ordinal)
                {
                    journeySession.setOrdinalNumber(journeySession.getOrdinalNumber() + 1);
                }

                i++;
            }
        }

        session.setOrdinalNumber(ordinal);
        sessions.add(position, session);
    }

    /**
     * Returns null unless both sessions and context exist. Otherwise a matching cache entry is
     * returned; failing that, it walks a sorted copy from the start and returns the last
     * UNCOMPLETED session before the first session in any other status, so it is null when the
     * first sorted session is not UNCOMPLETED and is the last one when all are UNCOMPLETED.
     */
    public Session getCurrentSession()
    {
        if (sessions != null && context != null)
        {
            if (currentSessionFoundId == context.currentPosition && currentSessionFound != null)
            {
                return currentSessionFound;
            }

            List<Session> temp = new ArrayList<>(sessions.size());
            temp.addAll(sessions);
            Collections.sort(temp);

            // The last uncompleted session before the first non-uncompleted one
            Session lastUncompleted = null;

            for (Session session: temp)
            {
                if (session.getSessionStatus() != Session.Status.UNCOMPLETED)
                {
                    break;
                }

                lastUncompleted = session;
            }

            temp.clear();
            return lastUncompleted;
        }

        return null;
    }

    public Pack getCurrentPack()
    {
        Session session = getCurrentSession();
        // Trial users take the last session of the list in its current order instead of the
        // current session; the pack is then the first whose id matches that session's pack id.
        if (UserUtils.isTrialUser() && sessions.size() > 0)
        {
            session = sessions.get(sessions.size() - 1);
        }
        if (session != null)
        {
            String packId = session.getPackId();
            for (Pack pack : packs)
            {
                if (pack.getPackId().equals(packId))
                {
                    return pack;
                }
            }
        }

        return null;
    }

    /**
     * Collects, in sorted order, the standard packs of sessions met before the instance of the
     * current pack that contains the current position; each pack id is added once and the walk
     * stops at that instance. Sorts the journey's own session list in place.
     */
    public List<Pack> getQueuedPacks()
    {
        prepare();
        Pack currentPack = getCurrentPack();
        List<Pack> queuedPacks = new ArrayList<>();
        List<String> addedIds = new ArrayList<>();
        if (sessions != null && currentPack != null)
        {
            Collections.sort(sessions);
            int currentPosition = getCurrentPosition();
            int posWeAreAt = getTotal() + 1;
            for (Session session : sessions)
            {
                posWeAreAt--;
                boolean isCurrentPack = false;
                if (currentPack != null)
                {
                    isCurrentPack = session.getPackId().equals(currentPack.getPackId());
                }
                if (isCurrentPack)
                {
                    // Turns this session's place into the position range its pack instance covers.
                    // Example: total 10, third session so posWeAreAt 8, pack of 3 sessions and
                    // in-pack ordinal 2 give startPos 9 and endPos 7, and a current position of 8
                    // falls inside, marking this as the current instance.
                    int startPos = posWeAreAt + (currentPack.getNumSessions() - session.getSessionOrdinalNumber());
                    int endPos = startPos - currentPack.getNumSessions() + 1;
                    isCurrentPack = (currentPosition >= endPos && currentPosition <= startPos);
                }

                if (!isCurrentPack)
                {
                    if (!addedIds.contains(session.getPackId()))
                    {
                        for (Pack pack : packs)
                        {
                            if (pack.getPackId().equals(session.getPackId()) && pack.getType() == Pack.Type.STANDARD)
                            {
                                // Sets the shared Pack object's duration from the first of its
                                // sessions met in the walk.
                                pack.setDuration(session.getDuration());
                                queuedPacks.add(pack);
                                addedIds.add(pack.getPackId());
                            }
                        }
                    }
                } else
                {
                    break;
                }
            }
        }

        return queuedPacks;
    }

    public Pack getNextQueuedPack()
    {
        List<Pack> queuedPacks = getQueuedPacks();

        // The last queued pack is the one met latest in the sorted walk, nearest the current pack.
        return (queuedPacks.size() > 0) ? queuedPacks.get(queuedPacks.size() - 1) : null;
    }

    /**
     * Removes, from the sorted session list, every session before the current pack's instance,
     * using the same position ranges as getQueuedPacks. Total and the start position are read
     * before any removal so ranges keep referring to the original positions; removal goes through
     * the iterator so the list can shrink mid-walk.
     */
    public void removeQueuedPack()
    {
        Pack currentPack = getCurrentPack();
        if (sessions != null && currentPack != null)
        {
            Collections.sort(sessions);
            Iterator<Session> sessionIterator = sessions.iterator();
            int posWeAreAt = getTotal() + 1;
            // The position checked is one past the current position, capped at total below, e.g.
            // current 10 of 10 checks 10 instead of 11.
            int currentPosition = getCurrentPosition() + 1;
            int total = getTotal();
            while (sessionIterator.hasNext())
            {
                posWeAreAt--;
                Session session = sessionIterator.next();
                boolean isCurrentPack = session.getPackId().equals(currentPack.getPackId());
                if (isCurrentPack)
                {
                    int startPos = posWeAreAt + (currentPack.getNumSessions() - session.getSessionOrdinalNumber());
                    int endPos = startPos - currentPack.getNumSessions() + 1;
                    if (currentPosition > total)
                    {
                        currentPosition = total;
                    }
                    isCurrentPack = (currentPosition >= endPos && currentPosition <= startPos);
                }

                if (!isCurrentPack)
                {
                    sessionIterator.remove();
                } else
                {
                    break;
                }
            }
        }
    }

    public int getPacksCount()
    {
        return packs != null ? packs.size() : 0;
    }

    /**
     * Pairs a session with its pack within a timeline Group; isOutsidePack is set only for
     * elective packs.
     */
    public static class PlayItem implements Serializable
    {
        public Session session;
        public Pack pack;
        public boolean isOutsidePack = false;
    }

    /**
     * Fallback position and total used when there is no session list.
     */
    private static class Context implements Serializable
    {
        private int currentPosition;
        private int total;
    }

    /**
     * A run of consecutive timeline items under one pack; id is assigned by getTimeline and keys
     * the stored visibility.
     */
    public static class Group implements Serializable
    {
        public String id;
        public Pack pack;
        public List<PlayItem> playList = new ArrayList<>();
        public boolean isCurrent;
        public boolean finished;

        /**
         * An UNDEFINED stored visibility opens the group only if it is the current one; OPENED
         * always opens it; any other value closes it.
         */
        public boolean isOpened()
        {
            boolean opened = false;
            UserUtils.GroupVisibility opening = UserUtils.getGroupVisibilty(id);
            switch (opening) {
                case UNDEFINED:
                    opened = isCurrent;
                    break;
                case OPENED:
                    opened = true;
                    break;
                default:
                    opened = false;
                    break;
            }

            return opened;
        }
    }

    /**
     * Builds the display list from the sorted sessions, or returns null without a session list.
     * Sessions are first grouped into packs; each group is then emitted either as its session
     * entries followed by a CURRENT_PACK header, or as a single PACK entry when closed, and after
     * that come its elective sessions that sit outside their pack.
     */
    public List<TimelineObject> getTimeline()
    {
        List<TimelineObject> result = null;
        if (sessions != null)
        {
            result = new ArrayList<>();
            Collections.sort(sessions);
            Session current = getCurrentSession();
            HashMap<String, Pack> lookingForPacks = new HashMap<>();
            for (Pack pack : packs)
            {
                lookingForPacks.put(pack.getPackId(), pack);
            }
            Pack currentPack = getCurrentPack();
            String currentPackId = null;
            if (currentPack != null)
            {
                currentPackId = currentPack.getPackId();
            }
            List<Group> groups = new ArrayList<Group>();
            Group lastPack = null;
            int sessionsInPackCount = 0;
            int index = 0;
            // When true from the start every session is shown; otherwise sessions before the
            // current pack instance are skipped until it is reached, which hides queued packs.
            boolean isReached = (getQueuedPacks().size() == 0 || UserUtils.isV1User() || currentPack == null || UserUtils.isTrialUser());
            int currentPosition = getCurrentPosition();
            int posWeAreAt = getTotal() + 1;
            boolean isCompletedReached = false;
            for (Session session : sessions)
            {
                posWeAreAt--;
                boolean isCurrentPack = session.getPackId().equals(currentPackId);
                if (isCurrentPack)
                {
                    int startPos = posWeAreAt + (currentPack.getNumSessions() - session.getSessionOrdinalNumber());
                    int endPos = startPos - currentPack.getNumSessions() + 1;
                    isCurrentPack = (currentPosition >= endPos && currentPosition <= startPos);
                }
                // Trial users see only sessions of the fixed pack id, each treated as part of the
                // current pack.
                if (UserUtils.isTrialUser())
                {
                    if (session.getPackId().equals("HSPACK_6SIUY37P3YTCCG4C"))
                    {
                        isCurrentPack = true;
                    } else
                    {
                        continue;
                    }
                }
                if (isCurrentPack)
                {
                    isReached = true;
                    if (firstPositionInCurrentPack == -1)
                    {
                        firstPositionInCurrentPack = index;
                        lastPositionInCurrentPack = firstPositionInCurrentPack + currentPack.getNumSessions() - 1;
                    }
                }
                if (isReached)
                {
                    Pack pack = lookingForPacks.get(session.getPackId());
                    if (pack == null)
                    {
                        continue;
                    }
                    // A group closes once it holds as many sessions as its pack; an elective
                    // session entering an open group lowers the count first, so the increment
                    // below nets zero and it does not use up one of the pack's slots.
                    if (lastPack != null)
                    {
                        if (sessionsInPackCount == lastPack.pack.getNumSessions())
                        {
                            groups.add(lastPack);
                            lastPack = null;
                            sessionsInPackCount = 0;
                        } else if (pack.getType() == Pack.Type.ELECTIVE)
                        {
                            sessionsInPackCount--;
                        }
                    }
                    if (lastPack == null)
                    {
                        lastPack = new Group();
                        lastPack.pack = pack;
                        lastPack.isCurrent = isCurrentPack;
                        lastPack.pack.setDuration(session.getDuration());
                        lastPack.finished = isReached;
                    } else
                    {
                        // A group started by an elective session takes the pack of the next
                        // session added to it.
                        if (lastPack.pack != null && lastPack.pack.getType() == Pack.Type.ELECTIVE)
                        {
                            lastPack.pack = pack;
                        }
                    }
                    PlayItem item = new PlayItem();
                    item.session = session;
                    item.pack = pack;
                    // Among shown sessions, UNCOMPLETED ones before the first session in another
                    // status are locked; from that session on all are unlocked, and the current
                    // session is unlocked again when emitted.
                    if (session.getSessionStatus() == Session.Status.UNCOMPLETED && !isCompletedReached)
                    {
                        session.setLocked(true);
                    } else
                    {
                        session.setLocked(false);
                        isCompletedReached = true;
                    }
                    // An elective session counts as outside the pack when it belongs to the
                    // group's pack and is first in its pack.
                    boolean outsidePack = (lastPack.pack != null && session.getPackId().equals(lastPack.pack.getPackId()) && (session.getSessionOrdinalNumber() == 1));
                    if (pack.getType() == Pack.Type.ELECTIVE)
                    {
                        item.isOutsidePack = outsidePack;
                    }
                    lastPack.playList.add(item);

                    sessionsInPackCount++;
                    index++;
                }
            }

            if (lastPack != null)
            {
                groups.add(lastPack);
            }
            // Groups are numbered down from size minus one, so the first gets the highest number
            // and the last gets 0, as in "packId---0"; this id keys visibility.
            int groupIndex = groups.size();
            for (Group pack : groups)
            {
                if (pack.pack != null)
                {
                    pack.id = pack.pack.getPackId() + "---" + --groupIndex;
                } else
                {
                    pack.id = "---" + --groupIndex;
                }
            }
            for (Group pack : groups)
            {
                if (pack.isOpened())
                {
                    int num = 0;
                    for (PlayItem play : pack.playList)
                    {
                        TimelineObject to = new TimelineObject();
                        to.type = TimelineObject.Type.PACK_SESSION;
                        to.pack = play.pack;
                        to.session = play.session;
                        to.finished = pack.finished;
                        to.groupId = pack.id;
                        to.color = pack.pack.getColour();
                        // Outside elective items are skipped here and appended after the group as
                        // SINGLE_SESSION_OUTSIDE entries.
                        if (play.pack.getType() == Pack.Type.ELECTIVE && play.isOutsidePack)
                        {
                            continue;
                        } else if (play.pack.getType() == Pack.Type.ELECTIVE && !play.isOutsidePack)
                        {
                            to.type = TimelineObject.Type.SINGLE_SESSION_PACK;
                        } else
                        {
                            // Matches the current session by ordinal.
                            if (current != null && to.session.getOrdinalNumber() == current.getOrdinalNumber())
                            {
                                to.type = TimelineObject.Type.CURRENT_SESSION;
                                to.session.setLocked(false);
                            }
                        }
                        num++;
                        result.add(to);
                    }

                    TimelineObject to = new TimelineObject();
                    to.type = TimelineObject.Type.CURRENT_PACK;
                    to.pack = pack.pack;
                    to.groupId = pack.id;
                    to.finished = pack.finished;
                    to.isCurrent = pack.isCurrent;
                    to.color = pack.pack.getColour();
                    // The pack header follows its sessions and is added only if at least one of
                    // them was emitted.
                    if (num > 0)
                    {
                        result.add(to);
                    }
                } else
                {
                    // Closed groups are shown as a single PACK entry, and only for standard packs.
                    if (pack.pack.getType() == Pack.Type.STANDARD)
                    {
                        TimelineObject to = new TimelineObject();
                        to.type = TimelineObject.Type.PACK;
                        to.pack = pack.pack;
                        to.groupId = pack.id;
                        to.finished = pack.finished;
                        to.color = pack.pack.getColour();
                        result.add(to);
                    }
                }

                for (PlayItem play : pack.playList)
                {
                    if (play.isOutsidePack)
                    {
                        TimelineObject to = new TimelineObject();
                        to.type = TimelineObject.Type.SINGLE_SESSION_OUTSIDE;
                        to.pack = play.pack;
                        to.session = play.session;
                        to.finished = pack.finished;
                        to.groupId = pack.id;
                        to.color = play.pack.getColour();
                        result.add(to);
                    }
                }
            }
        }

        return result;
    }

    /**
     * True if any pack with this id reports finished; false for a null pack list or an unknown id.
     */
    public boolean hasCompleted(String packId)
    {
        boolean hasCompleted = false;
        if (packs != null)
        {
            for (Pack pack : packs)
            {
                if (pack.getPackId().equals(packId))
                {
                    if (pack.isFinished())
                    {
                        hasCompleted = true;
                    }
                }
            }
        }

        return hasCompleted;
    }
}
