package com.dravivan.android.foundation.domain.common;

/**
 * An entry of the search result list: a content tile, a header or a disclaimer.
 */
public interface Item {
}
