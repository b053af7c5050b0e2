package androidx.lifecycle.extensions;

public final class R {

    private R() {}

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771998;

        private anim() {}
    }

    public static final class attr {
        public static int alpha = 2130968666;
        public static int font = 2130969156;
        public static int fontProviderAuthority = 2130969158;
        public static int fontProviderCerts = 2130969159;
        public static int fontProviderFetchStrategy = 2130969160;
        public static int fontProviderFetchTimeout = 2130969161;
        public static int fontProviderPackage = 2130969162;
        public static int fontProviderQuery = 2130969163;
        public static int fontStyle = 2130969165;
        public static int fontVariationSettings = 2130969166;
        public static int fontWeight = 2130969167;
        public static int ttcIndex = 2130969993;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100475;
        public static int notification_icon_bg_color = 2131100476;
        public static int ripple_material_light = 2131100490;
        public static int secondary_text_default_material_light = 2131100492;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131166092;
        public static int compat_button_inset_vertical_material = 2131166093;
        public static int compat_button_padding_horizontal_material = 2131166094;
        public static int compat_button_padding_vertical_material = 2131166095;
        public static int compat_control_corner_material = 2131166096;
        public static int compat_notification_large_icon_max_height = 2131166097;
        public static int compat_notification_large_icon_max_width = 2131166098;
        public static int notification_action_icon_size = 2131166815;
        public static int notification_action_text_size = 2131166816;
        public static int notification_big_circle_margin = 2131166817;
        public static int notification_content_margin_start = 2131166818;
        public static int notification_large_icon_height = 2131166819;
        public static int notification_large_icon_width = 2131166820;
        public static int notification_main_column_padding_top = 2131166821;
        public static int notification_media_narrow_margin = 2131166822;
        public static int notification_right_icon_size = 2131166823;
        public static int notification_right_side_padding_top = 2131166824;
        public static int notification_small_icon_background_padding = 2131166825;
        public static int notification_small_icon_size_as_large = 2131166826;
        public static int notification_subtext_size = 2131166827;
        public static int notification_top_pad = 2131166828;
        public static int notification_top_pad_large_text = 2131166829;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131231326;
        public static int notification_bg = 2131231327;
        public static int notification_bg_low = 2131231328;
        public static int notification_bg_low_normal = 2131231329;
        public static int notification_bg_low_pressed = 2131231330;
        public static int notification_bg_normal = 2131231331;
        public static int notification_bg_normal_pressed = 2131231332;
        public static int notification_icon_background = 2131231333;
        public static int notification_template_icon_bg = 2131231334;
        public static int notification_template_icon_low_bg = 2131231335;
        public static int notification_tile_bg = 2131231336;
        public static int notify_panel_notification_icon_bg = 2131231337;

        private drawable() {}
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361847;
        public static int accessibility_custom_action_0 = 2131361848;
        public static int accessibility_custom_action_1 = 2131361849;
        public static int accessibility_custom_action_10 = 2131361850;
        public static int accessibility_custom_action_11 = 2131361851;
        public static int accessibility_custom_action_12 = 2131361852;
        public static int accessibility_custom_action_13 = 2131361853;
        public static int accessibility_custom_action_14 = 2131361854;
        public static int accessibility_custom_action_15 = 2131361855;
        public static int accessibility_custom_action_16 = 2131361856;
        public static int accessibility_custom_action_17 = 2131361857;
        public static int accessibility_custom_action_18 = 2131361858;
        public static int accessibility_custom_action_19 = 2131361859;
        public static int accessibility_custom_action_2 = 2131361860;
        public static int accessibility_custom_action_20 = 2131361861;
        public static int accessibility_custom_action_21 = 2131361862;
        public static int accessibility_custom_action_22 = 2131361863;
        public static int accessibility_custom_action_23 = 2131361864;
        public static int accessibility_custom_action_24 = 2131361865;
        public static int accessibility_custom_action_25 = 2131361866;
        public static int accessibility_custom_action_26 = 2131361867;
        public static int accessibility_custom_action_27 = 2131361868;
        public static int accessibility_custom_action_28 = 2131361869;
        public static int accessibility_custom_action_29 = 2131361870;
        public static int accessibility_custom_action_3 = 2131361871;
        public static int accessibility_custom_action_30 = 2131361872;
        public static int accessibility_custom_action_31 = 2131361873;
        public static int accessibility_custom_action_4 = 2131361874;
        public static int accessibility_custom_action_5 = 2131361875;
        public static int accessibility_custom_action_6 = 2131361876;
        public static int accessibility_custom_action_7 = 2131361877;
        public static int accessibility_custom_action_8 = 2131361878;
        public static int accessibility_custom_action_9 = 2131361879;
        public static int action_container = 2131361891;
        public static int action_divider = 2131361893;
        public static int action_image = 2131361894;
        public static int action_text = 2131361901;
        public static int actions = 2131361902;
        public static int async = 2131362002;
        public static int blocking = 2131362025;
        public static int chronometer = 2131362074;
        public static int dialog_button = 2131362132;
        public static int forever = 2131362241;
        public static int fragment_container_view_tag = 2131362243;
        public static int icon = 2131362269;
        public static int icon_group = 2131362270;
        public static int info = 2131362294;
        public static int italic = 2131362303;
        public static int line1 = 2131362330;
        public static int line3 = 2131362331;
        public static int normal = 2131362468;
        public static int notification_background = 2131362470;
        public static int notification_main_column = 2131362471;
        public static int notification_main_column_container = 2131362472;
        public static int right_icon = 2131362549;
        public static int right_side = 2131362550;
        public static int tag_accessibility_actions = 2131362666;
        public static int tag_accessibility_clickable_spans = 2131362667;
        public static int tag_accessibility_heading = 2131362668;
        public static int tag_accessibility_pane_title = 2131362669;
        public static int tag_screen_reader_focusable = 2131362673;
        public static int tag_transition_group = 2131362675;
        public static int tag_unhandled_key_event_manager = 2131362676;
        public static int tag_unhandled_key_listeners = 2131362677;
        public static int text = 2131362679;
        public static int text2 = 2131362680;
        public static int time = 2131362698;
        public static int title = 2131362699;
        public static int visible_removing_fragment_view_tag = 2131362768;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427400;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 2131558488;
        public static int notification_action = 2131558622;
        public static int notification_action_tombstone = 2131558623;
        public static int notification_template_custom_big = 2131558630;
        public static int notification_template_icon_group = 2131558631;
        public static int notification_template_part_chronometer = 2131558635;
        public static int notification_template_part_time = 2131558636;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952035;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017692;
        public static int TextAppearance_Compat_Notification_Info = 2132017693;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017695;
        public static int TextAppearance_Compat_Notification_Time = 2132017698;
        public static int TextAppearance_Compat_Notification_Title = 2132017700;
        public static int Widget_Compat_NotificationActionContainer = 2132018061;
        public static int Widget_Compat_NotificationActionText = 2132018062;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968666, 2130969269};
        public static int[] FontFamily = {2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969156, 2130969165, 2130969166, 2130969167, 2130969993};
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {}
    }
}
