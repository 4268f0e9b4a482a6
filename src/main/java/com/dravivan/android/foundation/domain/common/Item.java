package com.dravivan.android.foundation.domain.common;

/**
 * An entry of a result list that is not content itself, such as a header or a disclaimer.
 */
public interface Item {
}
