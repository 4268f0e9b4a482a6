/*
 * Response model whose public fields are filled from JSON by Gson. @Keep stops code shrinking from
 * removing or renaming them, so the field names keep matching the JSON keys.
 */
package com.dravivan.android.core.api;

import androidx.annotation.Keep;

@Keep
public class JSONMigrationResponse {
    public int id;
    public String userId;
    public String status;

    public String getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }
}
