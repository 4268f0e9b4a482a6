/*
 * Node of a lock-free doubly linked list whose next and prev references are read and written
 * through Unsafe at field offsets resolved once in the static initializer. getNext maps the marker
 * object va5.p to null, so a node whose next holds that marker counts as the end. unlink looks
 * backwards past removed predecessors and forwards past removed successors. It then
 * compare-and-swaps the live successor's prev to the live predecessor, writes that predecessor's
 * next, and restarts if either neighbour became removed in the meantime. Subclasses decide removal
 * through isRemoved.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeLinkNode {
	public static final int INITIAL_FLAG;
	public static final long NEXT_OFFSET;
	public static final long PREV_OFFSET;
	private volatile Object _next$volatile;
	private volatile Object _prev$volatile;

	static {
		try {
			INITIAL_FLAG = 0;
			Unsafe unsafe = qe1.a;
			// The offsets are looked up by field name, so renaming either volatile field makes
			// class initialization fail.
			NEXT_OFFSET = unsafe.objectFieldOffset(LockFreeLinkNode.class.getDeclaredField("_next$volatile"));
			PREV_OFFSET = unsafe.objectFieldOffset(LockFreeLinkNode.class.getDeclaredField("_prev$volatile"));
		} catch (Throwable error) {
			// The helper rethrows the original throwable unwrapped, so initialization errors
			// surface as they were raised.
			throw rethrow(error);
		}
	}

	public LockFreeLinkNode(final px7 prev) {
		this._prev$volatile = (Object)prev;
	}

	public final void clearPrev() {
		qe1.a.putObjectVolatile((Object)this, PREV_OFFSET, (Object)null);
	}

	/** Returns the next node, or null when the next reference holds the end marker. */
	public final LockFreeLinkNode getNext() {
		Object next = qe1.a.getObjectVolatile((Object)this, NEXT_OFFSET);
		if (next == va5.p) {
			return null;
		}
		return (LockFreeLinkNode)next;
	}

	/** Links the nearest neighbours of this node that are not removed to each other. */
	public final void unlink() {
		// A node whose next is the end marker has no successor to link, so nothing is done.
		if (this.getNext() == null) {
			return;
		}
		retry:
		while (true) {
			Unsafe unsafe = qe1.a;
			long prevOffset = PREV_OFFSET;
			LockFreeLinkNode prev;
			// The empty loop steps back along prev links until it reaches null or the first node
			// that is not removed.
			for (prev = (LockFreeLinkNode)unsafe.getObjectVolatile((Object)this, prevOffset); prev != null && prev.isRemoved(); prev = (LockFreeLinkNode)qe1.a.getObjectVolatile((Object)prev, prevOffset)) {
			}

			LockFreeLinkNode next = this.getNext();
			while (true) {
				// Removed successors are skipped forwards; if the chain ends, the last removed
				// node reached is used as the successor.
				LockFreeLinkNode candidate = next;
				if (candidate.isRemoved()) {
					next = candidate.getNext();
					if (next != null) {
						continue;
					}
				}

				while (true) {
					Object oldPrev = qe1.a.getObjectVolatile((Object)candidate, prevOffset);
					// A successor whose prev is already null keeps it null instead of being given
					// the predecessor.
					LockFreeLinkNode newPrev = oldPrev == null ? null : prev;
					Unsafe casUnsafe;
					do {
						casUnsafe = qe1.a;
						if (casUnsafe.compareAndSwapObject((Object)candidate, PREV_OFFSET, oldPrev, newPrev)) {
							if (prev != null) {
								casUnsafe.putObjectVolatile((Object)prev, NEXT_OFFSET, (Object)candidate);
							}
							// If either end was removed concurrently after linking, the whole
							// search restarts so the list never points at a removed neighbour.
							if (candidate.isRemoved() && candidate.getNext() != null || prev != null && prev.isRemoved()) {
								continue retry;
							}
							return;
						}
					} while (casUnsafe.getObjectVolatile((Object)candidate, prevOffset) == oldPrev);
				}
			}
		}
	}

	public abstract boolean isRemoved();

	/**
	 * The unchecked cast lets a checked throwable escape without being declared or wrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T)thrown;
	}
}
