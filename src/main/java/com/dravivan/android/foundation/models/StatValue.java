/*
 * Empty marker type; NumericalValue implements it to carry an int statistic.
 */
package com.dravivan.android.foundation.models;

public interface StatValue {
}
