/*
 * Privilege levels, kept by OrderedActivity as constant name strings.
 */
package com.dravivan.android.common.content.domain

enum class Privilege {
    SUBSCRIBER,
    STANDARD_CONTENT;
}
