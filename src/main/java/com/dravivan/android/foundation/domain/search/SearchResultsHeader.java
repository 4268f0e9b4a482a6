/*
 * An Item with no fields or behaviour; only its type tells it apart from other Items.
 */
package com.dravivan.android.foundation.domain.search;

import com.dravivan.android.foundation.domain.common.Item;

public class SearchResultsHeader implements Item {
}
