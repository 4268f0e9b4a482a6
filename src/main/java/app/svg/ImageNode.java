/*
 * Node for the image tag, holding its href, position, size and a Matrix assignable through
 * TransformableNode.
 */
package app.svg;

import android.graphics.Matrix;

public final class ImageNode extends SvgNode implements TransformableNode {
    public com.caverock.androidsvg.j height;
    public String href;
    public Matrix transform;
    public com.caverock.androidsvg.j width;
    public com.caverock.androidsvg.j x;
    public com.caverock.androidsvg.j y;

    @Override
    public final String getTagName() {
        return "image";
    }

    @Override // app.svg.TransformableNode
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }
}
