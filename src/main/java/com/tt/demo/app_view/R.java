package com.tt.demo.app_view;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int WheelStyle = 0x7f030000;
        public static final int align = 0x7f03002a;
        public static final int autoPlaying = 0x7f030038;
        public static final int border_color = 0x7f030073;
        public static final int border_width = 0x7f030074;
        public static final int c_text = 0x7f030093;
        public static final int c_text_color = 0x7f030094;
        public static final int c_text_size = 0x7f030095;
        public static final int c_visibility = 0x7f030096;
        public static final int calendarViewStyle = 0x7f030097;
        public static final int centerScale = 0x7f0300a0;
        public static final int daySelector = 0x7f030127;
        public static final int dayTextStyle = 0x7f030129;
        public static final int interval = 0x7f0301cc;
        public static final int ios = 0x7f0301cd;
        public static final int isb_clear_default_padding = 0x7f0301d0;
        public static final int isb_indicator_color = 0x7f0301d1;
        public static final int isb_indicator_content_layout = 0x7f0301d2;
        public static final int isb_indicator_text_color = 0x7f0301d3;
        public static final int isb_indicator_text_size = 0x7f0301d4;
        public static final int isb_indicator_top_content_layout = 0x7f0301d5;
        public static final int isb_max = 0x7f0301d6;
        public static final int isb_min = 0x7f0301d7;
        public static final int isb_only_thumb_draggable = 0x7f0301d8;
        public static final int isb_progress = 0x7f0301d9;
        public static final int isb_progress_value_float = 0x7f0301da;
        public static final int isb_r2l = 0x7f0301db;
        public static final int isb_seek_smoothly = 0x7f0301dc;
        public static final int isb_show_indicator = 0x7f0301dd;
        public static final int isb_show_thumb_text = 0x7f0301de;
        public static final int isb_show_tick_marks_type = 0x7f0301df;
        public static final int isb_show_tick_texts = 0x7f0301e0;
        public static final int isb_thumb_adjust_auto = 0x7f0301e1;
        public static final int isb_thumb_color = 0x7f0301e2;
        public static final int isb_thumb_drawable = 0x7f0301e3;
        public static final int isb_thumb_size = 0x7f0301e4;
        public static final int isb_thumb_text_color = 0x7f0301e5;
        public static final int isb_tick_marks_color = 0x7f0301e6;
        public static final int isb_tick_marks_drawable = 0x7f0301e7;
        public static final int isb_tick_marks_ends_hide = 0x7f0301e8;
        public static final int isb_tick_marks_size = 0x7f0301e9;
        public static final int isb_tick_marks_swept_hide = 0x7f0301ea;
        public static final int isb_tick_texts_array = 0x7f0301eb;
        public static final int isb_tick_texts_color = 0x7f0301ec;
        public static final int isb_tick_texts_size = 0x7f0301ed;
        public static final int isb_tick_texts_typeface = 0x7f0301ee;
        public static final int isb_ticks_count = 0x7f0301ef;
        public static final int isb_track_background_color = 0x7f0301f0;
        public static final int isb_track_background_size = 0x7f0301f1;
        public static final int isb_track_progress_color = 0x7f0301f2;
        public static final int isb_track_progress_size = 0x7f0301f3;
        public static final int isb_track_rounded_corners = 0x7f0301f4;
        public static final int isb_user_seekable = 0x7f0301f5;
        public static final int itemSpace = 0x7f030207;
        public static final int leftSwipe = 0x7f030258;
        public static final int line_color = 0x7f03025e;
        public static final int line_width = 0x7f03025f;
        public static final int moveSpeed = 0x7f0302b9;
        public static final int notCurrentTextStyle = 0x7f0302ca;
        public static final int orientation = 0x7f0302d3;
        public static final int rv_column = 0x7f030310;
        public static final int rv_default_animator_open = 0x7f030311;
        public static final int rv_divider_color = 0x7f030312;
        public static final int rv_divider_drawable = 0x7f030313;
        public static final int rv_divider_right_size = 0x7f030314;
        public static final int rv_divider_size = 0x7f030315;
        public static final int rv_orientation = 0x7f030316;
        public static final int rv_space_size = 0x7f030317;
        public static final int rv_type = 0x7f030318;
        public static final int s_text = 0x7f030319;
        public static final int s_text_color = 0x7f03031a;
        public static final int s_text_size = 0x7f03031b;
        public static final int s_visibility = 0x7f03031c;
        public static final int showIndicator = 0x7f030334;
        public static final int state_current = 0x7f030352;
        public static final int swipeEnable = 0x7f030366;
        public static final int t_text = 0x7f03036b;
        public static final int t_text_color = 0x7f03036c;
        public static final int t_text_size = 0x7f03036d;
        public static final int t_visibility = 0x7f03036e;
        public static final int todayTextStyle = 0x7f0303cf;
        public static final int verify_background_normal = 0x7f0303ef;
        public static final int verify_background_selected = 0x7f0303f0;
        public static final int verify_count = 0x7f0303f1;
        public static final int verify_height = 0x7f0303f2;
        public static final int verify_inputType = 0x7f0303f3;
        public static final int verify_margin = 0x7f0303f4;
        public static final int verify_password = 0x7f0303f5;
        public static final int verify_password_visible_time = 0x7f0303f6;
        public static final int verify_textColor = 0x7f0303f7;
        public static final int verify_textSize = 0x7f0303f8;
        public static final int verify_width = 0x7f0303f9;
        public static final int weekTextStyle = 0x7f030404;
        public static final int wheel_atmosphericEnabled = 0x7f030405;
        public static final int wheel_curtainColor = 0x7f030406;
        public static final int wheel_curtainCorner = 0x7f030407;
        public static final int wheel_curtainEnabled = 0x7f030408;
        public static final int wheel_curtainRadius = 0x7f030409;
        public static final int wheel_curvedEnabled = 0x7f03040a;
        public static final int wheel_curvedIndicatorSpace = 0x7f03040b;
        public static final int wheel_curvedMaxAngle = 0x7f03040c;
        public static final int wheel_cyclicEnabled = 0x7f03040d;
        public static final int wheel_dateMode = 0x7f03040e;
        public static final int wheel_dayLabel = 0x7f03040f;
        public static final int wheel_firstLabel = 0x7f030410;
        public static final int wheel_firstVisible = 0x7f030411;
        public static final int wheel_hourLabel = 0x7f030412;
        public static final int wheel_indicatorColor = 0x7f030413;
        public static final int wheel_indicatorEnabled = 0x7f030414;
        public static final int wheel_indicatorSize = 0x7f030415;
        public static final int wheel_isDecimal = 0x7f030416;
        public static final int wheel_itemSpace = 0x7f030417;
        public static final int wheel_itemTextAlign = 0x7f030418;
        public static final int wheel_itemTextBoldSelected = 0x7f030419;
        public static final int wheel_itemTextColor = 0x7f03041a;
        public static final int wheel_itemTextColorSelected = 0x7f03041b;
        public static final int wheel_itemTextSize = 0x7f03041c;
        public static final int wheel_itemTextSizeSelected = 0x7f03041d;
        public static final int wheel_label = 0x7f03041e;
        public static final int wheel_maxNumber = 0x7f03041f;
        public static final int wheel_maxWidthText = 0x7f030420;
        public static final int wheel_minNumber = 0x7f030421;
        public static final int wheel_minuteLabel = 0x7f030422;
        public static final int wheel_monthLabel = 0x7f030423;
        public static final int wheel_sameWidthEnabled = 0x7f030424;
        public static final int wheel_secondLabel = 0x7f030425;
        public static final int wheel_stepNumber = 0x7f030426;
        public static final int wheel_thirdLabel = 0x7f030427;
        public static final int wheel_thirdVisible = 0x7f030428;
        public static final int wheel_timeMode = 0x7f030429;
        public static final int wheel_visibleItemCount = 0x7f03042a;
        public static final int wheel_yearLabel = 0x7f03042b;
        public static final int wtl_default_text_color = 0x7f030436;
        public static final int wtl_default_text_size = 0x7f030437;
        public static final int wtl_indicator_color = 0x7f030438;
        public static final int wtl_indicator_corner_radius = 0x7f030439;
        public static final int wtl_indicator_height = 0x7f03043a;
        public static final int wtl_indicator_margin_bottom = 0x7f03043b;
        public static final int wtl_indicator_margin_top = 0x7f03043c;
        public static final int wtl_indicator_width = 0x7f03043d;
        public static final int wtl_indicator_width_equal_title = 0x7f03043e;
        public static final int wtl_selected_text_bold = 0x7f03043f;
        public static final int wtl_selected_text_color = 0x7f030440;
        public static final int wtl_selected_text_size = 0x7f030441;
        public static final int wtl_tab_fill_container = 0x7f030442;
        public static final int wtl_tab_padding_left = 0x7f030443;
        public static final int wtl_tab_padding_right = 0x7f030444;

        private attr() {
        }
    }

    public static final class color {
        public static final int accent = 0x7f050019;
        public static final int assist_blue = 0x7f05001e;
        public static final int assist_blue_down = 0x7f05001f;
        public static final int assist_green = 0x7f050020;
        public static final int assist_red = 0x7f050021;
        public static final int assist_yellow = 0x7f050022;
        public static final int black = 0x7f050027;
        public static final int black0 = 0x7f050028;
        public static final int black1 = 0x7f050029;
        public static final int blue0 = 0x7f05002a;
        public static final int colorPrimary = 0x7f05003c;
        public static final int colorPrimarydark = 0x7f05003e;
        public static final int color_0054a4 = 0x7f050041;
        public static final int color_08c4ca = 0x7f050044;
        public static final int color_212121 = 0x7f050050;
        public static final int color_303030 = 0x7f050052;
        public static final int color_333333 = 0x7f050058;
        public static final int color_33979797 = 0x7f050059;
        public static final int color_4d000000 = 0x7f050061;
        public static final int color_66e9e9e9 = 0x7f05006c;
        public static final int color_80E8380D = 0x7f050077;
        public static final int color_979797 = 0x7f05007d;
        public static final int color_E8380D = 0x7f050089;
        public static final int color_FFF7F9 = 0x7f05009a;
        public static final int coloraccent = 0x7f0500c6;
        public static final int gray0 = 0x7f050114;
        public static final int gray1 = 0x7f050115;
        public static final int gray2 = 0x7f050116;
        public static final int gray3 = 0x7f050117;
        public static final int gray4 = 0x7f050118;
        public static final int gray5 = 0x7f050119;
        public static final int gray6 = 0x7f05011a;
        public static final int gray7 = 0x7f05011b;
        public static final int gray8 = 0x7f05011c;
        public static final int gray9 = 0x7f05011d;
        public static final int green0 = 0x7f05011e;
        public static final int green1 = 0x7f05011f;
        public static final int green2 = 0x7f050120;
        public static final int green3 = 0x7f050121;
        public static final int isb_selector_tick_marks_color = 0x7f050124;
        public static final int isb_selector_tick_texts_color = 0x7f050125;
        public static final int line = 0x7f050126;
        public static final int line2 = 0x7f050127;
        public static final int main = 0x7f050128;
        public static final int main_bg0 = 0x7f050129;
        public static final int main_bg1 = 0x7f05012a;
        public static final int main_bg3 = 0x7f05012b;
        public static final int main_bg4 = 0x7f05012c;
        public static final int main_bg5 = 0x7f05012d;
        public static final int mask = 0x7f05012e;
        public static final int material_green = 0x7f050135;
        public static final int primary = 0x7f050187;
        public static final int primary_text = 0x7f05018c;
        public static final int purple_200 = 0x7f050191;
        public static final int purple_500 = 0x7f050192;
        public static final int purple_700 = 0x7f050193;
        public static final int red0 = 0x7f050195;
        public static final int red1 = 0x7f050196;
        public static final int red2 = 0x7f050197;
        public static final int red3 = 0x7f050198;
        public static final int red4 = 0x7f050199;
        public static final int red5 = 0x7f05019a;
        public static final int red6 = 0x7f05019b;
        public static final int red7 = 0x7f05019c;
        public static final int select_down = 0x7f0501a6;
        public static final int side_bar = 0x7f0501a7;
        public static final int side_bar_pressed = 0x7f0501a8;
        public static final int teal_200 = 0x7f0501af;
        public static final int teal_700 = 0x7f0501b0;
        public static final int text_grey_bg = 0x7f0501b3;
        public static final int text_grey_bright = 0x7f0501b4;
        public static final int text_grey_light = 0x7f0501b5;
        public static final int tl_textview_accent_white_selector = 0x7f0501b6;
        public static final int tl_textview_primary_text_white_selector = 0x7f0501b7;
        public static final int transparent = 0x7f0501ba;
        public static final int white = 0x7f0501bb;
        public static final int yellow0 = 0x7f0501bd;
        public static final int yellow1 = 0x7f0501be;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_radio_connor5 = 0x7f07005f;
        public static final int bg_radio_connor_4 = 0x7f070060;
        public static final int bg_radio_connor_6 = 0x7f070061;
        public static final int bg_view_frame_black = 0x7f070071;
        public static final int edit_cursor = 0x7f070083;
        public static final int ic_chevron_left_black_24dp = 0x7f07008c;
        public static final int ic_chevron_right_black_24dp = 0x7f07008d;
        public static final int ic_launcher_background = 0x7f070093;
        public static final int ic_launcher_foreground = 0x7f070094;
        public static final int isb_indicator_rounded_corners = 0x7f0700aa;
        public static final int isb_indicator_rounded_corners2 = 0x7f0700ab;
        public static final int isb_indicator_square_corners = 0x7f0700ac;
        public static final int shape_bottom_green = 0x7f0700d5;
        public static final int shape_btn_send = 0x7f0700d6;
        public static final int tl_button_common_selector = 0x7f0700d9;
        public static final int tl_view_oval_accent_bg = 0x7f0700da;
        public static final int tl_view_oval_primary_bg = 0x7f0700dc;
        public static final int tl_widget_calendar_item_common_selector = 0x7f0700de;
        public static final int tl_widget_calendar_item_light_selector = 0x7f0700df;

        private drawable() {
        }
    }

    public static final class style {
        public static final int WheelDefault = 0x7f110222;
        public static final int textView_12_grey_light = 0x7f1102f5;
        public static final int textView_calendar_common_day_normal = 0x7f1102f6;
        public static final int textView_calendar_common_today = 0x7f1102f7;
        public static final int textView_sp12_green = 0x7f1102f8;
        public static final int textView_sp12_grey_bright = 0x7f1102f9;
        public static final int textView_sp12_white = 0x7f1102fa;
        public static final int textView_sp13_grey_bg_bold = 0x7f1102fb;
        public static final int textView_sp13_primary_text_bold = 0x7f1102fc;
        public static final int textView_title = 0x7f1102fd;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AlignTextView_align = 0;
        public static final int BannerLayout_autoPlaying = 0x00000000;
        public static final int BannerLayout_centerScale = 0x00000001;
        public static final int BannerLayout_interval = 0x00000002;
        public static final int BannerLayout_itemSpace = 0x00000003;
        public static final int BannerLayout_moveSpeed = 0x00000004;
        public static final int BannerLayout_orientation = 0x00000005;
        public static final int BannerLayout_showIndicator = 0x00000006;
        public static final int BaseWheelLayout_wheel_atmosphericEnabled = 0x00000000;
        public static final int BaseWheelLayout_wheel_curtainColor = 0x00000001;
        public static final int BaseWheelLayout_wheel_curtainCorner = 0x00000002;
        public static final int BaseWheelLayout_wheel_curtainEnabled = 0x00000003;
        public static final int BaseWheelLayout_wheel_curtainRadius = 0x00000004;
        public static final int BaseWheelLayout_wheel_curvedEnabled = 0x00000005;
        public static final int BaseWheelLayout_wheel_curvedIndicatorSpace = 0x00000006;
        public static final int BaseWheelLayout_wheel_curvedMaxAngle = 0x00000007;
        public static final int BaseWheelLayout_wheel_cyclicEnabled = 0x00000008;
        public static final int BaseWheelLayout_wheel_indicatorColor = 0x00000009;
        public static final int BaseWheelLayout_wheel_indicatorEnabled = 0x0000000a;
        public static final int BaseWheelLayout_wheel_indicatorSize = 0x0000000b;
        public static final int BaseWheelLayout_wheel_itemSpace = 0x0000000c;
        public static final int BaseWheelLayout_wheel_itemTextAlign = 0x0000000d;
        public static final int BaseWheelLayout_wheel_itemTextBoldSelected = 0x0000000e;
        public static final int BaseWheelLayout_wheel_itemTextColor = 0x0000000f;
        public static final int BaseWheelLayout_wheel_itemTextColorSelected = 0x00000010;
        public static final int BaseWheelLayout_wheel_itemTextSize = 0x00000011;
        public static final int BaseWheelLayout_wheel_itemTextSizeSelected = 0x00000012;
        public static final int BaseWheelLayout_wheel_maxWidthText = 0x00000013;
        public static final int BaseWheelLayout_wheel_sameWidthEnabled = 0x00000014;
        public static final int BaseWheelLayout_wheel_visibleItemCount = 0x00000015;
        public static final int CircleImageView_border_color = 0x00000000;
        public static final int CircleImageView_border_width = 0x00000001;
        public static final int DateWheelLayout_wheel_dateMode = 0x00000000;
        public static final int DateWheelLayout_wheel_dayLabel = 0x00000001;
        public static final int DateWheelLayout_wheel_monthLabel = 0x00000002;
        public static final int DateWheelLayout_wheel_yearLabel = 0x00000003;
        public static final int DatimeWheelLayout_wheel_dateMode = 0x00000000;
        public static final int DatimeWheelLayout_wheel_dayLabel = 0x00000001;
        public static final int DatimeWheelLayout_wheel_hourLabel = 0x00000002;
        public static final int DatimeWheelLayout_wheel_minuteLabel = 0x00000003;
        public static final int DatimeWheelLayout_wheel_monthLabel = 0x00000004;
        public static final int DatimeWheelLayout_wheel_secondLabel = 0x00000005;
        public static final int DatimeWheelLayout_wheel_timeMode = 0x00000006;
        public static final int DatimeWheelLayout_wheel_yearLabel = 0x00000007;
        public static final int GestureRollView_line_color = 0x00000000;
        public static final int GestureRollView_line_width = 0x00000001;
        public static final int IndicatorSeekBar_isb_clear_default_padding = 0x00000000;
        public static final int IndicatorSeekBar_isb_indicator_color = 0x00000001;
        public static final int IndicatorSeekBar_isb_indicator_content_layout = 0x00000002;
        public static final int IndicatorSeekBar_isb_indicator_text_color = 0x00000003;
        public static final int IndicatorSeekBar_isb_indicator_text_size = 0x00000004;
        public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 0x00000005;
        public static final int IndicatorSeekBar_isb_max = 0x00000006;
        public static final int IndicatorSeekBar_isb_min = 0x00000007;
        public static final int IndicatorSeekBar_isb_only_thumb_draggable = 0x00000008;
        public static final int IndicatorSeekBar_isb_progress = 0x00000009;
        public static final int IndicatorSeekBar_isb_progress_value_float = 0x0000000a;
        public static final int IndicatorSeekBar_isb_r2l = 0x0000000b;
        public static final int IndicatorSeekBar_isb_seek_smoothly = 0x0000000c;
        public static final int IndicatorSeekBar_isb_show_indicator = 0x0000000d;
        public static final int IndicatorSeekBar_isb_show_thumb_text = 0x0000000e;
        public static final int IndicatorSeekBar_isb_show_tick_marks_type = 0x0000000f;
        public static final int IndicatorSeekBar_isb_show_tick_texts = 0x00000010;
        public static final int IndicatorSeekBar_isb_thumb_adjust_auto = 0x00000011;
        public static final int IndicatorSeekBar_isb_thumb_color = 0x00000012;
        public static final int IndicatorSeekBar_isb_thumb_drawable = 0x00000013;
        public static final int IndicatorSeekBar_isb_thumb_size = 0x00000014;
        public static final int IndicatorSeekBar_isb_thumb_text_color = 0x00000015;
        public static final int IndicatorSeekBar_isb_tick_marks_color = 0x00000016;
        public static final int IndicatorSeekBar_isb_tick_marks_drawable = 0x00000017;
        public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 0x00000018;
        public static final int IndicatorSeekBar_isb_tick_marks_size = 0x00000019;
        public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 0x0000001a;
        public static final int IndicatorSeekBar_isb_tick_texts_array = 0x0000001b;
        public static final int IndicatorSeekBar_isb_tick_texts_color = 0x0000001c;
        public static final int IndicatorSeekBar_isb_tick_texts_size = 0x0000001d;
        public static final int IndicatorSeekBar_isb_tick_texts_typeface = 0x0000001e;
        public static final int IndicatorSeekBar_isb_ticks_count = 0x0000001f;
        public static final int IndicatorSeekBar_isb_track_background_color = 0x00000020;
        public static final int IndicatorSeekBar_isb_track_background_size = 0x00000021;
        public static final int IndicatorSeekBar_isb_track_progress_color = 0x00000022;
        public static final int IndicatorSeekBar_isb_track_progress_size = 0x00000023;
        public static final int IndicatorSeekBar_isb_track_rounded_corners = 0x00000024;
        public static final int IndicatorSeekBar_isb_user_seekable = 0x00000025;
        public static final int LQRRecyclerView_rv_column = 0x00000000;
        public static final int LQRRecyclerView_rv_default_animator_open = 0x00000001;
        public static final int LQRRecyclerView_rv_divider_color = 0x00000002;
        public static final int LQRRecyclerView_rv_divider_drawable = 0x00000003;
        public static final int LQRRecyclerView_rv_divider_right_size = 0x00000004;
        public static final int LQRRecyclerView_rv_divider_size = 0x00000005;
        public static final int LQRRecyclerView_rv_orientation = 0x00000006;
        public static final int LQRRecyclerView_rv_space_size = 0x00000007;
        public static final int LQRRecyclerView_rv_type = 0x00000008;
        public static final int LinkageWheelLayout_wheel_firstLabel = 0x00000000;
        public static final int LinkageWheelLayout_wheel_firstVisible = 0x00000001;
        public static final int LinkageWheelLayout_wheel_secondLabel = 0x00000002;
        public static final int LinkageWheelLayout_wheel_thirdLabel = 0x00000003;
        public static final int LinkageWheelLayout_wheel_thirdVisible = 0x00000004;
        public static final int NumberWheelLayout_wheel_isDecimal = 0x00000000;
        public static final int NumberWheelLayout_wheel_maxNumber = 0x00000001;
        public static final int NumberWheelLayout_wheel_minNumber = 0x00000002;
        public static final int NumberWheelLayout_wheel_stepNumber = 0x00000003;
        public static final int OptionWheelLayout_wheel_label = 0x00000000;
        public static final int SwipeMenuLayout_ios = 0x00000000;
        public static final int SwipeMenuLayout_leftSwipe = 0x00000001;
        public static final int SwipeMenuLayout_swipeEnable = 0x00000002;
        public static final int TextLayout_c_text = 0x00000000;
        public static final int TextLayout_c_text_color = 0x00000001;
        public static final int TextLayout_c_text_size = 0x00000002;
        public static final int TextLayout_c_visibility = 0x00000003;
        public static final int TextLayout_s_text = 0x00000004;
        public static final int TextLayout_s_text_color = 0x00000005;
        public static final int TextLayout_s_text_size = 0x00000006;
        public static final int TextLayout_s_visibility = 0x00000007;
        public static final int TextLayout_t_text = 0x00000008;
        public static final int TextLayout_t_text_color = 0x00000009;
        public static final int TextLayout_t_text_size = 0x0000000a;
        public static final int TextLayout_t_visibility = 0x0000000b;
        public static final int TimeWheelLayout_wheel_hourLabel = 0x00000000;
        public static final int TimeWheelLayout_wheel_minuteLabel = 0x00000001;
        public static final int TimeWheelLayout_wheel_secondLabel = 0x00000002;
        public static final int TimeWheelLayout_wheel_timeMode = 0x00000003;
        public static final int TlCalendar_daySelector = 0x00000000;
        public static final int TlCalendar_dayTextStyle = 0x00000001;
        public static final int TlCalendar_notCurrentTextStyle = 0x00000002;
        public static final int TlCalendar_todayTextStyle = 0x00000003;
        public static final int TlCalendar_weekTextStyle = 0x00000004;
        public static final int WeTabLayout_wtl_default_text_color = 0x00000000;
        public static final int WeTabLayout_wtl_default_text_size = 0x00000001;
        public static final int WeTabLayout_wtl_indicator_color = 0x00000002;
        public static final int WeTabLayout_wtl_indicator_corner_radius = 0x00000003;
        public static final int WeTabLayout_wtl_indicator_height = 0x00000004;
        public static final int WeTabLayout_wtl_indicator_margin_bottom = 0x00000005;
        public static final int WeTabLayout_wtl_indicator_margin_top = 0x00000006;
        public static final int WeTabLayout_wtl_indicator_width = 0x00000007;
        public static final int WeTabLayout_wtl_indicator_width_equal_title = 0x00000008;
        public static final int WeTabLayout_wtl_selected_text_bold = 0x00000009;
        public static final int WeTabLayout_wtl_selected_text_color = 0x0000000a;
        public static final int WeTabLayout_wtl_selected_text_size = 0x0000000b;
        public static final int WeTabLayout_wtl_tab_fill_container = 0x0000000c;
        public static final int WeTabLayout_wtl_tab_padding_left = 0x0000000d;
        public static final int WeTabLayout_wtl_tab_padding_right = 0x0000000e;
        public static final int WheelView_wheel_atmosphericEnabled = 0x00000000;
        public static final int WheelView_wheel_curtainColor = 0x00000001;
        public static final int WheelView_wheel_curtainCorner = 0x00000002;
        public static final int WheelView_wheel_curtainEnabled = 0x00000003;
        public static final int WheelView_wheel_curtainRadius = 0x00000004;
        public static final int WheelView_wheel_curvedEnabled = 0x00000005;
        public static final int WheelView_wheel_curvedIndicatorSpace = 0x00000006;
        public static final int WheelView_wheel_curvedMaxAngle = 0x00000007;
        public static final int WheelView_wheel_cyclicEnabled = 0x00000008;
        public static final int WheelView_wheel_indicatorColor = 0x00000009;
        public static final int WheelView_wheel_indicatorEnabled = 0x0000000a;
        public static final int WheelView_wheel_indicatorSize = 0x0000000b;
        public static final int WheelView_wheel_itemSpace = 0x0000000c;
        public static final int WheelView_wheel_itemTextAlign = 0x0000000d;
        public static final int WheelView_wheel_itemTextBoldSelected = 0x0000000e;
        public static final int WheelView_wheel_itemTextColor = 0x0000000f;
        public static final int WheelView_wheel_itemTextColorSelected = 0x00000010;
        public static final int WheelView_wheel_itemTextSize = 0x00000011;
        public static final int WheelView_wheel_itemTextSizeSelected = 0x00000012;
        public static final int WheelView_wheel_maxWidthText = 0x00000013;
        public static final int WheelView_wheel_sameWidthEnabled = 0x00000014;
        public static final int WheelView_wheel_visibleItemCount = 0x00000015;
        public static final int day_state_current = 0x00000000;
        public static final int verify_EditText_verify_background_normal = 0x00000000;
        public static final int verify_EditText_verify_background_selected = 0x00000001;
        public static final int verify_EditText_verify_count = 0x00000002;
        public static final int verify_EditText_verify_height = 0x00000003;
        public static final int verify_EditText_verify_inputType = 0x00000004;
        public static final int verify_EditText_verify_margin = 0x00000005;
        public static final int verify_EditText_verify_password = 0x00000006;
        public static final int verify_EditText_verify_password_visible_time = 0x00000007;
        public static final int verify_EditText_verify_textColor = 0x00000008;
        public static final int verify_EditText_verify_textSize = 0x00000009;
        public static final int verify_EditText_verify_width = 0x0000000a;

        public static final int[] AlignTextView = {
                0x7f03002a
        };
        public static final int[] BannerLayout = {
                0x7f030038, 0x7f0300a0, 0x7f0301cc, 0x7f030207, 0x7f0302b9,
                0x7f0302d3, 0x7f030334
        };
        public static final int[] BaseWheelLayout = {
                0x7f030405, 0x7f030406, 0x7f030407, 0x7f030408, 0x7f030409,
                0x7f03040a, 0x7f03040b, 0x7f03040c, 0x7f03040d, 0x7f030413,
                0x7f030414, 0x7f030415, 0x7f030417, 0x7f030418, 0x7f030419,
                0x7f03041a, 0x7f03041b, 0x7f03041c, 0x7f03041d, 0x7f030420,
                0x7f030424, 0x7f03042a};
        public static final int[] CircleImageView = {
                0x7f030073, 0x7f030074
        };
        public static final int[] DateWheelLayout = {
                0x7f03040e,
                0x7f03040f,
                0x7f030423,
                0x7f03042b
        };
        public static final int[] DatimeWheelLayout = {
                0x7f03040e,
                0x7f03040f,
                0x7f030412,
                0x7f030422,
                0x7f030423,
                0x7f030425,
                0x7f030429,
                0x7f03042b
        };
        public static final int[] GestureRollView = {
                0x7f03025e, 0x7f03025f};
        public static final int[] IndicatorSeekBar = {
                0x7f0301d0, 0x7f0301d1, 0x7f0301d2, 0x7f0301d3, 0x7f0301d4, 0x7f0301d5,
                0x7f0301d6, 0x7f0301d7, 0x7f0301d8, 0x7f0301d9, 0x7f0301da, 0x7f0301db,
                0x7f0301dc, 0x7f0301dd, 0x7f0301de, 0x7f0301df, 0x7f0301e0, 0x7f0301e1,
                0x7f0301e2, 0x7f0301e3, 0x7f0301e4, 0x7f0301e5, 0x7f0301e6, 0x7f0301e7,
                0x7f0301e8, 0x7f0301e9, 0x7f0301ea, 0x7f0301eb, 0x7f0301ec, 0x7f0301ed,
                0x7f0301ee, 0x7f0301ef, 0x7f0301f0, 0x7f0301f1, 0x7f0301f2, 0x7f0301f3,
                0x7f0301f4, 0x7f0301f5
        };
        public static final int[] LQRRecyclerView = {
                0x7f030310, 0x7f030311, 0x7f030312, 0x7f030313,
                0x7f030314, 0x7f030315, 0x7f030316, 0x7f030317,
                0x7f030318
        };
        public static final int[] LinkageWheelLayout = {
                0x7f030410, 0x7f030411, 0x7f030425, 0x7f030427, 0x7f030428
        };
        public static final int[] NumberWheelLayout = {
                0x7f030416, 0x7f03041f, 0x7f030421, 0x7f030426
        };
        public static final int[] OptionWheelLayout = {
                0x7f03041e
        };
        public static final int[] SwipeMenuLayout = {
                0x7f0301cd, 0x7f030258, 0x7f030366};
        public static final int[] TextLayout = {
                0x7f030093, 0x7f030094, 0x7f030095, 0x7f030096,
                0x7f030319, 0x7f03031a, 0x7f03031b, 0x7f03031c,
                0x7f03036b, 0x7f03036c, 0x7f03036d, 0x7f03036e
        };
        public static final int[] TimeWheelLayout = {
                0x7f030412,
                0x7f030422,
                0x7f030425,
                0x7f030429
        };
        public static final int[] TlCalendar = {
                0x7f030127, 0x7f030129, 0x7f0302ca,
                0x7f0303cf, 0x7f030404
        };
        public static final int[] WeTabLayout = {
                0x7f030436, 0x7f030437, 0x7f030438, 0x7f030439,
                0x7f03043a, 0x7f03043b, 0x7f03043c, 0x7f03043d,
                0x7f03043e, 0x7f03043f, 0x7f030440, 0x7f030441,
                0x7f030442, 0x7f030443, 0x7f030444
        };
        public static final int[] WheelView = {
                0x7f030405, 0x7f030406, 0x7f030407, 0x7f030408, 0x7f030409,
                0x7f03040a, 0x7f03040b, 0x7f03040c, 0x7f03040d, 0x7f030413,
                0x7f030414, 0x7f030415, 0x7f030417, 0x7f030418, 0x7f030419,
                0x7f03041a, 0x7f03041b, 0x7f03041c, 0x7f03041d, 0x7f030420,
                0x7f030424, 0x7f03042a
        };
        public static final int[] day = {
                0x7f030352
        };
        public static final int[] verify_EditText = {
                0x7f0303ef, 0x7f0303f0, 0x7f0303f1, 0x7f0303f2,
                0x7f0303f3, 0x7f0303f4, 0x7f0303f5, 0x7f0303f6,
                0x7f0303f7, 0x7f0303f8, 0x7f0303f9
        };

        private styleable() {
        }
    }

    public static final class id {
        public static final int all = 0x7f080048;
        public static final int bottom = 0x7f08005d;
        public static final int center = 0x7f08006b;
        public static final int circular_bubble = 0x7f080079;
        public static final int custom = 0x7f0800ac;
        public static final int divider = 0x7f0800c8;
        public static final int grid = 0x7f080100;
        public static final int horizontal = 0x7f08010a;
        public static final int hour_12_has_second = 0x7f08010b;
        public static final int hour_12_no_second = 0x7f08010c;
        public static final int hour_24_has_second = 0x7f08010d;
        public static final int hour_24_no_second = 0x7f08010e;
        public static final int indicator_arrow = 0x7f080122;
        public static final int indicator_container = 0x7f080123;
        public static final int isb_progress = 0x7f080127;
        public static final int left = 0x7f080142;
        public static final int monospace = 0x7f080165;
        public static final int month_day = 0x7f080166;
        public static final int none = 0x7f08018e;
        public static final int normal = 0x7f08018f;
        public static final int oval = 0x7f0801a0;
        public static final int rectangle = 0x7f0801b5;
        public static final int right = 0x7f0801b8;
        public static final int rounded_rectangle = 0x7f0801bd;
        public static final int sans = 0x7f0801c0;
        public static final int serif = 0x7f0801d8;
        public static final int square = 0x7f0801eb;
        public static final int stagger = 0x7f0801ef;
        public static final int top = 0x7f08023b;
        public static final int tv_cancel = 0x7f08024d;
        public static final int tv_name = 0x7f080276;
        public static final int tv_org_name = 0x7f08027d;
        public static final int tv_result = 0x7f080284;
        public static final int tv_sure = 0x7f08028d;
        public static final int tv_title = 0x7f080294;
        public static final int tv_user_name = 0x7f080296;
        public static final int vertical = 0x7f0802aa;
        public static final int view_1 = 0x7f0802ab;
        public static final int wheel_picker_linkage_first_label = 0x7f0802b4;
        public static final int wheel_picker_linkage_first_wheel = 0x7f0802b5;
        public static final int wheel_picker_linkage_loading = 0x7f0802b6;
        public static final int wheel_picker_linkage_second_label = 0x7f0802b7;
        public static final int wheel_picker_linkage_second_wheel = 0x7f0802b8;
        public static final int wheel_picker_linkage_third_label = 0x7f0802b9;
        public static final int wheel_picker_linkage_third_wheel = 0x7f0802ba;
        public static final int wheel_picker_time_hour_label = 0x7f0802bb;
        public static final int wheel_picker_time_hour_wheel = 0x7f0802bc;
        public static final int wheel_picker_time_meridiem_wheel = 0x7f0802bd;
        public static final int wheel_picker_time_minute_label = 0x7f0802be;
        public static final int wheel_picker_time_minute_wheel = 0x7f0802bf;
        public static final int wheel_picker_time_second_label = 0x7f0802c0;
        public static final int wheel_picker_time_second_wheel = 0x7f0802c1;
        public static final int widget_calendar_card_gv = 0x7f0802c2;
        public static final int widget_calendar_card_weekdays = 0x7f0802c3;
        public static final int widget_calendar_common_view_back = 0x7f0802c4;
        public static final int widget_calendar_common_view_calendarcard = 0x7f0802c5;
        public static final int widget_calendar_common_view_date = 0x7f0802c6;
        public static final int widget_calendar_common_view_left = 0x7f0802c7;
        public static final int widget_calendar_common_view_right = 0x7f0802c8;
        public static final int widget_common_calendar_gridview_item_date = 0x7f0802c9;
        public static final int year_month = 0x7f0802ce;
        public static final int year_month_day = 0x7f0802cf;

        private id() {
        }
    }

    public static final class layout {
        public static final int isb_indicator = 0x7f0b0052;
        public static final int item_search_tag = 0x7f0b005e;
        public static final int item_search_tag2 = 0x7f0b005f;
        public static final int item_search_tag3 = 0x7f0b0060;
        public static final int item_text_image = 0x7f0b0063;
        public static final int item_text_two = 0x7f0b0064;
        public static final int item_title = 0x7f0b0065;
        public static final int item_widget_common_calendar_gridview = 0x7f0b0067;
        public static final int wheel_picker_linkage = 0x7f0b00b3;
        public static final int wheel_picker_time = 0x7f0b00b4;
        public static final int widget_calendar_card = 0x7f0b00b5;
        public static final int widget_calendar_common_view = 0x7f0b00b6;

        private layout() {
        }
    }
}
