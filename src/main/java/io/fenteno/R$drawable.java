/*
 * Holds static int identifiers for three drawable resources, one per field.
 */
package io.fenteno;

public abstract class R$drawable {
    public static int ply_ic_clipboard = 2131231252;
    public static int ply_ic_trash = 2131231255;
    public static int ply_logo = 2131231256;
}
