package com.dravivan.android.common.exceptions

/**
 * Exception thrown where one of our current routines does not support an
 * operation regarding the requested Content's type.
 */
class UnsupportedContentTypeException : Exception()
