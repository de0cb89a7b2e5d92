package falcon.modules.core.thirdparty.mediation.fsnads;

public final class R {
	private R() {
	}

	public static final class drawable {
		public static int fsn_ad_close_bg = 2131231154;
		public static int fsn_ad_close_ic = 2131231155;
		public static int fsn_ad_cta = 2131231156;
		public static int fsn_ad_cta2 = 2131231157;
		public static int fsn_ad_label_bg = 2131231158;
		public static int fsn_ad_label_bg_gray = 2131231159;
		public static int fsn_bottom_ad_bg = 2131231160;
		public static int fsn_collapsible_close_ic1 = 2131231161;
		public static int fsn_collapsible_countdown_ic = 2131231162;
		public static int fsn_cta_background = 2131231163;
		public static int fsn_cta_background_style_2 = 2131231164;
		public static int fsn_cta_background_style_4 = 2131231165;
		public static int ic_launcher_background = 2131231205;
		public static int ic_launcher_foreground = 2131231206;

		private drawable() {
		}
	}

	public static final class id {
		public static int ad_info_container = 2131361866;
		public static int body = 2131361995;
		public static int cta = 2131362054;
		public static int headline = 2131362164;
		public static int icon = 2131362216;
		public static int media_view = 2131362677;
		public static int sub_headline = 2131362811;
		public static int ad_content_container = 2131361862;
		public static int iv_close = 2131362459;
		public static int fsn_action_container = 2131362156;
		public static int ad_label = 2131361867;
		public static int tv_countdown = 2131362853;
		public static int btnClose = 2131362008;
		public static int layout_circle_countdown = 2131362470;
		public static int titleContainer = 2131362842;
		public static int iv_close_cn = 2131362460;
		public static int iv_cta = 2131362461;
		public static int safeRootView = 2131362753;
		public static int bottom_ad_container = 2131361997;
		public static int iv_openStore = 2131362465;
		public static int native_ad_view = 2131362692;

		private id() {
		}
	}

	public static final class dimen {
		public static int fsn_ad_choice_size = 2131165330;
		public static int fsn_ad_media_video_max_height = 2131165331;
		public static int fsn_close_btn_size = 2131165332;

		private dimen() {
		}
	}

	public static final class layout {
		public static int layout_fsn_style_1_dialog = 2131558659;
		public static int layout_fsn_style_2_dialog = 2131558660;
		public static int layout_fsn_style_3_dialog = 2131558661;
		public static int layout_fsn_style_4_dialog = 2131558662;
		public static int layout_cn_dialog = 2131558658;

		private layout() {
		}
	}

	public static final class color {
		public static int black = 2131099704;
		public static int purple_200 = 2131099890;
		public static int purple_500 = 2131099891;
		public static int purple_700 = 2131099892;
		public static int teal_200 = 2131099906;
		public static int teal_700 = 2131099907;
		public static int white = 2131099916;

		private color() {
		}
	}

	public static final class string {
		public static int app_name = 2131886129;

		private string() {
		}
	}

	public static final class mipmap {
		public static int ic_launcher_round = 2131689478;
		public static int ic_launcher = 2131689475;

		private mipmap() {
		}
	}

	public static final class xml {
		public static int backup_rules = 2132082691;
		public static int data_extraction_rules = 2132082693;

		private xml() {
		}
	}

	public static final class style {
		public static int FsnAdActivityTheme = 2131951824;

		private style() {
		}
	}
}
