package io.livekit.audio.krisp.core.internal

import android.content.Context

/**
 * Carries an Android Context as a KrispInternalBase instance.
 */
internal class ContextHolder(val context: Context) : KrispInternalBase()
