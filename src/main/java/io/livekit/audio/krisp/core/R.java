package io.livekit.audio.krisp.core;

public final class R
{
    private R()
    {
    }
}
