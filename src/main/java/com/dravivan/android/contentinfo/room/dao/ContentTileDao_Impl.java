/*
 * Maps ContentTileDb objects to and from rows of the ContentTile SQLite table through a Room
 * database handle. Writes use two adapters built once in the constructor: an INSERT OR REPLACE
 * statement that binds 29 columns, and a DELETE keyed on Id. A third write path builds an IN-list
 * delete itself, and every write is wrapped in begin, mark-successful and end transaction calls,
 * so a failure rolls the work back. Reads build and bind a SQL statement, then put the
 * cursor-to-object mapping in a Callable. Either the invalidation tracker's LiveData re-runs that
 * Callable whenever ContentTile changes, or CoroutinesRoom runs it once. Tags and ProgressStatus
 * are stored as text, through a shared type converter and two private enum mappers, and the two
 * booleans are stored as 0/1 integers.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.content.domain.ContentTile;
import com.dravivan.android.common.content.network.ContentTag;
import com.dravivan.android.common.database.typeconverters.ContentTagsTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;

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
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import kotlin.Unit;

/**
 * Room DAO for the ContentTile table: blocking writes wrapped in transactions, suspend variants
 * run through CoroutinesRoom, and reads returned either as LiveData or from a suspend call.
 */
@SuppressWarnings("unchecked")
public final class ContentTileDao_Impl implements ContentTileDao {
  /**
   * The one database handle behind everything here: both adapters compile against it, every
   * transaction begins and ends on it, and its invalidation tracker drives the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both blocking and suspend inserts, for single
   * objects and lists alike. The INSERT text and its bind order therefore live in one place only.
   */
  private final EntityInsertionAdapter<ContentTileDb> __insertionAdapterOfContentTileDb;

  /**
   * Shared by the write path, which turns the tag list into a string in bind, and by all three
   * read paths, which turn the string back into a list. Reads decode text that earlier writes
   * produced, so changing its encoding affects rows already stored.
   */
  private final ContentTagsTypeConverter __contentTagsTypeConverter = new ContentTagsTypeConverter();

  /**
   * Its query matches on Id alone, so none of the other fields of the object passed to delete
   * influence which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ContentTileDb> __deletionAdapterOfContentTileDb;

  /**
   * Only wires the two adapters to the given database. No SQL runs until one of the methods below
   * is called.
   */
  public ContentTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentTileDb = new EntityInsertionAdapter<ContentTileDb>(__db) {
      @Override
      public String createQuery() {
        // The 29 placeholders are positional and are filled by bind below at indexes 1 to 29 in
        // exactly this column order. For example, Tags is the 26th column and is bound at index
        // 26, so adding or moving a column means changing both places. If a new row breaks a
        // uniqueness constraint of the table, OR REPLACE makes SQLite delete the conflicting row
        // and insert this one instead of throwing.
        return "INSERT OR REPLACE INTO `ContentTile` (`Id`,`Slug`,`Type`,`Title`,`I18nSrcTitle`,`ContentType`,`ContentTypeDisplayValue`,`trackingName`,`OrdinalNumber`,`BodyText`,`SubText`,`ImageMediaId`,`HeaderImageMediaId`,`ContentId`,`SubscriberContent`,`FreeToTry`,`LabelColorTheme`,`PrimaryColor`,`SecondaryColor`,`TertiaryColor`,`PatternMediaId`,`Location`,`ContentInfoScreenTheme`,`SubtextSecondary`,`EntityId`,`Tags`,`recommendationSource`,`collectionId`,`progressStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each object before each execution. Indexes are 1-based and must
      // match the column list in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentTileDb value) {
        // Every nullable String column follows this pattern: a null getter value binds SQL NULL,
        // otherwise the text itself is bound. Index 1 is the Id column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getI18nSrcTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getI18nSrcTitle());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentType());
        }
        if (value.getContentTypeDisplayValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentTypeDisplayValue());
        }
        if (value.getTrackingName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrackingName());
        }
        // OrdinalNumber comes from a primitive int, so it has no null branch and is widened to
        // long for bindLong. This is the value the two list queries sort on.
        stmt.bindLong(9, value.getOrdinalNumber());
        if (value.getBodyText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBodyText());
        }
        if (value.getSubtext() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubtext());
        }
        if (value.getImageMediaId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageMediaId());
        }
        if (value.getHeaderImageMediaId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeaderImageMediaId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContentId());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The readers turn any nonzero
        // value back into true.
        _tmp = value.isSubscriberContent() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFreeToTry() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getLabelColorTheme() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLabelColorTheme());
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSecondaryColor());
        }
        if (value.getTertiaryColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTertiaryColor());
        }
        if (value.getPatternMediaId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPatternMediaId());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLocation());
        }
        if (value.getContentInfoScreenTheme() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getContentInfoScreenTheme());
        }
        if (value.getSubtextSecondary() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSubtextSecondary());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEntityId());
        }
        // The converter turns the whole tag list into one string. If it returns null, the column
        // gets NULL, and readers then hand null back to stringToContentTagsList.
        final String _tmp_2 = __contentTagsTypeConverter.contentTagsListToString(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_2);
        }
        if (value.getRecommendationSource() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRecommendationSource());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCollectionId());
        }
        // A null status is stored as NULL. Any other status is stored as the constant's name, so
        // COMPLETED becomes "COMPLETED". This null check is required because the switch inside
        // __ProgressStatus_enumToString would throw NullPointerException on null.
        if (value.getProgressStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, __ProgressStatus_enumToString(value.getProgressStatus()));
        }
      }
    };
    this.__deletionAdapterOfContentTileDb = new EntityDeletionOrUpdateAdapter<ContentTileDb>(__db) {
      @Override
      public String createQuery() {
        // With a null Id the bound value is NULL, and `Id = NULL` is never true in SQL, so such an
        // object deletes nothing.
        return "DELETE FROM `ContentTile` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentTileDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * assertNotSuspendingTransaction makes Room reject this blocking call when it is made from
   * inside a coroutine-based transaction. setTransactionSuccessful is reached only if the insert
   * does not throw. endTransaction in finally then either commits or, after an exception, rolls
   * back.
   */
  @Override
  public void insert(ContentTileDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentTileDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend form of the single insert. CoroutinesRoom.execute is passed true for inTransaction, so
   * the Callable runs on Room's transaction executor instead of the caller's thread. The
   * continuation is then resumed with Unit. The returned Object follows the Kotlin suspend calling
   * convention: it is either the result or a suspension marker.
   */
  @Override
  public Object coInsert(final ContentTileDb roomModel, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentTileDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * The whole list goes in one transaction: if the third of five elements fails, the first two are
   * rolled back as well, so the table never holds part of the list. Elements are inserted in list
   * order, so when REPLACE applies, a later element with the same key overwrites an earlier one.
   */
  @Override
  public void insert(List<? extends ContentTileDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentTileDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend counterpart of the list insert, with the same all-or-nothing transaction, run through
   * CoroutinesRoom on the transaction executor.
   */
  @Override
  public Object coInsert(final List<? extends ContentTileDb> roomModel,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentTileDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * handle binds the object's Id into the DELETE and runs it. The count of deleted rows it returns
   * is dropped, so deleting a tile that is not stored silently does nothing.
   */
  @Override
  public void delete(ContentTileDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentTileDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple binds and runs the DELETE once per element, all within this one transaction. If
   * any element throws, none of the deletions are kept.
   */
  @Override
  public void delete(List<? extends ContentTileDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentTileDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData for the tile with this contentId. The value is null when no row matches.
   */
  @Override
  public LiveData<ContentTileDb> findByContentId(String contentId) {
    // The query says contentId while the column is ContentId; SQLite matches column names
    // case-insensitively, so this compares against the ContentId column. A null contentId binds
    // NULL, which `=` never matches, so the LiveData then yields null.
    final String _sql = "SELECT * FROM ContentTile WHERE contentId = ?";
    // Takes a pooled statement with one argument slot. It must be released once no longer needed,
    // which the finalize below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    final Callable<ContentTileDb> _callable = new Callable<ContentTileDb>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ContentTileDb call() throws Exception {
        // false means the cursor is used directly rather than copied, and null means no
        // cancellation signal is attached to this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order that SELECT * returns does not matter.
          // A name missing from the table makes getColumnIndexOrThrow throw
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "Slug");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfI18nSrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "I18nSrcTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentTypeDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTypeDisplayValue");
          final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingName");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyText");
          final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "SubText");
          final int _cursorIndexOfImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageMediaId");
          final int _cursorIndexOfHeaderImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderImageMediaId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfIsSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriberContent");
          final int _cursorIndexOfIsFreeToTry = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeToTry");
          final int _cursorIndexOfLabelColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelColorTheme");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "PrimaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TertiaryColor");
          final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfContentInfoScreenTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentInfoScreenTheme");
          final int _cursorIndexOfSubtextSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtextSecondary");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "Tags");
          final int _cursorIndexOfRecommendationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationSource");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
          final ContentTileDb _result;
          // Only the first row is mapped. If several tiles share a contentId, the query has no
          // ORDER BY, so which one is returned is left to SQLite.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpI18nSrcTitle;
            if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
              _tmpI18nSrcTitle = null;
            } else {
              _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentTypeDisplayValue;
            if (_cursor.isNull(_cursorIndexOfContentTypeDisplayValue)) {
              _tmpContentTypeDisplayValue = null;
            } else {
              _tmpContentTypeDisplayValue = _cursor.getString(_cursorIndexOfContentTypeDisplayValue);
            }
            final String _tmpTrackingName;
            if (_cursor.isNull(_cursorIndexOfTrackingName)) {
              _tmpTrackingName = null;
            } else {
              _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
            }
            final int _tmpOrdinalNumber;
            // OrdinalNumber is read with no isNull branch because the target field is a primitive
            // int.
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final String _tmpBodyText;
            if (_cursor.isNull(_cursorIndexOfBodyText)) {
              _tmpBodyText = null;
            } else {
              _tmpBodyText = _cursor.getString(_cursorIndexOfBodyText);
            }
            final String _tmpSubtext;
            if (_cursor.isNull(_cursorIndexOfSubtext)) {
              _tmpSubtext = null;
            } else {
              _tmpSubtext = _cursor.getString(_cursorIndexOfSubtext);
            }
            final String _tmpImageMediaId;
            if (_cursor.isNull(_cursorIndexOfImageMediaId)) {
              _tmpImageMediaId = null;
            } else {
              _tmpImageMediaId = _cursor.getString(_cursorIndexOfImageMediaId);
            }
            final String _tmpHeaderImageMediaId;
            if (_cursor.isNull(_cursorIndexOfHeaderImageMediaId)) {
              _tmpHeaderImageMediaId = null;
            } else {
              _tmpHeaderImageMediaId = _cursor.getString(_cursorIndexOfHeaderImageMediaId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final boolean _tmpIsSubscriberContent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSubscriberContent);
            // Any nonzero integer becomes true: a stored 1 gives true, a stored 0 gives false.
            _tmpIsSubscriberContent = _tmp != 0;
            final boolean _tmpIsFreeToTry;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreeToTry);
            _tmpIsFreeToTry = _tmp_1 != 0;
            final String _tmpLabelColorTheme;
            if (_cursor.isNull(_cursorIndexOfLabelColorTheme)) {
              _tmpLabelColorTheme = null;
            } else {
              _tmpLabelColorTheme = _cursor.getString(_cursorIndexOfLabelColorTheme);
            }
            final String _tmpPrimaryColor;
            if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
              _tmpPrimaryColor = null;
            } else {
              _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            }
            final String _tmpSecondaryColor;
            if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
              _tmpSecondaryColor = null;
            } else {
              _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            }
            final String _tmpTertiaryColor;
            if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
              _tmpTertiaryColor = null;
            } else {
              _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            }
            final String _tmpPatternMediaId;
            if (_cursor.isNull(_cursorIndexOfPatternMediaId)) {
              _tmpPatternMediaId = null;
            } else {
              _tmpPatternMediaId = _cursor.getString(_cursorIndexOfPatternMediaId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpContentInfoScreenTheme;
            if (_cursor.isNull(_cursorIndexOfContentInfoScreenTheme)) {
              _tmpContentInfoScreenTheme = null;
            } else {
              _tmpContentInfoScreenTheme = _cursor.getString(_cursorIndexOfContentInfoScreenTheme);
            }
            final String _tmpSubtextSecondary;
            if (_cursor.isNull(_cursorIndexOfSubtextSecondary)) {
              _tmpSubtextSecondary = null;
            } else {
              _tmpSubtextSecondary = _cursor.getString(_cursorIndexOfSubtextSecondary);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final List<ContentTag> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            // Decoding is left to the shared converter. When the Tags column is NULL, the
            // converter receives null.
            _tmpTags = __contentTagsTypeConverter.stringToContentTagsList(_tmp_2);
            final String _tmpRecommendationSource;
            if (_cursor.isNull(_cursorIndexOfRecommendationSource)) {
              _tmpRecommendationSource = null;
            } else {
              _tmpRecommendationSource = _cursor.getString(_cursorIndexOfRecommendationSource);
            }
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            final ContentTile.ProgressStatus _tmpProgressStatus;
            if (_cursor.isNull(_cursorIndexOfProgressStatus)) {
              _tmpProgressStatus = null;
            } else {
              // The stored text must exactly match one of the three constant names. Anything else
              // makes __ProgressStatus_stringToEnum throw IllegalArgumentException, which fails
              // the whole query, not just this field.
              _tmpProgressStatus = __ProgressStatus_stringToEnum(_cursor.getString(_cursorIndexOfProgressStatus));
            }
            // The arguments are positional and must follow ContentTileDb's constructor order. The
            // SubText column feeds the subtext parameter, and the SubscriberContent and FreeToTry
            // columns feed the two booleans.
            _result = new ContentTileDb(_tmpId,_tmpSlug,_tmpType,_tmpTitle,_tmpI18nSrcTitle,_tmpContentType,_tmpContentTypeDisplayValue,_tmpTrackingName,_tmpOrdinalNumber,_tmpBodyText,_tmpSubtext,_tmpImageMediaId,_tmpHeaderImageMediaId,_tmpContentId,_tmpIsSubscriberContent,_tmpIsFreeToTry,_tmpLabelColorTheme,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpPatternMediaId,_tmpLocation,_tmpContentInfoScreenTheme,_tmpSubtextSecondary,_tmpEntityId,_tmpTags,_tmpRecommendationSource,_tmpCollectionId,_tmpProgressStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws. The statement is deliberately
          // kept for the next re-run.
          _cursor.close();
        }
      }
    };
    // Naming ContentTile registers this query with the invalidation tracker. The Callable then
    // runs again after any write to that table while the LiveData is observed, including the
    // inserts and deletes in this class. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContentTile"}, false, _callable);
  }

  /**
   * Returns LiveData for all tiles whose Id is in the list, sorted by OrdinalNumber, not in the
   * order of the input list.
   */
  @Override
  public LiveData<List<ContentTileDb>> findByIds(List<String> ids) {
    // The IN list is built from one placeholder per id. With three ids the SQL becomes `SELECT *
    // FROM ContentTile WHERE Id IN (?,?,?) ORDER BY OrdinalNumber ASC`. A null list throws
    // NullPointerException at ids.size().
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ContentTile WHERE Id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY OrdinalNumber ASC");
    final String _sql = _stringBuilder.toString();
    // There are zero fixed arguments plus one per list element, so the pooled statement has
    // exactly as many slots as the string has placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order to indexes 1 to n. A null element binds NULL, which an IN
    // test never matches. A duplicate id does not duplicate a row, because each row is tested
    // against the list only once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The ids are bound once, when the LiveData is created. Every later re-run reuses those
    // bindings, so observing other ids needs a new call.
    final Callable<List<ContentTileDb>> _callable = new Callable<List<ContentTileDb>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ContentTileDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, the same as in findByContentId, once per run rather than
          // once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "Slug");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfI18nSrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "I18nSrcTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentTypeDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTypeDisplayValue");
          final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingName");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyText");
          final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "SubText");
          final int _cursorIndexOfImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageMediaId");
          final int _cursorIndexOfHeaderImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderImageMediaId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfIsSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriberContent");
          final int _cursorIndexOfIsFreeToTry = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeToTry");
          final int _cursorIndexOfLabelColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelColorTheme");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "PrimaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TertiaryColor");
          final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfContentInfoScreenTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentInfoScreenTheme");
          final int _cursorIndexOfSubtextSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtextSecondary");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "Tags");
          final int _cursorIndexOfRecommendationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationSource");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
          // The list is presized to the cursor's row count. When nothing matches, the result is an
          // empty list, never null.
          final List<ContentTileDb> _result = new ArrayList<ContentTileDb>(_cursor.getCount());
          // moveToNext starts before the first row, so each iteration maps exactly one row. The
          // ORDER BY makes the rows arrive in ascending OrdinalNumber, and SQLite chooses the
          // order among rows with equal ordinals.
          while(_cursor.moveToNext()) {
            final ContentTileDb _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpI18nSrcTitle;
            if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
              _tmpI18nSrcTitle = null;
            } else {
              _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentTypeDisplayValue;
            if (_cursor.isNull(_cursorIndexOfContentTypeDisplayValue)) {
              _tmpContentTypeDisplayValue = null;
            } else {
              _tmpContentTypeDisplayValue = _cursor.getString(_cursorIndexOfContentTypeDisplayValue);
            }
            final String _tmpTrackingName;
            if (_cursor.isNull(_cursorIndexOfTrackingName)) {
              _tmpTrackingName = null;
            } else {
              _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
            }
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final String _tmpBodyText;
            if (_cursor.isNull(_cursorIndexOfBodyText)) {
              _tmpBodyText = null;
            } else {
              _tmpBodyText = _cursor.getString(_cursorIndexOfBodyText);
            }
            final String _tmpSubtext;
            if (_cursor.isNull(_cursorIndexOfSubtext)) {
              _tmpSubtext = null;
            } else {
              _tmpSubtext = _cursor.getString(_cursorIndexOfSubtext);
            }
            final String _tmpImageMediaId;
            if (_cursor.isNull(_cursorIndexOfImageMediaId)) {
              _tmpImageMediaId = null;
            } else {
              _tmpImageMediaId = _cursor.getString(_cursorIndexOfImageMediaId);
            }
            final String _tmpHeaderImageMediaId;
            if (_cursor.isNull(_cursorIndexOfHeaderImageMediaId)) {
              _tmpHeaderImageMediaId = null;
            } else {
              _tmpHeaderImageMediaId = _cursor.getString(_cursorIndexOfHeaderImageMediaId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final boolean _tmpIsSubscriberContent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSubscriberContent);
            _tmpIsSubscriberContent = _tmp != 0;
            final boolean _tmpIsFreeToTry;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreeToTry);
            _tmpIsFreeToTry = _tmp_1 != 0;
            final String _tmpLabelColorTheme;
            if (_cursor.isNull(_cursorIndexOfLabelColorTheme)) {
              _tmpLabelColorTheme = null;
            } else {
              _tmpLabelColorTheme = _cursor.getString(_cursorIndexOfLabelColorTheme);
            }
            final String _tmpPrimaryColor;
            if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
              _tmpPrimaryColor = null;
            } else {
              _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            }
            final String _tmpSecondaryColor;
            if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
              _tmpSecondaryColor = null;
            } else {
              _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            }
            final String _tmpTertiaryColor;
            if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
              _tmpTertiaryColor = null;
            } else {
              _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            }
            final String _tmpPatternMediaId;
            if (_cursor.isNull(_cursorIndexOfPatternMediaId)) {
              _tmpPatternMediaId = null;
            } else {
              _tmpPatternMediaId = _cursor.getString(_cursorIndexOfPatternMediaId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpContentInfoScreenTheme;
            if (_cursor.isNull(_cursorIndexOfContentInfoScreenTheme)) {
              _tmpContentInfoScreenTheme = null;
            } else {
              _tmpContentInfoScreenTheme = _cursor.getString(_cursorIndexOfContentInfoScreenTheme);
            }
            final String _tmpSubtextSecondary;
            if (_cursor.isNull(_cursorIndexOfSubtextSecondary)) {
              _tmpSubtextSecondary = null;
            } else {
              _tmpSubtextSecondary = _cursor.getString(_cursorIndexOfSubtextSecondary);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final List<ContentTag> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __contentTagsTypeConverter.stringToContentTagsList(_tmp_2);
            final String _tmpRecommendationSource;
            if (_cursor.isNull(_cursorIndexOfRecommendationSource)) {
              _tmpRecommendationSource = null;
            } else {
              _tmpRecommendationSource = _cursor.getString(_cursorIndexOfRecommendationSource);
            }
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            final ContentTile.ProgressStatus _tmpProgressStatus;
            if (_cursor.isNull(_cursorIndexOfProgressStatus)) {
              _tmpProgressStatus = null;
            } else {
              _tmpProgressStatus = __ProgressStatus_stringToEnum(_cursor.getString(_cursorIndexOfProgressStatus));
            }
            // Built with the same positional argument order as the single-row mapping in
            // findByContentId.
            _item_1 = new ContentTileDb(_tmpId,_tmpSlug,_tmpType,_tmpTitle,_tmpI18nSrcTitle,_tmpContentType,_tmpContentTypeDisplayValue,_tmpTrackingName,_tmpOrdinalNumber,_tmpBodyText,_tmpSubtext,_tmpImageMediaId,_tmpHeaderImageMediaId,_tmpContentId,_tmpIsSubscriberContent,_tmpIsFreeToTry,_tmpLabelColorTheme,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpPatternMediaId,_tmpLocation,_tmpContentInfoScreenTheme,_tmpSubtextSecondary,_tmpEntityId,_tmpTags,_tmpRecommendationSource,_tmpCollectionId,_tmpProgressStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    // Re-runs the Callable whenever ContentTile is invalidated, so observers see the current rows
    // for the ids bound above, still ordered by OrdinalNumber.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContentTile"}, false, _callable);
  }

  /**
   * Suspend, one-shot version of the list lookup, matching on contentId instead of Id. The IN list
   * is built and bound the same way; with two content ids the SQL is `... WHERE contentId IN (?,?)
   * ORDER BY OrdinalNumber ASC`.
   */
  @Override
  public Object coFindByContentIds(List<String> contentIds,
      Continuation<? super List<ContentTileDb>> arg1) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ContentTile WHERE contentId IN (");
    final int _inputSize = contentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY OrdinalNumber ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : contentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This signal is handed to CoroutinesRoom.execute together with the Callable. The query call
    // below is given null rather than this signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false for inTransaction means the read runs on Room's query executor without a transaction.
    // The result list resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentTileDb>>() {
      @Override
      public List<ContentTileDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, as in the LiveData reads; a missing column
          // throws before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "Slug");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfI18nSrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "I18nSrcTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentTypeDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTypeDisplayValue");
          final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingName");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyText");
          final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "SubText");
          final int _cursorIndexOfImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageMediaId");
          final int _cursorIndexOfHeaderImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderImageMediaId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfIsSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriberContent");
          final int _cursorIndexOfIsFreeToTry = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeToTry");
          final int _cursorIndexOfLabelColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelColorTheme");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "PrimaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TertiaryColor");
          final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfContentInfoScreenTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentInfoScreenTheme");
          final int _cursorIndexOfSubtextSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtextSecondary");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "Tags");
          final int _cursorIndexOfRecommendationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationSource");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
          // Presized from the cursor's count. No matching content ids gives an empty list.
          final List<ContentTileDb> _result = new ArrayList<ContentTileDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentTileDb _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpI18nSrcTitle;
            if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
              _tmpI18nSrcTitle = null;
            } else {
              _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentTypeDisplayValue;
            if (_cursor.isNull(_cursorIndexOfContentTypeDisplayValue)) {
              _tmpContentTypeDisplayValue = null;
            } else {
              _tmpContentTypeDisplayValue = _cursor.getString(_cursorIndexOfContentTypeDisplayValue);
            }
            final String _tmpTrackingName;
            if (_cursor.isNull(_cursorIndexOfTrackingName)) {
              _tmpTrackingName = null;
            } else {
              _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
            }
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final String _tmpBodyText;
            if (_cursor.isNull(_cursorIndexOfBodyText)) {
              _tmpBodyText = null;
            } else {
              _tmpBodyText = _cursor.getString(_cursorIndexOfBodyText);
            }
            final String _tmpSubtext;
            if (_cursor.isNull(_cursorIndexOfSubtext)) {
              _tmpSubtext = null;
            } else {
              _tmpSubtext = _cursor.getString(_cursorIndexOfSubtext);
            }
            final String _tmpImageMediaId;
            if (_cursor.isNull(_cursorIndexOfImageMediaId)) {
              _tmpImageMediaId = null;
            } else {
              _tmpImageMediaId = _cursor.getString(_cursorIndexOfImageMediaId);
            }
            final String _tmpHeaderImageMediaId;
            if (_cursor.isNull(_cursorIndexOfHeaderImageMediaId)) {
              _tmpHeaderImageMediaId = null;
            } else {
              _tmpHeaderImageMediaId = _cursor.getString(_cursorIndexOfHeaderImageMediaId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final boolean _tmpIsSubscriberContent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSubscriberContent);
            _tmpIsSubscriberContent = _tmp != 0;
            final boolean _tmpIsFreeToTry;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreeToTry);
            _tmpIsFreeToTry = _tmp_1 != 0;
            final String _tmpLabelColorTheme;
            if (_cursor.isNull(_cursorIndexOfLabelColorTheme)) {
              _tmpLabelColorTheme = null;
            } else {
              _tmpLabelColorTheme = _cursor.getString(_cursorIndexOfLabelColorTheme);
            }
            final String _tmpPrimaryColor;
            if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
              _tmpPrimaryColor = null;
            } else {
              _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            }
            final String _tmpSecondaryColor;
            if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
              _tmpSecondaryColor = null;
            } else {
              _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            }
            final String _tmpTertiaryColor;
            if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
              _tmpTertiaryColor = null;
            } else {
              _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            }
            final String _tmpPatternMediaId;
            if (_cursor.isNull(_cursorIndexOfPatternMediaId)) {
              _tmpPatternMediaId = null;
            } else {
              _tmpPatternMediaId = _cursor.getString(_cursorIndexOfPatternMediaId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpContentInfoScreenTheme;
            if (_cursor.isNull(_cursorIndexOfContentInfoScreenTheme)) {
              _tmpContentInfoScreenTheme = null;
            } else {
              _tmpContentInfoScreenTheme = _cursor.getString(_cursorIndexOfContentInfoScreenTheme);
            }
            final String _tmpSubtextSecondary;
            if (_cursor.isNull(_cursorIndexOfSubtextSecondary)) {
              _tmpSubtextSecondary = null;
            } else {
              _tmpSubtextSecondary = _cursor.getString(_cursorIndexOfSubtextSecondary);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final List<ContentTag> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __contentTagsTypeConverter.stringToContentTagsList(_tmp_2);
            final String _tmpRecommendationSource;
            if (_cursor.isNull(_cursorIndexOfRecommendationSource)) {
              _tmpRecommendationSource = null;
            } else {
              _tmpRecommendationSource = _cursor.getString(_cursorIndexOfRecommendationSource);
            }
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            final ContentTile.ProgressStatus _tmpProgressStatus;
            if (_cursor.isNull(_cursorIndexOfProgressStatus)) {
              _tmpProgressStatus = null;
            } else {
              _tmpProgressStatus = __ProgressStatus_stringToEnum(_cursor.getString(_cursorIndexOfProgressStatus));
            }
            // Uses the same positional constructor order as the other two read paths, so a change
            // to ContentTileDb's constructor has to be made in all three places.
            _item_1 = new ContentTileDb(_tmpId,_tmpSlug,_tmpType,_tmpTitle,_tmpI18nSrcTitle,_tmpContentType,_tmpContentTypeDisplayValue,_tmpTrackingName,_tmpOrdinalNumber,_tmpBodyText,_tmpSubtext,_tmpImageMediaId,_tmpHeaderImageMediaId,_tmpContentId,_tmpIsSubscriberContent,_tmpIsFreeToTry,_tmpLabelColorTheme,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpPatternMediaId,_tmpLocation,_tmpContentInfoScreenTheme,_tmpSubtextSecondary,_tmpEntityId,_tmpTags,_tmpRecommendationSource,_tmpCollectionId,_tmpProgressStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // This Callable runs only once, so unlike the LiveData reads it releases the statement
          // right after closing the cursor, even when mapping throws.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * A fresh statement is compiled on each call because the number of placeholders depends on the
   * list size. With two ids it is `DELETE FROM ContentTile WHERE Id IN (?,?)`. Binding happens
   * before the transaction begins, and a null list throws NullPointerException at ids.size().
   */
  @Override
  public void deleteByIds(List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM ContentTile WHERE Id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // A single statement removes every matching row at once. Ids with no row are ignored, and
      // the returned count of deleted rows is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes each constant as its own name, the text stored in progressStatus. The default branch is
   * reached only for a constant not listed here, which then fails the write. Callers check for
   * null first, since a switch on a null enum throws NullPointerException.
   */
  private String __ProgressStatus_enumToString(ContentTile.ProgressStatus _value) {
    switch (_value) {
      case IN_PROGRESS: return "IN_PROGRESS";
      case COMPLETED: return "COMPLETED";
      case NOT_STARTED: return "NOT_STARTED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Exact, case-sensitive reverse mapping: "completed" in lowercase throws
   * IllegalArgumentException. Every caller checks the column for NULL first, because a switch on a
   * null String throws NullPointerException.
   */
  private ContentTile.ProgressStatus __ProgressStatus_stringToEnum(String _value) {
    switch (_value) {
      case "IN_PROGRESS": return ContentTile.ProgressStatus.IN_PROGRESS;
      case "COMPLETED": return ContentTile.ProgressStatus.COMPLETED;
      case "NOT_STARTED": return ContentTile.ProgressStatus.NOT_STARTED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reports no converter classes to be provided for this DAO. The only type converter used here is
   * constructed directly in the __contentTagsTypeConverter field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
