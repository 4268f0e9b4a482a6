/*
 * Holds a list of Data items, exposed directly and through getData.
 */
package com.dravivan.android.configurator.experimenter.models;

import java.util.List;

public class JsonBatchBucketResponse {
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
