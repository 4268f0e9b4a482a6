/*
 * Shape node for the line tag, carrying x1, y1, x2 and y2 values that stay null until assigned.
 */
package app.svg;

public final class LineNode extends ShapeNode {
    public com.caverock.androidsvg.j x1;
    public com.caverock.androidsvg.j x2;
    public com.caverock.androidsvg.j y1;
    public com.caverock.androidsvg.j y2;

    @Override
    public final String getTagName() {
        return "line";
    }
}
