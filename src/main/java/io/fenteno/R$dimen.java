/*
 * Holds a single static int identifier for a dimension resource.
 */
package io.fenteno;

public abstract class R$dimen {
    public static int ply_header_button_padding = 2131166523;
}
