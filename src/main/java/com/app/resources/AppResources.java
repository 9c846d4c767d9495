/*
 * Groups integer identifiers into public static final fields, one nested holder class per kind of
 * entry: strings, one raw entry, layouts, views, drawables, dimensions, colors, attributes,
 * animations, miscellaneous items, styleable tables and styles. The only code is field
 * initialization, so there is no call order to respect. The int fields are set from literals, so
 * Java treats them as constant variables. A class that reads one keeps the number it saw when it
 * was compiled, and must be rebuilt after a value here changes. Styleable pairs int arrays with
 * index constants into them, and those arrays repeat AttrIds values as literals.
 */
package com.app.resources;

/**
 * 应用资源ID常量
 */
public final class AppResources {

	/**
	 * 字符串标识集合
	 **/
	public static final class StringIds {
		/**
		 * Names in StringIds are listed alphabetically but their numbers are not. The 124
		 * constants take values between 2131361792 (hello) and 2131361915 (com_facebook_loading),
		 * and neighbours in the list can be far apart: action_settings is 2131361794 while the
		 * next name, adhoc_not_supported_yet, is 2131361855. Every field is a plain int, so Java
		 * accepts a constant from another holder wherever one of these is expected. The holder
		 * name is the only thing that keeps a layout number from being passed where a string
		 * number belongs.
		 */
		public static final int action_settings = 2131361794;
		public static final int adhoc_not_supported_yet = 2131361855;
		/**
		 * app_name is 2131361793, one above hello and one below action_settings. Together with
		 * hello_world at 2131361795, these four names hold the four lowest string values.
		 */
		public static final int app_name = 2131361793;
		public static final int app_tip = 2131361820;
		public static final int buttonOp = 2131361833;
		public static final int button_change_password = 2131361852;
		public static final int caipin_price = 2131361814;
		/**
		 * Three separate cancel strings exist with different numbers: cancel is 2131361805,
		 * xml_cancel is 2131361827 and umeng_socialize_cancel_btn_str is 2131361911. Swapping one
		 * for another still compiles, because all three are ints in the same holder.
		 */
		public static final int cancel = 2131361805;
		/**
		 * This is the highest number in StringIds, 2131361915, one above umeng_socialize_share
		 * (2131361914). It is the only name here with the com_ prefix, so its alphabetical place
		 * after cancel says nothing about its place by value.
		 */
		public static final int com_facebook_loading = 2131361915;
		public static final int connect = 2131361834;
		/**
		 * The four errcode_ constants are consecutive by value in the order success 2131361828,
		 * cancel 2131361829, deny 2131361830, unknown 2131361831. That differs from their
		 * alphabetical listing (cancel, deny, success, unknown). So errcode_cancel + 1 gives
		 * errcode_deny, but errcode_success + 1 gives errcode_cancel; pick each one by name.
		 */
		public static final int errcode_cancel = 2131361829;
		public static final int errcode_deny = 2131361830;
		public static final int errcode_success = 2131361828;
		public static final int errcode_unknown = 2131361831;
		public static final int forget_network = 2131361838;
		public static final int friend_warn = 2131361823;
		/**
		 * Lowest string value, 2131361792. hello_world is a separate constant three higher, at
		 * 2131361795, so the similar names do not share a number.
		 */
		public static final int hello = 2131361792;
		public static final int hello_world = 2131361795;
		public static final int home_title = 2131361803;
		public static final int huodongjieshi = 2131361806;
		public static final int ip_address = 2131361836;
		/**
		 * is_downing (2131361816) and is_downing_complet (2131361817) are adjacent by value. They
		 * sit just above caipin_price (2131361814) and total (2131361815).
		 */
		public static final int is_downing = 2131361816;
		public static final int is_downing_complet = 2131361817;
		public static final int logining = 2131361808;
		public static final int net_pormpt = 2131361824;
		public static final int net_setting = 2131361821;
		public static final int pay_result_callback_msg = 2131361819;
		/**
		 * pay_result_tip is 2131361818 and pay_result_callback_msg, listed just above it, is
		 * 2131361819. By value the tip comes first, even though the callback message comes first
		 * alphabetically.
		 */
		public static final int pay_result_tip = 2131361818;
		public static final int please_type_passphrase = 2131361849;
		/**
		 * By value the pull_to_refresh_ labels run pull 2131361856, release 2131361857, refreshing
		 * 2131361858, tap 2131361859. The listing order (pull, refreshing, release, tap) swaps
		 * release and refreshing, so counting down the list does not match counting up the
		 * numbers.
		 */
		public static final int pull_to_refresh_pull_label = 2131361856;
		public static final int pull_to_refresh_refreshing_label = 2131361858;
		public static final int pull_to_refresh_release_label = 2131361857;
		public static final int pull_to_refresh_tap_label = 2131361859;
		/**
		 * security is 2131361847 and sits among the wifi strings by value, between wifi_signal_0
		 * (2131361846) and wifi_security_open (2131361848). Its place in the listing is far from
		 * them, because names starting with s sort before names starting with w.
		 */
		public static final int security = 2131361847;
		public static final int signal = 2131361837;
		/**
		 * status_connected (2131361840) and status_connecting (2131361841) follow wifi_status
		 * (2131361839) by value, and wifi_link_speed (2131361842) follows them. These four form
		 * one consecutive run despite their different prefixes.
		 */
		public static final int status_connected = 2131361840;
		public static final int status_connecting = 2131361841;
		public static final int subing = 2131361807;
		public static final int toastFailed = 2131361832;
		public static final int tosweep = 2131361804;
		public static final int total = 2131361815;
		/**
		 * umeng_example_home_btn_plus is 2131361908, among the umeng_socialize_ values. That
		 * prefix group spans from umeng_socialize_network_break_alert (2131361860) up to
		 * umeng_socialize_share (2131361914), with this constant inside the span.
		 */
		public static final int umeng_example_home_btn_plus = 2131361908;
		public static final int umeng_socialize_back = 2131361863;
		public static final int umeng_socialize_cancel_btn_str = 2131361911;
		public static final int umeng_socialize_comment = 2131361861;
		public static final int umeng_socialize_comment_detail = 2131361862;
		public static final int umeng_socialize_content_hint = 2131361910;
		public static final int umeng_socialize_friends = 2131361865;
		public static final int umeng_socialize_img_des = 2131361913;
		public static final int umeng_socialize_login = 2131361876;
		public static final int umeng_socialize_login_qq = 2131361875;
		/**
		 * The message time units rise from the smallest unit: umeng_socialize_msg_sec is
		 * 2131361869, _min is 2131361870 and _hor is 2131361871. Seconds carry the lowest number
		 * although hor is listed first.
		 */
		public static final int umeng_socialize_msg_hor = 2131361871;
		public static final int umeng_socialize_msg_min = 2131361870;
		public static final int umeng_socialize_msg_sec = 2131361869;
		public static final int umeng_socialize_near_At = 2131361864;
		public static final int umeng_socialize_network_break_alert = 2131361860;
		public static final int umeng_socialize_send = 2131361866;
		public static final int umeng_socialize_send_btn_str = 2131361912;
		public static final int umeng_socialize_share = 2131361914;
		public static final int umeng_socialize_share_content = 2131361874;
		public static final int umeng_socialize_text_add_custom_platform = 2131361907;
		public static final int umeng_socialize_text_authorize = 2131361878;
		public static final int umeng_socialize_text_choose_account = 2131361877;
		public static final int umeng_socialize_text_comment_hint = 2131361882;
		/**
		 * The eight *_key strings are consecutive by value in this order: tencent 2131361899, sina
		 * 2131361900, qq 2131361901, qq_zone 2131361902, renren 2131361903, douban 2131361904,
		 * weixin 2131361905, weixin_circle 2131361906. Their alphabetical listing scatters them,
		 * so look each one up by name rather than by offset.
		 */
		public static final int umeng_socialize_text_douban_key = 2131361904;
		public static final int umeng_socialize_text_friend_list = 2131361883;
		public static final int umeng_socialize_text_loading_message = 2131361898;
		public static final int umeng_socialize_text_login_fail = 2131361881;
		public static final int umeng_socialize_text_qq_key = 2131361901;
		public static final int umeng_socialize_text_qq_zone_key = 2131361902;
		public static final int umeng_socialize_text_renren_key = 2131361903;
		public static final int umeng_socialize_text_sina_key = 2131361900;
		public static final int umeng_socialize_text_tencent_key = 2131361899;
		public static final int umeng_socialize_text_tencent_no_connection = 2131361885;
		public static final int umeng_socialize_text_tencent_no_install = 2131361888;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131361886;
		public static final int umeng_socialize_text_tencent_version_no_match = 2131361887;
		public static final int umeng_socialize_text_ucenter = 2131361880;
		public static final int umeng_socialize_text_unauthorize = 2131361879;
		public static final int umeng_socialize_text_visitor = 2131361884;
		/**
		 * The waitting strings form a run from umeng_socialize_text_waitting (2131361889) through
		 * weixin 2131361890, weixin_circle 2131361891, yixin 2131361892, yixin_circle 2131361893,
		 * qq 2131361894, qzone 2131361895, redirect 2131361896 and message 2131361897.
		 * umeng_socialize_text_waitting_share, at 2131361909, lies apart from the rest.
		 */
		public static final int umeng_socialize_text_waitting = 2131361889;
		public static final int umeng_socialize_text_waitting_message = 2131361897;
		public static final int umeng_socialize_text_waitting_qq = 2131361894;
		public static final int umeng_socialize_text_waitting_qzone = 2131361895;
		public static final int umeng_socialize_text_waitting_redirect = 2131361896;
		public static final int umeng_socialize_text_waitting_share = 2131361909;
		public static final int umeng_socialize_text_waitting_weixin = 2131361890;
		public static final int umeng_socialize_text_waitting_weixin_circle = 2131361891;
		public static final int umeng_socialize_text_waitting_yixin = 2131361892;
		public static final int umeng_socialize_text_waitting_yixin_circle = 2131361893;
		public static final int umeng_socialize_text_weixin_circle_key = 2131361906;
		public static final int umeng_socialize_text_weixin_key = 2131361905;
		public static final int umeng_socialize_tip_blacklist = 2131361867;
		public static final int umeng_socialize_tip_loginfailed = 2131361868;
		public static final int umeng_socialize_ucenter_login_title_guide = 2131361872;
		public static final int umeng_socialize_ucenter_login_title_platform = 2131361873;
		/**
		 * utils_01, utils_02 and utils_03 take 2131361809, 2131361810 and 2131361811, so here the
		 * numeric suffix matches value order. utils_no_makedir (2131361812) and utils_weizhi
		 * (2131361813) follow straight after.
		 */
		public static final int utils_01 = 2131361809;
		public static final int utils_02 = 2131361810;
		public static final int utils_03 = 2131361811;
		public static final int utils_no_makedir = 2131361812;
		public static final int utils_weizhi = 2131361813;
		/**
		 * The wifi password and security strings interleave by value: wifi_security_open
		 * 2131361848, please_type_passphrase 2131361849, wifi_show_password 2131361850,
		 * wifi_change_password 2131361851, button_change_password 2131361852,
		 * wifi_password_unchanged 2131361853, wifi_save_config 2131361854. Related entries with
		 * different prefixes are therefore numeric neighbours.
		 */
		public static final int wifi_change_password = 2131361851;
		public static final int wifi_connect_to = 2131361835;
		public static final int wifi_link_speed = 2131361842;
		public static final int wifi_password_unchanged = 2131361853;
		public static final int wifi_save_config = 2131361854;
		public static final int wifi_security_open = 2131361848;
		public static final int wifi_show_password = 2131361850;
		/**
		 * The four wifi_signal_ constants fall in value as the suffix rises: _0 is 2131361846, _1
		 * is 2131361845, _2 is 2131361844 and _3 is 2131361843. Suffix n is therefore
		 * wifi_signal_0 - n. Going the other way, wifi_signal_0 + 1 lands on 2131361847, which is
		 * security, not a signal string.
		 */
		public static final int wifi_signal_0 = 2131361846;
		public static final int wifi_signal_1 = 2131361845;
		public static final int wifi_signal_2 = 2131361844;
		public static final int wifi_signal_3 = 2131361843;
		public static final int wifi_status = 2131361839;
		/**
		 * The xlistview strings form two runs. The header run is hint_normal 2131361796,
		 * hint_ready 2131361797, hint_loading 2131361798 and last_time 2131361799. The footer run
		 * follows with hint_normal 2131361800 and hint_ready 2131361801. Footer names are listed
		 * first but carry the higher numbers.
		 */
		public static final int xlistview_footer_hint_normal = 2131361800;
		public static final int xlistview_footer_hint_ready = 2131361801;
		public static final int xlistview_header_hint_loading = 2131361798;
		public static final int xlistview_header_hint_normal = 2131361796;
		public static final int xlistview_header_hint_ready = 2131361797;
		public static final int xlistview_header_last_time = 2131361799;
		/**
		 * The xml_ strings are spread across the range: xml_loading_01 is 2131361802, xml_sure
		 * 2131361822, xml_exit_sw 2131361825, xml_exit_sw_msg 2131361826 and xml_cancel
		 * 2131361827. The shared prefix says nothing about adjacency.
		 */
		public static final int xml_cancel = 2131361827;
		public static final int xml_exit_sw = 2131361825;
		public static final int xml_exit_sw_msg = 2131361826;
		public static final int xml_loading_01 = 2131361802;
		/**
		 * Last StringIds entry alphabetically, at 2131361822. By value it sits just after
		 * net_setting (2131361821) and just before friend_warn (2131361823).
		 */
		public static final int xml_sure = 2131361822;
	}

	/**
	 * 资源ID
	 * 
	 *
	 */
	public static final class RawIds {
		/**
		 * Sole constant in RawIds, 2131034112, far below the StringIds range that begins at
		 * 2131361792. It has no sibling in its holder to be confused with.
		 */
		public static final int beep = 2131034112;
	}

	/**
	 * 布局资源文件
	 * 
	 *
	 */
	public static final class LayoutIds {
		/**
		 * The 216 layout constants run from 2130903040 here to 2130903255 at xlistview_header,
		 * each one above the entry declared before it. An entry's value is therefore 2130903040
		 * plus its position: adv_item, at position 92, is 2130903040 + 92 = 2130903132. Inserting
		 * a name in the middle while keeping that pattern would renumber every later layout.
		 * Callers compiled earlier would keep the old numbers until they are rebuilt.
		 */
		public static final int acitivity_shops_search = 2130903040;
		public static final int acitivity_sure_shop_order = 2130903041;
		public static final int activity_aboat = 2130903042;
		public static final int activity_adcheck = 2130903043;
		public static final int activity_add_comment = 2130903044;
		public static final int activity_advertise = 2130903045;
		public static final int activity_allsort = 2130903046;
		public static final int activity_bound = 2130903047;
		public static final int activity_camera = 2130903048;
		public static final int activity_change_password = 2130903049;
		public static final int activity_change_phone_number = 2130903050;
		public static final int activity_choice_address = 2130903051;
		public static final int activity_city = 2130903052;
		public static final int activity_comment_list = 2130903053;
		public static final int activity_companydepart = 2130903054;
		public static final int activity_companydepart_detail = 2130903055;
		public static final int activity_companyintro = 2130903056;
		public static final int activity_companynewsdetail = 2130903057;
		public static final int activity_editadrress = 2130903058;
		public static final int activity_favorable = 2130903059;
		public static final int activity_forget_password = 2130903060;
		public static final int activity_group_buying = 2130903061;
		public static final int activity_group_order = 2130903062;
		public static final int activity_groupbuy = 2130903063;
		public static final int activity_groupbuy_detail = 2130903064;
		public static final int activity_html5 = 2130903065;
		public static final int activity_huodong_details = 2130903066;
		public static final int activity_image_show = 2130903067;
		public static final int activity_lead = 2130903068;
		public static final int activity_lianjie_groupbuy = 2130903069;
		public static final int activity_lianjie_nearby = 2130903070;
		public static final int activity_login = 2130903071;
		/**
		 * activity_logo is 2130903072, a different number from DrawableIds.logo (2130837652). The
		 * two holders use separate ranges, so only the holder prefix picks the right kind of
		 * entry.
		 */
		public static final int activity_logo = 2130903072;
		/**
		 * activity_main (2130903073), activity_main_header (2130903074), main (2130903189) and
		 * maintab (2130903193) are four distinct layouts. The one-step gap between the first two
		 * comes only from their adjacent names in this sequentially numbered holder.
		 */
		public static final int activity_main = 2130903073;
		public static final int activity_main_header = 2130903074;
		public static final int activity_modification_passwd = 2130903075;
		public static final int activity_modification_username = 2130903076;
		public static final int activity_more = 2130903077;
		public static final int activity_my_coupon = 2130903078;
		public static final int activity_my_favorite = 2130903079;
		public static final int activity_my_group_buy = 2130903080;
		public static final int activity_my_message_box = 2130903081;
		public static final int activity_my_order_details = 2130903082;
		public static final int activity_my_over_coupon = 2130903083;
		public static final int activity_my_pay = 2130903084;
		public static final int activity_my_pay_details = 2130903085;
		public static final int activity_my_shoucang = 2130903086;
		public static final int activity_mygroup = 2130903087;
		public static final int activity_myorder = 2130903088;
		public static final int activity_nearby = 2130903089;
		public static final int activity_noworder = 2130903090;
		public static final int activity_order = 2130903091;
		public static final int activity_pay = 2130903092;
		public static final int activity_qg = 2130903093;
		public static final int activity_register = 2130903094;
		public static final int activity_register_suss = 2130903095;
		public static final int activity_reset_passwd = 2130903096;
		public static final int activity_resetphone = 2130903097;
		public static final int activity_set_passwd = 2130903098;
		public static final int activity_set_user_info = 2130903099;
		/**
		 * The shop_bottom layouts sit in a run from 2130903100 to 2130903105: activity_shop_bottom
		 * and activity_shop_bottom2, then the _group, _group_canyin, _group_qiye and
		 * _group_tongyong variants. Each is one above the previous.
		 */
		public static final int activity_shop_bottom = 2130903100;
		public static final int activity_shop_bottom2 = 2130903101;
		public static final int activity_shop_bottom_group = 2130903102;
		public static final int activity_shop_bottom_group_canyin = 2130903103;
		public static final int activity_shop_bottom_group_qiye = 2130903104;
		public static final int activity_shop_bottom_group_tongyong = 2130903105;
		/**
		 * activity_shop_cart (2130903106) and activity_shop_cart_new (2130903107) are separate
		 * entries. Replacing one with the other changes which layout number is passed, not just
		 * the name.
		 */
		public static final int activity_shop_cart = 2130903106;
		public static final int activity_shop_cart_new = 2130903107;
		public static final int activity_shop_defalt = 2130903108;
		public static final int activity_shop_intro = 2130903109;
		public static final int activity_shop_special_service = 2130903110;
		public static final int activity_shop_special_service_details = 2130903111;
		public static final int activity_shop_top = 2130903112;
		public static final int activity_shopgroupbuy = 2130903113;
		public static final int activity_shophuodong = 2130903114;
		public static final int activity_shophuodongdetail = 2130903115;
		public static final int activity_shops_list = 2130903116;
		public static final int activity_subject = 2130903117;
		public static final int activity_subject_top = 2130903118;
		public static final int activity_suborder_succ = 2130903119;
		public static final int activity_sure_order = 2130903120;
		public static final int activity_user_reset = 2130903121;
		public static final int activity_web = 2130903122;
		public static final int activity_wifilist = 2130903123;
		public static final int actvity_my = 2130903124;
		public static final int actvity_nearby = 2130903125;
		public static final int actvity_select_payment = 2130903126;
		public static final int actvity_shops = 2130903127;
		public static final int actvity_shops_group_two = 2130903128;
		public static final int actvity_shops_nowifi = 2130903129;
		public static final int actvity_shops_nowifi_huodong = 2130903130;
		public static final int actvity_shops_nowifi_two = 2130903131;
		public static final int adv_item = 2130903132;
		public static final int alert_popdialog = 2130903133;
		public static final int alertadv = 2130903134;
		public static final int alertadvmain = 2130903135;
		public static final int allsort_item = 2130903136;
		public static final int base_content = 2130903137;
		public static final int buttons_view_divider = 2130903138;
		/**
		 * camera is 2130903139 here, while activity_camera is 2130903048 and DrawableIds.camera is
		 * 2130837539. The bare name camera exists in two holders, so code must name the holder to
		 * get the layout rather than the drawable.
		 */
		public static final int camera = 2130903139;
		/**
		 * center_tab_indicator appears both here (2130903140) and in DrawableIds (2130837545).
		 * tab_indicator likewise has 2130903225 here and 2130837761 in DrawableIds.
		 */
		public static final int center_tab_indicator = 2130903140;
		/**
		 * As a layout, choice_delivery_time is 2130903141, while ViewIds.choice_delivery_time is
		 * 2131296830. The same name in two holders stands for two unrelated numbers.
		 */
		public static final int choice_delivery_time = 2130903141;
		public static final int city_header = 2130903142;
		public static final int city_item = 2130903143;
		public static final int commom_web = 2130903144;
		public static final int custom_text_view = 2130903145;
		public static final int dialog_alert = 2130903146;
		public static final int dialog_isover_alert = 2130903147;
		public static final int favorable_header = 2130903148;
		public static final int floating = 2130903149;
		public static final int gridview_item = 2130903150;
		public static final int gridviewrow = 2130903151;
		public static final int group_banner = 2130903152;
		public static final int group_twolist_item = 2130903153;
		public static final int history_item = 2130903154;
		public static final int hot_city_item = 2130903155;
		public static final int huodong_item = 2130903156;
		public static final int huodong_youhui_item = 2130903157;
		public static final int image_vvedio = 2130903158;
		public static final int layout_alertdialog = 2130903159;
		public static final int layout_alertnoopenwlan = 2130903160;
		public static final int layout_dialog = 2130903161;
		public static final int lianjie_header = 2130903162;
		public static final int list_comment_header = 2130903163;
		public static final int list_comment_item = 2130903164;
		public static final int list_companynews_item = 2130903165;
		public static final int list_department_item = 2130903166;
		public static final int list_group_item = 2130903167;
		public static final int list_group_item2 = 2130903168;
		public static final int list_group_item_new = 2130903169;
		public static final int list_item = 2130903170;
		public static final int list_my_coupon_item = 2130903171;
		public static final int list_my_favorite_item = 2130903172;
		public static final int list_my_group_buy_item = 2130903173;
		public static final int list_my_message_box_item = 2130903174;
		/**
		 * The list_my_order_datails_ trio runs footer 2130903175, header 2130903176, item
		 * 2130903177. Alphabetical order and value order agree here, because every value in
		 * LayoutIds follows declaration order.
		 */
		public static final int list_my_order_datails_footer = 2130903175;
		public static final int list_my_order_datails_header = 2130903176;
		public static final int list_my_order_datails_item = 2130903177;
		public static final int list_my_order_item = 2130903178;
		public static final int list_my_pay_item = 2130903179;
		public static final int list_order_item = 2130903180;
		public static final int list_select_payment_item = 2130903181;
		public static final int list_shop_cart_item = 2130903182;
		public static final int list_shop_special_service = 2130903183;
		public static final int list_shops_item = 2130903184;
		public static final int list_sure_order = 2130903185;
		public static final int list_sure_shopcart = 2130903186;
		public static final int load_url = 2130903187;
		public static final int look_big_img = 2130903188;
		public static final int main = 2130903189;
		public static final int main_city_pop = 2130903190;
		public static final int main_qianggou_item = 2130903191;
		public static final int main_subject_item = 2130903192;
		public static final int maintab = 2130903193;
		public static final int map_pop_view = 2130903194;
		public static final int map_showpop = 2130903195;
		/**
		 * mapview is 2130903196 as a layout and 2131296768 in ViewIds. map_pop_view (2130903194)
		 * and map_showpop (2130903195) are the two layouts numbered just below it.
		 */
		public static final int mapview = 2130903196;
		public static final int movie = 2130903197;
		public static final int my_header = 2130903198;
		public static final int my_shoucang_header = 2130903199;
		public static final int my_swtch = 2130903200;
		public static final int new_shop_detail = 2130903201;
		public static final int notification_item = 2130903202;
		public static final int notification_view = 2130903203;
		public static final int noworder_item = 2130903204;
		public static final int order_right_item = 2130903205;
		public static final int pay_result = 2130903206;
		public static final int pay_sus = 2130903207;
		public static final int pop_update = 2130903208;
		public static final int progress_layout = 2130903209;
		public static final int progress_layout2 = 2130903210;
		public static final int shangjia_list_item = 2130903211;
		public static final int shangpin_list_item = 2130903212;
		public static final int shop_cart_footer = 2130903213;
		public static final int shop_order_card_footer = 2130903214;
		public static final int shop_order_card_harder = 2130903215;
		public static final int shops_list_header = 2130903216;
		public static final int shops_list_item = 2130903217;
		public static final int shops_nowifi_header = 2130903218;
		public static final int slide_menu = 2130903219;
		public static final int sortgridview_item = 2130903220;
		public static final int sure_order_footer = 2130903221;
		public static final int sure_order_header = 2130903222;
		public static final int sure_shopcart_footer = 2130903223;
		public static final int sure_shopcart_header = 2130903224;
		public static final int tab_indicator = 2130903225;
		/**
		 * title_view is 2130903226 here and 2131296871 in ViewIds. titlebar, titlebar2 and the
		 * titlebar_ variants follow at 2130903227 through 2130903231.
		 */
		public static final int title_view = 2130903226;
		public static final int titlebar = 2130903227;
		public static final int titlebar2 = 2130903228;
		public static final int titlebar_groupbuydetail = 2130903229;
		public static final int titlebar_main = 2130903230;
		public static final int titlebar_near = 2130903231;
		public static final int two_list = 2130903232;
		/**
		 * The umeng_ layouts fill 2130903233 to 2130903252 in name order. They start with the four
		 * umeng_bak_ entries and end with umeng_socialize_titile_bar, just before viewitem at
		 * 2130903253.
		 */
		public static final int umeng_bak_at_list = 2130903233;
		public static final int umeng_bak_at_list_item = 2130903234;
		public static final int umeng_bak_platform_item_simple = 2130903235;
		public static final int umeng_bak_platform_selector_dialog = 2130903236;
		public static final int umeng_socialize_at_item = 2130903237;
		public static final int umeng_socialize_at_overlay = 2130903238;
		public static final int umeng_socialize_at_view = 2130903239;
		public static final int umeng_socialize_base_alert_dialog = 2130903240;
		public static final int umeng_socialize_base_alert_dialog_button = 2130903241;
		public static final int umeng_socialize_bind_select_dialog = 2130903242;
		public static final int umeng_socialize_composer_header = 2130903243;
		public static final int umeng_socialize_failed_load_page = 2130903244;
		public static final int umeng_socialize_full_alert_dialog = 2130903245;
		public static final int umeng_socialize_full_alert_dialog_item = 2130903246;
		public static final int umeng_socialize_full_curtain = 2130903247;
		public static final int umeng_socialize_oauth_dialog = 2130903248;
		public static final int umeng_socialize_post_share = 2130903249;
		public static final int umeng_socialize_shareboard_item = 2130903250;
		public static final int umeng_socialize_simple_spinner_item = 2130903251;
		public static final int umeng_socialize_titile_bar = 2130903252;
		public static final int viewitem = 2130903253;
		public static final int xlistview_footer = 2130903254;
		/**
		 * Last and highest layout value, 2130903255, which is 2130903040 + 215 because this is the
		 * 216th entry. xlistview_footer, just above it, is 2130903254.
		 */
		public static final int xlistview_header = 2130903255;
	}

	/**
	 * 组件资源ID
	 * 
	 *
	 */
	public static final class ViewIds {
		/**
		 * The 712 view constants take values between 2131296256 (auto_focus) and 2131296967
		 * (xlistview_header_progressbar). The listing puts capitalized names before lowercase
		 * ones, which is why IPAddress (2131296601) leads the list. Its neighbour by value is
		 * IPAddress_TextView at 2131296602.
		 */
		public static final int IPAddress = 2131296601;
		public static final int IPAddress_TextView = 2131296602;
		public static final int ImageView01 = 2131296749;
		public static final int LinearLayout_2_button = 2131296646;
		public static final int LinkSpeed_TextView = 2131296598;
		public static final int Password = 2131296603;
		public static final int Password_EditText = 2131296605;
		public static final int Password_TextView = 2131296604;
		public static final int ProgressBar01 = 2131296397;
		public static final int ScrollLayoutTest = 2131296425;
		public static final int Security_TextView = 2131296600;
		public static final int ShowPassword_CheckBox = 2131296606;
		public static final int SignalStrength_TextView = 2131296599;
		public static final int Speed = 2131296597;
		/**
		 * Status through ShowPassword_CheckBox form a consecutive run of twelve values from
		 * 2131296595 to 2131296606. In value order they are Status, Status_TextView, Speed,
		 * LinkSpeed_TextView, SignalStrength_TextView, Security_TextView, IPAddress,
		 * IPAddress_TextView, Password, Password_TextView, Password_EditText and
		 * ShowPassword_CheckBox.
		 */
		public static final int Status = 2131296595;
		public static final int Status_TextView = 2131296596;
		public static final int TextView01 = 2131296688;
		public static final int TextView01Table = 2131296689;
		public static final int TextView02 = 2131296687;
		public static final int about_zby = 2131296448;
		public static final int add = 2131296737;
		public static final int addAnimation = 2131296495;
		public static final int addHome = 2131296876;
		public static final int add_shop_card = 2131296798;
		public static final int addr = 2131296487;
		public static final int address = 2131296322;
		public static final int adr = 2131296332;
		public static final int alerttitle = 2131296618;
		public static final int all = 2131296346;
		public static final int all_comment_num = 2131296655;
		public static final int all_star_level = 2131296654;
		/**
		 * allshi1, allshi and allshi2 are 2131296372, 2131296373 and 2131296374, so the unsuffixed
		 * name sits between its numbered siblings. allsort1/allsort/allsort2 (2131296369 to
		 * 2131296371) and juli1/juli/juli2 (2131296375 to 2131296377) follow the same pattern.
		 */
		public static final int allshi = 2131296373;
		public static final int allshi1 = 2131296372;
		public static final int allshi2 = 2131296374;
		public static final int allsort = 2131296370;
		public static final int allsort1 = 2131296369;
		public static final int allsort2 = 2131296371;
		public static final int alltime = 2131296638;
		/**
		 * Lowest ViewIds value, 2131296256, which starts a run of twelve consecutive values in
		 * strict alphabetical order. The run is auto_focus, decode, decode_failed,
		 * decode_succeeded, encode_failed, encode_succeeded, launch_product_query, quit,
		 * restart_preview, return_scan_result, search_book_contents_failed and
		 * search_book_contents_succeeded, ending at 2131296267. After that run the numbers no
		 * longer follow the names.
		 */
		public static final int auto_focus = 2131296256;
		public static final int autotv_searchresult = 2131296270;
		public static final int back = 2131296886;
		public static final int banner = 2131296631;
		public static final int beizhu = 2131296500;
		public static final int beizhu_layout = 2131296824;
		public static final int bottom = 2131296835;
		public static final int bottomline = 2131296753;
		public static final int bound_phone = 2131296777;
		public static final int btn_back = 2131296459;
		public static final int btn_bendi = 2131296592;
		public static final int btn_bound = 2131296318;
		public static final int btn_cancel = 2131296593;
		public static final int btn_cancel_scan = 2131296310;
		public static final int btn_get_code = 2131296306;
		public static final int btn_login = 2131296420;
		public static final int btn_pick_photo = 2131296591;
		public static final int btn_take_photo = 2131296590;
		public static final int button = 2131296767;
		public static final int button1 = 2131296271;
		public static final int button2 = 2131296625;
		public static final int button3 = 2131296626;
		public static final int button_no = 2131296648;
		public static final int button_settle = 2131296545;
		public static final int button_yes = 2131296647;
		public static final int buttons_view = 2131296624;
		/**
		 * buy (2131296382), buynumber (2131296480), buyone (2131296761) and buy_group_number
		 * (2131296784) share a prefix but are spread across the range. A slip between them still
		 * compiles and points at a different view.
		 */
		public static final int buy = 2131296382;
		public static final int buy_group_number = 2131296784;
		public static final int buynumber = 2131296480;
		public static final int buyone = 2131296761;
		public static final int canle = 2131296621;
		public static final int catalog = 2131296611;
		public static final int change = 2131296760;
		public static final int change_password = 2131296779;
		public static final int changecity = 2131296443;
		public static final int checkBox1 = 2131296582;
		public static final int choice_address = 2131296826;
		public static final int choice_delivery_time = 2131296830;
		public static final int choice_time_text = 2131296829;
		public static final int choseaddress = 2131296827;
		public static final int city = 2131296486;
		public static final int clear = 2131296275;
		public static final int clickbutton = 2131296957;
		public static final int close = 2131296415;
		public static final int comment = 2131296387;
		public static final int comment_content = 2131296296;
		public static final int comment_list = 2131296326;
		public static final int comment_num = 2131296800;
		public static final int commentinfo = 2131296666;
		public static final int content = 2131296287;
		public static final int contentPager = 2131296401;
		public static final int content_tv = 2131296725;
		public static final int country_lvcountry = 2131296323;
		/**
		 * By value these run coupon_limit 2131296671, coupon_time 2131296672, coupon_shop_name
		 * 2131296673 and coupon_rmb 2131296674. They are consecutive in that order, not in their
		 * alphabetical order.
		 */
		public static final int coupon_limit = 2131296671;
		public static final int coupon_rmb = 2131296674;
		public static final int coupon_shop_name = 2131296673;
		public static final int coupon_time = 2131296672;
		public static final int cssid = 2131296570;
		public static final int curcity = 2131296759;
		public static final int curprice = 2131296475;
		public static final int current_password = 2131296312;
		public static final int currentcity = 2131296609;
		public static final int cwifi = 2131296782;
		public static final int decode = 2131296257;
		public static final int decode_failed = 2131296258;
		public static final int decode_succeeded = 2131296259;
		public static final int delivery_pay = 2131296866;
		public static final int department = 2131296535;
		public static final int des = 2131296531;
		public static final int description = 2131296819;
		public static final int desknumber = 2131296840;
		/**
		 * dialog is 2131296325 in ViewIds and 2131427332 in StyleIds, and StyleIds also has
		 * MyDialog at 2131427342. Each holder's dialog is its own constant.
		 */
		public static final int dialog = 2131296325;
		public static final int dialogLoginTitleTextView = 2131296641;
		public static final int discont = 2131296579;
		public static final int dislin = 2131296578;
		public static final int distance = 2131296846;
		public static final int eat_type = 2131296817;
		public static final int editText1 = 2131296496;
		public static final int editText2 = 2131296498;
		public static final int edit_address = 2131296319;
		public static final int edit_code = 2131296317;
		public static final int edit_shouhuo_address = 2131296825;
		public static final int empty = 2131296283;
		public static final int encode_failed = 2131296260;
		public static final int encode_succeeded = 2131296261;
		public static final int end = 2131296350;
		public static final int endtime = 2131296386;
		public static final int er_weima = 2131296885;
		public static final int exit = 2131296569;
		public static final int exitDlauncher = 2131296643;
		public static final int exitOk02 = 2131296642;
		public static final int expressfee = 2131296693;
		public static final int fav_number = 2131296785;
		public static final int favirate = 2131296882;
		public static final int filter_edit = 2131296607;
		/**
		 * The star-count text views rise in value as the star count falls: five_star_txt
		 * 2131296656, four_star_txt 2131296657, three_star_txt 2131296658, two_star_txt
		 * 2131296659, one_star_txt 2131296660. So five_star_txt + k is the view for 5 - k stars; +
		 * 3 gives 2131296659, two_star_txt. all_comment_num (2131296655) and all_star_level
		 * (2131296654) sit just below.
		 */
		public static final int five_star_txt = 2131296656;
		public static final int forget_code = 2131296344;
		public static final int forget_password = 2131296422;
		public static final int forget_phone = 2131296343;
		public static final int four_star_txt = 2131296657;
		public static final int gallery_image = 2131296588;
		public static final int genderGroup = 2131296508;
		public static final int getaddr = 2131296484;
		public static final int getlocation = 2131296490;
		public static final int girdimageView1 = 2131296628;
		public static final int girdtextView1 = 2131296629;
		public static final int girdtextView2 = 2131296630;
		public static final int go_back = 2131296504;
		public static final int go_info = 2131296772;
		public static final int go_shops = 2131296392;
		public static final int gohome_btn = 2131296769;
		public static final int gridView1 = 2131296491;
		public static final int gridview_img = 2131296627;
		public static final int gridviewqianggou = 2131296435;
		public static final int gridviewsubject = 2131296437;
		public static final int group = 2131296281;
		public static final int group_buy = 2131296786;
		public static final int group_buy_name = 2131296676;
		public static final int group_buy_text = 2131296787;
		public static final int group_buying = 2131296572;
		public static final int guaguaka = 2131296523;
		public static final int h1 = 2131296519;
		public static final int h2 = 2131296521;
		public static final int handle = 2131296724;
		public static final int hd = 2131296634;
		public static final int hdtext = 2131296561;
		public static final int header = 2131296919;
		public static final int hlistview = 2131296345;
		public static final int horizontalScrollView1 = 2131296705;
		public static final int hotcity = 2131296610;
		public static final int hour = 2131296431;
		/**
		 * howtoget is 2131296363 as a view and 2131099648 in MiscIds. The name alone does not tell
		 * which kind of entry is meant.
		 */
		public static final int howtoget = 2131296363;
		/**
		 * hui exists in three holders with three numbers: 2131296709 here, 2130837603 in
		 * DrawableIds and 2131165196 in ColorIds. In ViewIds it lies between my_order_number
		 * (2131296708) and my_order_rmb (2131296710).
		 */
		public static final int hui = 2131296709;
		public static final int huodong = 2131296518;
		public static final int icon = 2131296474;
		public static final int icon_left = 2131296403;
		public static final int icon_right = 2131296405;
		public static final int image = 2131296956;
		public static final int image2 = 2131296645;
		/**
		 * The imageViewN names do not follow value order: imageView1 is 2131296272, imageView2
		 * 2131296445, imageView3 2131296391, imageView4 2131296573 and imageView5 2131296442. The
		 * suffix cannot be turned into an offset.
		 */
		public static final int imageView1 = 2131296272;
		public static final int imageView2 = 2131296445;
		public static final int imageView3 = 2131296391;
		public static final int imageView4 = 2131296573;
		public static final int imageView5 = 2131296442;
		public static final int imageswith = 2131296571;
		public static final int imageview_line = 2131296754;
		public static final int img = 2131296290;
		/**
		 * img1 through img4 are consecutive, 2131296297 to 2131296300, right after comment_content
		 * (2131296296). img alone is 2131296290, and img_left and img_right are 2131296843 and
		 * 2131296845, outside that run.
		 */
		public static final int img1 = 2131296297;
		public static final int img2 = 2131296298;
		public static final int img3 = 2131296299;
		public static final int img4 = 2131296300;
		public static final int img_left = 2131296843;
		public static final int img_right = 2131296845;
		public static final int imgicon = 2131296640;
		public static final int imgv = 2131296741;
		public static final int include1 = 2131296456;
		public static final int info = 2131296334;
		public static final int info2 = 2131296635;
		public static final int infoquan = 2131296852;
		public static final int infozhe = 2131296850;
		public static final int isconnectwifi = 2131296739;
		public static final int isover = 2131296722;
		public static final int iv = 2131296302;
		public static final int jia = 2131296354;
		public static final int jian = 2131296352;
		public static final int jianjie = 2131296526;
		public static final int juli = 2131296376;
		public static final int juli1 = 2131296375;
		public static final int juli2 = 2131296377;
		public static final int large_image = 2131296756;
		public static final int launch_product_query = 2131296262;
		public static final int layout_delivery_pay = 2131296865;
		public static final int layout_error = 2131296416;
		public static final int layout_info = 2131296851;
		public static final int layout_online_pay = 2131296863;
		public static final int layout_over = 2131296449;
		public static final int layout_root = 2131296639;
		public static final int layout_wuliu = 2131296683;
		public static final int layout_zhe = 2131296849;
		public static final int left = 2131296792;
		public static final int left_btn = 2131296311;
		public static final int left_quickmark_btn = 2131296875;
		public static final int left_search_btn = 2131296874;
		public static final int left_title = 2131296636;
		public static final int lianjie_img = 2131296653;
		public static final int lin1 = 2131296719;
		public static final int lin2 = 2131296838;
		public static final int lin_send = 2131296857;
		public static final int linaddr = 2131296485;
		public static final int linbeizhu = 2131296499;
		public static final int linbottom = 2131296586;
		public static final int linbuydetail = 2131296473;
		public static final int lincanle = 2131296620;
		public static final int lincontent = 2131296546;
		/**
		 * line is 2131296423 here, separate from DrawableIds.line (2130837636).
		 */
		public static final int line = 2131296423;
		public static final int linearLayout1 = 2131296268;
		public static final int linearLayout2 = 2131296505;
		public static final int lineditadress = 2131296828;
		public static final int linendtime = 2131296385;
		public static final int linerlocation = 2131296489;
		public static final int linex = 2131296692;
		public static final int lingroupbuy = 2131296581;
		public static final int linhot = 2131296438;
		public static final int linmap = 2131296337;
		public static final int linpage = 2131296558;
		public static final int linpay = 2131296712;
		public static final int linperson = 2131296681;
		public static final int linpop = 2131296757;
		public static final int linqghs = 2131296429;
		public static final int linqinggou = 2131296427;
		public static final int linrenjun = 2131296742;
		public static final int linseach = 2131296269;
		public static final int linsend = 2131296482;
		public static final int linshop = 2131296584;
		public static final int linshoptop = 2131296585;
		public static final int linsubject = 2131296436;
		public static final int lintel = 2131296336;
		public static final int linvedio = 2131296668;
		public static final int linyoufei = 2131296355;
		public static final int linyz = 2131296367;
		/**
		 * list (2131296274), list1 (2131296887), list2 (2131296888), listView (2131296327) and
		 * listdata (2131296284) are five separate views with similar names. Only list1 and list2
		 * are adjacent by value.
		 */
		public static final int list = 2131296274;
		public static final int list1 = 2131296887;
		public static final int list2 = 2131296888;
		public static final int listView = 2131296327;
		public static final int list_line_pageControl = 2131296380;
		public static final int list_my_coupon = 2131296451;
		public static final int list_my_favorite = 2131296452;
		public static final int list_my_message = 2131296454;
		public static final int list_my_order = 2131296488;
		public static final int list_my_order_details = 2131296458;
		public static final int list_my_pay = 2131296462;
		public static final int list_my_shopcart = 2131296285;
		public static final int list_order = 2131296492;
		public static final int list_shop_cart = 2131296543;
		public static final int list_shops = 2131296424;
		public static final int list_shops_nowifi = 2131296587;
		public static final int list_type = 2131296877;
		public static final int list_type_text = 2131296878;
		public static final int listdata = 2131296284;
		public static final int listmenu = 2131296855;
		public static final int listview_item_gridview = 2131296667;
		public static final int listview_textview = 2131296632;
		public static final int ll = 2131296414;
		public static final int loading2 = 2131296758;
		public static final int locationcity = 2131296608;
		public static final int login_button = 2131296774;
		public static final int login_dialog = 2131296368;
		public static final int login_passwd = 2131296419;
		public static final int login_phone = 2131296418;
		public static final int logo_img = 2131296286;
		public static final int ltime = 2131296637;
		public static final int mBtnNav = 2131296770;
		public static final int mBtnPayment = 2131296470;
		public static final int mBtnSave = 2131296513;
		public static final int mBtnSelect = 2131296512;
		public static final int mEtRealname = 2131296507;
		public static final int mGv = 2131296554;
		public static final int mIvIcon = 2131296506;
		public static final int mIvPic = 2131296675;
		public static final int mIvShoppic = 2131296548;
		public static final int mIvShowpic = 2131296555;
		public static final int mIvTopicImage = 2131296564;
		public static final int mRbFemale = 2131296510;
		public static final int mRbMale = 2131296509;
		public static final int mTvAddress = 2131296552;
		public static final int mTvBirthday = 2131296511;
		public static final int mTvConsume = 2131296550;
		public static final int mTvContent = 2131296557;
		public static final int mTvCreatetime = 2131296679;
		public static final int mTvMessage = 2131296680;
		public static final int mTvMobile = 2131296780;
		public static final int mTvNickname = 2131296776;
		public static final int mTvPaymentName = 2131296735;
		public static final int mTvPhone = 2131296551;
		public static final int mTvShopintro = 2131296553;
		public static final int mTvShopname = 2131296547;
		public static final int mTvTime = 2131296549;
		public static final int mTvTitle = 2131296556;
		public static final int mTvTitle01 = 2131296457;
		public static final int mXlvPayment = 2131296580;
		public static final int map = 2131296883;
		public static final int mapview = 2131296768;
		public static final int mdrawer = 2131296723;
		public static final int message = 2131296812;
		public static final int mible_num = 2131296315;
		public static final int minute = 2131296432;
		public static final int mobile = 2131296862;
		public static final int more = 2131296434;
		public static final int movieLayout = 2131296706;
		public static final int movie_image = 2131296771;
		public static final int my_coupon = 2131296575;
		public static final int my_favorite = 2131296576;
		public static final int my_group_buy = 2131296453;
		public static final int my_message_box = 2131296577;
		public static final int my_order = 2131296493;
		public static final int my_order_left = 2131296704;
		public static final int my_order_num = 2131296801;
		public static final int my_order_number = 2131296708;
		public static final int my_order_right = 2131296707;
		public static final int my_order_rmb = 2131296710;
		/**
		 * The my_pay_ views run shops_name 2131296713, time 2131296714, rmb 2131296715, type
		 * 2131296716, state 2131296717. They are consecutive, but in a different order from the
		 * alphabetical listing. The my_order_ views nearby run shops_name 2131296701, time
		 * 2131296702, state 2131296703, then continue with gaps up to rmb at 2131296710.
		 */
		public static final int my_order_shops_name = 2131296701;
		public static final int my_order_state = 2131296703;
		public static final int my_order_time = 2131296702;
		public static final int my_pay_info = 2131296574;
		public static final int my_pay_rmb = 2131296715;
		public static final int my_pay_shops_name = 2131296713;
		public static final int my_pay_state = 2131296717;
		public static final int my_pay_time = 2131296714;
		public static final int my_pay_type = 2131296716;
		public static final int my_shoucang = 2131296472;
		public static final int my_tuangoujuan = 2131296783;
		public static final int myfavorite = 2131296879;
		public static final int name = 2131296320;
		public static final int need_yunfei_text = 2131296542;
		public static final int needsend = 2131296698;
		public static final int new_huodong = 2131296515;
		public static final int new_mobilw_num = 2131296316;
		public static final int new_password = 2131296313;
		public static final int new_password_sure = 2131296314;
		public static final int news = 2131296533;
		public static final int no = 2131296651;
		public static final int no_login = 2131296773;
		public static final int no_pay = 2131296348;
		public static final int no_send = 2131296349;
		public static final int noman = 2131296361;
		public static final int nomantext = 2131296362;
		public static final int note = 2131296366;
		public static final int notificationImage = 2131296802;
		/**
		 * Two naming styles coexist for notification views: notificationImage 2131296802,
		 * notificationTitle 2131296803, notificationPercent 2131296804 and notificationProgress
		 * 2131296805, then notification_large_icon 2131296806, notification_title 2131296807,
		 * notification_text 2131296808 and notification_small_icon 2131296809. notificationTitle
		 * and notification_title differ only in spelling style, yet they are different constants.
		 */
		public static final int notificationPercent = 2131296804;
		public static final int notificationProgress = 2131296805;
		public static final int notificationTitle = 2131296803;
		public static final int notification_large_icon = 2131296806;
		public static final int notification_small_icon = 2131296809;
		public static final int notification_text = 2131296808;
		public static final int notification_title = 2131296807;
		public static final int nowprice = 2131296820;
		public static final int nowwifi = 2131296781;
		public static final int number = 2131296353;
		public static final int oerderno = 2131296478;
		public static final int ok = 2131296650;
		public static final int oldprice = 2131296381;
		public static final int one_month_in = 2131296460;
		public static final int one_month_out = 2131296461;
		public static final int one_star_txt = 2131296660;
		public static final int online_pay = 2131296864;
		public static final int order = 2131296517;
		public static final int orderNumber = 2131296836;
		public static final int order_caipin = 2131296726;
		public static final int order_details_img = 2131296696;
		public static final int order_details_name = 2131296697;
		public static final int order_details_num = 2131296700;
		/**
		 * order_details_img 2131296696, order_details_name 2131296697, order_details_price
		 * 2131296699 and order_details_num 2131296700 are nearly consecutive. needsend, at
		 * 2131296698, sits between name and price.
		 */
		public static final int order_details_price = 2131296699;
		public static final int order_id = 2131296565;
		public static final int order_img = 2131296721;
		public static final int order_img_bj = 2131296720;
		public static final int order_item = 2131296718;
		public static final int order_num = 2131296494;
		public static final int order_pingjia = 2131296729;
		public static final int order_price = 2131296728;
		public static final int order_state = 2131296682;
		public static final int order_suss_img = 2131296727;
		public static final int over_num = 2131296450;
		public static final int pageControl = 2131296426;
		public static final int passwd = 2131296502;
		public static final int passwd_sure = 2131296503;
		public static final int pay = 2131296471;
		public static final int pay_order = 2131296516;
		public static final int pay_state = 2131296811;
		public static final int paydate = 2131296479;
		public static final int payed = 2131296384;
		public static final int payhelp = 2131296447;
		public static final int peisong = 2131296833;
		public static final int peisongshuoming = 2131296832;
		public static final int per = 2131296848;
		public static final int phone = 2131296394;
		public static final int phone_info = 2131296778;
		public static final int phone_number = 2131296321;
		public static final int pic = 2131296329;
		/**
		 * pingjia1 to pingjia5 are consecutive, 2131296730 to 2131296734, so pingjia1 + (n - 1)
		 * gives the nth of them. For n = 4 that is 2131296733, pingjia4.
		 */
		public static final int pingjia1 = 2131296730;
		public static final int pingjia2 = 2131296731;
		public static final int pingjia3 = 2131296732;
		public static final int pingjia4 = 2131296733;
		public static final int pingjia5 = 2131296734;
		public static final int pingjiazhishu = 2131296389;
		public static final int pinjia = 2131296528;
		public static final int pinjianumber = 2131296390;
		public static final int play = 2131296538;
		public static final int pop_layout = 2131296589;
		public static final int popdown = 2131296616;
		public static final int popinfo = 2131296614;
		public static final int popleft = 2131296613;
		public static final int popright = 2131296617;
		public static final int postage = 2131296357;
		public static final int powerImageView1 = 2131296775;
		public static final int preferential = 2131296844;
		public static final int preferential1 = 2131296748;
		public static final int preferential2 = 2131296751;
		public static final int preferential_quyu = 2131296280;
		public static final int preview_view = 2131296307;
		public static final int price = 2131296351;
		public static final int progress_bar_parent = 2131296930;
		public static final int qgstate = 2131296428;
		public static final int quan = 2131296837;
		public static final int quantext = 2131296583;
		public static final int quit = 2131296263;
		public static final int ratingbar = 2131296388;
		public static final int real_name = 2131296440;
		public static final int redeemed = 2131296678;
		public static final int register = 2131296421;
		public static final int register_code = 2131296305;
		public static final int register_phone = 2131296304;
		public static final int relativeLayout1 = 2131296463;
		public static final int relativeLayout2 = 2131296464;
		public static final int relpic = 2131296328;
		public static final int renjunxiaofei = 2131296816;
		public static final int reset_password = 2131296568;
		public static final int reset_username = 2131296567;
		public static final int restart_preview = 2131296264;
		public static final int resultprice = 2131296359;
		public static final int return_scan_result = 2131296265;
		public static final int right = 2131296793;
		public static final int right_btn = 2131296810;
		public static final int right_text = 2131296873;
		/**
		 * The rl_ and tv_bottom_ views interleave by value: rl_toolbar 2131296402, rl_bottom
		 * 2131296407, rl_bottom_header 2131296408, tv_bottom_body 2131296409, tv_bottom_left
		 * 2131296410, tv_bottom_right 2131296411, rl_bottom_footer 2131296412.
		 */
		public static final int rl_bottom = 2131296407;
		public static final int rl_bottom_footer = 2131296412;
		public static final int rl_bottom_header = 2131296408;
		public static final int rl_toolbar = 2131296402;
		public static final int salenumber = 2131296669;
		public static final int sao = 2131296441;
		public static final int satr_loading_layout = 2131296396;
		public static final int save = 2131296342;
		public static final int savedesk = 2131296537;
		public static final int scrollView1 = 2131296333;
		public static final int seach = 2131296273;
		public static final int seachdata = 2131296276;
		public static final int seachtext = 2131296633;
		public static final int search_book_contents_failed = 2131296266;
		public static final int search_book_contents_succeeded = 2131296267;
		public static final int search_btn = 2131296884;
		public static final int search_text = 2131296905;
		public static final int searchtext = 2131296282;
		public static final int second = 2131296433;
		public static final int section = 2131296903;
		public static final int seecai = 2131296853;
		public static final int select = 2131296612;
		public static final int send_time = 2131296831;
		public static final int sendpay = 2131296483;
		public static final int sendtime = 2131296364;
		public static final int set = 2131296649;
		public static final int shangjia = 2131296788;
		public static final int shangjia_text = 2131296789;
		public static final int shangpin = 2131296790;
		public static final int shangpin_text = 2131296791;
		public static final int share = 2131296880;
		public static final int shenshi = 2131296340;
		public static final int shop = 2131296279;
		public static final int shop_bottom = 2131296514;
		public static final int shop_call = 2131296695;
		public static final int shop_cart = 2131296881;
		public static final int shop_discount = 2131296690;
		public static final int shop_icon = 2131296847;
		public static final int shop_img = 2131296400;
		public static final int shop_name = 2131296694;
		public static final int shop_number = 2131296755;
		public static final int shop_price = 2131296738;
		public static final int shop_tital_price = 2131296544;
		public static final int shopname = 2131296383;
		public static final int shopnamedetail = 2131296393;
		public static final int shops_img = 2131296815;
		public static final int shops_list = 2131296563;
		public static final int shops_list_icon = 2131296740;
		public static final int shoucang_img = 2131296795;
		public static final int shoucang_layout = 2131296794;
		public static final int shoucang_text = 2131296796;
		public static final int shouhuo_info = 2131296861;
		public static final int sidrbar = 2131296324;
		public static final int slideBar = 2131296906;
		public static final int sold_num = 2131296797;
		public static final int soldout = 2131296818;
		public static final int songhuo_time = 2131296869;
		public static final int sort = 2131296745;
		public static final int sort_quyu = 2131296278;
		public static final int sort_type = 2131296842;
		/**
		 * star1 to star5 are consecutive from 2131296291 to 2131296295. xing1 to xing5 form a
		 * second consecutive run from 2131296661 to 2131296665, and the two sets are separate
		 * views. star_level (2131296799) and all_star_level (2131296654) belong to neither run.
		 */
		public static final int star1 = 2131296291;
		public static final int star2 = 2131296292;
		public static final int star3 = 2131296293;
		public static final int star4 = 2131296294;
		public static final int star5 = 2131296295;
		public static final int star_level = 2131296799;
		public static final int state = 2131296670;
		public static final int sub = 2131296736;
		public static final int sub_order = 2131296834;
		public static final int submit = 2131296301;
		public static final int subtitle = 2131296330;
		public static final int sure = 2131296619;
		public static final int sure_passwd = 2131296439;
		/**
		 * tab1 to tab5 are consecutive from 2131296762 to 2131296766, so tab1 + 2 is 2131296764,
		 * which is tab3.
		 */
		public static final int tab1 = 2131296762;
		public static final int tab2 = 2131296763;
		public static final int tab3 = 2131296764;
		public static final int tab4 = 2131296765;
		public static final int tab5 = 2131296766;
		public static final int tel = 2131296331;
		public static final int tese = 2131296520;
		public static final int tesetext = 2131296562;
		public static final int tesetv = 2131296525;
		public static final int tex = 2131296868;
		public static final int text = 2131296644;
		/**
		 * Java names are case-sensitive, so textView1 (2131296289) and textview1 (2131296303) are
		 * different constants. In the textView group only textView5 to textView9 are consecutive
		 * (2131296465 to 2131296469). textView2 is 2131296309, textView3 2131296339, textView4
		 * 2131296360 and textView10 2131296446; textView10 also sorts before textView2 in the
		 * listing.
		 */
		public static final int textView1 = 2131296289;
		public static final int textView10 = 2131296446;
		public static final int textView2 = 2131296309;
		public static final int textView2Totalprice = 2131296691;
		public static final int textView3 = 2131296339;
		public static final int textView4 = 2131296360;
		public static final int textView5 = 2131296465;
		public static final int textView6 = 2131296466;
		public static final int textView7 = 2131296467;
		public static final int textView8 = 2131296468;
		public static final int textView9 = 2131296469;
		public static final int text_error = 2131296417;
		public static final int text_title = 2131296404;
		public static final int textcache = 2131296615;
		public static final int textnumber = 2131296476;
		public static final int textview1 = 2131296303;
		public static final int theme_loading_layout = 2131296813;
		public static final int theme_loading_layout2 = 2131296814;
		public static final int three_star_txt = 2131296658;
		public static final int tiaojie = 2131296365;
		public static final int time = 2131296335;
		public static final int tishi = 2131296497;
		public static final int tishi2 = 2131296622;
		public static final int tital_price = 2131296823;
		public static final int titalprice = 2131296860;
		/**
		 * title (2131296338), title1 (2131296559) and title2 (2131296839) are unrelated by value.
		 * title_name (2131296872) and title_view (2131296871) are adjacent, in reverse of their
		 * name order.
		 */
		public static final int title = 2131296338;
		public static final int title1 = 2131296559;
		public static final int title2 = 2131296839;
		public static final int title_name = 2131296872;
		public static final int title_view = 2131296871;
		public static final int top = 2131296455;
		public static final int top2 = 2131296623;
		public static final int top3 = 2131296841;
		public static final int top_nav = 2131296277;
		public static final int topline = 2131296378;
		public static final int total_price = 2131296711;
		public static final int totalprice = 2131296481;
		public static final int tv = 2131296856;
		public static final int tv_bottom_body = 2131296409;
		public static final int tv_bottom_left = 2131296410;
		public static final int tv_bottom_right = 2131296411;
		public static final int tv_callhotline_loadfail = 2131296398;
		public static final int tv_department = 2131296536;
		public static final int tv_des = 2131296532;
		public static final int tv_didian = 2131296747;
		public static final int tv_juli = 2131296430;
		public static final int tv_news = 2131296534;
		public static final int tv_preferential1 = 2131296750;
		public static final int tv_preferential2 = 2131296752;
		public static final int tv_renjunxiaofei = 2131296744;
		public static final int tv_topic_replyNum = 2131296406;
		public static final int tv_wifi_state = 2131296743;
		public static final int tv_xiaofeishijian = 2131296746;
		public static final int two_star_txt = 2131296659;
		public static final int ugc = 2131296529;
		public static final int ugc_bg = 2131296530;
		public static final int ugc_layout = 2131296524;
		/**
		 * The umeng_socialize_ views mostly occupy 2131296889 to 2131296955, from
		 * umeng_socialize_switcher up to umeng_socialize_title_bar_rightBt_progress. Other names
		 * are interleaved in that span: section 2131296903, search_text 2131296905, slideBar
		 * 2131296906, header 2131296919, webView 2131296929 and progress_bar_parent 2131296930.
		 */
		public static final int umeng_socialize_alert_body = 2131296909;
		public static final int umeng_socialize_alert_button = 2131296911;
		public static final int umeng_socialize_alert_footer = 2131296910;
		public static final int umeng_socialize_avatar_imv = 2131296894;
		public static final int umeng_socialize_bind_cancel = 2131296918;
		public static final int umeng_socialize_bind_douban = 2131296916;
		public static final int umeng_socialize_bind_no_tip = 2131296917;
		public static final int umeng_socialize_bind_qzone = 2131296912;
		public static final int umeng_socialize_bind_renren = 2131296915;
		public static final int umeng_socialize_bind_sina = 2131296914;
		public static final int umeng_socialize_bind_tel = 2131296913;
		public static final int umeng_socialize_first_area = 2131296922;
		public static final int umeng_socialize_first_area_title = 2131296921;
		public static final int umeng_socialize_follow = 2131296927;
		public static final int umeng_socialize_follow_check = 2131296928;
		public static final int umeng_socialize_follow_layout = 2131296934;
		public static final int umeng_socialize_full_alert_dialog_divider = 2131296925;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 2131296896;
		public static final int umeng_socialize_full_alert_dialog_item_status = 2131296898;
		public static final int umeng_socialize_full_alert_dialog_item_text = 2131296897;
		public static final int umeng_socialize_line_serach = 2131296904;
		public static final int umeng_socialize_list_fds = 2131296891;
		public static final int umeng_socialize_list_fds_root = 2131296893;
		public static final int umeng_socialize_list_progress = 2131296892;
		public static final int umeng_socialize_list_recently_fds_root = 2131296890;
		public static final int umeng_socialize_location_ic = 2131296936;
		public static final int umeng_socialize_location_progressbar = 2131296937;
		public static final int umeng_socialize_platforms_lv = 2131296901;
		public static final int umeng_socialize_platforms_lv_second = 2131296902;
		public static final int umeng_socialize_post_fetch_image = 2131296944;
		public static final int umeng_socialize_progress = 2131296907;
		public static final int umeng_socialize_second_area = 2131296924;
		public static final int umeng_socialize_second_area_title = 2131296923;
		public static final int umeng_socialize_share_at = 2131296938;
		public static final int umeng_socialize_share_bottom_area = 2131296933;
		public static final int umeng_socialize_share_edittext = 2131296942;
		public static final int umeng_socialize_share_info = 2131296900;
		public static final int umeng_socialize_share_location = 2131296935;
		public static final int umeng_socialize_share_previewImg = 2131296939;
		public static final int umeng_socialize_share_previewImg_progressbar = 2131296941;
		public static final int umeng_socialize_share_previewImg_remove = 2131296940;
		public static final int umeng_socialize_share_root = 2131296931;
		public static final int umeng_socialize_share_titlebar = 2131296932;
		public static final int umeng_socialize_share_word_num = 2131296943;
		public static final int umeng_socialize_shareboard_image = 2131296945;
		public static final int umeng_socialize_shareboard_pltform_name = 2131296946;
		public static final int umeng_socialize_spinner_img = 2131296947;
		public static final int umeng_socialize_spinner_txt = 2131296948;
		public static final int umeng_socialize_switcher = 2131296889;
		public static final int umeng_socialize_text_view = 2131296895;
		public static final int umeng_socialize_tipinfo = 2131296908;
		public static final int umeng_socialize_title = 2131296899;
		public static final int umeng_socialize_title_bar_leftBt = 2131296949;
		public static final int umeng_socialize_title_bar_middleTv = 2131296950;
		public static final int umeng_socialize_title_bar_middle_tab = 2131296951;
		public static final int umeng_socialize_title_bar_rightBt = 2131296954;
		public static final int umeng_socialize_title_bar_rightBt_progress = 2131296955;
		public static final int umeng_socialize_title_middle_left = 2131296952;
		public static final int umeng_socialize_title_middle_right = 2131296953;
		public static final int umeng_socialize_titlebar = 2131296926;
		public static final int umeng_xp_ScrollView = 2131296920;
		public static final int update = 2131296444;
		public static final int username = 2131296566;
		public static final int validity = 2131296677;
		public static final int videoView1 = 2131296594;
		public static final int viewFlipper = 2131296379;
		public static final int viewfinder_view = 2131296308;
		public static final int viewpager = 2131296413;
		public static final int wait_pay = 2131296347;
		/**
		 * webView (2131296929), webView1 (2131296288) and webview (2131296395) are three
		 * constants. The first and last differ only in letter case, and picking the wrong one
		 * compiles without complaint.
		 */
		public static final int webView = 2131296929;
		public static final int webView1 = 2131296288;
		public static final int webview = 2131296395;
		public static final int wechat = 2131296527;
		public static final int weixin = 2131296560;
		public static final int weixinzhifu = 2131296870;
		public static final int wuliu_company = 2131296684;
		public static final int wuliu_number = 2131296686;
		public static final int wuliu_type = 2131296685;
		public static final int wuliuxinxi = 2131296867;
		public static final int wv_callhotline = 2131296399;
		public static final int xing1 = 2131296661;
		public static final int xing2 = 2131296662;
		public static final int xing3 = 2131296663;
		public static final int xing4 = 2131296664;
		public static final int xing5 = 2131296665;
		/**
		 * The xlistview footer views run content 2131296958, progressbar 2131296959, hint_textview
		 * 2131296960 and more 2131296961. The header views continue with content 2131296962, text
		 * 2131296963, hint_textview 2131296964, time 2131296965, arrow 2131296966 and progressbar
		 * 2131296967, the highest ViewIds value.
		 */
		public static final int xlistview_footer_content = 2131296958;
		public static final int xlistview_footer_hint_textview = 2131296960;
		public static final int xlistview_footer_more = 2131296961;
		public static final int xlistview_footer_progressbar = 2131296959;
		public static final int xlistview_header_arrow = 2131296966;
		public static final int xlistview_header_content = 2131296962;
		public static final int xlistview_header_hint_textview = 2131296964;
		public static final int xlistview_header_progressbar = 2131296967;
		public static final int xlistview_header_text = 2131296963;
		public static final int xlistview_header_time = 2131296965;
		/**
		 * yes is 2131296652 and no is 2131296651, next to ok (2131296650) and set (2131296649).
		 * button_yes (2131296647) and button_no (2131296648) are a separate pair just below them.
		 */
		public static final int yes = 2131296652;
		public static final int youbian = 2131296341;
		public static final int youfei = 2131296356;
		public static final int youfeiline = 2131296358;
		public static final int youhui = 2131296854;
		public static final int youhuijuan = 2131296859;
		public static final int youhuiquan = 2131296522;
		public static final int yuan = 2131296477;
		public static final int yunfei = 2131296858;
		public static final int yunfeiLayout = 2131296541;
		/**
		 * yunfei_layout (2131296821) and yunfeiLayout (2131296541) differ only in naming style.
		 * yunfei_text (2131296822) comes right after yunfei_layout, while bare yunfei is
		 * 2131296858 and DrawableIds.yunfei is 2130837933.
		 */
		public static final int yunfei_layout = 2131296821;
		public static final int yunfei_text = 2131296822;
		public static final int zhekou = 2131296539;
		public static final int zhekou_text = 2131296540;
		/**
		 * Last ViewIds entry by name, at 2131296501, but not the highest value. That belongs to
		 * xlistview_header_progressbar (2131296967).
		 */
		public static final int zhekouxinxi = 2131296501;
	}

	/**
	 * 图片资源ID
	 * 
	 *
	 */
	public static final class DrawableIds {
		/**
		 * The 433 drawable constants run from 2130837504 here to 2130837936 at zuo, each one above
		 * the previous in declaration order. An entry's value is therefore 2130837504 plus its
		 * position: icon, at position 104, is 2130837504 + 104 = 2130837608, right after
		 * ic_launcher at 2130837607. Adding a name in alphabetical place while keeping that
		 * pattern would renumber every later drawable. Callers compiled against old values would
		 * keep the old numbers.
		 */
		public static final int allprice = 2130837504;
		public static final int animation_03 = 2130837505;
		public static final int ap_sx = 2130837506;
		public static final int app_background = 2130837507;
		public static final int arrow_map = 2130837508;
		public static final int attr_item_select = 2130837509;
		/**
		 * back is 2130837510 here and 2131296886 in ViewIds. btn_back in ViewIds, and map_back and
		 * dialog_back here, are further separate constants.
		 */
		public static final int back = 2130837510;
		public static final int bc = 2130837511;
		public static final int bj_1 = 2130837512;
		public static final int bj_999 = 2130837513;
		public static final int bj_999_bj = 2130837514;
		public static final int bj_choice_address = 2130837515;
		public static final int bj_group_buy = 2130837516;
		public static final int bottom_bj = 2130837517;
		public static final int bottom_jiantou = 2130837518;
		public static final int bt_bg2 = 2130837519;
		public static final int btn_bg_alertdialog = 2130837520;
		public static final int btn_blockdown_selector = 2130837521;
		public static final int btn_bound = 2130837522;
		public static final int btn_cancel_selector = 2130837523;
		public static final int btn_get_code = 2130837524;
		public static final int btn_mg = 2130837525;
		public static final int btn_mg_pressed = 2130837526;
		public static final int btn_style_alert_dialog_background = 2130837527;
		/**
		 * The btn_style_alert_dialog_ drawables are six adjacent values from 2130837527 to
		 * 2130837532. In order they are background, button, button_normal, button_pressed, cancel
		 * and cancel_normal.
		 */
		public static final int btn_style_alert_dialog_button = 2130837528;
		public static final int btn_style_alert_dialog_button_normal = 2130837529;
		public static final int btn_style_alert_dialog_button_pressed = 2130837530;
		public static final int btn_style_alert_dialog_cancel = 2130837531;
		public static final int btn_style_alert_dialog_cancel_normal = 2130837532;
		public static final int button_bg = 2130837533;
		public static final int button_bj_red = 2130837534;
		public static final int buy_car = 2130837535;
		public static final int buy_group_bj = 2130837536;
		public static final int cai = 2130837537;
		public static final int call_phone = 2130837538;
		public static final int camera = 2130837539;
		public static final int cang = 2130837540;
		public static final int car_right = 2130837541;
		public static final int center = 2130837542;
		public static final int center_bj = 2130837543;
		/**
		 * The center_tab_ drawables run focus 2130837544, indicator 2130837545, press 2130837546,
		 * selected 2130837547, unselected 2130837548. LayoutIds.center_tab_indicator (2130903140)
		 * is a different entry with the same name.
		 */
		public static final int center_tab_focus = 2130837544;
		public static final int center_tab_indicator = 2130837545;
		public static final int center_tab_press = 2130837546;
		public static final int center_tab_selected = 2130837547;
		public static final int center_tab_unselected = 2130837548;
		public static final int choose_ed_btn_bg_normal = 2130837549;
		public static final int choose_ed_btn_bg_pressed = 2130837550;
		public static final int circle_01 = 2130837551;
		public static final int circle_02 = 2130837552;
		public static final int circle_03 = 2130837553;
		public static final int circle_04 = 2130837554;
		public static final int clas_backgroup_1 = 2130837555;
		public static final int click = 2130837556;
		public static final int close_yd = 2130837557;
		public static final int cx_bj = 2130837558;
		public static final int cy_title = 2130837559;
		public static final int dabj = 2130837560;
		public static final int dan = 2130837561;
		public static final int dashed = 2130837562;
		public static final int data = 2130837563;
		public static final int depart_call = 2130837564;
		public static final int department_btn = 2130837565;
		public static final int detail_call = 2130837566;
		public static final int detail_map = 2130837567;
		public static final int dialog_alert_line = 2130837568;
		public static final int dialog_back = 2130837569;
		public static final int dialog_bg_down = 2130837570;
		public static final int dialog_bg_up = 2130837571;
		public static final int dialog_progress_round = 2130837572;
		public static final int diancai = 2130837573;
		public static final int ding = 2130837574;
		public static final int dot = 2130837575;
		public static final int dpart_map = 2130837576;
		public static final int edit_login_layout = 2130837577;
		public static final int else_title = 2130837578;
		public static final int emotionstore_progresscancelbtn = 2130837579;
		public static final int endtime = 2130837580;
		public static final int fc_background = 2130837581;
		public static final int fj_line = 2130837582;
		public static final int fl_szbj = 2130837583;
		public static final int food_ratingbar_full = 2130837584;
		public static final int four_ardius = 2130837585;
		public static final int g = 2130837586;
		public static final int gai_bj = 2130837587;
		public static final int get_password = 2130837588;
		public static final int gou = 2130837589;
		public static final int green_gou = 2130837590;
		public static final int grid_selector = 2130837591;
		public static final int group_buy_img = 2130837592;
		public static final int group_text = 2130837593;
		public static final int group_top_select = 2130837594;
		public static final int groupclose = 2130837595;
		public static final int gwc_title = 2130837596;
		public static final int hd_djq = 2130837597;
		public static final int hd_title = 2130837598;
		public static final int hd_top_bj = 2130837599;
		public static final int head_icon = 2130837600;
		/**
		 * home_normal (2130837601) and home_selected (2130837602) are adjacent. So are
		 * search_normal (2130837729) and search_selected (2130837730), and switch_off (2130837753)
		 * and switch_on (2130837754).
		 */
		public static final int home_normal = 2130837601;
		public static final int home_selected = 2130837602;
		public static final int hui = 2130837603;
		public static final int hui_gou = 2130837604;
		public static final int hui_xing = 2130837605;
		public static final int ic_dialog_menu_generic = 2130837606;
		/**
		 * ic_launcher is 2130837607 and icon is 2130837608, so the similar names are two different
		 * drawables. ViewIds.icon (2131296474) is a third constant named icon.
		 */
		public static final int ic_launcher = 2130837607;
		public static final int icon = 2130837608;
		public static final int icon_gcoding = 2130837609;
		public static final int icon_geo = 2130837610;
		public static final int img_chat_error = 2130837611;
		public static final int img_chat_loading = 2130837612;
		public static final int img_tmbj = 2130837613;
		public static final int input_bg2 = 2130837614;
		public static final int input_bg2_down = 2130837615;
		public static final int input_bg2_down_down = 2130837616;
		public static final int input_bg2_up = 2130837617;
		public static final int input_bg2_up_down = 2130837618;
		public static final int input_kuang = 2130837619;
		public static final int input_number = 2130837620;
		public static final int isover = 2130837621;
		public static final int jd_title = 2130837622;
		public static final int jia = 2130837623;
		public static final int jia_zheng = 2130837624;
		public static final int jiahao = 2130837625;
		public static final int jiahao_1 = 2130837626;
		public static final int jian = 2130837627;
		public static final int jian_zheng = 2130837628;
		public static final int jianhao = 2130837629;
		public static final int jianhao_1 = 2130837630;
		public static final int jiantou_right = 2130837631;
		public static final int kaiguan = 2130837632;
		public static final int leaderror = 2130837633;
		public static final int life = 2130837634;
		public static final int ligm = 2130837635;
		/**
		 * line is 2130837636 and linered is 2130837637. ViewIds.line (2131296423) is a separate
		 * constant in another range.
		 */
		public static final int line = 2130837636;
		public static final int linered = 2130837637;
		public static final int liren = 2130837638;
		public static final int list_bg = 2130837639;
		public static final int list_bj = 2130837640;
		public static final int list_bj1 = 2130837641;
		public static final int list_bj1_down = 2130837642;
		public static final int list_bottom_bj = 2130837643;
		public static final int list_bottombj = 2130837644;
		public static final int list_center_bj = 2130837645;
		public static final int list_center_bj1 = 2130837646;
		public static final int list_item_bg = 2130837647;
		public static final int list_title = 2130837648;
		public static final int list_top_bj = 2130837649;
		public static final int login_button = 2130837650;
		public static final int login_input_bj = 2130837651;
		public static final int logo = 2130837652;
		public static final int mai = 2130837653;
		public static final int maidan = 2130837654;
		public static final int main_gridview_selector = 2130837655;
		public static final int map = 2130837656;
		public static final int map_back = 2130837657;
		public static final int map_title = 2130837658;
		public static final int mf_title = 2130837659;
		public static final int my_center_bj = 2130837660;
		public static final int my_dd_button = 2130837661;
		public static final int my_selector = 2130837662;
		public static final int my_selector_new = 2130837663;
		public static final int my_selector_new_header = 2130837664;
		public static final int my_selector_two = 2130837665;
		public static final int my_selector_two_down = 2130837666;
		public static final int my_top_bj = 2130837667;
		public static final int mydan_bj = 2130837668;
		/**
		 * Each nav_ plain/hover pair is adjacent: nav_left 2130837669 with nav_left_hover
		 * 2130837670, and nav_right 2130837671 with nav_right_hover 2130837672. nav_title2 to
		 * nav_title4 and their hover forms fill 2130837675 to 2130837680. The first title pair is
		 * nav_title (2130837673) with nav_title1hover (2130837674).
		 */
		public static final int nav_left = 2130837669;
		public static final int nav_left_hover = 2130837670;
		public static final int nav_right = 2130837671;
		public static final int nav_right_hover = 2130837672;
		public static final int nav_title = 2130837673;
		public static final int nav_title1hover = 2130837674;
		public static final int nav_title2 = 2130837675;
		public static final int nav_title2hover = 2130837676;
		public static final int nav_title3 = 2130837677;
		public static final int nav_title3hover = 2130837678;
		public static final int nav_title4 = 2130837679;
		public static final int nav_title4hover = 2130837680;
		public static final int nav_titlered = 2130837681;
		public static final int nearly_selector1 = 2130837682;
		public static final int nearly_selector2 = 2130837683;
		public static final int nearly_selector3 = 2130837684;
		public static final int nz_title = 2130837685;
		public static final int off = 2130837686;
		public static final int order_details_in = 2130837687;
		public static final int order_details_out = 2130837688;
		public static final int order_jiantou_left = 2130837689;
		public static final int order_jiantou_right = 2130837690;
		public static final int order_moren = 2130837691;
		public static final int order_right_btn = 2130837692;
		public static final int order_suss = 2130837693;
		public static final int page_indicator_bg = 2130837694;
		/**
		 * page_indicator_bg 2130837694, page_indicator_focused 2130837695 and
		 * page_indicator_unfocused 2130837696 are consecutive.
		 */
		public static final int page_indicator_focused = 2130837695;
		public static final int page_indicator_unfocused = 2130837696;
		public static final int password_img = 2130837697;
		public static final int password_title = 2130837698;
		public static final int pay_input = 2130837699;
		public static final int pay_input1 = 2130837700;
		public static final int phone_title = 2130837701;
		public static final int place_white = 2130837702;
		public static final int play = 2130837703;
		public static final int ply_topright = 2130837704;
		public static final int popup_down = 2130837705;
		public static final int popup_middle = 2130837706;
		public static final int popup_side = 2130837707;
		public static final int progress_rotate = 2130837708;
		public static final int quan_fen = 2130837709;
		public static final int queding = 2130837710;
		public static final int qx_button = 2130837711;
		public static final int realname_img = 2130837712;
		public static final int red_background = 2130837713;
		public static final int red_bj = 2130837714;
		public static final int red_gou = 2130837715;
		public static final int register_input = 2130837716;
		public static final int right_dabj = 2130837717;
		public static final int right_hover = 2130837718;
		public static final int right_jiantou = 2130837719;
		public static final int right_jiantou_red = 2130837720;
		public static final int right_topbj = 2130837721;
		public static final int rl_titile = 2130837722;
		public static final int rmb = 2130837723;
		public static final int row_right = 2130837724;
		public static final int s = 2130837725;
		public static final int search_bar_icon_normal = 2130837726;
		public static final int search_bj = 2130837727;
		public static final int search_button = 2130837728;
		public static final int search_normal = 2130837729;
		public static final int search_selected = 2130837730;
		public static final int search_shops = 2130837731;
		public static final int search_title = 2130837732;
		public static final int shade_bg = 2130837733;
		public static final int shop_card = 2130837734;
		public static final int shop_card_number = 2130837735;
		public static final int shoping = 2130837736;
		public static final int shoucang = 2130837737;
		public static final int shoucang_bj = 2130837738;
		public static final int show_head_toast_bg = 2130837739;
		public static final int shuaxin_input = 2130837740;
		public static final int shuline = 2130837741;
		public static final int shutdown = 2130837742;
		public static final int shuxin_input = 2130837743;
		public static final int sidebar_background = 2130837744;
		public static final int sjjj_title1 = 2130837745;
		public static final int sjjj_title2 = 2130837746;
		public static final int sjjj_title3 = 2130837747;
		public static final int sjjj_title4 = 2130837748;
		public static final int sjsy_jiahao = 2130837749;
		public static final int sjxx = 2130837750;
		public static final int small_inputbj = 2130837751;
		public static final int starttime = 2130837752;
		public static final int switch_off = 2130837753;
		public static final int switch_on = 2130837754;
		public static final int sx = 2130837755;
		public static final int sys_title = 2130837756;
		/**
		 * The tab_ drawables fill 2130837757 to 2130837768 in name order: bg, bottom, focus, home,
		 * indicator, more, my, nearly, press, search, selected, unselected. tab_indicator
		 * (2130837761) shares its name with LayoutIds.tab_indicator (2130903225).
		 */
		public static final int tab_bg = 2130837757;
		public static final int tab_bottom = 2130837758;
		public static final int tab_focus = 2130837759;
		public static final int tab_home = 2130837760;
		public static final int tab_indicator = 2130837761;
		public static final int tab_more = 2130837762;
		public static final int tab_my = 2130837763;
		public static final int tab_nearly = 2130837764;
		public static final int tab_press = 2130837765;
		public static final int tab_search = 2130837766;
		public static final int tab_selected = 2130837767;
		public static final int tab_unselected = 2130837768;
		public static final int take_photo = 2130837769;
		public static final int take_photo_add = 2130837770;
		public static final int tanhao = 2130837771;
		public static final int tanhao_isover = 2130837772;
		public static final int text_allsort_selector = 2130837773;
		public static final int text_selector_style = 2130837774;
		public static final int tg = 2130837775;
		public static final int tg_listbj = 2130837776;
		public static final int tiaoguo = 2130837777;
		public static final int time_title = 2130837778;
		/**
		 * title01 to title08 are consecutive, 2130837779 to 2130837786, so title01 + (n - 1) gives
		 * the nth one for n from 1 to 8. title1_kong (2130837787) comes right after, but it is not
		 * part of that numbered set.
		 */
		public static final int title01 = 2130837779;
		public static final int title02 = 2130837780;
		public static final int title03 = 2130837781;
		public static final int title04 = 2130837782;
		public static final int title05 = 2130837783;
		public static final int title06 = 2130837784;
		public static final int title07 = 2130837785;
		public static final int title08 = 2130837786;
		public static final int title1_kong = 2130837787;
		public static final int title_bar_arrow_down = 2130837788;
		public static final int title_bar_arrow_up = 2130837789;
		public static final int title_bar_bg = 2130837790;
		public static final int title_pay = 2130837791;
		public static final int title_phone = 2130837792;
		public static final int title_xgmm = 2130837793;
		public static final int titled = 2130837794;
		public static final int titleg = 2130837795;
		public static final int titlet = 2130837796;
		public static final int titley = 2130837797;
		public static final int tj_button = 2130837798;
		public static final int tj_order_button = 2130837799;
		public static final int tjfk_button = 2130837800;
		public static final int top_bj = 2130837801;
		public static final int top_bj_white = 2130837802;
		public static final int top_imgbj = 2130837803;
		public static final int top_inputbj = 2130837804;
		public static final int top_jiantou = 2130837805;
		public static final int top_map = 2130837806;
		/**
		 * top_title1 to top_title3 alternate with their hover forms from 2130837807 to 2130837812.
		 * Each hover drawable is its plain one plus 1: top_title2 is 2130837809 and
		 * top_title2hover is 2130837810.
		 */
		public static final int top_title1 = 2130837807;
		public static final int top_title1hover = 2130837808;
		public static final int top_title2 = 2130837809;
		public static final int top_title2hover = 2130837810;
		public static final int top_title3 = 2130837811;
		public static final int top_title3hover = 2130837812;
		public static final int top_user_info = 2130837813;
		public static final int top_xing = 2130837814;
		public static final int top_yuan = 2130837815;
		public static final int topjiantou = 2130837816;
		public static final int topjiantouhover = 2130837817;
		public static final int topsearch = 2130837818;
		public static final int touming_bj = 2130837819;
		public static final int tuan = 2130837820;
		public static final int tuan_bg = 2130837821;
		public static final int ugc_menutriger_close_bg = 2130837822;
		/**
		 * The umeng_socialize_ drawables fill 2130837823 to 2130837900 in name order, from
		 * umeng_socialize_action_back to umeng_socialize_x_button. Many come in _off/_on or
		 * _normal/_selected pairs, where the second of each pair is one higher. For example,
		 * umeng_socialize_qq_off is 2130837859 and umeng_socialize_qq_on is 2130837860.
		 */
		public static final int umeng_socialize_action_back = 2130837823;
		public static final int umeng_socialize_action_back_normal = 2130837824;
		public static final int umeng_socialize_action_back_selected = 2130837825;
		public static final int umeng_socialize_at_button = 2130837826;
		public static final int umeng_socialize_at_normal = 2130837827;
		public static final int umeng_socialize_at_selected = 2130837828;
		public static final int umeng_socialize_bind_bg = 2130837829;
		public static final int umeng_socialize_button_blue = 2130837830;
		public static final int umeng_socialize_button_grey = 2130837831;
		public static final int umeng_socialize_button_grey_blue = 2130837832;
		public static final int umeng_socialize_button_login = 2130837833;
		public static final int umeng_socialize_button_login_normal = 2130837834;
		public static final int umeng_socialize_button_login_pressed = 2130837835;
		public static final int umeng_socialize_button_red = 2130837836;
		public static final int umeng_socialize_button_red_blue = 2130837837;
		public static final int umeng_socialize_button_white = 2130837838;
		public static final int umeng_socialize_button_white_blue = 2130837839;
		public static final int umeng_socialize_default_avatar = 2130837840;
		public static final int umeng_socialize_douban_off = 2130837841;
		public static final int umeng_socialize_douban_on = 2130837842;
		public static final int umeng_socialize_facebook = 2130837843;
		public static final int umeng_socialize_fetch_image = 2130837844;
		public static final int umeng_socialize_follow_check = 2130837845;
		public static final int umeng_socialize_follow_off = 2130837846;
		public static final int umeng_socialize_follow_on = 2130837847;
		public static final int umeng_socialize_google = 2130837848;
		public static final int umeng_socialize_light_bar_bg = 2130837849;
		public static final int umeng_socialize_light_bar_bg_pad = 2130837850;
		public static final int umeng_socialize_location_ic = 2130837851;
		public static final int umeng_socialize_location_off = 2130837852;
		public static final int umeng_socialize_location_on = 2130837853;
		public static final int umeng_socialize_nav_bar_bg = 2130837854;
		public static final int umeng_socialize_nav_bar_bg_pad = 2130837855;
		public static final int umeng_socialize_oauth_check = 2130837856;
		public static final int umeng_socialize_oauth_check_off = 2130837857;
		public static final int umeng_socialize_oauth_check_on = 2130837858;
		public static final int umeng_socialize_qq_off = 2130837859;
		public static final int umeng_socialize_qq_on = 2130837860;
		public static final int umeng_socialize_qzone_off = 2130837861;
		public static final int umeng_socialize_qzone_on = 2130837862;
		public static final int umeng_socialize_refersh = 2130837863;
		public static final int umeng_socialize_renren_off = 2130837864;
		public static final int umeng_socialize_renren_on = 2130837865;
		public static final int umeng_socialize_search_icon = 2130837866;
		public static final int umeng_socialize_shape_solid_black = 2130837867;
		public static final int umeng_socialize_shape_solid_grey = 2130837868;
		public static final int umeng_socialize_share_music = 2130837869;
		public static final int umeng_socialize_share_pic = 2130837870;
		public static final int umeng_socialize_share_to_button = 2130837871;
		public static final int umeng_socialize_share_transparent_corner = 2130837872;
		public static final int umeng_socialize_share_video = 2130837873;
		public static final int umeng_socialize_shareboard_item_background = 2130837874;
		public static final int umeng_socialize_sidebar_normal = 2130837875;
		public static final int umeng_socialize_sidebar_selected = 2130837876;
		public static final int umeng_socialize_sidebar_selector = 2130837877;
		public static final int umeng_socialize_sina_off = 2130837878;
		public static final int umeng_socialize_sina_on = 2130837879;
		public static final int umeng_socialize_title_back_bt = 2130837880;
		public static final int umeng_socialize_title_back_bt_normal = 2130837881;
		public static final int umeng_socialize_title_back_bt_selected = 2130837882;
		public static final int umeng_socialize_title_right_bt = 2130837883;
		public static final int umeng_socialize_title_right_bt_normal = 2130837884;
		public static final int umeng_socialize_title_right_bt_selected = 2130837885;
		public static final int umeng_socialize_title_tab_button_left = 2130837886;
		public static final int umeng_socialize_title_tab_button_right = 2130837887;
		public static final int umeng_socialize_title_tab_left_normal = 2130837888;
		public static final int umeng_socialize_title_tab_left_pressed = 2130837889;
		public static final int umeng_socialize_title_tab_right_normal = 2130837890;
		public static final int umeng_socialize_title_tab_right_pressed = 2130837891;
		public static final int umeng_socialize_twitter = 2130837892;
		public static final int umeng_socialize_tx_off = 2130837893;
		public static final int umeng_socialize_tx_on = 2130837894;
		public static final int umeng_socialize_wechat = 2130837895;
		public static final int umeng_socialize_wechat_gray = 2130837896;
		public static final int umeng_socialize_window_shadow_pad = 2130837897;
		public static final int umeng_socialize_wxcircle = 2130837898;
		public static final int umeng_socialize_wxcircle_gray = 2130837899;
		public static final int umeng_socialize_x_button = 2130837900;
		public static final int user_bj = 2130837901;
		public static final int user_title = 2130837902;
		public static final int v = 2130837903;
		public static final int vedio = 2130837904;
		public static final int weixin_logo = 2130837905;
		public static final int whatsnew_bg = 2130837906;
		public static final int whatsnew_btn_nor = 2130837907;
		public static final int whatsnew_btn_pressed = 2130837908;
		public static final int whatsnew_left = 2130837909;
		public static final int whatsnew_left_m = 2130837910;
		public static final int whatsnew_right = 2130837911;
		public static final int whatsnew_right_m = 2130837912;
		public static final int white = 2130837913;
		public static final int wifi_title = 2130837914;
		public static final int xiao = 2130837915;
		public static final int xiaoma = 2130837916;
		public static final int xin_title = 2130837917;
		public static final int xing = 2130837918;
		public static final int xlistview_arrow = 2130837919;
		public static final int xuline = 2130837920;
		public static final int xuxian = 2130837921;
		public static final int y = 2130837922;
		public static final int yellow_xing = 2130837923;
		public static final int yishoucang = 2130837924;
		public static final int yl_title = 2130837925;
		public static final int you = 2130837926;
		public static final int youhui = 2130837927;
		public static final int youhui_bj = 2130837928;
		public static final int youhuijuan_bg = 2130837929;
		public static final int yq_title = 2130837930;
		public static final int ys_title = 2130837931;
		public static final int ysw = 2130837932;
		public static final int yunfei = 2130837933;
		public static final int yxj_btn = 2130837934;
		public static final int zhifu_button = 2130837935;
		/**
		 * Last and highest drawable value, 2130837936 = 2130837504 + 432, since zuo is the 433rd
		 * entry.
		 */
		public static final int zuo = 2130837936;
	}

	/**
	 * 尺寸资源ID
	 * 
	 *
	 */
	public static final class DimenIds {
		/**
		 * The 23 dimension constants take values from 2131230720 (corner_radius) to 2131230742
		 * (umeng_socialize_pad_window_width). The listing is alphabetical, but value order is not.
		 * activity_horizontal_margin is 2131230735 and activity_vertical_margin is 2131230736.
		 */
		public static final int activity_horizontal_margin = 2131230735;
		public static final int activity_vertical_margin = 2131230736;
		public static final int alphabet_size = 2131230740;
		public static final int bigtextsize = 2131230739;
		/**
		 * corner_radius (2131230720) and corner_radius_zero (2131230721) are the two lowest
		 * dimension values.
		 */
		public static final int corner_radius = 2131230720;
		public static final int corner_radius_zero = 2131230721;
		public static final int dialog_bottom_margin = 2131230730;
		public static final int dialog_btn_close_right_margin = 2131230731;
		public static final int dialog_btn_close_top_margin = 2131230732;
		/**
		 * By value the four dialog margins run left 2131230727, top 2131230728, right 2131230729,
		 * bottom 2131230730. dialog_btn_close_right_margin 2131230731, dialog_btn_close_top_margin
		 * 2131230732, dialog_title_logo_left_margin 2131230733 and dialog_title_height 2131230734
		 * follow. The listing instead gives the sides as bottom, left, right, top.
		 */
		public static final int dialog_left_margin = 2131230727;
		public static final int dialog_right_margin = 2131230729;
		public static final int dialog_title_height = 2131230734;
		public static final int dialog_title_logo_left_margin = 2131230733;
		public static final int dialog_top_margin = 2131230728;
		public static final int shadow_width = 2131230738;
		public static final int slidingmenu_offset = 2131230737;
		/**
		 * The tab_space_ dimensions run tab_space_top 2131230722, tab_space 2131230723,
		 * tab_space_plus1 2131230724, tab_space_bottom_line 2131230725, tab_space_unselected_top
		 * 2131230726. Their value order matches neither their listing nor any shared suffix.
		 */
		public static final int tab_space = 2131230723;
		public static final int tab_space_bottom_line = 2131230725;
		public static final int tab_space_plus1 = 2131230724;
		public static final int tab_space_top = 2131230722;
		public static final int tab_space_unselected_top = 2131230726;
		/**
		 * umeng_socialize_pad_window_height (2131230741) and _width (2131230742) are the two
		 * highest dimension values. Just below them are alphabet_size (2131230740), bigtextsize
		 * (2131230739), shadow_width (2131230738) and slidingmenu_offset (2131230737).
		 */
		public static final int umeng_socialize_pad_window_height = 2131230741;
		public static final int umeng_socialize_pad_window_width = 2131230742;
	}

	/**
	 * 颜色资源ID
	 * 
	 *
	 */
	public static final class ColorIds {
		/**
		 * The 66 color constants fill 2131165184 to 2131165249. The Text* names come first by
		 * value: TextShop 2131165184, TextSlect 2131165185, TextNoSlect 2131165186, TextColor
		 * 2131165187, followed by bgColor at 2131165188.
		 */
		public static final int TextColor = 2131165187;
		public static final int TextNoSlect = 2131165186;
		public static final int TextShop = 2131165184;
		public static final int TextSlect = 2131165185;
		public static final int bgColor = 2131165188;
		/**
		 * bluer (2131165203) and greenr (2131165204) are adjacent, just after content_bk
		 * (2131165202).
		 */
		public static final int bluer = 2131165203;
		public static final int buttons_view_bk = 2131165201;
		public static final int color_background = 2131165193;
		public static final int color_orange = 2131165192;
		public static final int comment_back = 2131165200;
		public static final int content_bk = 2131165202;
		public static final int greenr = 2131165204;
		public static final int group_buy = 2131165236;
		public static final int group_pop_color = 2131165233;
		public static final int group_top = 2131165232;
		/**
		 * hui is 2131165196 here. ColorIds also has qhui (2131165199) and shophui (2131165228),
		 * and all three are separate from ViewIds.hui and DrawableIds.hui.
		 */
		public static final int hui = 2131165196;
		public static final int indextextcolor = 2131165231;
		public static final int ling_color = 2131165234;
		public static final int navpage = 2131165221;
		public static final int pop_backc_color = 2131165216;
		public static final int pop_backc_color_down = 2131165217;
		public static final int pop_up_text = 2131165218;
		/**
		 * The result_ colors and possible_result_points form a consecutive block:
		 * possible_result_points 2131165208, result_image_border 2131165209, result_minor_text
		 * 2131165210, result_points 2131165211, result_text 2131165212, result_view 2131165213.
		 * The block comes directly after the three viewfinder_ colors.
		 */
		public static final int possible_result_points = 2131165208;
		public static final int qhui = 2131165199;
		public static final int red = 2131165214;
		public static final int result_image_border = 2131165209;
		public static final int result_minor_text = 2131165210;
		public static final int result_points = 2131165211;
		public static final int result_text = 2131165212;
		public static final int result_view = 2131165213;
		public static final int selectshopcolor = 2131165235;
		/**
		 * The shop* colors run shoporage 2131165222, shopblue 2131165223, shopgreen 2131165224,
		 * shopyello 2131165225, shopblues 2131165226, shopblueq 2131165227, shophui 2131165228,
		 * shopredq 2131165229, shopreds 2131165230. selectshopcolor (2131165235) sits outside this
		 * block.
		 */
		public static final int shopblue = 2131165223;
		public static final int shopblueq = 2131165227;
		public static final int shopblues = 2131165226;
		public static final int shopgreen = 2131165224;
		public static final int shophui = 2131165228;
		public static final int shoporage = 2131165222;
		public static final int shopredq = 2131165229;
		public static final int shopreds = 2131165230;
		public static final int shopyello = 2131165225;
		/**
		 * tabMedium 2131165189, tabDark 2131165190 and tabTransparent 2131165191 are consecutive
		 * in that order. tab_text is 2131165215, and transparent alone is 2131165194.
		 */
		public static final int tabDark = 2131165190;
		public static final int tabMedium = 2131165189;
		public static final int tabTransparent = 2131165191;
		public static final int tab_text = 2131165215;
		public static final int transparent = 2131165194;
		/**
		 * The umeng_socialize_ colors fill the top of the range, 2131165237 to 2131165249. They
		 * start with comments_bg and end with grid_divider_line, the highest color value.
		 */
		public static final int umeng_socialize_color_group = 2131165238;
		public static final int umeng_socialize_comments_bg = 2131165237;
		public static final int umeng_socialize_divider = 2131165241;
		public static final int umeng_socialize_edit_bg = 2131165248;
		public static final int umeng_socialize_grid_divider_line = 2131165249;
		public static final int umeng_socialize_list_item_bgcolor = 2131165240;
		public static final int umeng_socialize_list_item_textcolor = 2131165239;
		public static final int umeng_socialize_text_friends_list = 2131165244;
		public static final int umeng_socialize_text_share_content = 2131165245;
		public static final int umeng_socialize_text_time = 2131165242;
		public static final int umeng_socialize_text_title = 2131165243;
		public static final int umeng_socialize_text_ucenter = 2131165247;
		public static final int umeng_socialize_ucenter_bg = 2131165246;
		/**
		 * viewfinder_frame 2131165205, viewfinder_laser 2131165206 and viewfinder_mask 2131165207
		 * are consecutive in that order.
		 */
		public static final int viewfinder_frame = 2131165205;
		public static final int viewfinder_laser = 2131165206;
		public static final int viewfinder_mask = 2131165207;
		/**
		 * white 2131165197 and white_selector 2131165198 are adjacent, but white_selector_header
		 * is 2131165195, two below white and next to transparent (2131165194). DrawableIds.white
		 * (2130837913) is another constant entirely.
		 */
		public static final int white = 2131165197;
		public static final int white_selector = 2131165198;
		public static final int white_selector_header = 2131165195;
		/**
		 * wifi_state (2131165219) and wifi_state_no (2131165220) are adjacent.
		 * StyleIds.TextWifiState (2131427337) is a separate style constant.
		 */
		public static final int wifi_state = 2131165219;
		public static final int wifi_state_no = 2131165220;
	}

	/**
	 * 属性ID
	 * 
	 *
	 */
	public static final class AttrIds {
		/**
		 * auto_play is 2130771972, the same number as 0x7f010004, the single entry of
		 * Styleable.PowerImageView, which PowerImageView_auto_play (index 0) selects. The array
		 * holds the hex literal rather than a reference to this field, so changing one does not
		 * change the other.
		 */
		public static final int auto_play = 2130771972;
		/**
		 * border_color is 2130771969, which equals 0x7f010001, the second entry of
		 * Styleable.CircleImageView. CircleImageView_border_color is 0x1, so it indexes that
		 * entry.
		 */
		public static final int border_color = 2130771969;
		/**
		 * border_width is 2130771968, which equals 0x7f010000, the first entry of
		 * Styleable.CircleImageView, reached by CircleImageView_border_width = 0x0. The array
		 * lists width before color, in ascending value order, while the index constants are
		 * declared color first.
		 */
		public static final int border_width = 2130771968;
		/**
		 * hasStickyHeaders is 2130771970, the 21st of the 22 entries in
		 * Styleable.StickyListHeadersListView, reached by index 0x14 = 20. The first twenty
		 * entries, indices 0x0 to 0x13, are the ones the StickyListHeadersListView_android_ index
		 * constants point at, and each of those twenty indices is used exactly once.
		 */
		public static final int hasStickyHeaders = 2130771970;
		/**
		 * isDrawingListUnderStickyHeader is 2130771971, the last entry of
		 * Styleable.StickyListHeadersListView, at index 0x15 = 21. The array repeats this value as
		 * a decimal literal, so both places must change together for the index to keep reaching
		 * this attribute.
		 */
		public static final int isDrawingListUnderStickyHeader = 2130771971;
	}

	/**
	 * 动画ID
	 * 
	 *
	 */
	public static final class AnimIds {
		/**
		 * The 22 animation constants run from 2130968576 here to 2130968597 at zoom_out_exit,
		 * rising by one per entry in declaration order. push_left_in, at position 4, is 2130968576
		 * + 4 = 2130968580.
		 */
		public static final int applaud_animation = 2130968576;
		public static final int pop_left_in = 2130968577;
		/**
		 * Each in/out pair is adjacent, with in first: push_bottom_in 2130968578 and
		 * push_bottom_out 2130968579, push_left 2130968580/2130968581, push_right
		 * 2130968582/2130968583. The slide_ pairs take 2130968584 to 2130968587.
		 */
		public static final int push_bottom_in = 2130968578;
		public static final int push_bottom_out = 2130968579;
		public static final int push_left_in = 2130968580;
		public static final int push_left_out = 2130968581;
		public static final int push_right_in = 2130968582;
		public static final int push_right_out = 2130968583;
		public static final int slide_left_in = 2130968584;
		public static final int slide_left_out = 2130968585;
		public static final int slide_right_in = 2130968586;
		public static final int slide_right_out = 2130968587;
		/**
		 * translate_left (2130968588) and translate_right (2130968589) come right after the slide_
		 * pairs.
		 */
		public static final int translate_left = 2130968588;
		public static final int translate_right = 2130968589;
		/**
		 * The six umeng_socialize_ animations take 2130968590 to 2130968595: fade_in, fade_out,
		 * shareboard_animation_in, shareboard_animation_out, slide_in_from_bottom,
		 * slide_out_from_bottom. StyleIds.umeng_socialize_shareboard_animation (2131427359) is a
		 * style, not one of these.
		 */
		public static final int umeng_socialize_fade_in = 2130968590;
		public static final int umeng_socialize_fade_out = 2130968591;
		public static final int umeng_socialize_shareboard_animation_in = 2130968592;
		public static final int umeng_socialize_shareboard_animation_out = 2130968593;
		public static final int umeng_socialize_slide_in_from_bottom = 2130968594;
		public static final int umeng_socialize_slide_out_from_bottom = 2130968595;
		/**
		 * zoom_out_enter 2130968596 and zoom_out_exit 2130968597 close the range. pop_left_in
		 * (2130968577) is the only pop_ entry.
		 */
		public static final int zoom_out_enter = 2130968596;
		public static final int zoom_out_exit = 2130968597;
	}

	/**
	 * 其它资源ID
	 * 
	 *
	 */
	public static final class MiscIds {
		/**
		 * citynamelist is 2131099650. The four MiscIds constants take 2131099648 to 2131099651,
		 * ordered by value as howtoget, odercol, citynamelist, url.
		 */
		public static final int citynamelist = 2131099650;
		/**
		 * howtoget is 2131099648, the lowest MiscIds value, and differs from ViewIds.howtoget
		 * (2131296363).
		 */
		public static final int howtoget = 2131099648;
		public static final int odercol = 2131099649;
		/**
		 * url is 2131099651, the highest MiscIds value. It is an int identifier, not the text of
		 * an address.
		 */
		public static final int url = 2131099651;
	}

	/**
	 * 可自定义样式组资源ID
	 * 
	 *
	 */
	public static final class Styleable {

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int CircleImageView_border_color = 0x1;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int CircleImageView_border_width = 0x0;

		/**
		 * 样式获取组用到的资源id数组
		 **/
		public static final int[] CircleImageView = { 0x7f010000, 0x7f010001, };

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int PowerImageView_auto_play = 0x0;

		/**
		 * 样式获取组用到的资源id数组
		 **/
		public static final int[] PowerImageView = { 0x7f010004, };

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_cacheColorHint = 0xc;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_choiceMode = 0xf;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_clipToPadding = 0x8;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_divider = 0xd;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_dividerHeight = 0xe;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_drawSelectorOnTop = 0xa;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_fadingEdgeLength = 0x7;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 0x12;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_fastScrollEnabled = 0x10;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_listSelector = 0x9;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_overScrollMode = 0x11;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_padding = 0x1;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_paddingBottom = 0x5;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_paddingLeft = 0x2;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_paddingRight = 0x4;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_paddingTop = 0x3;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_requiresFadingEdge = 0x13;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_scrollbarStyle = 0x0;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_scrollbars = 0x6;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_android_scrollingCache = 0xb;

		/**
		 * 样式获取组用到的资源id数组
		 **/
		public static final int[] StickyListHeadersListView = { 16842879, 16842965, 16842966, 16842967, 16842968,
				16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843006, 16843009, 16843049, 16843050,
				16843051, 16843302, 16843457, 16843573, 16843685, 2130771970, 2130771971, };

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_hasStickyHeaders = 0x14;

		/**
		 * 样式获取组用到的索引
		 **/
		public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 0x15;

		/**
		 * 样式获取组用到的资源id数组
		 **/
		public static final int[] ViewfinderView = {};

	}

	/**
	 * 样式资源ID
	 * 
	 *
	 */
	public static final class StyleIds {
		/**
		 * The 37 style constants fill 2131427328 to 2131427364, with app_theme holding the lowest
		 * number. The listing puts capitalized names before lowercase ones, so AnimBottom
		 * (2131427350) appears first although it is neither lowest nor highest.
		 */
		public static final int AnimBottom = 2131427350;
		/**
		 * The Base*, Big*, Middle* and small* text styles interleave by value: BigWhiteStyle
		 * 2131427329, MiddleWhiteStyle 2131427330, BaseWhiteStyle 2131427333, BigBigBlackStyle
		 * 2131427334, BigBlackStyle 2131427335, MiddleBlackStyle 2131427336, BaseBlackStyle
		 * 2131427338, smallBlackStyle 2131427339, smallWhilteStyle 2131427340, BaseRedStyle
		 * 2131427343, MiddleRedStyle 2131427344, MiddleMiddleRedStyle 2131427345,
		 * MiddleTextHuiStyle 2131427346.
		 */
		public static final int BaseBlackStyle = 2131427338;
		public static final int BaseRedStyle = 2131427343;
		public static final int BaseWhiteStyle = 2131427333;
		public static final int BigBigBlackStyle = 2131427334;
		public static final int BigBlackStyle = 2131427335;
		public static final int BigWhiteStyle = 2131427329;
		public static final int LOGIN_REGISTER = 2131427331;
		public static final int MiddleBlackStyle = 2131427336;
		public static final int MiddleMiddleRedStyle = 2131427345;
		public static final int MiddleRedStyle = 2131427344;
		public static final int MiddleTextHuiStyle = 2131427346;
		public static final int MiddleWhiteStyle = 2131427330;
		/**
		 * MyDialog (2131427342), MyDialogStyleBottom (2131427351), PlatformDialog (2131427347) and
		 * dialog (2131427332) are four separate dialog-named styles.
		 */
		public static final int MyDialog = 2131427342;
		public static final int MyDialogStyleBottom = 2131427351;
		public static final int NavPage = 2131427348;
		public static final int PlatformDialog = 2131427347;
		public static final int TextWifiState = 2131427337;
		/**
		 * Theme_UMDialog (2131427360) comes before Theme_UMDefault (2131427361) by value, the
		 * reverse of their listed order.
		 */
		public static final int Theme_UMDefault = 2131427361;
		public static final int Theme_UMDialog = 2131427360;
		/**
		 * app_theme is 2131427328, the lowest StyleIds value.
		 */
		public static final int app_theme = 2131427328;
		public static final int dialog = 2131427332;
		public static final int foodRatingBar = 2131427349;
		public static final int smallBlackStyle = 2131427339;
		public static final int smallWhilteStyle = 2131427340;
		public static final int textAppearanceBaseContent = 2131427341;
		/**
		 * The umeng_socialize_ styles span 2131427352 (action_bar_itemlayout) to 2131427364
		 * (edit_padding). The two Theme_UM styles, at 2131427360 and 2131427361, fall inside that
		 * span.
		 */
		public static final int umeng_socialize_action_bar_item_im = 2131427353;
		public static final int umeng_socialize_action_bar_item_tv = 2131427354;
		public static final int umeng_socialize_action_bar_itemlayout = 2131427352;
		public static final int umeng_socialize_dialog_anim_fade = 2131427358;
		public static final int umeng_socialize_dialog_animations = 2131427357;
		public static final int umeng_socialize_divider = 2131427362;
		public static final int umeng_socialize_edit_padding = 2131427364;
		public static final int umeng_socialize_list_item = 2131427363;
		public static final int umeng_socialize_popup_dialog = 2131427356;
		public static final int umeng_socialize_popup_dialog_anim = 2131427355;
		/**
		 * umeng_socialize_shareboard_animation is 2131427359, between
		 * umeng_socialize_dialog_anim_fade (2131427358) and Theme_UMDialog (2131427360). AnimIds
		 * has shareboard_animation_in and _out under different numbers.
		 */
		public static final int umeng_socialize_shareboard_animation = 2131427359;
	}

}
