/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.dravivan.android.foundation.domain.common

interface ConfigObject
