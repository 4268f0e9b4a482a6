/*
 * Static integer identifiers, one per named view element, that other code reads to look up those
 * elements; the class has only these fields and no methods.
 */
package io.fenteno;

public abstract class R$id {
    /**
     * The fields are static but not final, so each read goes through the field at run time instead
     * of being fixed at compile time; the shown values are all distinct and ascend in declaration
     * order.
     */
    public static int back_button_container = 2131427438;
    public static int back_button_icon = 2131427439;
    public static int back_button_text = 2131427440;
    public static int button_container = 2131427480;
    public static int button_icon = 2131427481;
    public static int button_text = 2131427483;
    public static int content = 2131427598;
    public static int contentLoadingProgress = 2131427599;
    public static int flow_fragment_container = 2131427764;
    public static int ply_bottom_sheet_container = 2131428052;
    public static int ply_bottom_sheet_scrim = 2131428053;
    public static int ply_dialog_background = 2131428054;
    public static int ply_dialog_container = 2131428055;
    public static int ply_push_container = 2131428056;
    public static int progressBar = 2131428064;
    public static int qrCode = 2131428067;
    public static int title = 2131428261;
    public static int toolbar = 2131428268;
    public static int url = 2131428292;
    public static int webView = 2131428310;
    public static int web_checkout_cancel_button = 2131428311;
    public static int web_checkout_continue_button = 2131428312;
    public static int web_checkout_message = 2131428313;
    public static int web_checkout_title = 2131428315;
}
