package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 0x7f0400fa;
        public static final int fontProviderAuthority = 0x7f0400fc;
        public static final int fontProviderCerts = 0x7f0400fd;
        public static final int fontProviderFetchStrategy = 0x7f0400fe;
        public static final int fontProviderFetchTimeout = 0x7f0400ff;
        public static final int fontProviderPackage = 0x7f040100;
        public static final int fontProviderQuery = 0x7f040101;
        public static final int fontStyle = 0x7f040102;
        public static final int fontWeight = 0x7f040104;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f0600bc;
        public static final int notification_icon_bg_color = 0x7f0600bd;
        public static final int ripple_material_light = 0x7f0600d1;
        public static final int secondary_text_default_material_light = 0x7f0600d3;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070056;
        public static final int compat_button_inset_vertical_material = 0x7f070057;
        public static final int compat_button_padding_horizontal_material = 0x7f070058;
        public static final int compat_button_padding_vertical_material = 0x7f070059;
        public static final int compat_control_corner_material = 0x7f07005a;
        public static final int notification_action_icon_size = 0x7f0700e3;
        public static final int notification_action_text_size = 0x7f0700e4;
        public static final int notification_big_circle_margin = 0x7f0700e5;
        public static final int notification_content_margin_start = 0x7f0700e6;
        public static final int notification_large_icon_height = 0x7f0700e7;
        public static final int notification_large_icon_width = 0x7f0700e8;
        public static final int notification_main_column_padding_top = 0x7f0700e9;
        public static final int notification_media_narrow_margin = 0x7f0700ea;
        public static final int notification_right_icon_size = 0x7f0700eb;
        public static final int notification_right_side_padding_top = 0x7f0700ec;
        public static final int notification_small_icon_background_padding = 0x7f0700ed;
        public static final int notification_small_icon_size_as_large = 0x7f0700ee;
        public static final int notification_subtext_size = 0x7f0700ef;
        public static final int notification_top_pad = 0x7f0700f0;
        public static final int notification_top_pad_large_text = 0x7f0700f1;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0800f0;
        public static final int notification_bg = 0x7f0800f1;
        public static final int notification_bg_low = 0x7f0800f2;
        public static final int notification_bg_low_normal = 0x7f0800f3;
        public static final int notification_bg_low_pressed = 0x7f0800f4;
        public static final int notification_bg_normal = 0x7f0800f5;
        public static final int notification_bg_normal_pressed = 0x7f0800f6;
        public static final int notification_icon_background = 0x7f0800f7;
        public static final int notification_template_icon_bg = 0x7f0800f8;
        public static final int notification_template_icon_low_bg = 0x7f0800f9;
        public static final int notification_tile_bg = 0x7f0800fa;
        public static final int notify_panel_notification_icon_bg = 0x7f0800fb;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 0x7f09003f;
        public static final int action_divider = 0x7f090041;
        public static final int action_image = 0x7f090042;
        public static final int action_text = 0x7f090048;
        public static final int actions = 0x7f090049;
        public static final int async = 0x7f09007d;
        public static final int blocking = 0x7f090091;
        public static final int chronometer = 0x7f0900ec;
        public static final int dataBinding;
        public static final int forever = 0x7f0901c7;
        public static final int icon = 0x7f090232;
        public static final int icon_group = 0x7f090233;
        public static final int info = 0x7f09025d;
        public static final int italic = 0x7f090268;
        public static final int line1 = 0x7f0902e2;
        public static final int line3 = 0x7f0902e4;
        public static final int normal = 0x7f09036c;
        public static final int notification_background = 0x7f09036e;
        public static final int notification_main_column = 0x7f09036f;
        public static final int notification_main_column_container = 0x7f090370;
        public static final int right_icon = 0x7f0903ee;
        public static final int right_side = 0x7f0903ef;
        public static final int text = 0x7f0904f8;
        public static final int text2 = 0x7f0904fa;
        public static final int time = 0x7f09055f;
        public static final int title = 0x7f090567;

        static {
            dataBinding = 0x7f090137;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a000f;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 0x7f0c015b;
        public static final int notification_action_tombstone = 0x7f0c015c;
        public static final int notification_template_custom_big = 0x7f0c0163;
        public static final int notification_template_icon_group = 0x7f0c0164;
        public static final int notification_template_part_chronometer = 0x7f0c0168;
        public static final int notification_template_part_time = 0x7f0c0169;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0e0097;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0f0154;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f0155;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f0157;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f015a;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f015c;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f0206;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f0207;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {0x7f0400fc, 0x7f0400fd, 0x7f0400fe, 0x7f0400ff, 0x7f040100, 0x7f040101};
        public static final int[] FontFamilyFont = {0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f0400fa, 0x7f040102, 0x7f040103, 0x7f040104, 0x7f040288};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }
}
