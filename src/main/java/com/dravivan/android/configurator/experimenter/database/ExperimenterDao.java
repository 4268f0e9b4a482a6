/*
 * Declares the storage operations for Data records: clearing the table, inserting one or many
 * rows, and reading all rows or one row by experiment or variation name.
 */
package com.dravivan.android.configurator.experimenter.database;

import com.dravivan.android.configurator.experimenter.models.Data;

import java.util.List;

public interface ExperimenterDao {

    void deleteExperimenterTable();

    void insertBucketResponse(Data data);

    void insertBucketResponse(List<Data> dataList);

    List<Data> getAllResults();

    Data getResult(String experimentName);

    Data getExperiment(String variationName);
}
