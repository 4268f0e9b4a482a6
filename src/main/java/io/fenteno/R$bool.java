/*
 * Exposes one static int identifier for a boolean resource.
 */
package io.fenteno;

public abstract class R$bool {
    public static int ply_isTablet = 2131034121; // 0x7f050009
}
