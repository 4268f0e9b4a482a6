/*
 * Declares an empty abstract class with no fields or methods.
 */
package io.livekit.audio.krisp.core.internal;

public abstract class c
{}
