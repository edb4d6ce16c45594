package com.dream.imaging;

public final class R {

    public static final class styleable {
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0x00000000;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 0x00000001;
        public static int[] ButtonBarContainerTheme = { 0x7f030377, 0x7f030378 };
        public static int CircleFlowIndicator_activeColor = 0x00000000;
        public static int CircleFlowIndicator_activeRadius = 0x00000001;
        public static int CircleFlowIndicator_activeType = 0x00000002;
        public static int CircleFlowIndicator_centered = 0x00000003;
        public static int CircleFlowIndicator_circleSeparation = 0x00000004;
        public static int CircleFlowIndicator_fadeOut = 0x00000005;
        public static int CircleFlowIndicator_inactiveColor = 0x00000006;
        public static int CircleFlowIndicator_inactiveType = 0x00000007;
        public static int CircleFlowIndicator_radius = 0x00000008;
        public static int[] CircleFlowIndicator = { 0x7f030026, 0x7f030028,
                0x7f030029, 0x7f0300ca, 0x7f0300f0, 0x7f0301fd, 0x7f03028c,
                0x7f03028d, 0x7f03040c };
        public static int CommonEmptyView_bottomText = 0x00000000;
        public static int CommonEmptyView_emptyNoticeBg = 0x00000001;
        public static int CommonEmptyView_showProgressBar = 0x00000002;
        public static int CommonEmptyView_showRefreshBtn = 0x00000003;
        public static int CommonEmptyView_topText = 0x00000004;
        public static int[] CommonEmptyView = { 0x7f030098, 0x7f0301c9,
                0x7f03046f, 0x7f030470, 0x7f030562 };
        public static int ImageFitWidth_src = 0x00000000;
        public static int[] ImageFitWidth = { 0x7f030493 };
        public static int MyScrollView_maxHeight = 0x00000000;
        public static int[] MyScrollView = { 0x7f03036b };
        public static int PinEntryEditText_pinAnimationType = 0x00000000;
        public static int PinEntryEditText_pinBackgroundDrawable = 0x00000001;
        public static int PinEntryEditText_pinBackgroundIsSquare = 0x00000002;
        public static int PinEntryEditText_pinCharacterMask = 0x00000003;
        public static int PinEntryEditText_pinCharacterSpacing = 0x00000004;
        public static int PinEntryEditText_pinLineColors = 0x00000005;
        public static int PinEntryEditText_pinLineStroke = 0x00000006;
        public static int PinEntryEditText_pinLineStrokeSelected = 0x00000007;
        public static int PinEntryEditText_pinRepeatedHint = 0x00000008;
        public static int PinEntryEditText_pinTextBottomPadding = 0x00000009;
        public static int[] PinEntryEditText = { 0x7f0303e3, 0x7f0303e4,
                0x7f0303e5, 0x7f0303e6, 0x7f0303e7, 0x7f0303e8, 0x7f0303e9,
                0x7f0303ea, 0x7f0303eb, 0x7f0303ec };
        public static int PointIndicator_interval = 0x00000000;
        public static int PointIndicator_selectedColor = 0x00000001;
        public static int PointIndicator_size = 0x00000002;
        public static int PointIndicator_unselectedColor = 0x00000003;
        public static int[] PointIndicator = { 0x7f030297, 0x7f030451,
                0x7f03047e, 0x7f03058c };
        public static int ProgressButton_buttonColor = 0x00000000;
        public static int ProgressButton_cornerRadius = 0x00000001;
        public static int ProgressButton_currentProgress = 0x00000002;
        public static int ProgressButton_maxProgress = 0x00000003;
        public static int ProgressButton_minProgress = 0x00000004;
        public static int ProgressButton_progressBackColor = 0x00000005;
        public static int ProgressButton_progressColor = 0x00000006;
        public static int ProgressButton_progressMargin = 0x00000007;
        public static int[] ProgressButton = { 0x7f0300aa, 0x7f030170,
                0x7f030182, 0x7f03036f, 0x7f03037c, 0x7f0303fc, 0x7f0303ff,
                0x7f030400 };
        public static int RatingBar_starCount = 0x00000000;
        public static int RatingBar_starDistance = 0x00000001;
        public static int RatingBar_starEmpty = 0x00000002;
        public static int RatingBar_starFill = 0x00000003;
        public static int RatingBar_starSize = 0x00000004;
        public static int[] RatingBar = { 0x7f030497, 0x7f030498, 0x7f030499,
                0x7f03049a, 0x7f03049b };
        public static int ViewFlow_sidebuffer = 0x00000000;
        public static int[] ViewFlow = { 0x7f030476 };
    };

    public static final class xml {
        public static int file_paths_public = 0x7f140001;
        public static int network_security_config = 0x7f140002;
        public static int provider_paths = 0x7f140003;
    };
}
