/*
 * Method-free marker interface; here MarkerNode and MaskNode implement it.
 */
package app.svg;

public interface ReferenceableNode {
}
