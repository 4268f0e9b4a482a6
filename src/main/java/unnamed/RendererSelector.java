/*
 * Manages a primary and an optional secondary renderer that share one track index, plus a
 * transition state that decides which of the two may be changed or started. States 2 and 4 freeze
 * the primary, and state 3 freezes the secondary. Callers use updateRendererState to compare each
 * renderer against a new selection, where it either replaces the stream, disables and resets it,
 * or leaves it alone. enableRenderers and startRenderers then reset idle renderers and start one
 * of them. The ready flags make resetRenderer act at most once until something sets them again.
 */
package unnamed;

public final class RendererSelector {
	/** Index of this renderer in the per-renderer arrays of a track selection. */
	public int trackIndex;
	/** Current renderers. */
	public Object primary;
	public Object secondary;
	/** Whether resetRenderer resets the respective renderer. */
	public boolean primaryReady;
	public boolean secondaryReady;
	/** Current transition state. */
	public int transitionState;

	/**
	 * A renderer counts as active whenever its state is anything but 0.
	 */
	public static boolean isActive(final ag7 renderer) {
		return renderer.getState() != 0;
	}

	/**
	 * Every renderer gets m(); only a u19 also has its R passed to kb6.w and positionUs stored in
	 * o0.
	 */
	public static void prepareWithOffset(final ag7 renderer, final long positionUs) {
		renderer.m();
		if (renderer instanceof u19) {
			final u19 rendererImpl = (u19)renderer;
			kb6.w(rendererImpl.R);
			rendererImpl.o0 = positionUs;
		}
	}

	public void disablePlayer(final ag7 renderer, final o12 mediaClock) {
		kb6.w(renderer == primary || renderer == secondary);
		if (!isActive(renderer)) {
			return;
		}
		// When this renderer is the one held by the media clock, the clock drops J and K and sets
		// B before the renderer is stopped.
		if (renderer == ((ag7)mediaClock.J)) {
			mediaClock.K = null;
			mediaClock.J = null;
			mediaClock.B = true;
		}
		// Only a renderer in state 2 is stopped, but c() is called on every active one.
		if (renderer.getState() == 2) {
			renderer.stop();
		}
		renderer.c();
	}

	public int countActiveRenderers() {
		// The primary is assumed non-null; a null secondary counts as 0, so the result is 0 to 2.
		return (isActive(((ag7)primary)) ? 1 : 0) + (secondary != null && isActive(((ag7)secondary)) ? 1 : 0);
	}

	/** Returns renderer that matches given {@code rendererTrackGroup} group or {@code null}. */
	public ag7 findMatchingRenderer(tf5 trackSelectorResult) {
		final ag7 primaryRenderer = ((ag7)primary);
		final ag7 secondaryRenderer = ((ag7)secondary);
		final int rendererIndex = trackIndex;
		// A null selection or a null group for this index gives null; otherwise the primary is
		// checked before the secondary.
		if (trackSelectorResult != null) {
			final jr7 rendererTrackGroup = trackSelectorResult.c[rendererIndex];
			if (rendererTrackGroup != null) {
				if (primaryRenderer.y() == rendererTrackGroup) {
					return primaryRenderer;
				} else if (secondaryRenderer != null && secondaryRenderer.y() == rendererTrackGroup) {
					return secondaryRenderer;
				}
			}
		}
		return null;
	}

	/** Returns whether the renderer may be kept for the given track selection. */
	public boolean canKeepRenderer(
		tf5 oldTrackSelectorResult, ag7 renderer
	) {
		final int rendererIndex = trackIndex;
		// A null renderer, or one with no stream (y() is null), can always be kept.
		if (renderer == null) {
			return true;
		}
		final jr7 oldRendererTrackGroup = oldTrackSelectorResult.c[rendererIndex];
		if (renderer.y() == null) {
			return true;
		}
		if (renderer.y() == oldRendererTrackGroup) {

			if (oldRendererTrackGroup != null) {
				// When the renderer reads the old group, t() alone is enough to keep it.
				if (renderer.t()) {
					return true;
				} else {
					final tf5 newTrackSelectorResult = oldTrackSelectorResult.m;
					// Otherwise it is kept only if the old selection's g.g is set and a following
					// selection m exists with e set. In that case u19 and ln5 always qualify, and
					// any other renderer needs k() at least m.e().
					if (oldTrackSelectorResult.g.g && newTrackSelectorResult != null && newTrackSelectorResult.e) {

						if (renderer instanceof u19 || renderer instanceof ln5 || renderer.k() >= newTrackSelectorResult.e()) {

							return true;
						}
					}
				}
			}
		}

		// Otherwise keep it only while the following selection still reads the same stream.
		final tf5 newTrackSelectorResult = oldTrackSelectorResult.m;
		// Without a following selection the renderer is not kept.
		if (newTrackSelectorResult == null || newTrackSelectorResult.c[rendererIndex] != renderer.y()) {
			return false;
		}
		return true;
	}

	public boolean isTransitioning() {
		return transitionState == 2 || transitionState == 4 || transitionState == 3;
	}

	public boolean isActiveOrReady() {
		// States 0, 2 and 4 report the primary; every other state reads the secondary without a
		// null check.
		return transitionState == 0 || transitionState == 2 || transitionState == 4
			? isActive(((ag7)primary))
			:
			((ag7)secondary).getState() != 0;
	}

	public void resetRenderer(boolean isPrimary) {
		if (isPrimary) {
			// The ready flag is cleared whether or not reset ran, so a second call does nothing.
			if (primaryReady) ((ag7)primary).reset();
			primaryReady = false;
		} else {
			if (secondaryReady) ((ag7)secondary).reset();
			secondaryReady = false;
		}
	}

	/**
	 * Returns 1 when the renderer is left or finished with, 3 when its stream was replaced, and 0
	 * when it was neither replaceable nor resettable.
	 */
	public int updateRendererState(ag7 renderer, tf5 newTracks, r79 inputState, o12 mediaClock) {
		final ag7 primaryRenderer = ((ag7)primary);
		final int rendererIndex = trackIndex;
		if (renderer == null || renderer.getState() == 0) {
			return 1;
		}
		if (renderer == primaryRenderer && (transitionState == 2 || transitionState == 4)) {
			return 1;//Don't change renderer while transitioning
		}
		if (renderer == secondary && transitionState == 3) {
			return 1; // Don't change renderer while transitioning
		}
		// True when the renderer's current stream differs from the new selection's stream for this
		// index.
		final boolean rendererWasEnabledFlagOfPrevious = renderer.y() != newTracks.c[rendererIndex];
		final boolean rendererShouldBeEnabled = inputState.g(rendererIndex);
		// A renderer that should stay enabled and already reads the new stream is left untouched.
		if (rendererShouldBeEnabled && !rendererWasEnabledFlagOfPrevious) {
			return 1; // keep old renderer
		}
		if (!renderer.v()) {
			final pt2 psv = ((pt2[])inputState.I)[rendererIndex];
			// A null entry gives an empty formats array; for example, an entry of length 2 yields
			// formats[0] and formats[1] from f(0) and f(1).
			final int trackGroupsLen = psv != null ? psv.length() : 0;
			androidx.media3.common.b[] formats = new androidx.media3.common.b[trackGroupsLen];
			for (int j = 0; j < trackGroupsLen; j++) {
				formats[j] = psv.f(j);
			}
			final jr7 rendererTrackGroup = newTracks.c[rendererIndex];
			renderer.G(formats, rendererTrackGroup, newTracks.e(), newTracks.p, newTracks.g.a);
			return 3;
		} else if (renderer.b()) {
			disablePlayer(renderer, mediaClock);
			// After disabling, the renderer is reset only if it should not be enabled or a
			// transition is running; otherwise it stays disabled and unreset.
			if (!rendererShouldBeEnabled || isTransitioning()) {
				resetRenderer(renderer == primaryRenderer ? true : false);
				return 1;
			}
		} else {
			return 0;
		}
		return 1;
	}

	public void enableRenderers() {
		// An inactive primary is reset; a secondary is reset only when present and inactive.
		if (!isActive(((ag7)primary))) resetRenderer(true);
		final ag7 secondaryRenderer = ((ag7)secondary);
		if (secondaryRenderer != null) {
			if (secondaryRenderer.getState() != 0) return;
			resetRenderer(false);
		}
	}

	public void startRenderers() {
		final ag7 secondaryRenderer = ((ag7)secondary);
		final ag7 primaryRenderer = ((ag7)primary);
		// At most one renderer is started per call, and the secondary is tried only when the
		// primary was not started.
		if (primaryRenderer.getState() == 1 && transitionState != 4) {
			primaryRenderer.start();
		} else if (secondaryRenderer != null && secondaryRenderer.getState() == 1 && transitionState != 3) {
			secondaryRenderer.start();
		}
	}
}
