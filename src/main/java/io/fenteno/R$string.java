/*
 * Holds static int identifiers for string resources, one per field. They cover billing and in-app
 * purchase errors, restore outcomes, purchase and restore alert dialogs, plan-change and downgrade
 * dialogs, a not-logged-in prompt, a free price label and web checkout texts. Values rise in field
 * order but leave gaps, for example 2131952097 is followed by 2131952099, so a neighbour's
 * identifier cannot be found by adding one.
 */
package io.fenteno;

public abstract class R$string {
    public static int ply_configuration_error = 2131952085;
    /**
     * Error texts for the billing client, split into not available, default, developer and
     * feature-not-supported cases.
     */
    public static int ply_google_billing_not_available = 2131952086;
    public static int ply_google_default_error = 2131952087;
    public static int ply_google_developer_error = 2131952088;
    public static int ply_google_feature_not_supported = 2131952089;
    /**
     * In-app messages run from here to the validation timeout entry and cover purchase, restore,
     * network, cloud permission, pending and validation failures, in alphabetical order of name.
     */
    public static int ply_in_app_absent_receipt = 2131952090;
    public static int ply_in_app_already_being_purchased_error = 2131952091;
    public static int ply_in_app_already_being_restored_error = 2131952092;
    public static int ply_in_app_already_subscribed_error = 2131952093;
    public static int ply_in_app_client_invalid_error = 2131952094;
    public static int ply_in_app_cloud_permission_error = 2131952095;
    public static int ply_in_app_cloud_service_revoked_error = 2131952096;
    public static int ply_in_app_error_pending = 2131952097;
    public static int ply_in_app_network_error = 2131952099;
    public static int ply_in_app_no_product_found_error = 2131952100;
    public static int ply_in_app_parsing_error = 2131952103;
    public static int ply_in_app_partial_restore_partial_with_errors = 2131952104;
    public static int ply_in_app_payment_cancelled_error = 2131952105;
    public static int ply_in_app_payment_not_allowed_error = 2131952107;
    public static int ply_in_app_product_not_available_error = 2131952132;
    public static int ply_in_app_restore_status_errors = 2131952136;
    public static int ply_in_app_restore_status_nothing = 2131952137;
    public static int ply_in_app_unknown_error = 2131952138;
    public static int ply_in_app_validation_failed = 2131952139;
    public static int ply_in_app_validation_timed_out = 2131952140;
    /**
     * Alert texts come in title, content and button entries, but not every case has all three:
     * deferred has all of them, while the error case has only a button and a title.
     */
    public static int ply_modal_alert_in_app_deferred_button = 2131952143;
    public static int ply_modal_alert_in_app_deferred_content = 2131952144;
    public static int ply_modal_alert_in_app_deferred_title = 2131952145;
    public static int ply_modal_alert_in_app_error_button = 2131952146;
    public static int ply_modal_alert_in_app_error_title = 2131952147;
    public static int ply_modal_alert_in_app_restoration_error_title = 2131952148;
    public static int ply_modal_alert_in_app_restore_status_success_content = 2131952149;
    public static int ply_modal_alert_in_app_success_button = 2131952150;
    public static int ply_modal_alert_in_app_success_content = 2131952151;
    public static int ply_modal_alert_in_app_success_title = 2131952152;
    public static int ply_modal_alert_in_app_successfull_restore_message_title = 2131952154;
    /**
     * Plan-change texts keep a separate content variant for non-subscription products, beside the
     * cancel and continue buttons.
     */
    public static int ply_modal_change_plan_different_store_cancel_button = 2131952155;
    public static int ply_modal_change_plan_different_store_content = 2131952156;
    public static int ply_modal_change_plan_different_store_content_non_subscription = 2131952157;
    public static int ply_modal_change_plan_different_store_continue_button = 2131952158;
    public static int ply_modal_change_plan_different_store_title = 2131952159;
    public static int ply_modal_downgrade_button = 2131952160;
    public static int ply_modal_downgrade_description = 2131952161;
    public static int ply_modal_downgrade_title = 2131952162;
    public static int ply_modal_huawei_not_logged_button = 2131952163;
    public static int ply_modal_huawei_not_logged_description = 2131952164;
    public static int ply_modal_huawei_not_logged_title = 2131952165;
    public static int ply_no_store_configured_error = 2131952166;
    public static int ply_price_free = 2131952168;
    /**
     * Title and body texts for the payment-transmitting state of web checkout.
     */
    public static int ply_web_checkout_transmitting_payment_body = 2131952187;
    public static int ply_web_checkout_transmitting_payment_title = 2131952188;
}
