package net.elderix.belyybeto.llamada.video;

public final class R {
  private R() {}

  public static final class anim {
    public static int animation = 0x7f01000c;

    private anim() {}
  }

  public static final class color {
    public static int black = 0x7f06003f;
    public static int blue = 0x7f060040;
    public static int divider = 0x7f060097;
    public static int main = 0x7f060257;
    public static int main_disable = 0x7f060258;
    public static int mustardyellow = 0x7f060334;
    public static int purple_500 = 0x7f060346;
    public static int purple_700 = 0x7f060347;
    public static int red = 0x7f060348;
    public static int teal_200 = 0x7f060353;
    public static int teal_700 = 0x7f060354;
    public static int text_color = 0x7f060355;
    public static int white = 0x7f06035a;

    private color() {}
  }

  public static final class drawable {
    public static int abg = 0x7f08008e;
    public static int accept_call = 0x7f08008f;
    public static int add_call = 0x7f080090;
    public static int atm_game_anim = 0x7f080113;
    public static int back = 0x7f080116;
    public static int bg_bottom = 0x7f080117;
    public static int bg_call = 0x7f080118;
    public static int bg_common = 0x7f080119;
    public static int bg_common1 = 0x7f08011a;
    public static int bg_disable = 0x7f08011b;
    public static int bg_main = 0x7f08011c;
    public static int bg_main1 = 0x7f08011d;
    public static int bg_videoshow = 0x7f08011e;
    public static int bleutheuth = 0x7f08011f;
    public static int box3 = 0x7f080120;
    public static int btn_s1 = 0x7f080129;
    public static int btn_s11 = 0x7f08012a;
    public static int btn_s12 = 0x7f08012b;
    public static int btn_s13 = 0x7f08012c;
    public static int btn_s2 = 0x7f08012d;
    public static int btn_s21 = 0x7f08012e;
    public static int btn_s22 = 0x7f08012f;
    public static int btn_s23 = 0x7f080130;
    public static int btn_s24 = 0x7f080131;
    public static int btn_s25 = 0x7f080132;
    public static int btn_s3 = 0x7f080133;
    public static int btn_s31 = 0x7f080134;
    public static int btn_s32 = 0x7f080135;
    public static int btn_s33 = 0x7f080136;
    public static int btn_s34 = 0x7f080137;
    public static int btn_s35 = 0x7f080138;
    public static int btn_s4 = 0x7f080139;
    public static int btn_s5 = 0x7f08013a;
    public static int card_receive_msg = 0x7f08013b;
    public static int card_send_message_user = 0x7f08013c;
    public static int card_send_msg = 0x7f08013d;
    public static int chat1 = 0x7f08013e;
    public static int chat2 = 0x7f08013f;
    public static int chat3 = 0x7f080140;
    public static int chat4 = 0x7f080141;
    public static int chat5 = 0x7f080142;
    public static int check = 0x7f080143;
    public static int circle_diana = 0x7f080144;
    public static int close = 0x7f080145;
    public static int decline_call1 = 0x7f080170;
    public static int diana_audio_call = 0x7f080176;
    public static int diana_live_chat = 0x7f080177;
    public static int diana_video_call = 0x7f080178;
    public static int extra_vulm = 0x7f0801c9;
    public static int f1 = 0x7f0801ca;
    public static int f10 = 0x7f0801cb;
    public static int f11 = 0x7f0801cc;
    public static int f12 = 0x7f0801cd;
    public static int f2 = 0x7f0801ce;
    public static int f3 = 0x7f0801cf;
    public static int f4 = 0x7f0801d0;
    public static int f5 = 0x7f0801d1;
    public static int f6 = 0x7f0801d2;
    public static int f7 = 0x7f0801d3;
    public static int f8 = 0x7f0801d4;
    public static int f9 = 0x7f0801d5;
    public static int g1 = 0x7f0801d7;
    public static int g2 = 0x7f0801d8;
    public static int g3 = 0x7f0801d9;
    public static int ic_both = 0x7f0801e0;
    public static int ic_brightness = 0x7f0801e1;
    public static int ic_close = 0x7f0801e4;
    public static int ic_forword_l = 0x7f0801e5;
    public static int ic_forword_r = 0x7f0801e6;
    public static int ic_home_screen = 0x7f0801e7;
    public static int ic_lock = 0x7f0801e9;
    public static int ic_lock_screen = 0x7f0801ea;
    public static int ic_minimize = 0x7f0801ee;
    public static int ic_next_l = 0x7f0801f3;
    public static int ic_next_r = 0x7f0801f4;
    public static int ic_pause = 0x7f0801f9;
    public static int ic_play = 0x7f0801fa;
    public static int ic_rotate = 0x7f0801fc;
    public static int ic_star = 0x7f0801fe;
    public static int ic_unlock = 0x7f0801ff;
    public static int ic_verticalbar_design_brightness = 0x7f080200;
    public static int ic_volume = 0x7f080201;
    public static int icon_back = 0x7f080202;
    public static int icon_bely_calling = 0x7f080203;
    public static int image1 = 0x7f080204;
    public static int image10 = 0x7f080205;
    public static int image2 = 0x7f080206;
    public static int image3 = 0x7f080207;
    public static int image4 = 0x7f080208;
    public static int image5 = 0x7f080209;
    public static int image6 = 0x7f08020a;
    public static int image7 = 0x7f08020b;
    public static int image8 = 0x7f08020c;
    public static int image9 = 0x7f08020d;
    public static int img_you = 0x7f08020e;
    public static int intro_img1 = 0x7f080211;
    public static int intro_img2 = 0x7f080212;
    public static int intro_img3 = 0x7f080213;
    public static int keyboard = 0x7f080214;
    public static int logo = 0x7f080215;
    public static int m_share = 0x7f080221;
    public static int mic_off = 0x7f080235;
    public static int mic_on = 0x7f080236;
    public static int mute = 0x7f08025c;
    public static int online = 0x7f08026a;
    public static int play_icon = 0x7f08026b;
    public static int re_start = 0x7f08026c;
    public static int s_about_us = 0x7f08026d;
    public static int s_contact_us = 0x7f08026e;
    public static int s_feedback = 0x7f08026f;
    public static int s_privacy = 0x7f080270;
    public static int s_rate_us = 0x7f080271;
    public static int s_share = 0x7f080272;
    public static int s_sound = 0x7f080273;
    public static int speaker = 0x7f080274;
    public static int v_download = 0x7f08027a;
    public static int v_share = 0x7f08027b;
    public static int vcall1 = 0x7f08027c;
    public static int vcall2 = 0x7f08027d;
    public static int vcall3 = 0x7f08027e;
    public static int vcall4 = 0x7f08027f;
    public static int vcall5 = 0x7f080280;
    public static int verticalbar_design_volume = 0x7f080281;
    public static int video_call = 0x7f080282;
    public static int voice_call = 0x7f080283;
    public static int voice_call1 = 0x7f080284;
    public static int voice_call2 = 0x7f080285;
    public static int voice_call3 = 0x7f080286;
    public static int voice_call4 = 0x7f080287;
    public static int voice_call5 = 0x7f080288;
    public static int w_download = 0x7f080289;
    public static int w_set = 0x7f08028a;

    private drawable() {}
  }

  public static final class font {
    public static int bold = 0x7f090000;
    public static int medium = 0x7f090002;
    public static int regular = 0x7f090003;

    private font() {}
  }

  public static final class id {
    public static int LayoutAccept = 0x7f0a0008;
    public static int LayoutAcceptCall = 0x7f0a0009;
    public static int LayoutDecline = 0x7f0a000a;
    public static int LayoutDeclineCall = 0x7f0a000b;
    public static int LayoutHeroSendMessage1 = 0x7f0a000c;
    public static int LayoutHeroSendMessage10 = 0x7f0a000d;
    public static int LayoutHeroSendMessage11 = 0x7f0a000e;
    public static int LayoutHeroSendMessage12 = 0x7f0a000f;
    public static int LayoutHeroSendMessage13 = 0x7f0a0010;
    public static int LayoutHeroSendMessage14 = 0x7f0a0011;
    public static int LayoutHeroSendMessage15 = 0x7f0a0012;
    public static int LayoutHeroSendMessage2 = 0x7f0a0013;
    public static int LayoutHeroSendMessage3 = 0x7f0a0014;
    public static int LayoutHeroSendMessage4 = 0x7f0a0015;
    public static int LayoutHeroSendMessage5 = 0x7f0a0016;
    public static int LayoutHeroSendMessage6 = 0x7f0a0017;
    public static int LayoutHeroSendMessage7 = 0x7f0a0018;
    public static int LayoutHeroSendMessage8 = 0x7f0a0019;
    public static int LayoutHeroSendMessage9 = 0x7f0a001a;
    public static int LayoutUserSendMessage1 = 0x7f0a001b;
    public static int LayoutUserSendMessage10 = 0x7f0a001c;
    public static int LayoutUserSendMessage11 = 0x7f0a001d;
    public static int LayoutUserSendMessage12 = 0x7f0a001e;
    public static int LayoutUserSendMessage13 = 0x7f0a001f;
    public static int LayoutUserSendMessage14 = 0x7f0a0020;
    public static int LayoutUserSendMessage15 = 0x7f0a0021;
    public static int LayoutUserSendMessage2 = 0x7f0a0022;
    public static int LayoutUserSendMessage3 = 0x7f0a0023;
    public static int LayoutUserSendMessage4 = 0x7f0a0024;
    public static int LayoutUserSendMessage5 = 0x7f0a0025;
    public static int LayoutUserSendMessage6 = 0x7f0a0026;
    public static int LayoutUserSendMessage7 = 0x7f0a0027;
    public static int LayoutUserSendMessage8 = 0x7f0a0028;
    public static int LayoutUserSendMessage9 = 0x7f0a0029;
    public static int ScrollRoom = 0x7f0a0032;
    public static int StartChatAgain = 0x7f0a0033;
    public static int ad_item = 0x7f0a0078;
    public static int back = 0x7f0a00d9;
    public static int brightness_center_text = 0x7f0a00f2;
    public static int brightness_slider = 0x7f0a00f3;
    public static int brightness_slider_container = 0x7f0a00f4;
    public static int brigtness_perc_center_text = 0x7f0a00f5;
    public static int btnClear = 0x7f0a00fb;
    public static int btnNext = 0x7f0a00fc;
    public static int btnSubmit = 0x7f0a00fe;
    public static int btnTickLanguage = 0x7f0a00ff;
    public static int btn_download = 0x7f0a0100;
    public static int btn_no = 0x7f0a0101;
    public static int btn_share = 0x7f0a0102;
    public static int btn_yes = 0x7f0a0103;
    public static int call_chat = 0x7f0a0108;
    public static int call_video_chat = 0x7f0a0109;
    public static int camerapreview = 0x7f0a010a;
    public static int cancel = 0x7f0a010b;
    public static int circleEnd = 0x7f0a011b;
    public static int closerecy = 0x7f0a0122;
    public static int controlbottom = 0x7f0a0139;
    public static int download = 0x7f0a015e;
    public static int edtMessage = 0x7f0a016f;
    public static int edtName = 0x7f0a0170;
    public static int exo_duration = 0x7f0a0188;
    public static int exo_pause = 0x7f0a0197;
    public static int exo_play = 0x7f0a0198;
    public static int exo_position = 0x7f0a019b;
    public static int finish_call = 0x7f0a01b5;
    public static int flip = 0x7f0a01bf;
    public static int forward = 0x7f0a01c2;
    public static int frame_container = 0x7f0a01c4;
    public static int hero_name_chat = 0x7f0a01d6;
    public static int image = 0x7f0a01e4;
    public static int img = 0x7f0a01e7;
    public static int imgBack = 0x7f0a01e8;
    public static int imgIconFlag = 0x7f0a01e9;
    public static int img_chat = 0x7f0a01eb;
    public static int img_hero = 0x7f0a01ef;
    public static int img_volumeCenter = 0x7f0a01f1;
    public static int imgbackward = 0x7f0a01f2;
    public static int intro_img = 0x7f0a01fc;
    public static int ivAddCall = 0x7f0a0201;
    public static int ivAudioCall = 0x7f0a0202;
    public static int ivBack = 0x7f0a0203;
    public static int ivBackS = 0x7f0a0204;
    public static int ivChat = 0x7f0a0205;
    public static int ivDots = 0x7f0a0207;
    public static int ivGifAds = 0x7f0a0208;
    public static int ivMute = 0x7f0a020b;
    public static int ivSendApp = 0x7f0a020c;
    public static int ivVideoCall = 0x7f0a020d;
    public static int linearLayout = 0x7f0a021d;
    public static int linear_msg_button = 0x7f0a021e;
    public static int linearfirst = 0x7f0a021f;
    public static int lineartxt = 0x7f0a0220;
    public static int linrecyplay = 0x7f0a0221;
    public static int llTopBar = 0x7f0a0227;
    public static int llWatchVideo = 0x7f0a0228;
    public static int ll_main = 0x7f0a0229;
    public static int lock = 0x7f0a022a;
    public static int lockopen = 0x7f0a022b;
    public static int lv_containerCenter_volume = 0x7f0a022d;
    public static int lv_volume_container = 0x7f0a022e;
    public static int mainlayout = 0x7f0a0231;
    public static int mesg1 = 0x7f0a024e;
    public static int mesg10 = 0x7f0a024f;
    public static int mesg11 = 0x7f0a0250;
    public static int mesg12 = 0x7f0a0251;
    public static int mesg13 = 0x7f0a0252;
    public static int mesg14 = 0x7f0a0253;
    public static int mesg15 = 0x7f0a0254;
    public static int mesg2 = 0x7f0a0255;
    public static int mesg3 = 0x7f0a0256;
    public static int mesg4 = 0x7f0a0257;
    public static int mesg5 = 0x7f0a0258;
    public static int mesg6 = 0x7f0a0259;
    public static int mesg7 = 0x7f0a025a;
    public static int mesg8 = 0x7f0a025b;
    public static int mesg9 = 0x7f0a025c;
    public static int nativeFrameLayout = 0x7f0a0284;
    public static int nativeFrameLayout1 = 0x7f0a0285;
    public static int nxt = 0x7f0a02a9;
    public static int onlineText = 0x7f0a02ae;
    public static int pbProcess = 0x7f0a02d0;
    public static int pb_volume = 0x7f0a02d1;
    public static int playerPause = 0x7f0a02d5;
    public static int player_view = 0x7f0a02d6;
    public static int pp = 0x7f0a02d9;
    public static int pre = 0x7f0a02da;
    public static int progressBar = 0x7f0a02dc;
    public static int progressbar = 0x7f0a02e0;
    public static int recyclerView = 0x7f0a02e6;
    public static int recyclerviewplaylist = 0x7f0a02e7;
    public static int restart = 0x7f0a02eb;
    public static int rewind = 0x7f0a02f2;
    public static int rltSound = 0x7f0a02f8;
    public static int rotation = 0x7f0a02f9;
    public static int rotation1 = 0x7f0a02fa;
    public static int rvLanguage = 0x7f0a02fe;
    public static int rvWallpaper = 0x7f0a02ff;
    public static int s1 = 0x7f0a0300;
    public static int s11 = 0x7f0a0301;
    public static int s12 = 0x7f0a0302;
    public static int s13 = 0x7f0a0303;
    public static int s2 = 0x7f0a0304;
    public static int s21 = 0x7f0a0305;
    public static int s22 = 0x7f0a0306;
    public static int s23 = 0x7f0a0307;
    public static int s24 = 0x7f0a0308;
    public static int s25 = 0x7f0a0309;
    public static int s3 = 0x7f0a030a;
    public static int s31 = 0x7f0a030b;
    public static int s32 = 0x7f0a030c;
    public static int s33 = 0x7f0a030d;
    public static int s34 = 0x7f0a030e;
    public static int s35 = 0x7f0a030f;
    public static int s4 = 0x7f0a0310;
    public static int s5 = 0x7f0a0311;
    public static int second_cal = 0x7f0a0327;
    public static int seekbar = 0x7f0a0328;
    public static int seekbar_time = 0x7f0a0329;
    public static int set_as = 0x7f0a032d;
    public static int set_both = 0x7f0a032e;
    public static int set_home = 0x7f0a032f;
    public static int set_lock = 0x7f0a0330;
    public static int share = 0x7f0a0331;
    public static int sound = 0x7f0a0346;
    public static int soundOnOff = 0x7f0a0347;
    public static int surfaceVideo = 0x7f0a0365;
    public static int tableRow = 0x7f0a0369;
    public static int textView = 0x7f0a037e;
    public static int tvFeatures = 0x7f0a039d;
    public static int tvHeader = 0x7f0a039e;
    public static int tvIssues = 0x7f0a03a1;
    public static int tvOthers = 0x7f0a03a3;
    public static int tvPerformance = 0x7f0a03a4;
    public static int tvQuitTheGame = 0x7f0a03a5;
    public static int tvTitle = 0x7f0a03a7;
    public static int tv_vol_centerText = 0x7f0a03ab;
    public static int txtNameCountry = 0x7f0a03ac;
    public static int txtOne = 0x7f0a03ad;
    public static int txt_seek_currTime = 0x7f0a03b0;
    public static int user_name = 0x7f0a03ba;
    public static int user_num = 0x7f0a03bb;
    public static int v_imageview = 0x7f0a03c0;
    public static int videoView = 0x7f0a03c3;
    public static int video_view = 0x7f0a03c5;
    public static int videoscr = 0x7f0a03c6;
    public static int view = 0x7f0a03c7;
    public static int viewpager2 = 0x7f0a03ce;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 0x7f0d001c;
    public static int activity_bely_chatting_room = 0x7f0d001e;
    public static int activity_bely_video_call = 0x7f0d001f;
    public static int activity_bely_video_calling = 0x7f0d0020;
    public static int activity_bely_ycalling = 0x7f0d0021;
    public static int activity_contact = 0x7f0d0022;
    public static int activity_feed_back = 0x7f0d0026;
    public static int activity_incoming_voice_call = 0x7f0d0027;
    public static int activity_intro1 = 0x7f0d0028;
    public static int activity_intro2 = 0x7f0d0029;
    public static int activity_intro3 = 0x7f0d002a;
    public static int activity_language = 0x7f0d002b;
    public static int activity_ll_sub_chat = 0x7f0d002c;
    public static int activity_ll_sub_video = 0x7f0d002d;
    public static int activity_ll_sub_voice = 0x7f0d002e;
    public static int activity_receive_voice_call = 0x7f0d002f;
    public static int activity_reels = 0x7f0d0030;
    public static int activity_resyart = 0x7f0d0031;
    public static int activity_settings = 0x7f0d0032;
    public static int activity_splash = 0x7f0d0033;
    public static int activity_start = 0x7f0d0034;
    public static int activity_start1 = 0x7f0d0035;
    public static int activity_start2 = 0x7f0d0036;
    public static int activity_start3 = 0x7f0d0037;
    public static int activity_video_player = 0x7f0d0038;
    public static int activity_video_show = 0x7f0d0039;
    public static int activity_view = 0x7f0d003a;
    public static int activity_wallpaper = 0x7f0d003b;
    public static int ad_layout_match = 0x7f0d003c;
    public static int custom_controller = 0x7f0d0057;
    public static int custom_image = 0x7f0d0059;
    public static int dialog_loading = 0x7f0d006e;
    public static int dialog_view = 0x7f0d0071;
    public static int download_progress = 0x7f0d0072;
    public static int item_ad_view = 0x7f0d0082;
    public static int item_reels_video = 0x7f0d0084;
    public static int layout_item_country = 0x7f0d0086;
    public static int quit = 0x7f0d00ee;
    public static int room = 0x7f0d00ef;
    public static int sending_message = 0x7f0d00f4;
    public static int video_container = 0x7f0d00fc;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    private mipmap() {}
  }

  public static final class raw {
    public static int hero_video = 0x7f120005;
    public static int hero_voice = 0x7f120006;
    public static int ring = 0x7f120009;
    public static int ring_msg = 0x7f12000a;
    public static int splash_loader = 0x7f12000b;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 0x7f130057;
    public static int app_name_folder = 0x7f130058;
    public static int facebook_app_id = 0x7f1300d9;
    public static int facebook_client_token = 0x7f1300da;
    public static int fb_login_protocol_scheme = 0x7f1300de;
    public static int receive_msg10_text = 0x7f130178;
    public static int receive_msg11_text = 0x7f130179;
    public static int receive_msg12_text = 0x7f13017a;
    public static int receive_msg13_text = 0x7f13017b;
    public static int receive_msg14_text = 0x7f13017c;
    public static int receive_msg15_text = 0x7f13017d;
    public static int receive_msg1_text = 0x7f13017e;
    public static int receive_msg2_text = 0x7f13017f;
    public static int receive_msg3_text = 0x7f130180;
    public static int receive_msg4_text = 0x7f130181;
    public static int receive_msg5_text = 0x7f130182;
    public static int receive_msg6_text = 0x7f130183;
    public static int receive_msg7_text = 0x7f130184;
    public static int receive_msg8_text = 0x7f130185;
    public static int receive_msg9_text = 0x7f130186;
    public static int send_msg10_text = 0x7f130192;
    public static int send_msg11_text = 0x7f130193;
    public static int send_msg12_text = 0x7f130194;
    public static int send_msg13_text = 0x7f130195;
    public static int send_msg14_text = 0x7f130196;
    public static int send_msg15_text = 0x7f130197;
    public static int send_msg1_text = 0x7f130198;
    public static int send_msg2_text = 0x7f130199;
    public static int send_msg3_text = 0x7f13019a;
    public static int send_msg4_text = 0x7f13019b;
    public static int send_msg5_text = 0x7f13019c;
    public static int send_msg6_text = 0x7f13019d;
    public static int send_msg7_text = 0x7f13019e;
    public static int send_msg8_text = 0x7f13019f;
    public static int send_msg9_text = 0x7f1301a0;

    private string() {}
  }

  public static final class style {
    public static int AppBottomSheetDialogTheme = 0x7f14000f;
    public static int AppModalStyle = 0x7f140031;
    public static int AppTheme = 0x7f140032;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;
    public static int data_extraction_rules = 0x7f160001;
    public static int filepaths = 0x7f160002;

    private xml() {}
  }
}
