/*
 * Holds a remote URL together with its path type as an immutable value.
 */
package com.braze.triggers.utils

import com.braze.triggers.enums.b

data class RemotePath(val pathType: b, val remoteUrl: String)
