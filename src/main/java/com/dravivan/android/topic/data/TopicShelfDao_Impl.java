/*
 * Room's implementation of the topic shelf DAO. Each insert uses a prebuilt INSERT OR REPLACE
 * statement, and a bind step copies entity fields into its numbered placeholders. The join read
 * walks the cursor and rebuilds a shelf and a tile from every row. Writes run inside a transaction
 * through CoroutinesRoom.execute, while the read runs outside one and carries a cancellation
 * signal. Tags are stored as text by one shared converter, and small helpers map nullable fields
 * to and from SQL NULL.
 */
package com.dravivan.android.topic.data;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dravivan.android.common.database.typeconverters.ContentTagsTypeConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of TopicShelfDao over the TopicShelf and TopicShelfContentTile tables.
 */
public final class TopicShelfDao_Impl implements TopicShelfDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopicShelfData> __insertionAdapterOfTopicShelfData;

  private final EntityInsertionAdapter<ContentTileData> __insertionAdapterOfContentTileData;

  /**
   * One converter instance serves both directions: tags become text when tiles are bound, and text
   * becomes tags again when rows are read.
   */
  private final ContentTagsTypeConverter __contentTagsTypeConverter = new ContentTagsTypeConverter();

  public TopicShelfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind index k fills the k-th placeholder in the query's column list, so the two orders must
    // match, or values land in the wrong columns.
    this.__insertionAdapterOfTopicShelfData = new EntityInsertionAdapter<TopicShelfData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TopicShelf` (`collection_id`,`slug`,`type`,`contentId`,`title`,`description`,`i18NSrcTitle`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicShelfData entity) {
        // These fields are non-null in TopicShelfData, so they are bound directly, with no NULL
        // branch.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSlug());
        statement.bindString(3, entity.getType());
        // contentId is an Int widened to a long for binding; the read side narrows it back with
        // getInt.
        statement.bindLong(4, entity.getContentId());
        statement.bindString(5, entity.getTitle());
        statement.bindString(6, entity.getDescription());
        statement.bindString(7, entity.getI18NSrcTitle());
      }
    };
    this.__insertionAdapterOfContentTileData = new EntityInsertionAdapter<ContentTileData>(__db) {
      @Override
      public String createQuery() {
        // There are 27 columns and 27 placeholders, in the same order as the bind indexes below
        // and the tile column names used by the read.
        return "INSERT OR REPLACE INTO `TopicShelfContentTile` (`content_tile_id`,`tile_collection_id`,`tile_contentId`,`tile_slug`,`entityID`,`contentType`,`contentTypeDisplayValue`,`trackingName`,`labelColorTheme`,`location`,`ordinalNumber`,`contentInfoScreenTheme`,`tile_title`,`tile_i18NSrcTitle`,`bodyText`,`subtext`,`subtextSecondary`,`imageMediaID`,`headerImageMediaID`,`subscriberContent`,`freeToTry`,`primaryColor`,`secondaryColor`,`tertiaryColor`,`patternMediaID`,`tags`,`recommendationSource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentTileData entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getShelfId());
        statement.bindString(3, entity.getContentId());
        statement.bindString(4, entity.getSlug());
        statement.bindString(5, entity.getEntityId());
        bindText(statement, 6, entity.getContentType());
        bindText(statement, 7, entity.getContentTypeDisplayValue());
        statement.bindString(8, entity.getTrackingName());
        bindText(statement, 9, entity.getLabelColorTheme());
        statement.bindString(10, entity.getLocation());
        // ordinalNumber is nullable, so null is stored as SQL NULL and any other value as an
        // integer. The read checks isNull before getInt to restore the null.
        if (entity.getOrdinalNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getOrdinalNumber());
        }
        statement.bindString(12, entity.getContentInfoScreenTheme());
        bindText(statement, 13, entity.getTitle());
        bindText(statement, 14, entity.getI18NSrcTitle());
        bindText(statement, 15, entity.getBodyText());
        bindText(statement, 16, entity.getSubtext());
        bindText(statement, 17, entity.getSubtextSecondary());
        statement.bindString(18, entity.getImageMediaId());
        statement.bindString(19, entity.getHeaderImageMediaId());
        // Nullable Booleans are stored as 1, 0 or NULL. For example, freeToTry = false stores 0,
        // which reads back as false.
        bindFlag(statement, 20, entity.getSubscriberContent());
        bindFlag(statement, 21, entity.getFreeToTry());
        bindText(statement, 22, entity.getPrimaryColor());
        bindText(statement, 23, entity.getSecondaryColor());
        bindText(statement, 24, entity.getTertiaryColor());
        statement.bindString(25, entity.getPatternMediaId());
        // The tag list is stored as the converter's string, bound through bindText so a null
        // result becomes NULL.
        bindText(statement, 26, __contentTagsTypeConverter.contentTagsListToString(entity.getTags()));
        statement.bindString(27, entity.getRecommendationSource());
      }
    };
  }

  /**
   * Binds SQL NULL for a null string, otherwise the text itself.
   */
  private static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * true becomes 1, false becomes 0, and null becomes NULL.
   */
  private static void bindFlag(SupportSQLiteStatement statement, int index, Boolean value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value ? 1 : 0);
    }
  }

  @Override
  public Object insertShelf(final TopicShelfData shelf, final Continuation<? super Unit> $completion) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // nothing is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicShelfData.insert(shelf);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTiles(final List<ContentTileData> tiles, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in within one transaction, so a failure partway through keeps none
          // of the batch. An empty list commits an empty transaction.
          __insertionAdapterOfContentTileData.insert(tiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rows come from an inner join, so a shelf without tiles is not in the map. Equal shelves (a
   * data class) share one tile list, in the order SQLite returns the rows.
   */
  @Override
  public Object getShelvesWithTiles(final Continuation<? super Map<TopicShelfData, ? extends List<ContentTileData>>> $completion) {
    // The query takes no arguments, hence 0. The statement is released in the finally block once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TopicShelf JOIN TopicShelfContentTile ON TopicShelf.collection_id = TopicShelfContentTile.tile_collection_id", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<TopicShelfData, ? extends List<ContentTileData>>>() {
      @Override
      public Map<TopicShelfData, ? extends List<ContentTileData>> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name. Tile columns carry prefixes such as tile_slug and
          // tile_title: a name lookup returns a single index, so a name shared by both tables
          // could not be told apart.
          final String[] _shelfColumns = {"collection_id", "slug", "type", "contentId", "title", "description", "i18NSrcTitle"};
          final String[] _tileColumns = {"content_tile_id", "tile_collection_id", "tile_contentId", "tile_slug", "entityID", "contentType", "contentTypeDisplayValue", "trackingName", "labelColorTheme", "location", "ordinalNumber", "contentInfoScreenTheme", "tile_title", "tile_i18NSrcTitle", "bodyText", "subtext", "subtextSecondary", "imageMediaID", "headerImageMediaID", "subscriberContent", "freeToTry", "primaryColor", "secondaryColor", "tertiaryColor", "patternMediaID", "tags", "recommendationSource"};
          // s[i] holds the cursor index of _shelfColumns[i]; for example, s[3] is contentId, read
          // with getInt.
          final int[] s = new int[_shelfColumns.length];
          for (int _i = 0; _i < s.length; _i++) {
            s[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, _shelfColumns[_i]);
          }
          final int[] t = new int[_tileColumns.length];
          for (int _i = 0; _i < t.length; _i++) {
            t[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, _tileColumns[_i]);
          }
          // A LinkedHashMap keeps shelves in the order their first row appears.
          final Map<TopicShelfData, List<ContentTileData>> _result = new LinkedHashMap<TopicShelfData, List<ContentTileData>>();
          while (_cursor.moveToNext()) {
            // A new shelf is built for every row, and the map finds its list by value. For three
            // rows of one shelf, the first row creates the list and the next two append to it.
            final TopicShelfData _shelf = new TopicShelfData(_cursor.getString(s[0]), _cursor.getString(s[1]), _cursor.getString(s[2]), _cursor.getInt(s[3]), _cursor.getString(s[4]), _cursor.getString(s[5]), _cursor.getString(s[6]));
            List<ContentTileData> _tiles = _result.get(_shelf);
            if (_tiles == null) {
              _tiles = new ArrayList<ContentTileData>();
              _result.put(_shelf, _tiles);
            }
            // Argument k comes from column t[k], in ContentTileData's constructor order. Non-null
            // columns use getString directly, nullable ones go through text, flag or an isNull
            // check, and tags are read as text and then converted.
            _tiles.add(new ContentTileData(_cursor.getString(t[0]), _cursor.getString(t[1]), _cursor.getString(t[2]), _cursor.getString(t[3]), _cursor.getString(t[4]), text(_cursor, t[5]), text(_cursor, t[6]), _cursor.getString(t[7]), text(_cursor, t[8]), _cursor.getString(t[9]), _cursor.isNull(t[10]) ? null : _cursor.getInt(t[10]), _cursor.getString(t[11]), text(_cursor, t[12]), text(_cursor, t[13]), text(_cursor, t[14]), text(_cursor, t[15]), text(_cursor, t[16]), _cursor.getString(t[17]), _cursor.getString(t[18]), flag(_cursor, t[19]), flag(_cursor, t[20]), text(_cursor, t[21]), text(_cursor, t[22]), text(_cursor, t[23]), _cursor.getString(t[24]), __contentTagsTypeConverter.stringToContentTagsList(text(_cursor, t[25])), _cursor.getString(t[26])));
          }
          // When the join returns no rows, the result is an empty map.
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Maps SQL NULL to null, otherwise reads the column as a string.
   */
  private static String text(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * NULL gives null, 0 gives false, and any other integer, such as 1 or 2, gives true.
   */
  private static Boolean flag(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  /**
   * Returns an empty list: no converter has to be supplied from outside, since the tags converter
   * is created as a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
