/*
 * Stores narrators, narrator modules and the junction rows that link them in SQLite through Room,
 * and reads a module back together with its linked narrators. All three insert adapters use INSERT
 * OR REPLACE, so writing a row with an existing key overwrites it instead of failing. The
 * suspending `co*` methods run through `CoroutinesRoom.execute`, while the blocking ones first
 * assert that they are not inside a suspending transaction. Each write runs in its own
 * transaction. Reading goes from `coFindByContentId`, which collects module ids from its cursor
 * into a map, to `fetchNarratorRelationships`, which fills each id's list in place through the
 * junction table. Module, cross-ref and narrator rows are written by separate calls, and a
 * module's narrators appear on read only once both the junction row and the matching narrator row
 * exist.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import com.dravivan.android.contentinfo.narrator.entity.NarratorDb;
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleBodyDb;
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleDb;
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleNarratorCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.collection.ArrayMap;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;

public final class NarratorModuleDao_Impl implements NarratorModuleDao {
   /**
    * The one database that every adapter, query and transaction in this class uses.
    */
   private final RoomDatabase __db;
   /**
    * Shared by `insert`, `coInsert` and `coInsertNarrators`, so a change to its SQL or binding
    * affects all of them.
    */
   private final EntityInsertionAdapter<NarratorDb> __insertionAdapterOfNarratorDb;
   private final EntityInsertionAdapter<NarratorModuleBodyDb> __insertionAdapterOfNarratorModuleBodyDb;
   private final EntityInsertionAdapter<NarratorModuleNarratorCrossRef> __insertionAdapterOfNarratorModuleNarratorCrossRef;
   /**
    * Matches rows by `narratorId` only, so the other fields of the entity passed to `delete` play
    * no part.
    */
   private final EntityDeletionOrUpdateAdapter<NarratorDb> __deletionAdapterOfNarratorDb;

   public NarratorModuleDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfNarratorDb = new EntityInsertionAdapter<NarratorDb>(database) {
         @Override
         public String createQuery() {
            // With OR REPLACE, a narrator whose `narratorId` is already stored replaces the whole
            // stored row, so re-inserting refreshes every column, including ones set to null.
            return "INSERT OR REPLACE INTO `Narrator` (`narratorId`,`firstName`,`lastName`,`title`,`bio`,`thumbnailMediaId`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, NarratorDb entity) {
            // Bind positions must follow the column list above: 1 `narratorId` through 6
            // `thumbnailMediaId`. The id is a primitive and is always bound as a long.
            statement.bindLong(1, entity.getId());
            // Each nullable string is stored as SQL NULL when absent. The same pattern repeats for
            // positions 3 to 6.
            if (entity.getFirstName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getFirstName());
            }

            if (entity.getLastName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getLastName());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getTitle());
            }

            if (entity.getBio() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getBio());
            }

            if (entity.getThumbnailMediaId() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getThumbnailMediaId());
            }

         }
      };
      this.__insertionAdapterOfNarratorModuleBodyDb = new EntityInsertionAdapter<NarratorModuleBodyDb>(database) {
         @Override
         public String createQuery() {
            // Re-inserting a module under an existing `narratorModuleId` replaces its contentId,
            // title, ctaText and selected narrator in one row.
            return "INSERT OR REPLACE INTO `NarratorModule` (`narratorModuleId`,`contentId`,`title`,`ctaText`,`selectedNarratorId`) VALUES (?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, NarratorModuleBodyDb entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            if (entity.getContentId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getContentId());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getTitle());
            }

            if (entity.getCtaText() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getCtaText());
            }

            // `selectedNarratorId` is a primitive here, so it always gets a value. It is never
            // bound as NULL.
            statement.bindLong(5, entity.getSelectedNarratorId());
         }
      };
      this.__insertionAdapterOfNarratorModuleNarratorCrossRef = new EntityInsertionAdapter<NarratorModuleNarratorCrossRef>(database) {
         @Override
         public String createQuery() {
            // A pair that clashes with a stored row replaces that row instead of raising an error.
            return "INSERT OR REPLACE INTO `NarratorModuleNarratorCrossRef` (`narratorModuleId`,`narratorId`) VALUES (?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, NarratorModuleNarratorCrossRef ref) {
            if (ref.getNarratorModuleId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, ref.getNarratorModuleId());
            }

            statement.bindLong(2, ref.getNarratorId());
         }
      };
      this.__deletionAdapterOfNarratorDb = new EntityDeletionOrUpdateAdapter<NarratorDb>(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `Narrator` WHERE `narratorId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, NarratorDb entity) {
            statement.bindLong(1, entity.getId());
         }
      };
   }

   /**
    * Fills the map in place: each key is a module id, and each value is an empty list created by
    * the caller that receives that module's narrators. An empty map runs no query at all.
    */
   private void fetchNarratorRelationships(ArrayMap<String, ArrayList<NarratorDb>> map) {
      Set<String> keySet = map.keySet();
      if (!keySet.isEmpty()) {
         // 999 is SQLite's classic cap on bound parameters per statement. For example, 2500 keys
         // are split by the helper into batches of at most 999, and each batch re-enters this
         // method and takes the else branch.
         if (map.size() > 999) {
            // Too many keys for one query: fetch in batches
            Function1 fetchBatch = new Function1<ArrayMap<String, ArrayList<NarratorDb>>, Unit>() {
               @Override
               public Unit invoke(ArrayMap<String, ArrayList<NarratorDb>> batch) {
                  NarratorModuleDao_Impl.this.fetchNarratorRelationships(batch);
                  return Unit.INSTANCE;
               }
            };
            RelationUtil.recursiveFetchArrayMap(map, true, fetchBatch);
         } else {
            // Column 6 of the result is the junction's `narratorModuleId`, which tells each row
            // which module it belongs to. The INNER JOIN drops junction rows that have no matching
            // narrator.
            StringBuilder builder = new StringBuilder("SELECT `Narrator`.`narratorId` AS `narratorId`,`Narrator`.`firstName` AS `firstName`,`Narrator`.`lastName` AS `lastName`,`Narrator`.`title` AS `title`,`Narrator`.`bio` AS `bio`,`Narrator`.`thumbnailMediaId` AS `thumbnailMediaId`,_junction.`narratorModuleId` FROM `NarratorModuleNarratorCrossRef` AS _junction INNER JOIN `Narrator` ON (_junction.`narratorId` = `Narrator`.`narratorId`) WHERE _junction.`narratorModuleId` IN (");
            int inputSize = map.size();
            // Appends one placeholder per key. For 3 keys the SQL ends in "IN (?,?,?)", and
            // `inputSize` 3 is also the argument count given to `acquire`.
            StringUtil.appendPlaceholders(builder, inputSize);
            String sql = builder.append(")").toString();
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, inputSize);
            Iterator<String> iterator = keySet.iterator();

            int argIndex;
            // SQLite argument positions start at 1. The key-set iteration order decides which key
            // goes to which position.
            for(argIndex = 1; iterator.hasNext(); ++argIndex) {
               String key = iterator.next();
               if (key == null) {
                  statement.bindNull(argIndex);
               } else {
                  statement.bindString(argIndex, key);
               }
            }

            // No cancellation signal is passed here. The query runs inside whatever transaction
            // the caller holds.
            Cursor cursor = DBUtil.query(this.__db, statement, false);

            try {
               while (cursor.moveToNext()) {
                  // Columns are read by position, so reordering the SELECT list above would mix up
                  // these reads.
                  String moduleId = cursor.isNull(6) ? null : cursor.getString(6);
                  if (moduleId != null) {
                     // Rows for ids not in this map are skipped. A narrator linked to two
                     // requested modules is built twice, once into each list.
                     ArrayList<NarratorDb> narrators = map.getOrDefault(moduleId, null);
                     if (narrators != null) {
                        // `narratorId` is written with `bindLong` but read back with `getInt`.
                        int id = cursor.getInt(0);
                        String firstName = cursor.isNull(1) ? null : cursor.getString(1);
                        String lastName = cursor.isNull(2) ? null : cursor.getString(2);
                        String title = cursor.isNull(3) ? null : cursor.getString(3);
                        String bio = cursor.isNull(4) ? null : cursor.getString(4);
                        String thumbnailMediaId = cursor.isNull(5) ? null : cursor.getString(5);
                        narrators.add(new NarratorDb(id, firstName, lastName, title, bio, thumbnailMediaId));
                     }
                  }
               }
            } finally {
               cursor.close();
            }
         }
      }
   }

   /**
    * Returns an empty list because no type converters are needed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object coFindByContentId(String contentId, Continuation<? super NarratorModuleDb> continuation) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM NarratorModule WHERE contentId = ?", 1);
      if (contentId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, contentId);
      }

      CancellationSignal signal = new CancellationSignal();
      // `true` runs the callable in a transaction. The signal lets a cancelled coroutine cancel
      // the query.
      return CoroutinesRoom.execute(this.__db, true, signal, new Callable<NarratorModuleDb>() {
         @Override
         public NarratorModuleDb call() throws Exception {
            // One transaction covers both the module query and the narrator lookup, so both reads
            // see the same database state.
            NarratorModuleDao_Impl.this.__db.beginTransaction();
            NarratorModuleDb result;

            try {
               Cursor cursor = DBUtil.query(NarratorModuleDao_Impl.this.__db, statement, true);

               try {
                  // The query is SELECT *, so columns are found by name. This throws if the table
                  // lacks one of them.
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "narratorModuleId");
                  int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
                  int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                  int ctaTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ctaText");
                  int selectedNarratorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedNarratorId");
                  ArrayMap<String, ArrayList<NarratorDb>> narratorsByModule = new ArrayMap<>();

                  // The first pass only gathers distinct non-null module ids. For example, rows
                  // with ids "a", "a", "b" give the map {a: [], b: []}.
                  while (cursor.moveToNext()) {
                     String key = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                     if (key != null && !narratorsByModule.containsKey(key)) {
                        narratorsByModule.put(key, new ArrayList<>());
                     }
                  }

                  // Rewinds the cursor after the key pass. The result is then read from row one by
                  // `moveToFirst`.
                  cursor.moveToPosition(-1);
                  // This must run before the result is built: the lists filled in place here are
                  // the same objects attached to the returned module.
                  NarratorModuleDao_Impl.this.fetchNarratorRelationships(narratorsByModule);
                  if (cursor.moveToFirst()) {
                     String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                     String moduleContentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                     String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                     String ctaText = cursor.isNull(ctaTextIndex) ? null : cursor.getString(ctaTextIndex);
                     int selectedNarratorId = cursor.getInt(selectedNarratorIdIndex);
                     NarratorModuleBodyDb body = new NarratorModuleBodyDb(id, moduleContentId, title, ctaText, selectedNarratorId);
                     // Re-reads the module id as the map key for this row.
                     String key = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);

                     ArrayList<NarratorDb> narrators;
                     // A null module id was never put in the map, so it gets a fresh empty list
                     // instead.
                     if (key != null) {
                        // A non-null key read from the first row was added during the first pass,
                        // so this lookup finds its list.
                        narrators = narratorsByModule.getOrDefault(key, null);
                     } else {
                        narrators = new ArrayList<>();
                     }

                     result = new NarratorModuleDb(body, narrators);
                  } else {
                     result = null;
                  }

                  // Success is marked only after every read is done. An exception skips this line,
                  // and `endTransaction` then ends the transaction without committing.
                  NarratorModuleDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  cursor.close();
                  // Hands the pooled query object back. It must not be used after this point.
                  statement.release();
               }
            } finally {
               NarratorModuleDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object coInsert(NarratorDb roomModel, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            NarratorModuleDao_Impl.this.__db.beginTransaction();

            try {
               NarratorModuleDao_Impl.this.__insertionAdapterOfNarratorDb.insert(roomModel);
               NarratorModuleDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               NarratorModuleDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object coInsert(List<? extends NarratorDb> roomModel, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            NarratorModuleDao_Impl.this.__db.beginTransaction();

            try {
               NarratorModuleDao_Impl.this.__insertionAdapterOfNarratorDb.insert(roomModel);
               NarratorModuleDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               NarratorModuleDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object coInsertNarratorModule(NarratorModuleBodyDb narratorModuleBodyDb, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            NarratorModuleDao_Impl.this.__db.beginTransaction();

            try {
               NarratorModuleDao_Impl.this.__insertionAdapterOfNarratorModuleBodyDb.insert(narratorModuleBodyDb);
               NarratorModuleDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               NarratorModuleDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object coInsertNarratorModuleCrossRef(NarratorModuleNarratorCrossRef narratorCrossRef, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            NarratorModuleDao_Impl.this.__db.beginTransaction();

            try {
               NarratorModuleDao_Impl.this.__insertionAdapterOfNarratorModuleNarratorCrossRef.insert(narratorCrossRef);
               NarratorModuleDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               NarratorModuleDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object coInsertNarrators(List<NarratorDb> narrators, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            NarratorModuleDao_Impl.this.__db.beginTransaction();

            try {
               NarratorModuleDao_Impl.this.__insertionAdapterOfNarratorDb.insert(narrators);
               NarratorModuleDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               NarratorModuleDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public void delete(NarratorDb db) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfNarratorDb.handle(db);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void delete(List<? extends NarratorDb> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfNarratorDb.handleMultiple(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insert(NarratorDb db) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfNarratorDb.insert(db);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insert(List<? extends NarratorDb> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfNarratorDb.insert(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
