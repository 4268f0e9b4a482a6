/*
 * Empty response model with no fields or behaviour of its own.
 */
package com.dravivan.android.foundation.models.response;

public class Content {
}
