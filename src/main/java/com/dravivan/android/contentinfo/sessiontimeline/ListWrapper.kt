package com.dravivan.android.contentinfo.sessiontimeline

/**
 * Holds a list by reference, so a timeline compares equal only with the same list instance.
 */
class ListWrapper<T>(val value: List<T>?)
