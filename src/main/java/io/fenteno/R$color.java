/*
 * Holds a single static int identifier for a color resource.
 */
package io.fenteno;

public abstract class R$color {
    public static int ply_presentation_loading_color = 2131100685;
}
