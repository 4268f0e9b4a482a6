/*
 * Abstract Room database type whose only member hands out the ExperimenterDao.
 */
package com.dravivan.android.configurator.experimenter.database;

import androidx.room.RoomDatabase;

public abstract class ExperimenterDatabase extends RoomDatabase {
    public abstract ExperimenterDao experimenterDao();
}
