package com.vallator.hotkidclub.ceo;

public final class R {

    public static final class styleable {
        private styleable() {}

        public static final int[] AndRatingBar = { 2130968744, 2130968745, 2130969462, 2130969944, 2130969969, 2130970217, 2130970218, 2130970219, 2130970245 };
        public static final int AndRatingBar_bgColor = 0;
        public static final int AndRatingBar_bgDrawable = 1;
        public static final int AndRatingBar_keepOriginColor = 2;
        public static final int AndRatingBar_right2Left = 3;
        public static final int AndRatingBar_scaleFactor = 4;
        public static final int AndRatingBar_starColor = 5;
        public static final int AndRatingBar_starDrawable = 6;
        public static final int AndRatingBar_starSpacing = 7;
        public static final int AndRatingBar_subStarColor = 8;

        public static final int[] AppProtocolCheckBox = { 2130970733, 2130970734 };
        public static final int AppProtocolCheckBox_view_protocol_links = 0;
        public static final int AppProtocolCheckBox_view_protocol_names = 1;

        public static final int[] CNumRegulatorView = { 2130968837, 2130968890, 2130968907, 2130968908 };
        public static final int CNumRegulatorView_cdelayTime = 0;
        public static final int CNumRegulatorView_clayout_id = 1;
        public static final int CNumRegulatorView_cmaxValue = 2;
        public static final int CNumRegulatorView_cminValue = 3;

        public static final int[] CircleProgressView = { 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059 };
        public static final int CircleProgressView_cpvBlockAngle = 0;
        public static final int CircleProgressView_cpvCapRound = 1;
        public static final int CircleProgressView_cpvCirclePadding = 2;
        public static final int CircleProgressView_cpvDuration = 3;
        public static final int CircleProgressView_cpvLabelPaddingBottom = 4;
        public static final int CircleProgressView_cpvLabelPaddingLeft = 5;
        public static final int CircleProgressView_cpvLabelPaddingRight = 6;
        public static final int CircleProgressView_cpvLabelPaddingTop = 7;
        public static final int CircleProgressView_cpvLabelText = 8;
        public static final int CircleProgressView_cpvLabelTextColor = 9;
        public static final int CircleProgressView_cpvLabelTextSize = 10;
        public static final int CircleProgressView_cpvLabelTextStyle = 11;
        public static final int CircleProgressView_cpvMax = 12;
        public static final int CircleProgressView_cpvNormalColor = 13;
        public static final int CircleProgressView_cpvProgress = 14;
        public static final int CircleProgressView_cpvProgressColor = 15;
        public static final int CircleProgressView_cpvShowLabel = 16;
        public static final int CircleProgressView_cpvShowTick = 17;
        public static final int CircleProgressView_cpvStartAngle = 18;
        public static final int CircleProgressView_cpvStrokeWidth = 19;
        public static final int CircleProgressView_cpvSweepAngle = 20;
        public static final int CircleProgressView_cpvTickOffsetAngle = 21;
        public static final int CircleProgressView_cpvTickSplitAngle = 22;
        public static final int CircleProgressView_cpvTurn = 23;

        public static final int[] CommonNoticeView = { 2130968909, 2130968910, 2130968911 };
        public static final int CommonNoticeView_cnv_imageSrc = 0;
        public static final int CommonNoticeView_cnv_textBgColor = 1;
        public static final int CommonNoticeView_cnv_textColor = 2;

        public static final int[] CommonNumRegulatorView = { 2130970725, 2130970726, 2130970727, 2130970728, 2130970729, 2130970730, 2130970731, 2130970732, 2130970735 };
        public static final int CommonNumRegulatorView_view_button_add_disable = 0;
        public static final int CommonNumRegulatorView_view_button_add_enable = 1;
        public static final int CommonNumRegulatorView_view_button_reduce_disable = 2;
        public static final int CommonNumRegulatorView_view_button_reduce_enable = 3;
        public static final int CommonNumRegulatorView_view_delayTime = 4;
        public static final int CommonNumRegulatorView_view_layout_id = 5;
        public static final int CommonNumRegulatorView_view_maxValue = 6;
        public static final int CommonNumRegulatorView_view_minValue = 7;
        public static final int CommonNumRegulatorView_view_use_buttonChange = 8;

        public static final int[] DotView = { 2130970711, 2130970712, 2130970713, 2130970718 };
        public static final int DotView_viewAngle = 0;
        public static final int DotView_viewDiameter = 1;
        public static final int DotView_viewDivide = 2;
        public static final int DotView_viewPointColor = 3;

        public static final int[] DoubleImageView = { 2130968746, 2130968747, 2130969242 };
        public static final int DoubleImageView_bgMarginTop = 0;
        public static final int DoubleImageView_bgUrl = 1;
        public static final int DoubleImageView_fgSrc = 2;

        public static final int[] EasyMarqueeView = { 2130969600, 2130969601, 2130969602, 2130969603 };
        public static final int EasyMarqueeView_marquee_auto_flip = 0;
        public static final int EasyMarqueeView_marquee_duration = 1;
        public static final int EasyMarqueeView_marquee_flip_interval = 2;
        public static final int EasyMarqueeView_marquee_orientation = 3;

        public static final int[] EasySwipeMenuLayout = { 2130968815, 2130968817, 2130969011, 2130969307, 2130969563, 2130969946 };
        public static final int EasySwipeMenuLayout_canLeftSwipe = 0;
        public static final int EasySwipeMenuLayout_canRightSwipe = 1;
        public static final int EasySwipeMenuLayout_contentView = 2;
        public static final int EasySwipeMenuLayout_fraction = 3;
        public static final int EasySwipeMenuLayout_leftMenuView = 4;
        public static final int EasySwipeMenuLayout_rightMenuView = 5;

        public static final int[] ExpandableTextView = { 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192 };
        public static final int ExpandableTextView_ep_contract_color = 0;
        public static final int ExpandableTextView_ep_contract_icon = 1;
        public static final int ExpandableTextView_ep_contract_text = 2;
        public static final int ExpandableTextView_ep_end_color = 3;
        public static final int ExpandableTextView_ep_expand_color = 4;
        public static final int ExpandableTextView_ep_expand_icon = 5;
        public static final int ExpandableTextView_ep_expand_text = 6;
        public static final int ExpandableTextView_ep_link_color = 7;
        public static final int ExpandableTextView_ep_link_res = 8;
        public static final int ExpandableTextView_ep_max_line = 9;
        public static final int ExpandableTextView_ep_mention_color = 10;
        public static final int ExpandableTextView_ep_need_always_showright = 11;
        public static final int ExpandableTextView_ep_need_animation = 12;
        public static final int ExpandableTextView_ep_need_contract = 13;
        public static final int ExpandableTextView_ep_need_convert_url = 14;
        public static final int ExpandableTextView_ep_need_expand = 15;
        public static final int ExpandableTextView_ep_need_link = 16;
        public static final int ExpandableTextView_ep_need_mention = 17;
        public static final int ExpandableTextView_ep_need_self = 18;
        public static final int ExpandableTextView_ep_self_color = 19;

        public static final int[] FixedTimeWidget = { 2130970557 };
        public static final int FixedTimeWidget_time_layout_id = 0;

        public static final int[] FloatingActionMenu = { 2130968878, 2130969310, 2130969764, 2130969924 };
        public static final int FloatingActionMenu_circle = 0;
        public static final int FloatingActionMenu_gap = 1;
        public static final int FloatingActionMenu_multi = 2;
        public static final int FloatingActionMenu_radius = 3;

        public static final int[] FolderTextView = { 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289 };
        public static final int FolderTextView_fold_contract_color = 0;
        public static final int FolderTextView_fold_contract_icon = 1;
        public static final int FolderTextView_fold_contract_text = 2;
        public static final int FolderTextView_fold_expand_color = 3;
        public static final int FolderTextView_fold_expand_icon = 4;
        public static final int FolderTextView_fold_expand_text = 5;
        public static final int FolderTextView_foldline = 6;

        public static final int[] HollowTextView = { 2130969360, 2130969361 };
        public static final int HollowTextView_htv_bgColor = 0;
        public static final int HollowTextView_htv_radius = 1;

        public static final int[] ImageViewCheckBox = { 2130968576, 2130968577, 2130968578, 2130968579 };
        public static final int ImageViewCheckBox_ImageViewCheckBox_checked_bkg = 0;
        public static final int ImageViewCheckBox_ImageViewCheckBox_checked_disabled = 1;
        public static final int ImageViewCheckBox_ImageViewCheckBox_default_state = 2;
        public static final int ImageViewCheckBox_ImageViewCheckBox_unchecked_bkg = 3;

        public static final int[] InvoiceItemInputView = { 2130969374, 2130969375, 2130969376, 2130969377 };
        public static final int InvoiceItemInputView_iiiv_item_hint = 0;
        public static final int InvoiceItemInputView_iiiv_item_title = 1;
        public static final int InvoiceItemInputView_iiiv_need_horizontal_line = 2;
        public static final int InvoiceItemInputView_iiiv_need_space = 3;

        public static final int[] LevelProgressBar = { 2130968770, 2130968771, 2130968772, 2130968773, 2130969243, 2130969248, 2130969306, 2130969391, 2130969392, 2130969398, 2130969401, 2130969566, 2130969873, 2130969874, 2130969875, 2130969909, 2130969910, 2130969912, 2130969914, 2130969991, 2130970489, 2130970508, 2130970509, 2130970520 };
        public static final int LevelProgressBar_bottomIndicatorDrawable = 0;
        public static final int LevelProgressBar_bottomIndicatorHeight = 1;
        public static final int LevelProgressBar_bottomIndicatorPosition = 2;
        public static final int LevelProgressBar_bottomIndicatorWidth = 3;
        public static final int LevelProgressBar_fifthLevelIcon = 4;
        public static final int LevelProgressBar_firstLevelIcon = 5;
        public static final int LevelProgressBar_fourthLevelIcon = 6;
        public static final int LevelProgressBar_indicatorDrawable = 7;
        public static final int LevelProgressBar_indicatorHeight = 8;
        public static final int LevelProgressBar_indicatorPosition = 9;
        public static final int LevelProgressBar_indicatorWidth = 10;
        public static final int LevelProgressBar_levelIconWidth = 11;
        public static final int LevelProgressBar_pointTextColor = 12;
        public static final int LevelProgressBar_pointTextPosition = 13;
        public static final int LevelProgressBar_pointTextSize = 14;
        public static final int LevelProgressBar_progressBarBackground = 15;
        public static final int LevelProgressBar_progressBarHeight = 16;
        public static final int LevelProgressBar_progressBarProgressDrawable = 17;
        public static final int LevelProgressBar_progressBarWidth = 18;
        public static final int LevelProgressBar_secondLevelIcon = 19;
        public static final int LevelProgressBar_textColor = 20;
        public static final int LevelProgressBar_textPosition = 21;
        public static final int LevelProgressBar_textSize = 22;
        public static final int LevelProgressBar_thirdLevelIcon = 23;

        public static final int[] LooperView = { 2130970715, 2130970716, 2130970717 };
        public static final int LooperView_viewItemDivide = 0;
        public static final int LooperView_viewMoveDivideTime = 1;
        public static final int LooperView_viewMoveTime = 2;

        public static final int[] MyMemberView = { 2130969204, 2130969205, 2130969206, 2130969207 };
        public static final int MyMemberView_exampleColor = 0;
        public static final int MyMemberView_exampleDimension = 1;
        public static final int MyMemberView_exampleDrawable = 2;
        public static final int MyMemberView_exampleString = 3;

        public static final int[] ProductDetailBottomMenuView = { 2130970719 };
        public static final int ProductDetailBottomMenuView_viewStatus = 0;

        public static final int[] RoundImageView = { 2130969562, 2130969564, 2130969923, 2130969945, 2130969947, 2130970669 };
        public static final int RoundImageView_leftBottomRadius = 0;
        public static final int RoundImageView_leftTopRadius = 1;
        public static final int RoundImageView_radiu = 2;
        public static final int RoundImageView_rightBottomRadius = 3;
        public static final int RoundImageView_rightTopRadius = 4;
        public static final int RoundImageView_type = 5;

        public static final int[] ScrollTextView = { 2130968894, 2130969411, 2130969414, 2130969421, 2130970445, 2130970511, 2130970512, 2130970513, 2130970558 };
        public static final int ScrollTextView_clickEnable = 0;
        public static final int ScrollTextView_isBold = 1;
        public static final int ScrollTextView_isHorizontal = 2;
        public static final int ScrollTextView_isScrollForever = 3;
        public static final int ScrollTextView_text = 4;
        public static final int ScrollTextView_text_color = 5;
        public static final int ScrollTextView_text_size = 6;
        public static final int ScrollTextView_text_speed = 7;
        public static final int ScrollTextView_times = 8;

        public static final int[] SeparatedEditText = { 2130968749, 2130968750, 2130968762, 2130968765, 2130969017, 2130969066, 2130969067, 2130969069, 2130969195, 2130969347, 2130969348, 2130969349, 2130969350, 2130969658, 2130969820, 2130970007, 2130970088, 2130970091, 2130970492 };
        public static final int SeparatedEditText_blockColor = 0;
        public static final int SeparatedEditText_blockSpacing = 1;
        public static final int SeparatedEditText_borderColor = 2;
        public static final int SeparatedEditText_borderWidth = 3;
        public static final int SeparatedEditText_corner = 4;
        public static final int SeparatedEditText_cursorColor = 5;
        public static final int SeparatedEditText_cursorDuration = 6;
        public static final int SeparatedEditText_cursorWidth = 7;
        public static final int SeparatedEditText_errorColor = 8;
        public static final int SeparatedEditText_highLightBefore = 9;
        public static final int SeparatedEditText_highLightEnable = 10;
        public static final int SeparatedEditText_highlightColor = 11;
        public static final int SeparatedEditText_highlightStyle = 12;
        public static final int SeparatedEditText_maxLength = 13;
        public static final int SeparatedEditText_password = 14;
        public static final int SeparatedEditText_separateType = 15;
        public static final int SeparatedEditText_showCursor = 16;
        public static final int SeparatedEditText_showKeyboard = 17;
        public static final int SeparatedEditText_textColors = 18;

        public static final int[] SoleOrInventoryOutView = { 2130970720 };
        public static final int SoleOrInventoryOutView_viewText = 0;

        public static final int[] SortSelectorView = { 2130968838, 2130968848, 2130969888, 2130970663, 2130970664, 2130970686 };
        public static final int SortSelectorView_centerDividerDistance = 0;
        public static final int SortSelectorView_checkedColor = 1;
        public static final int SortSelectorView_precisionValue = 2;
        public static final int SortSelectorView_triangleHeight = 3;
        public static final int SortSelectorView_triangleWidth = 4;
        public static final int SortSelectorView_uncheckedColor = 5;

        public static final int[] TimeTextView = { };

        public static final int[] TransformersLayout = { 2130970606, 2130970607, 2130970608, 2130970609, 2130970610, 2130970611, 2130970612, 2130970613, 2130970614, 2130970615, 2130970616, 2130970617 };
        public static final int TransformersLayout_tl_lines = 0;
        public static final int TransformersLayout_tl_pagingMode = 1;
        public static final int TransformersLayout_tl_scrollBarMarginBottom = 2;
        public static final int TransformersLayout_tl_scrollbarHeight = 3;
        public static final int TransformersLayout_tl_scrollbarMarginTop = 4;
        public static final int TransformersLayout_tl_scrollbarRadius = 5;
        public static final int TransformersLayout_tl_scrollbarThumbColor = 6;
        public static final int TransformersLayout_tl_scrollbarThumbFixedMode = 7;
        public static final int TransformersLayout_tl_scrollbarThumbFixedWidth = 8;
        public static final int TransformersLayout_tl_scrollbarTrackColor = 9;
        public static final int TransformersLayout_tl_scrollbarWidth = 10;
        public static final int TransformersLayout_tl_spanCount = 11;

        public static final int[] pickerview = { 2130970755, 2130970756, 2130970757, 2130970758, 2130970759, 2130970760, 2130970761 };
        public static final int pickerview_wheelview_dividerColor = 0;
        public static final int pickerview_wheelview_dividerWidth = 1;
        public static final int pickerview_wheelview_gravity = 2;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
        public static final int pickerview_wheelview_textColorCenter = 4;
        public static final int pickerview_wheelview_textColorOut = 5;
        public static final int pickerview_wheelview_textSize = 6;

        public static final int[] progress = { 2130968923, 2130969088 };
        public static final int progress_color = 0;
        public static final int progress_defaultColor = 1;

        public static final int[] suitlines = { 2130968931, 2130968934, 2130969029, 2130969573, 2130969574, 2130969661, 2130969779, 2130969780, 2130970777, 2130970778 };
        public static final int suitlines_colorEdgeEffect = 0;
        public static final int suitlines_colorHint = 1;
        public static final int suitlines_countOfY = 2;
        public static final int suitlines_lineStyle = 3;
        public static final int suitlines_lineType = 4;
        public static final int suitlines_maxOfVisible = 5;
        public static final int suitlines_needClickHint = 6;
        public static final int suitlines_needEdgeEffect = 7;
        public static final int suitlines_xyColor = 8;
        public static final int suitlines_xySize = 9;

        public static final int[] vericationCodeView = { 2130970698, 2130970699, 2130970700, 2130970701, 2130970702, 2130970703, 2130970704, 2130970705, 2130970706, 2130970707, 2130970708 };
        public static final int vericationCodeView_vcv_et_bg = 0;
        public static final int vericationCodeView_vcv_et_cursor = 1;
        public static final int vericationCodeView_vcv_et_cursor_visible = 2;
        public static final int vericationCodeView_vcv_et_height = 3;
        public static final int vericationCodeView_vcv_et_hint_bg = 4;
        public static final int vericationCodeView_vcv_et_inputType = 5;
        public static final int vericationCodeView_vcv_et_number = 6;
        public static final int vericationCodeView_vcv_et_spacing = 7;
        public static final int vericationCodeView_vcv_et_text_color = 8;
        public static final int vericationCodeView_vcv_et_text_size = 9;
        public static final int vericationCodeView_vcv_et_width = 10;

        public static final int[] with_count_edittext = { 2130969148, 2130969149, 2130969150, 2130969902, 2130969903 };
        public static final int with_count_edittext_edit_bg_height = 0;
        public static final int with_count_edittext_edit_hint = 1;
        public static final int with_count_edittext_edit_text_color = 2;
        public static final int with_count_edittext_presaleBg = 3;
        public static final int with_count_edittext_presaleMaxEms = 4;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2132213760;
        public static final int myinput_method_keyboard = 2132213763;
        public static final int network_security_config = 2132213764;
        public static final int network_security_config_debug = 2132213765;
        public static final int provider_paths = 2132213766;
    }
}
