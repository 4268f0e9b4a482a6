/*
 * A bare exception with no message or fields, outside the HeadspaceException hierarchy.
 */
package com.dravivan.android.core.common.exceptions

class BadRequestException: Exception()
