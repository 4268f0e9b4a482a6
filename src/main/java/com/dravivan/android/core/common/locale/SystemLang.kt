/*
 * Declares one read-only String code for implementers to expose.
 */
package com.dravivan.android.core.common.locale

interface SystemLang {
  val code: String
}
