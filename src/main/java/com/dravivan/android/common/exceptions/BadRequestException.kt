package com.dravivan.android.common.exceptions

/**
 * The exception thrown to indicate that a bad request was made.
 */
class BadRequestException : Exception()
