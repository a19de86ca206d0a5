package ir.brabenix.zhivar;

// Resource-index class, which groups resource identifiers into nested classes
// for styles, styleable attribute sets, and XML resources.
public final class R {

    public static final class style {
        public static int AppBaseTheme = 0x7f130008;
        public static int AppTheme = 0x7f130009;
        public static int AppTheme_AppBarOverlay = 0x7f13000a;
        public static int AppTheme_PopupOverlay = 0x7f13000c;
        public static int BottomDialogs = 0x7f130116;
        public static int BottomDialogsAnimation = 0x7f130117;
        public static int ChatTabCustomStyle = 0x7f13011b;
        public static int CollapsedAppBar = 0x7f13011c;
        public static int CustomFloatButton = 0x7f13011d;
        public static int CustomFloatButtonSecondaryTint = 0x7f13011e;
        public static int ExpandedAppBar = 0x7f130142;
        public static int LayoutOfMessage = 0x7f130144;
        public static int MyAlertDialogTheme = 0x7f13015c;
        public static int MyBottomDialogNotFullScreen = 0x7f13015d;
        public static int MyBottomDialogStyle = 0x7f13015e;
        public static int MyBottomSheetDialogTheme = 0x7f13015f;
        public static int MyBottomSheetStyle = 0x7f130160;
        public static int MyCheckBocRadioStyle = 0x7f130161;
        public static int MyCheckBoxStyle = 0x7f130162;
        public static int MyDialogStyle = 0x7f130163;
        public static int MyFloatingButton = 0x7f130164;
        public static int MyImageDialogStyle = 0x7f130165;
        public static int MyTabLayout = 0x7f130166;
        public static int NotificationText = 0x7f130169;
        public static int NotificationTitle = 0x7f13016a;
        public static int NumberInPasscode = 0x7f13016b;
        public static int OnlineDialogStyle = 0x7f13016c;
        public static int OnlineMemberBottomSheet = 0x7f13016d;
        public static int PainDialogStyle = 0x7f13016f;
        public static int PassCodeRadioButton = 0x7f130170;
        public static int PermissionAnimFade = 0x7f130171;
        public static int PermissionAnimModal = 0x7f130172;
        public static int PermissionAnimScale = 0x7f130173;
        public static int PermissionBaseWhiteStyle = 0x7f130174;
        public static int PermissionDefaultBlueStyle = 0x7f130175;
        public static int PermissionDefaultGreenStyle = 0x7f130176;
        public static int PermissionDefaultNormalStyle = 0x7f130177;
        public static int ProfileImageDialogStyle = 0x7f130188;
        public static int ProfileSendFloatButton = 0x7f130189;
        public static int RoundedSquare = 0x7f13018a;
        public static int SplashTheme = 0x7f1301bc;
        public static int SuggestedPriceCard = 0x7f1301bd;
        public static int SuggestedPriceText = 0x7f1301be;
        public static int SwitchCompatStyle = 0x7f1301bf;
        public static int TabBoldStyle = 0x7f1301c0;
        public static int Theme_MApp = 0x7f130253;
        public static int Widget_App_TabLayout = 0x7f130301;
        public static int landScapeBottomDialog = 0x7f13045d;
        public static int popup_toast_anim = 0x7f13045e;
        public static int style_dialog_progress = 0x7f13045f;
        public static int transparentBottomDialog = 0x7f130460;

        private style() {}
    }

    public static final class styleable {
        public static int[] AvatarImageView = {
                0x7f04003a,
                0x7f04003b,
                0x7f04003c,
                0x7f04003d,
                0x7f04003e,
                0x7f04003f,
                0x7f040040
        };
        public static int AvatarImageView_aiv_BoarderColor = 0;
        public static int AvatarImageView_aiv_BoarderWidth = 1;
        public static int AvatarImageView_aiv_CornerRadius = 2;
        public static int AvatarImageView_aiv_ShowBoarder = 3;
        public static int AvatarImageView_aiv_TextColor = 4;
        public static int AvatarImageView_aiv_TextMaskRatio = 5;
        public static int AvatarImageView_aiv_TextSizeRatio = 6;
        public static int[] BannerView = {
                0x7f0403f1,
                0x7f0403f2,
                0x7f0403f3
        };
        public static int BannerView_points_container_background = 0;
        public static int BannerView_points_position = 1;
        public static int BannerView_points_visibility = 2;
        public static int[] ChatMessageView = {
                0x7f040100,
                0x7f040101,
                0x7f040102,
                0x7f040103,
                0x7f040104,
                0x7f040105,
                0x7f040106,
                0x7f040107
        };
        public static int ChatMessageView_cmv_arrowGravity = 0;
        public static int ChatMessageView_cmv_arrowMargin = 1;
        public static int ChatMessageView_cmv_arrowPosition = 2;
        public static int ChatMessageView_cmv_backgroundColor = 3;
        public static int ChatMessageView_cmv_backgroundColorPressed = 4;
        public static int ChatMessageView_cmv_contentPadding = 5;
        public static int ChatMessageView_cmv_cornerRadius = 6;
        public static int ChatMessageView_cmv_showArrow = 7;
        public static int[] CircleImageView = {
                0x7f0400ed,
                0x7f0400ee,
                0x7f0400ef,
                0x7f0400f0,
                0x7f0400f1
        };
        public static int CircleImageView_civ_border_color = 0;
        public static int CircleImageView_civ_border_overlay = 1;
        public static int CircleImageView_civ_border_width = 2;
        public static int CircleImageView_civ_circle_background_color = 3;
        public static int CircleImageView_civ_fill_color = 4;
        public static int[] CuteIndicator = {
                0x7f040001,
                0x7f040002,
                0x7f040003,
                0x7f040004,
                0x7f040005,
                0x7f040006,
                0x7f040007,
                0x7f040008
        };
        public static int CuteIndicator_IndicatorColor = 0;
        public static int CuteIndicator_IndicatorDiaDimension = 1;
        public static int CuteIndicator_IndicatorIsAnimation = 2;
        public static int CuteIndicator_IndicatorIsShadow = 3;
        public static int CuteIndicator_IndicatorSelectedWidthDimension = 4;
        public static int CuteIndicator_IndicatorShadowColor = 5;
        public static int CuteIndicator_IndicatorShadowRadiusDimension = 6;
        public static int CuteIndicator_IndicatorSpaceDimension = 7;
        public static int[] DonutProgressView = {
                0x7f0401a4,
                0x7f0401a5,
                0x7f0401a6,
                0x7f0401a7,
                0x7f0401a8,
                0x7f0401a9,
                0x7f0401aa,
                0x7f0401ab,
                0x7f0401ac,
                0x7f0401ad
        };
        public static int DonutProgressView_donut_animateChanges = 0;
        public static int DonutProgressView_donut_animationDuration = 1;
        public static int DonutProgressView_donut_animationInterpolator = 2;
        public static int DonutProgressView_donut_bgLineColor = 3;
        public static int DonutProgressView_donut_cap = 4;
        public static int DonutProgressView_donut_direction = 5;
        public static int DonutProgressView_donut_gapAngle = 6;
        public static int DonutProgressView_donut_gapWidth = 7;
        public static int DonutProgressView_donut_strokeCap = 8;
        public static int DonutProgressView_donut_strokeWidth = 9;
        public static int[] EasyVideoPlayer = {
                0x7f0401ef,
                0x7f0401f0,
                0x7f0401f1,
                0x7f0401f2,
                0x7f0401f3,
                0x7f0401f4,
                0x7f0401f5,
                0x7f0401f6,
                0x7f0401f7,
                0x7f0401f8,
                0x7f0401f9,
                0x7f0401fa,
                0x7f0401fb,
                0x7f0401fc,
                0x7f0401fd,
                0x7f0401fe
        };
        public static int EasyVideoPlayer_evp_autoFullscreen = 0;
        public static int EasyVideoPlayer_evp_autoPlay = 1;
        public static int EasyVideoPlayer_evp_bottomText = 2;
        public static int EasyVideoPlayer_evp_customLabelText = 3;
        public static int EasyVideoPlayer_evp_disableControls = 4;
        public static int EasyVideoPlayer_evp_hideControlsOnPlay = 5;
        public static int EasyVideoPlayer_evp_leftAction = 6;
        public static int EasyVideoPlayer_evp_loop = 7;
        public static int EasyVideoPlayer_evp_pauseDrawable = 8;
        public static int EasyVideoPlayer_evp_playDrawable = 9;
        public static int EasyVideoPlayer_evp_restartDrawable = 10;
        public static int EasyVideoPlayer_evp_retryText = 11;
        public static int EasyVideoPlayer_evp_rightAction = 12;
        public static int EasyVideoPlayer_evp_source = 13;
        public static int EasyVideoPlayer_evp_submitText = 14;
        public static int EasyVideoPlayer_evp_themeColor = 15;
        public static int[] EmptyView = {
                0x7f040188,
                0x7f040189
        };
        public static int EmptyView_custom_icon = 0;
        public static int EmptyView_custom_text = 1;
        public static int[] LikeView = {
                0x7f040322,
                0x7f040323,
                0x7f040324,
                0x7f040325
        };
        public static int LikeView_like_canCancel = 0;
        public static int LikeView_like_hasFly = 1;
        public static int LikeView_like_iconSize = 2;
        public static int LikeView_like_textSize = 3;
        public static int[] LuckyWheelView = {
                0x7f040339,
                0x7f04033a,
                0x7f04033b,
                0x7f04033c,
                0x7f04033d,
                0x7f04033e,
                0x7f04033f,
                0x7f040340,
                0x7f040341
        };
        public static int LuckyWheelView_lkwBackgroundColor = 0;
        public static int LuckyWheelView_lkwCenterImage = 1;
        public static int LuckyWheelView_lkwCursor = 2;
        public static int LuckyWheelView_lkwEdgeColor = 3;
        public static int LuckyWheelView_lkwEdgeWidth = 4;
        public static int LuckyWheelView_lkwSecondaryTextSize = 5;
        public static int LuckyWheelView_lkwTopTextColor = 6;
        public static int LuckyWheelView_lkwTopTextPadding = 7;
        public static int LuckyWheelView_lkwTopTextSize = 8;
        public static int[] PasscodeView = {
                0x7f040162,
                0x7f040163,
                0x7f04021e,
                0x7f0403c1,
                0x7f0403c4,
                0x7f0403db,
                0x7f0403dc,
                0x7f040442,
                0x7f0405d6,
                0x7f0405d7,
                0x7f0405d8
        };
        public static int PasscodeView_correctInputTip = 0;
        public static int PasscodeView_correctStateColor = 1;
        public static int PasscodeView_firstInputTip = 2;
        public static int PasscodeView_normalStateColor = 3;
        public static int PasscodeView_numberTextColor = 4;
        public static int PasscodeView_passcodeLength = 5;
        public static int PasscodeView_passcodeViewType = 6;
        public static int PasscodeView_secondInputTip = 7;
        public static int PasscodeView_wrongInputTip = 8;
        public static int PasscodeView_wrongLengthTip = 9;
        public static int PasscodeView_wrongStateColor = 10;
        public static int[] RecyclerViewPager = {
                0x7f04042e,
                0x7f04042f,
                0x7f040430,
                0x7f040431,
                0x7f040432
        };
        public static int RecyclerViewPager_rvp_flingFactor = 0;
        public static int RecyclerViewPager_rvp_inertia = 1;
        public static int RecyclerViewPager_rvp_millisecondsPerInch = 2;
        public static int RecyclerViewPager_rvp_singlePageFling = 3;
        public static int RecyclerViewPager_rvp_triggerOffset = 4;
        public static int[] RhythmProgressAttr = {
                0x7f040051,
                0x7f040052,
                0x7f040380,
                0x7f040384,
                0x7f04038d,
                0x7f040391
        };
        public static int RhythmProgressAttr_animationDarkColor = 0;
        public static int RhythmProgressAttr_animationLightColor = 1;
        public static int RhythmProgressAttr_maxHeight = 2;
        public static int RhythmProgressAttr_maxWidth = 3;
        public static int RhythmProgressAttr_minHeight = 4;
        public static int RhythmProgressAttr_minWidth = 5;
        public static int[] SlidingUpPanelLayout = {
                0x7f040588,
                0x7f040589,
                0x7f04058a,
                0x7f04058b,
                0x7f04058c,
                0x7f04058d,
                0x7f04058e,
                0x7f04058f,
                0x7f040590,
                0x7f040591,
                0x7f040592
        };
        public static int SlidingUpPanelLayout_umanoAnchorPoint = 0;
        public static int SlidingUpPanelLayout_umanoClipPanel = 1;
        public static int SlidingUpPanelLayout_umanoDragView = 2;
        public static int SlidingUpPanelLayout_umanoFadeColor = 3;
        public static int SlidingUpPanelLayout_umanoFlingVelocity = 4;
        public static int SlidingUpPanelLayout_umanoInitialState = 5;
        public static int SlidingUpPanelLayout_umanoOverlay = 6;
        public static int SlidingUpPanelLayout_umanoPanelHeight = 7;
        public static int SlidingUpPanelLayout_umanoParallaxOffset = 8;
        public static int SlidingUpPanelLayout_umanoScrollableView = 9;
        public static int SlidingUpPanelLayout_umanoShadowHeight = 10;
        public static int[] TedBottomPickerImageView = {
                0x7f04021f,
                0x7f04024b
        };
        public static int TedBottomPickerImageView_fit_mode = 0;
        public static int TedBottomPickerImageView_foreground = 1;
        public static int[] TedBottomPickerSquareView = {
                0x7f040355,
                0x7f040356
        };
        public static int TedBottomPickerSquareView_matchHeightToWidth = 0;
        public static int TedBottomPickerSquareView_matchWidthToHeight = 1;
        public static int[] TyperEditText = {
                0x7f0400c3,
                0x7f040403,
                0x7f040564
        };
        public static int TyperEditText_characterWriteInterval = 0;
        public static int TyperEditText_punctuationWriteInterval = 1;
        public static int TyperEditText_touchable = 2;
        public static int[] WaveLoadingView = {
                0x7f0405bd,
                0x7f0405be,
                0x7f0405bf,
                0x7f0405c0,
                0x7f0405c1,
                0x7f0405c2,
                0x7f0405c3,
                0x7f0405c4,
                0x7f0405c5,
                0x7f0405c6,
                0x7f0405c7,
                0x7f0405c8,
                0x7f0405c9,
                0x7f0405ca,
                0x7f0405cb,
                0x7f0405cc,
                0x7f0405cd,
                0x7f0405ce,
                0x7f0405cf,
                0x7f0405d0,
                0x7f0405d1,
                0x7f0405d2,
                0x7f0405d3,
                0x7f0405d4,
                0x7f0405d5
        };
        public static int WaveLoadingView_wlv_borderColor = 0;
        public static int WaveLoadingView_wlv_borderWidth = 1;
        public static int WaveLoadingView_wlv_progressValue = 2;
        public static int WaveLoadingView_wlv_round_rectangle = 3;
        public static int WaveLoadingView_wlv_round_rectangle_x_and_y = 4;
        public static int WaveLoadingView_wlv_shapeType = 5;
        public static int WaveLoadingView_wlv_titleBottom = 6;
        public static int WaveLoadingView_wlv_titleBottomColor = 7;
        public static int WaveLoadingView_wlv_titleBottomSize = 8;
        public static int WaveLoadingView_wlv_titleBottomStrokeColor = 9;
        public static int WaveLoadingView_wlv_titleBottomStrokeWidth = 10;
        public static int WaveLoadingView_wlv_titleCenter = 11;
        public static int WaveLoadingView_wlv_titleCenterColor = 12;
        public static int WaveLoadingView_wlv_titleCenterSize = 13;
        public static int WaveLoadingView_wlv_titleCenterStrokeColor = 14;
        public static int WaveLoadingView_wlv_titleCenterStrokeWidth = 15;
        public static int WaveLoadingView_wlv_titleTop = 16;
        public static int WaveLoadingView_wlv_titleTopColor = 17;
        public static int WaveLoadingView_wlv_titleTopSize = 18;
        public static int WaveLoadingView_wlv_titleTopStrokeColor = 19;
        public static int WaveLoadingView_wlv_titleTopStrokeWidth = 20;
        public static int WaveLoadingView_wlv_triangle_direction = 21;
        public static int WaveLoadingView_wlv_waveAmplitude = 22;
        public static int WaveLoadingView_wlv_waveColor = 23;
        public static int WaveLoadingView_wlv_wave_background_Color = 24;
        public static int[] WaveformSeekBar = {
                0x7f0405aa,
                0x7f0405ab,
                0x7f0405ac,
                0x7f0405ad,
                0x7f0405ae,
                0x7f0405af,
                0x7f0405b0,
                0x7f0405b1,
                0x7f0405b2
        };
        public static int WaveformSeekBar_wave_background_color = 0;
        public static int WaveformSeekBar_wave_corner_radius = 1;
        public static int WaveformSeekBar_wave_gap = 2;
        public static int WaveformSeekBar_wave_gravity = 3;
        public static int WaveformSeekBar_wave_max_progress = 4;
        public static int WaveformSeekBar_wave_min_height = 5;
        public static int WaveformSeekBar_wave_progress = 6;
        public static int WaveformSeekBar_wave_progress_color = 7;
        public static int WaveformSeekBar_wave_width = 8;

        private styleable() {}
    }

    public static final class xml {
        public static int activity_login_motion_scene = 0x7f150000;
        public static int activity_test_xml_constraintlayout6_scene = 0x7f150001;
        public static int frag_file_picker_xml_ll_choose_attach_type_scene = 0x7f150003;
        public static int fragment_details_product_xml_constraintlayout3_scene = 0x7f150004;
        public static int fragment_shop_sub_category_xml_parentlayout_recycler_scene = 0x7f150005;
        public static int fragment_template_search_xml_constraintlayout6_scene = 0x7f150006;
        public static int frg_discuss_xml_cv_type_scene = 0x7f150007;
        public static int frg_mchat_message_scene = 0x7f150008;
        public static int frg_mchat_message_xml_cvsendboxcnt_scene = 0x7f150009;
        public static int frg_mchat_message_xml_llreplycontainer_scene = 0x7f15000a;
        public static int frg_sample_test_xml_constraintlayout2_scene = 0x7f15000b;
        public static int frg_sample_test_xml_constraintlayout3_scene = 0x7f15000c;
        public static int new_chat_design_xml_constraintlayout_scene = 0x7f15000f;
        public static int partial_bottom_file_picker_xml_ll_attach_types_scene = 0x7f150010;
        public static int provider_paths = 0x7f150011;
        public static int row_drawer_xml_clmotion_scene = 0x7f150012;
        public static int view_pass_lock_xml_constraintlayout2_scene = 0x7f150018;

        private xml() {}
    }
}
