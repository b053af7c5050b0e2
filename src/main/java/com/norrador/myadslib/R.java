package com.norrador.myadslib;

public final class R {

    private R() {}

    public static final class anim {
        public static int fade_in = 2130771997;

        private anim() {}
    }

    public static final class attr {
        public static int customAttribute = 2130969001;
        public static int layoutSize = 2130969280;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131099711;
        public static int gnt_gray = 2131099812;
        public static int native_bg_color = 2131100469;
        public static int native_body_text_color = 2131100470;
        public static int native_btn_color = 2131100471;
        public static int native_btn_text_color = 2131100472;
        public static int native_text_color = 2131100473;
        public static int native_yellow = 2131100474;
        public static int red = 2131100488;
        public static int white = 2131100506;

        private color() {}
    }

    public static final class dimen {
        public static int banner_height = 2131166069;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_ads_bg_btn = 2131231196;
        public static int ic_ads_btn_bg = 2131231197;
        public static int ic_airplane = 2131231198;
        public static int ic_close = 2131231204;
        public static int ic_no_internet_no_bg = 2131231221;
        public static int ic_open_left_corner_bg = 2131231222;
        public static int ic_open_top_corner_bg = 2131231223;
        public static int ic_right = 2131231227;
        public static int ic_star = 2131231230;
        public static int install_btn = 2131231247;
        public static int install_btn_extra_dul = 2131231248;
        public static int top_dialog_img = 2131231352;

        private drawable() {}
    }

    public static final class font {
        public static int bold = 2131296256;
        public static int light = 2131296257;
        public static int regular = 2131296259;

        private font() {}
    }

    public static final class id {
        public static int ad_advertiser = 2131361904;
        public static int ad_app_icon = 2131361905;
        public static int ad_body = 2131361906;
        public static int ad_call_to_action = 2131361907;
        public static int ad_choices_container = 2131361908;
        public static int ad_headline = 2131361911;
        public static int ad_media = 2131361913;
        public static int ad_options_view = 2131361914;
        public static int ad_price = 2131361916;
        public static int ad_stars = 2131361917;
        public static int ad_store = 2131361918;
        public static int ad_unit = 2131361919;
        public static int ad_unit_content = 2131361920;
        public static int advertiser_textView = 2131361925;
        public static int aplovinnative_ad_container = 2131361977;
        public static int asd = 2131362000;
        public static int assign = 2131362001;
        public static int avLoader = 2131362008;
        public static int bannerImg = 2131362011;
        public static int banner_ad_container = 2131362012;
        public static int bannerelative = 2131362017;
        public static int bannerlout = 2131362018;
        public static int big = 2131362024;
        public static int body_text_view = 2131362026;
        public static int btnRedirect = 2131362045;
        public static int cardMain = 2131362062;
        public static int cta_button = 2131362110;
        public static int cvCard = 2131362115;
        public static int cvInstall = 2131362116;
        public static int data = 2131362118;
        public static int exit = 2131362170;
        public static int fbnativelout = 2131362224;
        public static int icon_image_view = 2131362271;
        public static int img_airplane = 2131362282;
        public static int img_cloud_one = 2131362284;
        public static int img_cloud_three = 2131362285;
        public static int img_cloud_two = 2131362286;
        public static int img_icon = 2131362288;
        public static int inner = 2131362296;
        public static int int_bg = 2131362297;
        public static int ivClose = 2131362310;
        public static int ivLogo = 2131362313;
        public static int ivMedia = 2131362314;
        public static int iv_myapp_logo = 2131362318;
        public static int lable = 2131362322;
        public static int llAds = 2131362341;
        public static int llContinue = 2131362342;
        public static int main_container = 2131362352;
        public static int media_view_container = 2131362381;
        public static int native_ad_body = 2131362438;
        public static int native_ad_call_to_action = 2131362439;
        public static int native_ad_container = 2131362440;
        public static int native_ad_icon = 2131362441;
        public static int native_ad_media = 2131362442;
        public static int native_ad_social_context = 2131362443;
        public static int native_ad_sponsored_label = 2131362444;
        public static int native_ad_title = 2131362445;
        public static int nativelout = 2131362451;
        public static int nativerelative = 2131362452;
        public static int nointrnet = 2131362466;
        public static int ratingBar = 2131362531;
        public static int rvCatAds = 2131362557;
        public static int shimmerMoreApp = 2131362612;
        public static int shimmer_view_container = 2131362613;
        public static int small = 2131362624;
        public static int splash = 2131362636;
        public static int sponsored = 2131362639;
        public static int title_text_view = 2131362702;
        public static int tvAppName = 2131362716;
        public static int tvHolderText = 2131362719;
        public static int tvInstall = 2131362720;
        public static int tvName = 2131362722;
        public static int tvTimer = 2131362726;
        public static int tv_message = 2131362728;
        public static int tv_please_turn_on = 2131362729;
        public static int tv_title = 2131362730;
        public static int txt_decription = 2131362734;
        public static int txt_myapp_name = 2131362735;
        public static int txt_title = 2131362737;
        public static int uadview = 2131362738;
        public static int update = 2131362744;

        private id() {}
    }

    public static final class layout {
        public static int activity_ads_main = 2131558429;
        public static int activity_custom_app_open = 2131558435;
        public static int activity_custom_interstitial = 2131558436;
        public static int activity_custom_rewarded = 2131558437;
        public static int admob_medium_native_ads = 2131558462;
        public static int admob_native_ads = 2131558463;
        public static int admob_small_native_ads = 2131558464;
        public static int custom_banner_ads = 2131558486;
        public static int custom_native_ads = 2131558490;
        public static int custom_native_medium_ads = 2131558491;
        public static int custom_native_small_ads = 2131558492;
        public static int dialog_appopen_ads = 2131558508;
        public static int dialog_inter_ads = 2131558509;
        public static int dialog_new_install_app = 2131558511;
        public static int dialog_no_internet = 2131558512;
        public static int fb_medium_native_ads = 2131558527;
        public static int fb_native_ads = 2131558528;
        public static int fb_small_native_ads = 2131558529;
        public static int item_big_more_app_cat = 2131558531;
        public static int item_small_more_app_cat = 2131558533;
        public static int main_banner_layout = 2131558540;
        public static int main_medium_native_layout = 2131558541;
        public static int main_more_big_ads_layout = 2131558542;
        public static int main_more_big_app_ads = 2131558543;
        public static int main_more_small_ads_layout = 2131558544;
        public static int main_more_small_app_ads = 2131558545;
        public static int main_native_layout = 2131558546;
        public static int main_small_native_layout = 2131558547;
        public static int max_medium_native_ads = 2131558563;
        public static int max_native_ads = 2131558575;
        public static int max_small_native_ads = 2131558576;
        public static int shimmer_native = 2131558645;
        public static int shimmer_native_medium = 2131558646;
        public static int shimmer_native_small = 2131558647;

        private layout() {}
    }

    public static final class raw {
        public static int inter_loader = 2131886087;

        private raw() {}
    }

    public static final class string {
        public static int _5 = 2131951616;
        public static int _5_seconds_remaining = 2131951617;
        public static int ad = 2131951645;
        public static int advertisement = 2131951646;
        public static int app_name = 2131951703;
        public static int app_unit_id = 2131951705;
        public static int continue_to_app = 2131951769;
        public static int default_message = 2131951771;
        public static int default_title = 2131951772;
        public static int install_now = 2131951842;
        public static int please_turn_on = 2131951991;

        private string() {}
    }

    public static final class style {
        public static int AppTheme_Ads = 2132017203;
        public static int WideDialog100 = 2132017987;

        private style() {}
    }

    public static final class styleable {
        public static int[] MoreAppAdsView = {2130969001, 2130969280};
        public static int MoreAppAdsView_customAttribute = 0;
        public static int MoreAppAdsView_layoutSize = 1;

        private styleable() {}
    }
}
