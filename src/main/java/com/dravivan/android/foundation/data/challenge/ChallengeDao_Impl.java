package com.dravivan.android.foundation.data.challenge;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ChallengeDao, bound to the database that created it.
 */
public final class ChallengeDao_Impl implements ChallengeDao {
  public final RoomDatabase __db;

  public ChallengeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
