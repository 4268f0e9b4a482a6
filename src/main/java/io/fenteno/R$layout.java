/*
 * Holds static int identifiers for nine layout resources, one per field. The fields are public and
 * not final, so callers read them at run time and the compiler does not copy the numbers into
 * other classes.
 */
package io.fenteno;

public abstract class R$layout {
    public static int ply_activity = 2131624160;
    public static int ply_activity_tv_link = 2131624161;
    public static int ply_activity_webview = 2131624162;
    public static int ply_flow_activity = 2131624163;
    public static int ply_flow_dialog_fragment = 2131624164;
    public static int ply_flow_modal_fragment = 2131624165;
    public static int ply_template_tv_view = 2131624167;
    public static int ply_template_view = 2131624168;
    public static int ply_web_checkout_dialog_fragment = 2131624169;
}
