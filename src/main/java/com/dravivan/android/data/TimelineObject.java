/*
 * Mutable public-field record describing one timeline entry by type, colour, state and its session
 * or pack.
 */
package com.dravivan.android.data;

public class TimelineObject {
    public enum Type {
        PACK_SESSION,
        SINGLE_SESSION_PACK,
        CURRENT_PACK,
        CURRENT_SESSION,
        SINGLE_SESSION_OUTSIDE,
        PACK
    }

	public boolean isCurrent = false;
    public int color;
	public Type type;
	public String groupId;
	public boolean finished;
	public Session session;
    public Pack pack;
}
