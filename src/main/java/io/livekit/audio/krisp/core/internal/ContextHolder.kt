package io.livekit.audio.krisp.core.internal

import android.content.Context

/**
 * Carries an Android Context as an instance of the internal base class c.
 */
internal class ContextHolder(val context: Context) : c()
