/*
 * Plain holder for an anonymous account's names, email and password.
 */
package com.dravivan.android.auth.data.anonymous

data class AnonymousUser(
  val firstName: String = "",
  val lastName: String =  "",
  val email: String = "",
  val password: String = "",
)
