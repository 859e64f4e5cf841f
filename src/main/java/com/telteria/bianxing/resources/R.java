package com.telteria.bianxing.resources;

public final class R {
    private R() {

    }
    public final static class string {
        private string() {
        }
        public final static int app_name = 0x7f0c002c;
    }
    public final static class layout {
        private layout() {
        }
        public final static int activity_main = 0x7f09001c;
        public final static int layout_dialog_privacy = 0x7f0900c4;
        public final static int listitem_ad_download_btn_layout = 0x7f0900c5;
        public final static int listitem_ad_group_pic = 0x7f0900c6;
        public final static int listitem_ad_icon_source_layout = 0x7f0900c7;
        public final static int listitem_ad_large_pic = 0x7f0900c8;
        public final static int listitem_ad_large_video = 0x7f0900c9;
        public final static int listitem_ad_native_express = 0x7f0900ca;
        public final static int listitem_ad_small_pic = 0x7f0900cb;
        public final static int listitem_ad_title_creative_btn_layout = 0x7f0900cc;
        public final static int listitem_ad_vertical_pic = 0x7f0900cd;
        public final static int listitem_normal = 0x7f0900ce;
        public final static int load_more_view = 0x7f0900cf;
    }
    public final static class id {
        private id() {
        }
        public final static int ad_contentPanel = 0x7f07001a;
        public final static int ad_title_creative_btn_layout = 0x7f070022;
        public final static int btn_listitem_creative = 0x7f070045;
        public final static int btn_listitem_remove = 0x7f070046;
        public final static int btn_listitem_stop = 0x7f070047;
        public final static int icon_source_layout = 0x7f07008a;
        public final static int iv_listitem_dislike = 0x7f070097;
        public final static int iv_listitem_dislike_layout = 0x7f070098;
        public final static int iv_listitem_express = 0x7f070099;
        public final static int iv_listitem_icon = 0x7f07009a;
        public final static int iv_listitem_image = 0x7f07009b;
        public final static int iv_listitem_image1 = 0x7f07009c;
        public final static int iv_listitem_image2 = 0x7f07009d;
        public final static int iv_listitem_image3 = 0x7f07009e;
        public final static int iv_listitem_video = 0x7f07009f;
        public final static int layout_image_group = 0x7f0702e7;
        public final static int pb_load_more_progress = 0x7f07030e;
        public final static int text_idle = 0x7f070387;
        public final static int tt_ad_logo = 0x7f070392;
        public final static int tv_listitem_ad_desc = 0x7f0703bd;
        public final static int tv_listitem_ad_source = 0x7f0703be;
        public final static int tv_listitem_ad_title = 0x7f0703bf;
        public final static int tv_load_more_tip = 0x7f0703c0;
        public final static int tv_source_desc_layout = 0x7f0703ca;
        public final static int tv_user_privacy_agree = 0x7f0703d3;
        public final static int tv_user_privacy_content = 0x7f0703d4;
        public final static int tv_user_privacy_refuse = 0x7f0703d5;
    }
    public final static class drawable {
        private drawable() {
        }
        public final static int btn_bg_blue = 0x7f060061;
        public final static int btn_bg_creative = 0x7f060062;
        public final static int btn_bg_red = 0x7f060063;
        public final static int dislike_icon = 0x7f060065;
        public final static int ic_launcher_background = 0x7f060082;
        public final static int icon_agree = 0x7f060084;
        public final static int icon_refuse = 0x7f060087;
        public final static int privacybg_9 = 0x7f060161;
        public final static int radio_button = 0x7f060162;
        public final static int radio_button_checked = 0x7f060163;
        public final static int radio_button_normal = 0x7f060164;
        public final static int tt_ad_cover_btn_begin_bg = 0x7f060188;
        public final static int tt_mute = 0x7f060190;
        public final static int user_privacy_background = 0x7f0601ad;
    }
    public final static class color {
        private color() {
        }
        public final static int colorAccent = 0x7f04002b;
        public final static int colorPrimary = 0x7f04002c;
        public final static int colorPrimaryDark = 0x7f04002d;
        public final static int colorTransparentBlack = 0x7f04002e;
        public final static int colorTransparentWhite = 0x7f04002f;
        public final static int colorWhite = 0x7f040030;
        public final static int ijk_transparent_dark = 0x7f04003b;
        public final static int radio_button_text_color = 0x7f04008e;
        public final static int xad_color_border_yellow = 0x7f0400ac;
        public final static int xad_color_gray = 0x7f0400ad;
        public final static int xad_color_navy_blue = 0x7f0400ae;
        public final static int xad_color_orange = 0x7f0400af;
        public final static int xad_color_transparent_black = 0x7f0400b0;
        public final static int xad_color_transparent_yellow = 0x7f0400b1;
        public final static int xad_color_yellow = 0x7f0400b2;
    }
    public final static class integer {
        private integer() {
        }
        public final static int google_play_services_version = 0x7f080004;
    }
    public final static class raw {
        private raw() {
        }
        public final static int keep = 0x7f0b0000;
    }
    public final static class xml {
        private xml() {
        }
        public final static int bd_file_paths = 0x7f0f0000;
        public final static int gdt_file_path = 0x7f0f0001;
        public final static int mb_provider_paths = 0x7f0f0004;
        public final static int mtg_provider_paths = 0x7f0f0005;
        public final static int network_config = 0x7f0f0006;
        public final static int pangle_file_paths = 0x7f0f0008;
        public final static int sigmob_provider_paths = 0x7f0f0009;
    }
    public final static class style {
        private style() {
        }
        public final static int dialog_style = 0x7f0d016d;
    }
}
