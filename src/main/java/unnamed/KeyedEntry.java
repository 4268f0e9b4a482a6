/*
 * Final subclass of hg4 that carries one immutable string key, fixed at construction.
 */
package unnamed;

public final class KeyedEntry extends hg4 {
	public final String key;

	public KeyedEntry(final String key) {
		this.key = key;
	}
}
