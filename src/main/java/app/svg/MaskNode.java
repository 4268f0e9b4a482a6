/*
 * Referenceable container node for the mask tag with its unit flags and size.
 */
package app.svg;

public final class MaskNode extends ContainerNode implements ReferenceableNode {
    /**
     * Boxed Booleans start null, so an unset flag stays distinguishable from an explicit false.
     */
    public Boolean maskUnitsUserSpace = null;
    public Boolean contentUnitsUserSpace = null;
    public com.caverock.androidsvg.j width = null;
    public com.caverock.androidsvg.j height = null;

    @Override
    public final String getTagName() {
        return "mask";
    }
}
