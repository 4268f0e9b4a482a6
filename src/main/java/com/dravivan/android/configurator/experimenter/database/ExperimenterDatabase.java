package com.dravivan.android.configurator.experimenter.database;

import n.w.i;

/**
 * ExperimenterDatabase_Impl supplies the concrete DAO.
 */
public abstract class ExperimenterDatabase extends i {
    public abstract ExperimenterDao experimenterDao();
}
