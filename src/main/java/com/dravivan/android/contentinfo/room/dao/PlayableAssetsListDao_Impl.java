/*
 * Stores PlayableAssetDb objects as flat rows of the PlayableAssets table in a Room database and
 * rebuilds them from those rows. Each asset holds nested parts: duration, analytics, optional
 * track metadata, a content engagement payload with its own metadata and statistics, and an
 * optional narrator. Writes go through two adapters built once in the constructor: one runs INSERT
 * OR REPLACE across 52 columns, and the other deletes by id. The blocking methods wrap each
 * adapter call in an explicit transaction, and the coroutine methods pass a Callable to
 * CoroutinesRoom.execute. findByContentId binds the content id, resolves every column index by
 * name, then builds the nested objects row by row. The insert column list, the bind positions and
 * the column names read back must all stay in step for a round trip to return the same object.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.room.entity.ContentEngagementMetadataDb;
import com.dravivan.android.contentinfo.room.entity.PlayableAssetAnalyticsDb;
import com.dravivan.android.contentinfo.room.entity.PlayableAssetContentEngagementEventPayloadDb;
import com.dravivan.android.contentinfo.room.entity.PlayableAssetDb;
import com.dravivan.android.contentinfo.room.entity.PlayableAssetDurationDb;
import com.dravivan.android.contentinfo.room.entity.PlayableAssetMetadataDb;
import com.dravivan.android.contentinfo.room.entity.PlayableAssetNarratorDb;
import com.dravivan.android.contentinfo.room.entity.PlayableAssetStatisticsDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

/**
 * Implements the asset DAO on top of one RoomDatabase. All methods share that database and the two
 * adapters, and each write runs inside a transaction, so a batch either lands whole or not at all.
 */
public final class PlayableAssetsListDao_Impl implements PlayableAssetsListDao {
    /**
     * The database passed in at construction. The adapters bind against it, the blocking methods
     * open and close transactions on it, and findByContentId queries it through its Callable.
     */
    private final RoomDatabase database;

    /**
     * Prepares the 52-column INSERT OR REPLACE statement from createQuery and fills it through
     * bind for each entity. insert and coInsert, in both their single and list forms, all pass
     * through this one adapter.
     */
    private final EntityInsertionAdapter<PlayableAssetDb> insertionAdapter;

    /**
     * Prepares the delete-by-id statement and binds only the entity's id, so every other field of
     * the entity passed to delete is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<PlayableAssetDb> deletionAdapter;

    /**
     * Builds both adapters against the given database. Nothing is queried here; the statements are
     * only described, and they are prepared when an adapter is first used.
     */
    public PlayableAssetsListDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PlayableAssetDb>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
                // primary key before inserting, so re-inserting an asset overwrites the old one
                // instead of failing. The Nth column in this list is filled by bind position N.
                // For example, position 12 is contentIdAnalytics and comes from the analytics
                // part, not from column 3.
                return "INSERT OR REPLACE INTO `PlayableAssets` (`id`,`mediaItemId`,`contentId`,`locale`,`recentlyPlayedPayload`,`legacyCompletionPayload`,`durationId`,`durationInMs`,`durationInMins`,`durationLabel`,`contentDuration`,`contentIdAnalytics`,`contentType`,`playlistId`,`topicName`,`contentName`,`courseId`,`courseLength`,`courseName`,`mediaId`,`mediaName`,`playlistName`,`authorId`,`voice`,`contentPlaylistPosition`,`language`,`playlistSize`,`recommendationId`,`contentfulSlug`,`modeId`,`modeName`,`topicId`,`contentSearchTags`,`trackType`,`userIdContentEngagement`,`contentSlug`,`contentIdContentEngagement`,`durationInMinsContentEngagement`,`actionOccuredAt`,`mode`,`activityVariationId`,`activityIdContentEngagement`,`activityGroupId`,`durationMinutes`,`incrementMinutesMeditated`,`incrementRunstreak`,`narratorId`,`narratorDisplayName`,`narratorFirstName`,`narratorLastName`,`narratorTitle`,`narratorBio`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills positions 1 to 52 in the same order as the column list. Nullable strings and
            // boxed numbers become NULL when absent. Primitive ints and longs are bound as they
            // are, and booleans are bound as 1 or 0.
            @Override
            public void bind(SupportSQLiteStatement statement, PlayableAssetDb entity) {
                // A null id is bound as NULL rather than skipped, so position 1 is always set
                // before the remaining fields.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // mediaItemId and contentId are primitives, so they are bound with no null check.
                // A default of 0 is stored as 0, not as NULL.
                statement.bindLong(2, entity.getMediaItemId());
                statement.bindLong(3, entity.getContentId());
                if (entity.getLocale() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLocale());
                }
                if (entity.getRecentlyPlayedPayload() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getRecentlyPlayedPayload());
                }
                if (entity.getLegacyCompletionPayload() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLegacyCompletionPayload());
                }
                // The duration part is dereferenced with no null check, so every entity passed to
                // insert must carry one. Its four fields go to positions 7 to 10.
                PlayableAssetDurationDb _tmpDuration = entity.getDuration();
                if (_tmpDuration.getDurationId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmpDuration.getDurationId());
                }
                // The duration in milliseconds is bound as a long and the duration in minutes as a
                // long of an int. Both come back through getLong and getInt respectively in
                // findByContentId.
                statement.bindLong(8, _tmpDuration.getDurationInMs());
                statement.bindLong(9, _tmpDuration.getDurationInMins());
                if (_tmpDuration.getDurationLabel() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmpDuration.getDurationLabel());
                }
                // The analytics part is also used with no null check. It fills positions 11 to 33,
                // and its contentId goes to the contentIdAnalytics column so it does not collide
                // with column 3.
                PlayableAssetAnalyticsDb _tmpAnalyticsData = entity.getAnalyticsData();
                statement.bindLong(11, _tmpAnalyticsData.getContentDuration());
                statement.bindLong(12, _tmpAnalyticsData.getContentId());
                if (_tmpAnalyticsData.getContentType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmpAnalyticsData.getContentType());
                }
                // The analytics ids, lengths, positions and sizes are nullable Integers. When
                // present they are bound as longs, and when absent the column gets NULL, which the
                // read path turns back into null rather than 0.
                if (_tmpAnalyticsData.getPlaylistId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmpAnalyticsData.getPlaylistId());
                }
                if (_tmpAnalyticsData.getTopicName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmpAnalyticsData.getTopicName());
                }
                if (_tmpAnalyticsData.getContentName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmpAnalyticsData.getContentName());
                }
                if (_tmpAnalyticsData.getCourseId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmpAnalyticsData.getCourseId());
                }
                if (_tmpAnalyticsData.getCourseLength() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmpAnalyticsData.getCourseLength());
                }
                if (_tmpAnalyticsData.getCourseName() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmpAnalyticsData.getCourseName());
                }
                if (_tmpAnalyticsData.getMediaId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, _tmpAnalyticsData.getMediaId());
                }
                if (_tmpAnalyticsData.getMediaName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmpAnalyticsData.getMediaName());
                }
                if (_tmpAnalyticsData.getPlaylistName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmpAnalyticsData.getPlaylistName());
                }
                if (_tmpAnalyticsData.getAuthorId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, _tmpAnalyticsData.getAuthorId());
                }
                if (_tmpAnalyticsData.getVoice() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, _tmpAnalyticsData.getVoice());
                }
                if (_tmpAnalyticsData.getContentPlaylistPosition() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmpAnalyticsData.getContentPlaylistPosition());
                }
                if (_tmpAnalyticsData.getLanguage() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmpAnalyticsData.getLanguage());
                }
                if (_tmpAnalyticsData.getPlaylistSize() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, _tmpAnalyticsData.getPlaylistSize());
                }
                if (_tmpAnalyticsData.getRecommendationId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, _tmpAnalyticsData.getRecommendationId());
                }
                if (_tmpAnalyticsData.getContentfulSlug() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, _tmpAnalyticsData.getContentfulSlug());
                }
                if (_tmpAnalyticsData.getModeId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmpAnalyticsData.getModeId());
                }
                if (_tmpAnalyticsData.getModeName() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, _tmpAnalyticsData.getModeName());
                }
                if (_tmpAnalyticsData.getTopicId() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmpAnalyticsData.getTopicId());
                }
                if (_tmpAnalyticsData.getContentSearchTags() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, _tmpAnalyticsData.getContentSearchTags());
                }
                // Metadata is optional. When it is absent, or when its trackType is null, position
                // 34 gets NULL. Both cases read back as a null metadata, because findByContentId
                // only builds one when trackType holds a value.
                PlayableAssetMetadataDb _tmpMetadata = entity.getMetadata();
                if (_tmpMetadata != null) {
                    if (_tmpMetadata.getTrackType() == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, _tmpMetadata.getTrackType());
                    }
                } else {
                    statement.bindNull(34);
                }
                // The engagement payload must be present; it fills positions 35 to 46. Its userId,
                // contentId and durationInMins go to columns with a ContentEngagement suffix so
                // they stay apart from the top-level and analytics columns.
                PlayableAssetContentEngagementEventPayloadDb _tmpContentEngagementEventPayload = entity.getContentEngagementEventPayload();
                if (_tmpContentEngagementEventPayload.getUserId() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmpContentEngagementEventPayload.getUserId());
                }
                if (_tmpContentEngagementEventPayload.getContentSlug() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, _tmpContentEngagementEventPayload.getContentSlug());
                }
                // The engagement contentId and minutes are primitives bound directly, so an unset
                // value is stored as 0.
                statement.bindLong(37, _tmpContentEngagementEventPayload.getContentId());
                statement.bindLong(38, _tmpContentEngagementEventPayload.getDurationInMins());
                if (_tmpContentEngagementEventPayload.getActionOccuredAt() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, _tmpContentEngagementEventPayload.getActionOccuredAt());
                }
                if (_tmpContentEngagementEventPayload.getMode() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, _tmpContentEngagementEventPayload.getMode());
                }
                // The payload's nested metadata is dereferenced with no null check and fills
                // positions 41 to 44. Its activityId is stored in activityIdContentEngagement.
                ContentEngagementMetadataDb _tmpMetadata_1 = _tmpContentEngagementEventPayload.getMetadata();
                statement.bindLong(41, _tmpMetadata_1.getActivityVariationId());
                statement.bindLong(42, _tmpMetadata_1.getActivityId());
                statement.bindLong(43, _tmpMetadata_1.getActivityGroupId());
                statement.bindLong(44, _tmpMetadata_1.getDurationMinutes());
                PlayableAssetStatisticsDb _tmpStatistics = _tmpContentEngagementEventPayload.getStatistics();
                // The booleans are stored as integers: true becomes 1 and false becomes 0. The
                // read path treats any nonzero value as true, so a stored 1 returns true.
                final int _tmp = _tmpStatistics.getIncrementMinutesMeditated() ? 1 : 0;
                statement.bindLong(45, _tmp);
                final int _tmp_1 = _tmpStatistics.getIncrementRunstreak() ? 1 : 0;
                statement.bindLong(46, _tmp_1);
                // The narrator is optional and spans positions 47 to 52. Either all six are taken
                // from the narrator, or all six are set to NULL.
                PlayableAssetNarratorDb _tmpNarrator = entity.getNarrator();
                if (_tmpNarrator != null) {
                    // The narrator id is a primitive, so a present narrator always writes a
                    // non-NULL narratorId. For example, a narrator with id 0 and all-null strings
                    // still stores 0 there, and reads back as a narrator rather than null.
                    statement.bindLong(47, _tmpNarrator.getId());
                    if (_tmpNarrator.getDisplayName() == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindString(48, _tmpNarrator.getDisplayName());
                    }
                    if (_tmpNarrator.getFirstName() == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindString(49, _tmpNarrator.getFirstName());
                    }
                    if (_tmpNarrator.getLastName() == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindString(50, _tmpNarrator.getLastName());
                    }
                    if (_tmpNarrator.getTitle() == null) {
                        statement.bindNull(51);
                    } else {
                        statement.bindString(51, _tmpNarrator.getTitle());
                    }
                    if (_tmpNarrator.getBio() == null) {
                        statement.bindNull(52);
                    } else {
                        statement.bindString(52, _tmpNarrator.getBio());
                    }
                } else {
                    // With no narrator, all six columns are NULL. That is exactly the case the
                    // read path checks for before returning a null narrator, so absent narrators
                    // round-trip as null.
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PlayableAssetDb>(database) {
            @Override
            public String createQuery() {
                // Deletes rows whose id equals the bound value. In SQL, `id = NULL` is never true,
                // so an entity with a null id deletes nothing.
                return "DELETE FROM `PlayableAssets` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlayableAssetDb entity) {
                // Binds only position 1, which matches the single placeholder in the delete
                // statement.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
    }

    /**
     * Blocking single insert. The assert prevents calling this from inside a coroutine-based Room
     * transaction. setTransactionSuccessful is reached only if the insert did not throw; otherwise
     * endTransaction in the finally block rolls back.
     */
    @Override
    public void insert(final PlayableAssetDb db) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(db);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Blocking single delete, with the same transaction pattern as insert. handle runs the delete
     * statement once for this entity's id.
     */
    @Override
    public void delete(final PlayableAssetDb db) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(db);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction. If row 3 of 5 throws, rows 1 and 2 are rolled
     * back as well, and an empty list commits nothing.
     */
    @Override
    public void insert(final List<? extends PlayableAssetDb> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes each entity in the list by id within one transaction, so a failure partway leaves
     * every row in place. Entities with null ids match nothing.
     */
    @Override
    public void delete(final List<? extends PlayableAssetDb> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Suspending lookup of all assets whose contentId column equals the given string. It returns
     * an empty list when no row matches, including when contentId is null, since the NULL
     * comparison never matches. The query is built and bound up front, and the cursor work runs
     * inside the Callable.
     */
    @Override
    public Object findByContentId(final String contentId,
            kotlin.coroutines.Continuation<? super java.util.List<com.dravivan.android.contentinfo.room.entity.PlayableAssetDb>> $completion) {
        final String _sql = "SELECT * FROM PlayableAssets WHERE contentId = ?";
        // Takes a query object with one argument slot from Room's pool. It has to be released in
        // the finally block below so it can return to the pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single placeholder is at index 1. A null contentId is bound as NULL rather than as a
        // string.
        if ((contentId == null)) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, contentId);
        }
        // Created per call and handed to CoroutinesRoom.execute, so cancelling the calling
        // coroutine can signal cancellation of this query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs the read outside a transaction. The Callable's list becomes the
        // value the suspending call resumes with through $completion.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PlayableAssetDb>>() {
            @Override
            public List<PlayableAssetDb> call() throws Exception {
                // Runs the bound select on the shared database and returns a cursor over all
                // matching rows. The cursor is closed in the finally block.
                final Cursor _cursor = DBUtil.query(PlayableAssetsListDao_Impl.this.database, statement, false);
                try {
                    // Each column index is resolved once, before the loop, and reused for every
                    // row. getColumnIndexOrThrow throws if a name is missing, so renaming a column
                    // in the table without updating these names breaks the read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMediaItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItemId");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfRecentlyPlayedPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyPlayedPayload");
                    final int _cursorIndexOfLegacyCompletionPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "legacyCompletionPayload");
                    final int _cursorIndexOfDurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "durationId");
                    final int _cursorIndexOfDurationInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMs");
                    final int _cursorIndexOfDurationInMins = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMins");
                    final int _cursorIndexOfDurationLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "durationLabel");
                    final int _cursorIndexOfContentDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDuration");
                    // The contentIdAnalytics column is read under a numbered index variable. It is
                    // a different column from contentId above, and its value feeds the analytics
                    // part.
                    final int _cursorIndexOfContentId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contentIdAnalytics");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
                    final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "contentName");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                    final int _cursorIndexOfCourseLength = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLength");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
                    final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
                    final int _cursorIndexOfContentPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPlaylistPosition");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfPlaylistSize = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistSize");
                    final int _cursorIndexOfRecommendationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationId");
                    final int _cursorIndexOfContentfulSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "contentfulSlug");
                    final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "modeId");
                    final int _cursorIndexOfModeName = CursorUtil.getColumnIndexOrThrow(_cursor, "modeName");
                    final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
                    final int _cursorIndexOfContentSearchTags = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSearchTags");
                    final int _cursorIndexOfTrackType = CursorUtil.getColumnIndexOrThrow(_cursor, "trackType");
                    // This and the next three lookups map the engagement columns that carry a
                    // ContentEngagement suffix onto the payload fields userId, contentId and
                    // durationInMins.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdContentEngagement");
                    final int _cursorIndexOfContentSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSlug");
                    final int _cursorIndexOfContentId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "contentIdContentEngagement");
                    final int _cursorIndexOfDurationInMins_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMinsContentEngagement");
                    final int _cursorIndexOfActionOccuredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "actionOccuredAt");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _cursorIndexOfActivityVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityVariationId");
                    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIdContentEngagement");
                    final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGroupId");
                    final int _cursorIndexOfDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMinutes");
                    final int _cursorIndexOfIncrementMinutesMeditated = CursorUtil.getColumnIndexOrThrow(_cursor, "incrementMinutesMeditated");
                    final int _cursorIndexOfIncrementRunstreak = CursorUtil.getColumnIndexOrThrow(_cursor, "incrementRunstreak");
                    // The narrator columns carry a narrator prefix in the table. Their indexes
                    // feed PlayableAssetNarratorDb further down.
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorId");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorDisplayName");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorFirstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorLastName");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorTitle");
                    final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorBio");
                    // The list is pre-sized to the cursor's row count, so adding one item per row
                    // does not have to grow it.
                    final List<PlayableAssetDb> _result = new ArrayList<PlayableAssetDb>(_cursor.getCount());
                    // Builds one PlayableAssetDb per row. Each nested part is constructed first
                    // from its own columns, then passed into the outer constructor.
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        // Nullable string columns are checked with isNull first, so a NULL comes
                        // back as null instead of whatever getString would return.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpMediaItemId;
                        // Primitive columns are read with no null check. On Android's SQLite
                        // cursor a NULL comes back from getInt as 0, so the value is 0 rather than
                        // null.
                        _tmpMediaItemId = _cursor.getInt(_cursorIndexOfMediaItemId);
                        final int _tmpContentId;
                        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                        final String _tmpLocale;
                        if (_cursor.isNull(_cursorIndexOfLocale)) {
                            _tmpLocale = null;
                        } else {
                            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        }
                        final String _tmpRecentlyPlayedPayload;
                        if (_cursor.isNull(_cursorIndexOfRecentlyPlayedPayload)) {
                            _tmpRecentlyPlayedPayload = null;
                        } else {
                            _tmpRecentlyPlayedPayload = _cursor.getString(_cursorIndexOfRecentlyPlayedPayload);
                        }
                        final String _tmpLegacyCompletionPayload;
                        if (_cursor.isNull(_cursorIndexOfLegacyCompletionPayload)) {
                            _tmpLegacyCompletionPayload = null;
                        } else {
                            _tmpLegacyCompletionPayload = _cursor.getString(_cursorIndexOfLegacyCompletionPayload);
                        }
                        final String _tmpDurationId;
                        if (_cursor.isNull(_cursorIndexOfDurationId)) {
                            _tmpDurationId = null;
                        } else {
                            _tmpDurationId = _cursor.getString(_cursorIndexOfDurationId);
                        }
                        final long _tmpDurationInMs;
                        // durationInMs is read with getLong, matching the long bound at position
                        // 8, so values beyond the int range survive.
                        _tmpDurationInMs = _cursor.getLong(_cursorIndexOfDurationInMs);
                        final int _tmpDurationInMins;
                        _tmpDurationInMins = _cursor.getInt(_cursorIndexOfDurationInMins);
                        final String _tmpDurationLabel;
                        if (_cursor.isNull(_cursorIndexOfDurationLabel)) {
                            _tmpDurationLabel = null;
                        } else {
                            _tmpDurationLabel = _cursor.getString(_cursorIndexOfDurationLabel);
                        }
                        // The duration argument order is id, milliseconds, minutes, label, which
                        // matches positions 7 to 10 on insert.
                        final PlayableAssetDurationDb _tmpDuration = new PlayableAssetDurationDb(_tmpDurationId,_tmpDurationInMs,_tmpDurationInMins,_tmpDurationLabel);
                        final long _tmpContentDuration;
                        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
                        final int _tmpContentId_1;
                        _tmpContentId_1 = _cursor.getInt(_cursorIndexOfContentId_1);
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        // The boxed Integer fields use isNull so that a stored NULL stays null,
                        // while a stored 0 becomes Integer 0. The two cases remain distinct after
                        // the round trip.
                        final Integer _tmpPlaylistId;
                        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                            _tmpPlaylistId = null;
                        } else {
                            _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
                        }
                        final String _tmpTopicName;
                        if (_cursor.isNull(_cursorIndexOfTopicName)) {
                            _tmpTopicName = null;
                        } else {
                            _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
                        }
                        final String _tmpContentName;
                        if (_cursor.isNull(_cursorIndexOfContentName)) {
                            _tmpContentName = null;
                        } else {
                            _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        }
                        final String _tmpCourseId;
                        if (_cursor.isNull(_cursorIndexOfCourseId)) {
                            _tmpCourseId = null;
                        } else {
                            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                        }
                        final Integer _tmpCourseLength;
                        if (_cursor.isNull(_cursorIndexOfCourseLength)) {
                            _tmpCourseLength = null;
                        } else {
                            _tmpCourseLength = _cursor.getInt(_cursorIndexOfCourseLength);
                        }
                        final String _tmpCourseName;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourseName = null;
                        } else {
                            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final Integer _tmpMediaId;
                        if (_cursor.isNull(_cursorIndexOfMediaId)) {
                            _tmpMediaId = null;
                        } else {
                            _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
                        }
                        final String _tmpMediaName;
                        if (_cursor.isNull(_cursorIndexOfMediaName)) {
                            _tmpMediaName = null;
                        } else {
                            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
                        }
                        final String _tmpPlaylistName;
                        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                            _tmpPlaylistName = null;
                        } else {
                            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        }
                        final Integer _tmpAuthorId;
                        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                            _tmpAuthorId = null;
                        } else {
                            _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                        }
                        final String _tmpVoice;
                        if (_cursor.isNull(_cursorIndexOfVoice)) {
                            _tmpVoice = null;
                        } else {
                            _tmpVoice = _cursor.getString(_cursorIndexOfVoice);
                        }
                        final Integer _tmpContentPlaylistPosition;
                        if (_cursor.isNull(_cursorIndexOfContentPlaylistPosition)) {
                            _tmpContentPlaylistPosition = null;
                        } else {
                            _tmpContentPlaylistPosition = _cursor.getInt(_cursorIndexOfContentPlaylistPosition);
                        }
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        final Integer _tmpPlaylistSize;
                        if (_cursor.isNull(_cursorIndexOfPlaylistSize)) {
                            _tmpPlaylistSize = null;
                        } else {
                            _tmpPlaylistSize = _cursor.getInt(_cursorIndexOfPlaylistSize);
                        }
                        final Integer _tmpRecommendationId;
                        if (_cursor.isNull(_cursorIndexOfRecommendationId)) {
                            _tmpRecommendationId = null;
                        } else {
                            _tmpRecommendationId = _cursor.getInt(_cursorIndexOfRecommendationId);
                        }
                        final String _tmpContentfulSlug;
                        if (_cursor.isNull(_cursorIndexOfContentfulSlug)) {
                            _tmpContentfulSlug = null;
                        } else {
                            _tmpContentfulSlug = _cursor.getString(_cursorIndexOfContentfulSlug);
                        }
                        final String _tmpModeId;
                        if (_cursor.isNull(_cursorIndexOfModeId)) {
                            _tmpModeId = null;
                        } else {
                            _tmpModeId = _cursor.getString(_cursorIndexOfModeId);
                        }
                        final String _tmpModeName;
                        if (_cursor.isNull(_cursorIndexOfModeName)) {
                            _tmpModeName = null;
                        } else {
                            _tmpModeName = _cursor.getString(_cursorIndexOfModeName);
                        }
                        final String _tmpTopicId;
                        if (_cursor.isNull(_cursorIndexOfTopicId)) {
                            _tmpTopicId = null;
                        } else {
                            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                        }
                        final String _tmpContentSearchTags;
                        if (_cursor.isNull(_cursorIndexOfContentSearchTags)) {
                            _tmpContentSearchTags = null;
                        } else {
                            _tmpContentSearchTags = _cursor.getString(_cursorIndexOfContentSearchTags);
                        }
                        // The 23 analytics values are passed in the same order as positions 11 to
                        // 33. Reordering the constructor parameters without updating this call
                        // would shift values silently wherever the types still line up.
                        final PlayableAssetAnalyticsDb _tmpAnalyticsData = new PlayableAssetAnalyticsDb(_tmpContentDuration,_tmpContentId_1,_tmpContentType,_tmpPlaylistId,_tmpTopicName,_tmpContentName,_tmpCourseId,_tmpCourseLength,_tmpCourseName,_tmpMediaId,_tmpMediaName,_tmpPlaylistName,_tmpAuthorId,_tmpVoice,_tmpContentPlaylistPosition,_tmpLanguage,_tmpPlaylistSize,_tmpRecommendationId,_tmpContentfulSlug,_tmpModeId,_tmpModeName,_tmpTopicId,_tmpContentSearchTags);
                        final PlayableAssetMetadataDb _tmpMetadata;
                        // Metadata exists only when trackType is not NULL. An asset saved with
                        // metadata whose trackType was null therefore comes back with null
                        // metadata.
                        if (!_cursor.isNull(_cursorIndexOfTrackType)) {
                            final String _tmpTrackType;
                            if (_cursor.isNull(_cursorIndexOfTrackType)) {
                                _tmpTrackType = null;
                            } else {
                                _tmpTrackType = _cursor.getString(_cursorIndexOfTrackType);
                            }
                            _tmpMetadata = new PlayableAssetMetadataDb(_tmpTrackType);
                        }  else  {
                            _tmpMetadata = null;
                        }
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpContentSlug;
                        if (_cursor.isNull(_cursorIndexOfContentSlug)) {
                            _tmpContentSlug = null;
                        } else {
                            _tmpContentSlug = _cursor.getString(_cursorIndexOfContentSlug);
                        }
                        final int _tmpContentId_2;
                        _tmpContentId_2 = _cursor.getInt(_cursorIndexOfContentId_2);
                        final int _tmpDurationInMins_1;
                        _tmpDurationInMins_1 = _cursor.getInt(_cursorIndexOfDurationInMins_1);
                        final String _tmpActionOccuredAt;
                        if (_cursor.isNull(_cursorIndexOfActionOccuredAt)) {
                            _tmpActionOccuredAt = null;
                        } else {
                            _tmpActionOccuredAt = _cursor.getString(_cursorIndexOfActionOccuredAt);
                        }
                        final String _tmpMode;
                        if (_cursor.isNull(_cursorIndexOfMode)) {
                            _tmpMode = null;
                        } else {
                            _tmpMode = _cursor.getString(_cursorIndexOfMode);
                        }
                        // The four engagement metadata ints are read with no null checks and
                        // passed in the same order as positions 41 to 44.
                        final int _tmpActivityVariationId;
                        _tmpActivityVariationId = _cursor.getInt(_cursorIndexOfActivityVariationId);
                        final int _tmpActivityId;
                        _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
                        final int _tmpActivityGroupId;
                        _tmpActivityGroupId = _cursor.getInt(_cursorIndexOfActivityGroupId);
                        final int _tmpDurationMinutes;
                        _tmpDurationMinutes = _cursor.getInt(_cursorIndexOfDurationMinutes);
                        final ContentEngagementMetadataDb _tmpMetadata_1 = new ContentEngagementMetadataDb(_tmpActivityVariationId,_tmpActivityId,_tmpActivityGroupId,_tmpDurationMinutes);
                        final boolean _tmpIncrementMinutesMeditated;
                        final int _tmp;
                        // The stored integer becomes a boolean by comparing it with 0: 1 gives
                        // true and 0 gives false, and any other nonzero value would also give
                        // true.
                        _tmp = _cursor.getInt(_cursorIndexOfIncrementMinutesMeditated);
                        _tmpIncrementMinutesMeditated = _tmp != 0;
                        final boolean _tmpIncrementRunstreak;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIncrementRunstreak);
                        _tmpIncrementRunstreak = _tmp_1 != 0;
                        final PlayableAssetStatisticsDb _tmpStatistics = new PlayableAssetStatisticsDb(_tmpIncrementMinutesMeditated,_tmpIncrementRunstreak);
                        // The payload is always built, never null, using the suffixed columns for
                        // userId, contentId and minutes, plus the metadata and statistics objects
                        // built just above.
                        final PlayableAssetContentEngagementEventPayloadDb _tmpContentEngagementEventPayload = new PlayableAssetContentEngagementEventPayloadDb(_tmpUserId,_tmpContentSlug,_tmpContentId_2,_tmpDurationInMins_1,_tmpActionOccuredAt,_tmpMode,_tmpMetadata_1,_tmpStatistics);
                        // The narrator is only built when at least one of its columns holds a value
                        final PlayableAssetNarratorDb _tmpNarrator;
                        // The narrator is skipped only when all six narrator columns are NULL,
                        // which is what a null narrator writes. A row with narratorId 7 and every
                        // name NULL still yields a narrator with id 7 and null strings.
                        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBio))) {
                            final int _tmpId_1;
                            // If narratorId is NULL but, say, the bio is present, getInt returns
                            // 0, so the rebuilt narrator has id 0.
                            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                            final String _tmpDisplayName;
                            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                                _tmpDisplayName = null;
                            } else {
                                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                            }
                            final String _tmpFirstName;
                            if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                _tmpFirstName = null;
                            } else {
                                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                            }
                            final String _tmpLastName;
                            if (_cursor.isNull(_cursorIndexOfLastName)) {
                                _tmpLastName = null;
                            } else {
                                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                            }
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpBio;
                            if (_cursor.isNull(_cursorIndexOfBio)) {
                                _tmpBio = null;
                            } else {
                                _tmpBio = _cursor.getString(_cursorIndexOfBio);
                            }
                            _tmpNarrator = new PlayableAssetNarratorDb(_tmpId_1,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpTitle,_tmpBio);
                        }  else  {
                            _tmpNarrator = null;
                        }
                        // The constructor takes locale and the two payload strings last, after the
                        // nested parts, even though their columns sit at positions 4 to 6. The
                        // argument order here follows the constructor, not the table.
                        final PlayableAssetDb _item = new PlayableAssetDb(_tmpId,_tmpMediaItemId,_tmpContentId,_tmpDuration,_tmpAnalyticsData,_tmpMetadata,_tmpContentEngagementEventPayload,_tmpNarrator,_tmpLocale,_tmpRecentlyPlayedPayload,_tmpLegacyCompletionPayload);
                        _result.add(_item);
                    }
                    // Reached only after the loop has consumed every row. An empty cursor yields
                    // an empty list, not null.
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen whether the loop
                    // finished or threw, so the query slot is not held after a failure.
                    _cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending single insert. The true flag asks CoroutinesRoom to run the Callable as a
     * transactional call. The body also opens its own transaction, which commits only when the
     * insert returns normally.
     */
    @Override
    public Object coInsert(final PlayableAssetDb roomModel,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Uses the same insertion adapter as the blocking insert, so the INSERT OR
                    // REPLACE semantics and the 52 bind positions are identical.
                    insertionAdapter.insert(roomModel);
                    database.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the suspending call resumes with, since the call
                    // itself has no result.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending list insert. The whole list is inserted in one transaction, so a failure on any
     * element rolls back the rest; an empty list commits nothing.
     */
    @Override
    public Object coInsert(final List<? extends PlayableAssetDb> roomModel,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(roomModel);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns an empty list because every column here is bound and read through the plain string,
     * long, int and boolean-as-int calls above. No type converter classes are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
