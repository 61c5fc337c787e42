package com.tt.demo.lib_common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int assess_loading = 2130771980;
        public static final int assess_loading_low = 2130771981;
        public static final int modal_in = 2130771999;
        public static final int modal_out = 2130772000;
        public static final int pop_enter_anim = 2130772004;
        public static final int pop_exit_anim = 2130772005;
        public static final int push_bottom_in = 2130772006;
        public static final int push_buttom_out = 2130772007;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034151;
        public static final int color_030303 = 2131034178;
        public static final int color_08c160 = 2131034179;
        public static final int color_08c4ca = 2131034180;
        public static final int color_0D59A4 = 2131034181;
        public static final int color_0D5EA9 = 2131034182;
        public static final int color_0d666666 = 2131034183;
        public static final int color_10666666 = 2131034184;
        public static final int color_17FFFFFF = 2131034185;
        public static final int color_1A5AD5DD = 2131034186;
        public static final int color_1a08c4ca = 2131034187;
        public static final int color_1a333333 = 2131034188;
        public static final int color_1a666666 = 2131034189;
        public static final int color_1d1d1d = 2131034190;
        public static final int color_207dd2 = 2131034191;
        public static final int color_2A2A2A = 2131034193;
        public static final int color_31CE15 = 2131034195;
        public static final int color_323232 = 2131034196;
        public static final int color_32D74B = 2131034197;
        public static final int color_33000000 = 2131034198;
        public static final int color_3313294B = 2131034199;
        public static final int color_333333 = 2131034200;
        public static final int color_33ffffff = 2131034202;
        public static final int color_3bbfff = 2131034203;
        public static final int color_4192e4 = 2131034204;
        public static final int color_41B1A6 = 2131034205;
        public static final int color_44000000 = 2131034206;
        public static final int color_4AEA2F = 2131034207;
        public static final int color_4ac6af = 2131034208;
        public static final int color_4d333333 = 2131034210;
        public static final int color_50000000 = 2131034211;
        public static final int color_52c8ff = 2131034212;
        public static final int color_58BAA4 = 2131034213;
        public static final int color_59B7AE = 2131034214;
        public static final int color_59ffffff = 2131034215;
        public static final int color_5B5B5B = 2131034216;
        public static final int color_5FEC46 = 2131034217;
        public static final int color_6608c4ca = 2131034218;
        public static final int color_666666 = 2131034219;
        public static final int color_677083 = 2131034221;
        public static final int color_68C3C2 = 2131034222;
        public static final int color_6CBDFF = 2131034223;
        public static final int color_751a1d1d = 2131034224;
        public static final int color_7F000000 = 2131034225;
        public static final int color_7FE6E8 = 2131034226;
        public static final int color_80000000 = 2131034227;
        public static final int color_8008c4ca = 2131034228;
        public static final int color_80333333 = 2131034229;
        public static final int color_80999999 = 2131034230;
        public static final int color_888888 = 2131034232;
        public static final int color_8E8E93 = 2131034233;
        public static final int color_90000000 = 2131034234;
        public static final int color_95373c3d = 2131034235;
        public static final int color_969696 = 2131034236;
        public static final int color_99000000 = 2131034238;
        public static final int color_99333333 = 2131034239;
        public static final int color_999999 = 2131034240;
        public static final int color_A6000000 = 2131034241;
        public static final int color_AAAAAA = 2131034242;
        public static final int color_AEAEAE = 2131034243;
        public static final int color_BABABA = 2131034244;
        public static final int color_D8D8D8 = 2131034245;
        public static final int color_D9000000 = 2131034246;
        public static final int color_D9D9D9 = 2131034247;
        public static final int color_E4E7ED = 2131034248;
        public static final int color_E8E9EB = 2131034250;
        public static final int color_EBECF0 = 2131034251;
        public static final int color_EFF2F4 = 2131034252;
        public static final int color_EFF2FA = 2131034253;
        public static final int color_F4F5F9 = 2131034254;
        public static final int color_F58C2A = 2131034255;
        public static final int color_F69C48 = 2131034256;
        public static final int color_FA585E = 2131034257;
        public static final int color_FAAD14 = 2131034258;
        public static final int color_FDFDFE = 2131034259;
        public static final int color_FF1848 = 2131034260;
        public static final int color_FF2B7DE22 = 2131034261;
        public static final int color_FF453A = 2131034262;
        public static final int color_FF584C = 2131034263;
        public static final int color_FF9BC1 = 2131034264;
        public static final int color_FFF5E5 = 2131034265;
        public static final int color_b0b0b0 = 2131034267;
        public static final int color_b3000000 = 2131034268;
        public static final int color_b3333333 = 2131034269;
        public static final int color_b4b4b4 = 2131034270;
        public static final int color_bdcfe1 = 2131034271;
        public static final int color_c3c3c3 = 2131034272;
        public static final int color_c3d7ec = 2131034273;
        public static final int color_c7ced7 = 2131034274;
        public static final int color_c8c8c8 = 2131034275;
        public static final int color_cc333333 = 2131034276;
        public static final int color_cc666666 = 2131034277;
        public static final int color_cccccc = 2131034278;
        public static final int color_d1d1d4 = 2131034279;
        public static final int color_d3d3d3 = 2131034280;
        public static final int color_d7dee0 = 2131034281;
        public static final int color_daf9f9 = 2131034282;
        public static final int color_dcdcdc = 2131034283;
        public static final int color_dddddd = 2131034284;
        public static final int color_e2e2e2 = 2131034285;
        public static final int color_e3e3e3 = 2131034286;
        public static final int color_e4e4e4 = 2131034287;
        public static final int color_e6000000 = 2131034288;
        public static final int color_e6e6e6 = 2131034289;
        public static final int color_e8e8e8 = 2131034290;
        public static final int color_ebebeb = 2131034291;
        public static final int color_ececec = 2131034292;
        public static final int color_eeeeee = 2131034293;
        public static final int color_f2f2f2 = 2131034294;
        public static final int color_f54a4a = 2131034295;
        public static final int color_f5f5f5 = 2131034296;
        public static final int color_f8f8f8 = 2131034297;
        public static final int color_f9f9f9 = 2131034298;
        public static final int color_fafafa = 2131034299;
        public static final int color_ff13294B = 2131034300;
        public static final int color_ff242424 = 2131034301;
        public static final int color_ff444444 = 2131034302;
        public static final int color_ff464652 = 2131034303;
        public static final int color_ffa2a2a8 = 2131034304;
        public static final int color_ffe9e9 = 2131034305;
        public static final int color_fff58c2a = 2131034306;
        public static final int color_ffff3c34 = 2131034307;
        public static final int color_fffff5e5 = 2131034308;
        public static final int color_translucence = 2131034309;
        public static final int red_checked_color = 2131034525;
        public static final int red_normal_color = 2131034526;
        public static final int transparent = 2131034554;
        public static final int white = 2131034555;
        public static final int white_te = 2131034556;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_0 = 2131099793;
        public static final int dp_0_25 = 2131099794;
        public static final int dp_0_5 = 2131099795;
        public static final int dp_1 = 2131099796;
        public static final int dp_10 = 2131099797;
        public static final int dp_100 = 2131099798;
        public static final int dp_10_5 = 2131099799;
        public static final int dp_11 = 2131099800;
        public static final int dp_118 = 2131099801;
        public static final int dp_12 = 2131099802;
        public static final int dp_120 = 2131099803;
        public static final int dp_13 = 2131099804;
        public static final int dp_13_5 = 2131099805;
        public static final int dp_14 = 2131099806;
        public static final int dp_140 = 2131099807;
        public static final int dp_14_5 = 2131099808;
        public static final int dp_15 = 2131099809;
        public static final int dp_150 = 2131099810;
        public static final int dp_152 = 2131099811;
        public static final int dp_153 = 2131099812;
        public static final int dp_156 = 2131099813;
        public static final int dp_15_5 = 2131099814;
        public static final int dp_16 = 2131099815;
        public static final int dp_160 = 2131099816;
        public static final int dp_165_5 = 2131099817;
        public static final int dp_17 = 2131099818;
        public static final int dp_170 = 2131099819;
        public static final int dp_17_5 = 2131099820;
        public static final int dp_18 = 2131099821;
        public static final int dp_180 = 2131099822;
        public static final int dp_185 = 2131099823;
        public static final int dp_19 = 2131099824;
        public static final int dp_194 = 2131099825;
        public static final int dp_1_5 = 2131099826;
        public static final int dp_2 = 2131099827;
        public static final int dp_20 = 2131099828;
        public static final int dp_200 = 2131099829;
        public static final int dp_20_5 = 2131099830;
        public static final int dp_21 = 2131099831;
        public static final int dp_210 = 2131099832;
        public static final int dp_216_5 = 2131099833;
        public static final int dp_22 = 2131099834;
        public static final int dp_23 = 2131099835;
        public static final int dp_24 = 2131099836;
        public static final int dp_240 = 2131099837;
        public static final int dp_25 = 2131099838;
        public static final int dp_257 = 2131099839;
        public static final int dp_25_5 = 2131099840;
        public static final int dp_26 = 2131099841;
        public static final int dp_27 = 2131099842;
        public static final int dp_27_5 = 2131099843;
        public static final int dp_28 = 2131099844;
        public static final int dp_280 = 2131099845;
        public static final int dp_29 = 2131099846;
        public static final int dp_3 = 2131099847;
        public static final int dp_30 = 2131099848;
        public static final int dp_300 = 2131099849;
        public static final int dp_31 = 2131099850;
        public static final int dp_32 = 2131099851;
        public static final int dp_32_5 = 2131099852;
        public static final int dp_33 = 2131099853;
        public static final int dp_34 = 2131099854;
        public static final int dp_35 = 2131099855;
        public static final int dp_360 = 2131099856;
        public static final int dp_36_5 = 2131099857;
        public static final int dp_38 = 2131099858;
        public static final int dp_4 = 2131099859;
        public static final int dp_40 = 2131099860;
        public static final int dp_400 = 2131099861;
        public static final int dp_43_5 = 2131099862;
        public static final int dp_44 = 2131099863;
        public static final int dp_48 = 2131099864;
        public static final int dp_487_5 = 2131099865;
        public static final int dp_4_5 = 2131099866;
        public static final int dp_5 = 2131099867;
        public static final int dp_50 = 2131099868;
        public static final int dp_514 = 2131099869;
        public static final int dp_52 = 2131099870;
        public static final int dp_54 = 2131099871;
        public static final int dp_56 = 2131099872;
        public static final int dp_5_5 = 2131099873;
        public static final int dp_6 = 2131099874;
        public static final int dp_60 = 2131099875;
        public static final int dp_62_5 = 2131099876;
        public static final int dp_64 = 2131099877;
        public static final int dp_65 = 2131099878;
        public static final int dp_69 = 2131099879;
        public static final int dp_6_5 = 2131099880;
        public static final int dp_7 = 2131099881;
        public static final int dp_70 = 2131099882;
        public static final int dp_78_5 = 2131099883;
        public static final int dp_7_5 = 2131099884;
        public static final int dp_8 = 2131099885;
        public static final int dp_80 = 2131099886;
        public static final int dp_8_5 = 2131099887;
        public static final int dp_9 = 2131099888;
        public static final int dp_90 = 2131099889;
        public static final int dp_96 = 2131099890;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_click_bottom_fff = 2131165272;
        public static final int bg_click_top = 2131165273;
        public static final int bg_line_000 = 2131165276;
        public static final int bg_oval_color = 2131165277;
        public static final int bg_oval_faa = 2131165278;
        public static final int bg_shape_12rg_4ac6af = 2131165282;
        public static final int bg_shape_12rg_fff = 2131165283;
        public static final int bg_shape_20rg_52c8ff = 2131165284;
        public static final int bg_shape_20rg_top = 2131165285;
        public static final int bg_shape_2rg_025_d9d9d9 = 2131165286;
        public static final int bg_shape_2rg_58baa4 = 2131165287;
        public static final int bg_shape_2rg_59b7ae = 2131165288;
        public static final int bg_shape_2rg_bababa = 2131165289;
        public static final int bg_shape_2rg_color_59b7ae = 2131165290;
        public static final int bg_shape_2rg_d8d8d8 = 2131165291;
        public static final int bg_shape_2rg_d9d9d9 = 2131165292;
        public static final int bg_shape_2rg_fff = 2131165293;
        public static final int bg_shape_4rg_b3000 = 2131165294;
        public static final int bg_shape_4rg_fff = 2131165295;
        public static final int bg_shape_6rg_fff = 2131165296;
        public static final int click_bg_digit = 2131165306;
        public static final int color_gradient = 2131165307;
        public static final int dialog_loading_bg = 2131165314;
        public static final int gradient_background = 2131165317;
        public static final int gradient_background_30 = 2131165318;
        public static final int gradient_background_gray = 2131165319;
        public static final int gradient_background_no_30 = 2131165320;
        public static final int ic_loading = 2131165333;

        private drawable() {
        }
    }

    public static final class id {
        public static final int customactivityoncrash_error_activity_image = 2131230894;
        public static final int customactivityoncrash_error_activity_more_info_button = 2131230895;
        public static final int customactivityoncrash_error_activity_restart_button = 2131230896;
        public static final int ivImage = 2131231022;
        public static final int iv_image = 2131231030;
        public static final int nsv_view = 2131231125;
        public static final int toast = 2131231289;
        public static final int tvMsg = 2131231302;
        public static final int tv_cancel = 2131231309;
        public static final int tv_config = 2131231316;
        public static final int tv_content = 2131231322;
        public static final int tv_num = 2131231354;
        public static final int tv_title = 2131231380;
        public static final int view_1 = 2131231403;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_default_error = 2131427356;
        public static final int customactivityoncrash_default_error_activity = 2131427361;
        public static final int dialog_default_error = 2131427380;
        public static final int dialog_loading = 2131427382;
        public static final int dialog_loading_layout = 2131427383;
        public static final int live_view_countdown = 2131427433;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int customactivityoncrash_error_image = 2131558401;
        public static final int ic_loading = 2131558406;
        public static final int img_delect_content = 2131558441;
        private mipmap() {
        }
    }

    public static final class string {
        public static final int default_loading = 2131755066;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogStyle = 2131820544;
        public static final int ActionSheetPopupStyle = 2131820545;
        public static final int dialog = 2131821299;
        public static final int dialogPushBottom = 2131821300;

        private style() {
        }
    }
}
