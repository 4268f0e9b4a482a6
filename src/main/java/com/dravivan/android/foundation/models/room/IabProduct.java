package com.dravivan.android.foundation.models.room;

/**
 * An in-app product of the store that the subscription service offers.
 */
public class IabProduct {
}
