/*
 * Referenceable node for the marker tag, holding its size, reference point and orientation.
 */
package app.svg;

public final class MarkerNode extends ElementNode implements ReferenceableNode {
    public com.caverock.androidsvg.j markerHeight;
    public com.caverock.androidsvg.j markerWidth;
    public Float orientation;
    public com.caverock.androidsvg.j refX;
    public com.caverock.androidsvg.j refY;
    /**
     * Starts false; orientation is a separate boxed Float that stays null until assigned.
     */
    public boolean autoOrient = false;

    @Override
    public final String getTagName() {
        return "marker";
    }
}
