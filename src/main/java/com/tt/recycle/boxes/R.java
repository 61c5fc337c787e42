package com.tt.recycle.boxes;

public final class R {

  private R() {}

  public static final class color {
    public static final int black = 0x7f050027;

    public static final int colorAccent = 0x7f050038;

    public static final int colorPrimary = 0x7f05003c;

    public static final int colorPrimaryDark = 0x7f05003d;

    public static final int purple_200 = 0x7f050191;

    public static final int purple_500 = 0x7f050192;

    public static final int purple_700 = 0x7f050193;

    public static final int teal_200 = 0x7f0501af;

    public static final int teal_700 = 0x7f0501b0;

    public static final int white = 0x7f0501bb;

    private color() {}
  }

  public static final class drawable {

    public static final int bg_layout_3 = 0x7f07005a;

    public static final int bg_layout_4 = 0x7f07005b;

    public static final int custom_cursor = 0x7f07007c;

    public static final int heart_empty = 0x7f070089;

    public static final int heart_red = 0x7f07008a;

    public static final int ic_banner = 0x7f07008b;

    public static final int ic_close_men = 0x7f07008f;

    public static final int ic_email = 0x7f070090;

    public static final int ic_indicator = 0x7f070091;

    public static final int ic_launcher_background = 0x7f070093;

    public static final int ic_open_men = 0x7f07009b;

    public static final int icon_close_men1 = 0x7f07009c;

    public static final int icon_close_men2 = 0x7f07009d;

    public static final int icon_close_men3 = 0x7f07009e;

    public static final int icon_close_men4 = 0x7f07009f;

    public static final int icon_close_men5 = 0x7f0700a0;

    public static final int icon_close_men6 = 0x7f0700a1;

    public static final int icon_close_men7 = 0x7f0700a2;

    public static final int icon_open1 = 0x7f0700a3;

    public static final int icon_open2 = 0x7f0700a4;

    public static final int icon_open3 = 0x7f0700a5;

    public static final int icon_open4 = 0x7f0700a6;

    public static final int icon_open5 = 0x7f0700a7;

    public static final int icon_open6 = 0x7f0700a8;

    public static final int selector_checkbox = 0x7f0700d4;

    public static final int tl_view_oval_green_bg = 0x7f0700db;

    public static final int tl_view_oval_red_bg = 0x7f0700dd;

    private drawable() {}
  }

  public static final class id {

    public static final int arv_data = 0x7f08004d;

    public static final int banner_image = 0x7f080055;

    public static final int banner_view = 0x7f080057;

    public static final int cameraViewContainer = 0x7f080061;

    public static final int captureBtn = 0x7f080063;

    public static final int cb_advertisement = 0x7f080064;

    public static final int cb_automatic = 0x7f080065;

    public static final int cb_camera_state = 0x7f080066;

    public static final int cb_compress = 0x7f080067;

    public static final int cb_domain_name = 0x7f080068;

    public static final int cb_navigation = 0x7f080069;

    public static final int cb_on_off = 0x7f08006a;

    public static final int cl_afterImg = 0x7f08007a;

    public static final int cl_banner = 0x7f08007b;

    public static final int cl_beforeImg = 0x7f08007c;

    public static final int cl_bottom = 0x7f08007d;

    public static final int cl_camera_data = 0x7f08007e;

    public static final int cl_camera_state = 0x7f08007f;

    public static final int cl_code = 0x7f080080;

    public static final int cl_data = 0x7f080081;

    public static final int cl_decimal = 0x7f080082;

    public static final int cl_delivery = 0x7f080083;

    public static final int cl_digit1 = 0x7f080084;

    public static final int cl_digit2 = 0x7f080085;

    public static final int cl_digit3 = 0x7f080086;

    public static final int cl_digit4 = 0x7f080087;

    public static final int cl_digit_layout = 0x7f080088;

    public static final int cl_face = 0x7f080089;

    public static final int cl_finish = 0x7f08008a;

    public static final int cl_grammage = 0x7f08008b;

    public static final int cl_guide = 0x7f08008c;

    public static final int cl_layout1 = 0x7f08008d;

    public static final int cl_login = 0x7f08008e;

    public static final int cl_number = 0x7f08008f;

    public static final int cl_obtain_amount = 0x7f080090;

    public static final int cl_phone = 0x7f080091;

    public static final int cl_phone2 = 0x7f080092;

    public static final int cl_phone_layout = 0x7f080093;

    public static final int cl_phone_login = 0x7f080094;

    public static final int cl_price_layout = 0x7f080095;

    public static final int cl_qc = 0x7f080096;

    public static final int cl_speed = 0x7f080097;

    public static final int cl_state = 0x7f080098;

    public static final int cl_title = 0x7f080099;

    public static final int cl_title2 = 0x7f08009a;

    public static final int cl_title3 = 0x7f08009b;

    public static final int cl_view6 = 0x7f08009c;

    public static final int cl_window = 0x7f08009d;

    public static final int cl_wx_login = 0x7f08009e;

    public static final int ekv_view1 = 0x7f0800d4;

    public static final int ekv_view2 = 0x7f0800d5;

    public static final int ekv_view3 = 0x7f0800d6;

    public static final int ekv_view4 = 0x7f0800d7;

    public static final int ekv_view5 = 0x7f0800d8;

    public static final int ekv_view6 = 0x7f0800d9;

    public static final int ekv_view7 = 0x7f0800da;

    public static final int ekv_view8 = 0x7f0800db;

    public static final int et_decimal = 0x7f0800e1;

    public static final int et_edit = 0x7f0800e2;

    public static final int et_grammage = 0x7f0800e3;

    public static final int et_password = 0x7f0800e4;

    public static final int et_password2 = 0x7f0800e5;

    public static final int et_phone = 0x7f0800e6;

    public static final int et_phone2 = 0x7f0800e7;

    public static final int et_speed2 = 0x7f0800e8;

    public static final int et_text = 0x7f0800e9;

    public static final int et_value = 0x7f0800ea;

    public static final int fragment = 0x7f0800f8;

    public static final int id_view1 = 0x7f080111;

    public static final int id_view2 = 0x7f080112;

    public static final int id_view3 = 0x7f080113;

    public static final int id_view4 = 0x7f080114;

    public static final int id_view5 = 0x7f080115;

    public static final int id_view6 = 0x7f080116;

    public static final int iev_view = 0x7f080117;

    public static final int iev_view1 = 0x7f080118;

    public static final int iev_view2 = 0x7f080119;

    public static final int iev_view3 = 0x7f08011a;

    public static final int iev_view4 = 0x7f08011b;

    public static final int iev_view5 = 0x7f08011c;

    public static final int iev_view6 = 0x7f08011d;

    public static final int iv_close = 0x7f08012f;

    public static final int iv_d_image = 0x7f080130;

    public static final int iv_face = 0x7f080131;

    public static final int iv_ico1 = 0x7f080132;

    public static final int iv_ico2 = 0x7f080133;

    public static final int iv_icon = 0x7f080134;

    public static final int iv_icon_zy = 0x7f080135;

    public static final int iv_image = 0x7f080136;

    public static final int iv_login1 = 0x7f080137;

    public static final int iv_login2 = 0x7f080138;

    public static final int iv_logo = 0x7f080139;

    public static final int iv_open = 0x7f08013a;

    public static final int iv_qc = 0x7f08013b;

    public static final int iv_speed2 = 0x7f08013c;

    public static final int iv_state = 0x7f08013d;

    public static final int layout = 0x7f080141;

    public static final int lensFacingBtn1 = 0x7f080144;

    public static final int lensPreviewBtn1 = 0x7f080145;

    public static final int ll_layout = 0x7f08014b;

    public static final int notify_update_progress = 0x7f080193;

    public static final int notify_update_values_tv = 0x7f080194;

    public static final int process_lin = 0x7f0801b0;

    public static final int rv_data = 0x7f0801bf;

    public static final int tv_afterImg_name = 0x7f080247;

    public static final int tv_afterImg_state = 0x7f080248;

    public static final int tv_beforeImg_name = 0x7f080249;

    public static final int tv_beforeImg_state = 0x7f08024a;

    public static final int tv_camera_state = 0x7f08024b;

    public static final int tv_camera_switch = 0x7f08024c;

    public static final int tv_cancel = 0x7f08024d;

    public static final int tv_click_qc = 0x7f08024e;

    public static final int tv_close_door = 0x7f08024f;

    public static final int tv_code_1 = 0x7f080250;

    public static final int tv_code_2 = 0x7f080251;

    public static final int tv_code_3 = 0x7f080252;

    public static final int tv_code_4 = 0x7f080253;

    public static final int tv_config = 0x7f080254;

    public static final int tv_config2 = 0x7f080255;

    public static final int tv_config_decimal = 0x7f080256;

    public static final int tv_config_grammage = 0x7f080257;

    public static final int tv_configs = 0x7f080258;

    public static final int tv_confirm = 0x7f080259;

    public static final int tv_content = 0x7f08025a;

    public static final int tv_continue_deliver = 0x7f08025b;

    public static final int tv_countdown = 0x7f08025c;

    public static final int tv_current_price = 0x7f08025d;

    public static final int tv_decimal = 0x7f08025e;

    public static final int tv_delete = 0x7f08025f;

    public static final int tv_delivery_title = 0x7f080260;

    public static final int tv_describe = 0x7f080261;

    public static final int tv_device_num = 0x7f080262;

    public static final int tv_digit0 = 0x7f080263;

    public static final int tv_digit1 = 0x7f080264;

    public static final int tv_digit10 = 0x7f080265;

    public static final int tv_digit2 = 0x7f080266;

    public static final int tv_digit3 = 0x7f080267;

    public static final int tv_digit4 = 0x7f080268;

    public static final int tv_digit5 = 0x7f080269;

    public static final int tv_digit6 = 0x7f08026a;

    public static final int tv_digit7 = 0x7f08026b;

    public static final int tv_digit8 = 0x7f08026c;

    public static final int tv_digit9 = 0x7f08026d;

    public static final int tv_digitx = 0x7f08026e;

    public static final int tv_door = 0x7f08026f;

    public static final int tv_edit = 0x7f080270;

    public static final int tv_finish = 0x7f080271;

    public static final int tv_grammage = 0x7f080272;

    public static final int tv_jixu = 0x7f080273;

    public static final int tv_key = 0x7f080274;

    public static final int tv_message = 0x7f080275;

    public static final int tv_name = 0x7f080276;

    public static final int tv_name2 = 0x7f080277;

    public static final int tv_name3 = 0x7f080278;

    public static final int tv_name_state = 0x7f080279;

    public static final int tv_number = 0x7f08027b;

    public static final int tv_obtain_amount = 0x7f08027c;

    public static final int tv_phone = 0x7f08027e;

    public static final int tv_play = 0x7f08027f;

    public static final int tv_price = 0x7f080280;

    public static final int tv_qr = 0x7f080281;

    public static final int tv_remind_phone = 0x7f080282;

    public static final int tv_restart = 0x7f080283;

    public static final int tv_result = 0x7f080284;

    public static final int tv_return_home = 0x7f080285;

    public static final int tv_select = 0x7f080286;

    public static final int tv_speed2 = 0x7f080287;

    public static final int tv_standard_recycling = 0x7f080288;

    public static final int tv_state = 0x7f080289;

    public static final int tv_state1 = 0x7f08028a;

    public static final int tv_state2 = 0x7f08028b;

    public static final int tv_stop = 0x7f08028c;

    public static final int tv_switch = 0x7f08028e;

    public static final int tv_tag = 0x7f08028f;

    public static final int tv_text = 0x7f080290;

    public static final int tv_time = 0x7f080291;

    public static final int tv_tip = 0x7f080293;

    public static final int tv_title = 0x7f080294;

    public static final int tv_upload_log = 0x7f080295;

    public static final int tv_weight = 0x7f080297;

    public static final int tv_window1 = 0x7f080298;

    public static final int tv_window2 = 0x7f080299;

    public static final int tv_window3 = 0x7f08029a;

    public static final int tv_window4 = 0x7f08029b;

    public static final int tv_window5 = 0x7f08029c;

    public static final int tv_window6 = 0x7f08029d;

    public static final int tv_window7 = 0x7f08029e;

    public static final int tv_window8 = 0x7f08029f;

    public static final int tv_wx_login = 0x7f0802a0;

    public static final int view_1 = 0x7f0802ab;

    public static final int view_bg = 0x7f0802ac;

    private id() {}
  }

  public static final class layout {

    public static final int activity_info = 0x7f0b001d;

    public static final int activity_main = 0x7f0b001e;

    public static final int dialog_close_men = 0x7f0b0032;

    public static final int dialog_compress_animation = 0x7f0b0033;

    public static final int dialog_device_password = 0x7f0b0035;

    public static final int dialog_mediation = 0x7f0b0038;

    public static final int dialog_network_exception_countdown = 0x7f0b0039;

    public static final int dialog_opem_men = 0x7f0b003a;

    public static final int dialog_qr = 0x7f0b003b;

    public static final int dialog_restart = 0x7f0b003c;

    public static final int dialog_update_app = 0x7f0b003d;

    public static final int footer_hardware_setup = 0x7f0b003e;

    public static final int fragment_camera_image = 0x7f0b003f;

    public static final int fragment_debug = 0x7f0b0040;

    public static final int fragment_electromagnetic_lock = 0x7f0b0041;

    public static final int fragment_face = 0x7f0b0042;

    public static final int fragment_hardware_setup = 0x7f0b0043;

    public static final int fragment_home = 0x7f0b0044;

    public static final int fragment_info = 0x7f0b0045;

    public static final int fragment_instruction = 0x7f0b0046;

    public static final int fragment_loading = 0x7f0b0047;

    public static final int fragment_log = 0x7f0b0048;

    public static final int fragment_login = 0x7f0b0049;

    public static final int fragment_manager = 0x7f0b004a;

    public static final int fragment_new_qc_open = 0x7f0b004b;

    public static final int fragment_qc_open = 0x7f0b004c;

    public static final int fragment_recycl_details = 0x7f0b004d;

    public static final int fragment_recycl_type = 0x7f0b004e;

    public static final int fragment_web_view = 0x7f0b004f;

    public static final int fragment_weight_calibration = 0x7f0b0050;

    public static final int header_hardware_setup = 0x7f0b0051;

    public static final int item_edit = 0x7f0b0053;

    public static final int item_edit_key = 0x7f0b0054;

    public static final int item_edit_text = 0x7f0b0055;

    public static final int item_hardware_setup = 0x7f0b0056;

    public static final int item_hardware_text = 0x7f0b0057;

    public static final int item_hardware_weight = 0x7f0b0058;

    public static final int item_image = 0x7f0b0059;

    public static final int item_image_text = 0x7f0b005a;

    public static final int item_log = 0x7f0b005b;

    public static final int item_main_info = 0x7f0b005c;

    public static final int item_recycl_type = 0x7f0b005d;

    public static final int item_slide_mode = 0x7f0b0061;

    public static final int item_text = 0x7f0b0062;

    public static final int item_usb_device = 0x7f0b0066;

    public static final int popup_test_item = 0x7f0b009c;

    public static final int sp_item_dropdown = 0x7f0b00a0;

    public static final int sp_item_select = 0x7f0b00a1;

    private layout() {}
  }

  public static final class mipmap {

    public static final int banner = 0x7f0d0000;

    public static final int ewm = 0x7f0d0002;

    public static final int ic_launcher = 0x7f0d0003;

    public static final int ic_launcher_round = 0x7f0d0004;

    public static final int ic_load_error = 0x7f0d0005;

    public static final int ico1 = 0x7f0d0007;

    public static final int ico2 = 0x7f0d0008;

    public static final int ico3 = 0x7f0d0009;

    public static final int ico4 = 0x7f0d000a;

    public static final int ico5 = 0x7f0d000b;

    public static final int icon1 = 0x7f0d000c;

    public static final int icon10 = 0x7f0d000d;

    public static final int icon11 = 0x7f0d000e;

    public static final int icon12 = 0x7f0d000f;

    public static final int icon13 = 0x7f0d0010;

    public static final int icon14 = 0x7f0d0011;

    public static final int icon2 = 0x7f0d0012;

    public static final int icon3 = 0x7f0d0013;

    public static final int icon4 = 0x7f0d0014;

    public static final int icon5 = 0x7f0d0015;

    public static final int icon6 = 0x7f0d0016;

    public static final int icon7 = 0x7f0d0017;

    public static final int icon8 = 0x7f0d0018;

    public static final int icon9 = 0x7f0d0019;

    public static final int icon_bg_close = 0x7f0d001a;

    public static final int icon_box = 0x7f0d001b;

    public static final int icon_close = 0x7f0d001c;

    public static final int icon_gly = 0x7f0d001d;

    public static final int icon_kf = 0x7f0d001e;

    public static final int icon_log = 0x7f0d001f;

    public static final int icon_no_img = 0x7f0d0020;

    public static final int icon_open = 0x7f0d0021;

    public static final int icon_refresh = 0x7f0d0022;

    public static final int icon_wx_fzh = 0x7f0d0023;

    public static final int icon_wx_gs = 0x7f0d0024;

    public static final int icon_wx_jfb = 0x7f0d0025;

    public static final int icon_ye = 0x7f0d0026;

    public static final int icon_zh = 0x7f0d0027;

    public static final int icon_zy = 0x7f0d0028;

    public static final int loading = 0x7f0d002a;

    public static final int loding = 0x7f0d002b;

    public static final int login = 0x7f0d002c;

    public static final int logo_fzh = 0x7f0d002d;

    public static final int logo_jfb = 0x7f0d002e;

    public static final int logo_main = 0x7f0d002f;

    public static final int logo_qlehs = 0x7f0d0030;

    public static final int sz1 = 0x7f0d0031;

    public static final int sz2 = 0x7f0d0032;

    public static final int sz3 = 0x7f0d0033;

    public static final int sz4 = 0x7f0d0034;

    private mipmap() {}
  }

  public static final class raw {

    public static final int mp3_music1 = 0x7f0f0008;

    public static final int mp3_music10 = 0x7f0f0009;

    public static final int mp3_music11 = 0x7f0f000a;

    public static final int mp3_music2 = 0x7f0f000b;

    public static final int mp3_music3 = 0x7f0f000c;

    public static final int mp3_music4 = 0x7f0f000d;

    public static final int mp3_music5 = 0x7f0f000e;

    public static final int mp3_music6 = 0x7f0f000f;

    public static final int mp3_music7 = 0x7f0f0010;

    public static final int mp3_music8 = 0x7f0f0011;

    public static final int mp3_music9 = 0x7f0f0012;

    private raw() {}
  }

  public static final class string {

    public static final int app_name = 0x7f10002f;

    public static final int hello_blank_fragment = 0x7f10003f;

    private string() {}
  }

  public static final class style {

    public static final int ActionSheetDialogStyle = 0x7f110000;

    public static final int AppCompatTheme = 0x7f11000b;

    public static final int AppTheme = 0x7f11000c;

    public static final int BottomSheetDialog = 0x7f1100e9;

    public static final int DefaultDialog = 0x7f1100ee;

    public static final int DialogStyle = 0x7f1100ef;

    public static final int DialogTheme = 0x7f1100f0;

    public static final int FragmentCameraControlsAutoCheckBox = 0x7f1100f2;

    public static final int FragmentCameraControlsBottomButton = 0x7f1100f3;

    public static final int FragmentCameraControlsRadioButton = 0x7f1100f4;

    public static final int FragmentCameraControlsSeekBar = 0x7f1100f5;

    public static final int FragmentCameraControlsTextLeft = 0x7f1100f6;

    public static final int FragmentVideoFormatLabelText = 0x7f1100f7;

    public static final int FragmentVideoFormatOptionSpinner = 0x7f1100f8;

    public static final int HintDialog = 0x7f1100f9;

    public static final int HintDialogTwo = 0x7f1100fa;

    public static final int HintTrancentDialog = 0x7f1100fb;

    public static final int MainFloatingActionButton = 0x7f1100fc;

    public static final int MyMenuTextStyle = 0x7f110107;

    public static final int MyMenuTextStyle1 = 0x7f110108;

    public static final int TabLayoutText = 0x7f11013e;

    public static final int TabTextSize = 0x7f11013f;

    public static final int Theme_Usbvideo_AppBarOverlay = 0x7f1101ec;

    public static final int Theme_Usbvideo_PopupOverlay = 0x7f1101ed;

    public static final int TransparentDialogFragment = 0x7f110220;

    public static final int TransparentTheme = 0x7f110221;

    public static final int bottomSheetStyleWrapper = 0x7f1102f2;

    private style() {}
  }

  public static final class xml {

    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;

    public static final int network_security_config = 0x7f130003;

    public static final int provider_paths = 0x7f130004;

    private xml() {}
  }
}
