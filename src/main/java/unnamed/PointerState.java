/*
 * Mutable holder of position, size, scale (default 1), visibility, mode and flag values.
 */
package unnamed;

public final class PointerState {
	public float posX, posY;
	public float width, height;
	public float scale = 1.0f;
	public boolean visible;
	public int mode;
	public int flags;
}
