/*
 * A message-less exception that is not a HeadspaceException subclass.
 */
package com.dravivan.android.core.common.exceptions

class UnsupportedContentTypeException: Exception()
