package com.pririmex.digital;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int pririmex_multiple_choice_ids = 2130903047;
    }

    public static final class color {
        private color() {
        }

        public static int pririmex_colorAccent = 2131100702;
        public static int pririmex_colorPrimary = 2131100703;
        public static int pririmex_colorPrimaryDark = 2131100704;
        public static int pririmex_defaultBackground = 2131100705;
        public static int pririmex_defaultButton = 2131100706;
        public static int pririmex_defaultCloseButton = 2131100707;
        public static int pririmex_defaultCustomEmojiBorder = 2131100708;
        public static int pririmex_defaultCustomEmojiFill = 2131100709;
        public static int pririmex_defaultMultipleChoiceSelection = 2131100710;
        public static int pririmex_defaultMultipleChoiceSelectionBackground = 2131100711;
        public static int pririmex_defaultMultipleChoiceUnselectedCircle = 2131100712;
        public static int pririmex_defaultStartBorder = 2131100713;
        public static int pririmex_defaultText = 2131100714;
        public static int pririmex_defaultTextInput = 2131100715;
        public static int pririmex_defaultTextInputBackground = 2131100716;
        public static int pririmex_gray = 2131100717;
        public static int pririmex_lightGray = 2131100718;
        public static int pririmex_testColor1 = 2131100719;
        public static int pririmex_testColor2 = 2131100720;
        public static int pririmex_testColor3 = 2131100721;
        public static int pririmex_testColor4 = 2131100722;
        public static int pririmex_transparent = 2131100723;
        public static int pririmex_white = 2131100724;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int default_notification_icon = 2131230902;
        public static int pririmex_bottom_border = 2131231258;
        public static int pririmex_close_16dp = 2131231259;
        public static int pririmex_default_notification_icon = 2131231260;
        public static int pririmex_embedded_feedback_modal_border = 2131231261;
        public static int pririmex_extremely_helpful_custom_emoji = 2131231262;
        public static int pririmex_extremely_helpful_default_emoji = 2131231263;
        public static int pririmex_extremely_unhelpful_custom_emoji = 2131231264;
        public static int pririmex_extremely_unhelpful_default_emoji = 2131231265;
        public static int pririmex_ic_close_black_24dp = 2131231266;
        public static int pririmex_neither_helpful_nor_unhelpful_custom_emoji = 2131231267;
        public static int pririmex_neither_helpful_nor_unhelpful_default_emoji = 2131231268;
        public static int pririmex_rounded_rectangle = 2131231269;
        public static int pririmex_somewhat_helpful_custom_emoji = 2131231270;
        public static int pririmex_somewhat_helpful_default_emoji = 2131231271;
        public static int pririmex_somewhat_unhelpful_custom_emoji = 2131231272;
        public static int pririmex_somewhat_unhelpful_default_emoji = 2131231273;
        public static int pririmex_star_border = 2131231274;
        public static int pririmex_star_fill = 2131231275;
        public static int pririmex_thumbs_down_background = 2131231276;
        public static int pririmex_thumbs_down_border = 2131231277;
        public static int pririmex_thumbs_up_background = 2131231278;
        public static int pririmex_thumbs_up_border = 2131231279;
    }

    public static final class id {
        private id() {
        }

        public static int pririmex_close_button = 2131428067;
        public static int pririmex_dialogCloseButton = 2131428068;
        public static int pririmex_embeddedFeedbackFollowupQuestionBody = 2131428069;
        public static int pririmex_embeddedFeedbackInitialQuestionBody = 2131428070;
        public static int pririmex_embeddedFeedbackThankYouMessageBody = 2131428071;
        public static int pririmex_extremely_helpful = 2131428072;
        public static int pririmex_extremely_unhelpful = 2131428073;
        public static int pririmex_followup_question_text = 2131428074;
        public static int pririmex_icon_view = 2131428075;
        public static int pririmex_multiple_choice_1 = 2131428076;
        public static int pririmex_multiple_choice_10 = 2131428077;
        public static int pririmex_multiple_choice_11 = 2131428078;
        public static int pririmex_multiple_choice_2 = 2131428079;
        public static int pririmex_multiple_choice_3 = 2131428080;
        public static int pririmex_multiple_choice_4 = 2131428081;
        public static int pririmex_multiple_choice_5 = 2131428082;
        public static int pririmex_multiple_choice_6 = 2131428083;
        public static int pririmex_multiple_choice_7 = 2131428084;
        public static int pririmex_multiple_choice_8 = 2131428085;
        public static int pririmex_multiple_choice_9 = 2131428086;
        public static int pririmex_multiple_choice_question_text = 2131428087;
        public static int pririmex_multiple_choice_radio_group = 2131428088;
        public static int pririmex_neither_helpful_nor_unhelpful = 2131428089;
        public static int pririmex_no_button = 2131428090;
        public static int pririmex_open_text_input = 2131428091;
        public static int pririmex_other_option_edit_text = 2131428092;
        public static int pririmex_popOverBody = 2131428093;
        public static int pririmex_popOverButtonOne = 2131428094;
        public static int pririmex_popOverButtonTwo = 2131428095;
        public static int pririmex_popOverDescription = 2131428096;
        public static int pririmex_popOverTitle = 2131428097;
        public static int pririmex_question_text = 2131428098;
        public static int pririmex_scroll_view = 2131428099;
        public static int pririmex_somewhat_helpful = 2131428100;
        public static int pririmex_somewhat_unhelpful = 2131428101;
        public static int pririmex_submit_button = 2131428102;
        public static int pririmex_thank_you_message = 2131428103;
        public static int pririmex_thumbs_down = 2131428104;
        public static int pririmex_thumbs_up = 2131428105;
        public static int pririmex_webviewCloseButton = 2131428106;
        public static int pririmex_yes_button = 2131428107;
    }

    public static final class layout {
        private layout() {
        }

        public static int pririmex_embedded_feedback_followup_question = 2131624186;
        public static int pririmex_embedded_feedback_initial_question = 2131624187;
        public static int pririmex_embedded_feedback_thank_you_message = 2131624188;

    }

    public static final class string {
        private string() {
        }

        public static int pririmex_channel_description = 2131952193;
        public static int pririmex_channel_name = 2131952194;
        public static int pririmex_close_button = 2131952195;
        public static int pririmex_dialog_text = 2131952196;
        public static int pririmex_extremely_helpful = 2131952197;
        public static int pririmex_extremely_unhelpful = 2131952198;
        public static int pririmex_neither_helpful_nor_unhelpful = 2131952199;
        public static int pririmex_sdk_name = 2131952200;
        public static int pririmex_somewhat_helpful = 2131952201;
        public static int pririmex_somewhat_unhelpful = 2131952202;
        public static int pririmex_submit_button = 2131952203;
        public static int pririmex_thumbs_down = 2131952204;
        public static int pririmex_thumbs_up = 2131952205;
        public static int pririmex_unable_to_open_web_view_link_malformed = 2131952206;
        public static int pririmex_unable_to_open_web_view_link_no_app = 2131952207;

    }

    public static final class style {
        private style() {
        }

        public static int Pririmex_AppTheme = 2132017712;
        public static int Pririmex_MobileEmbeddedFeedback_Theme = 2132017713;
        public static int Pririmex_Theme_Transparent = 2132017714;
        public static int pririmex_BottomSheetDialog = 2132018747;
        public static int pririmex_bottomSheetStyleWrapper = 2132018748;
    }
}
