/*
 * Memberless marker annotation with default class retention, so runtime reflection cannot see it.
 */
package annotations;

public @interface ApiLevelMarker {
}
