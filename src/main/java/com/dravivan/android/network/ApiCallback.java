/*
 * Result listener: success carries no data, fail carries an ApiError.
 */
package com.dravivan.android.network;

import com.dravivan.android.api.ApiError;

public interface ApiCallback {

    public void success();

    public void fail(ApiError error);
}
