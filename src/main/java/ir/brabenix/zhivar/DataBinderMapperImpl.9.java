package ir.brabenix.zhivar;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource keys ("layout/<name>_0") to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 622 sets the starting table size so the map need not rehash while
     * the entries are added. It does not limit the number of entries. Adding more keys only costs
     * a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(622);

    /**
     * This method only fills sKeys. Nothing in this class runs it, so lookups made before it is
     * called find no entries. Each call repeats the same puts, so calling it twice leaves the map
     * unchanged.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // A key is the layout's folder path plus "_0", and its value is that layout's resource id. A
      // lookup must match the whole key text exactly, so a folder variant with no entry here finds
      // nothing.
      sKeys.put("layout/row_comment_send_voice_message_0", R.layout.row_comment_send_voice_message);
      sKeys.put("layout/row_comment_system_message_0", R.layout.row_comment_system_message);
      // Each resource-folder variant gets its own key, and every variant maps to the same R.layout
      // id. For example, "layout/row_drawer_0" and "layout-ldltr/row_drawer_0" both resolve to
      // R.layout.row_drawer. Removing one variant's key leaves the other in place, but lookups
      // under the removed key get null.
      sKeys.put("layout-ldltr/row_comment_system_message_0", R.layout.row_comment_system_message);
      sKeys.put("layout/row_drawer_0", R.layout.row_drawer);
      sKeys.put("layout-ldltr/row_drawer_0", R.layout.row_drawer);
      sKeys.put("layout/row_event_group_view_0", R.layout.row_event_group_view);
      sKeys.put("layout/row_factor_info_item_0", R.layout.row_factor_info_item);
      sKeys.put("layout-ldltr/row_factor_info_item_0", R.layout.row_factor_info_item);
      // The order of the puts does not matter. Here the "layout-ldltr" key comes before the plain
      // "layout" key, which is the reverse of the lines above. Every key is distinct, so no put
      // replaces another. A repeated key would silently keep only the last value put.
      sKeys.put("layout-ldltr/row_factor_list_0", R.layout.row_factor_list);
      sKeys.put("layout/row_factor_list_0", R.layout.row_factor_list);
      sKeys.put("layout-ldltr/row_flash_card_home_itemview_0", R.layout.row_flash_card_home_itemview);
      sKeys.put("layout/row_flash_card_home_itemview_0", R.layout.row_flash_card_home_itemview);
      sKeys.put("layout/row_form_element_list_0", R.layout.row_form_element_list);
      sKeys.put("layout-ldltr/row_form_element_list_0", R.layout.row_form_element_list);
      sKeys.put("layout/row_gallery_0", R.layout.row_gallery);
      sKeys.put("layout-ldltr/row_gallery_0", R.layout.row_gallery);
      sKeys.put("layout/row_gallery_detail_0", R.layout.row_gallery_detail);
      sKeys.put("layout/row_home_count_down_itemview_0", R.layout.row_home_count_down_itemview);
      sKeys.put("layout-ldltr/row_home_count_down_itemview_0", R.layout.row_home_count_down_itemview);
      sKeys.put("layout/row_home_filter_element_0", R.layout.row_home_filter_element);
      sKeys.put("layout-ldltr/row_home_filter_element_0", R.layout.row_home_filter_element);
      sKeys.put("layout-ldltr/row_home_fix_footer_itemview_0", R.layout.row_home_fix_footer_itemview);
      sKeys.put("layout/row_home_fix_footer_itemview_0", R.layout.row_home_fix_footer_itemview);
      sKeys.put("layout-ldltr/row_home_horizontal_scroll_itemview_0", R.layout.row_home_horizontal_scroll_itemview);
      sKeys.put("layout/row_home_horizontal_scroll_itemview_0", R.layout.row_home_horizontal_scroll_itemview);
      sKeys.put("layout/row_home_inner_horizontal_scroll_itemview_0", R.layout.row_home_inner_horizontal_scroll_itemview);
      sKeys.put("layout-ldltr/row_home_inner_horizontal_scroll_itemview_0", R.layout.row_home_inner_horizontal_scroll_itemview);
      sKeys.put("layout/row_home_luckywheel_0", R.layout.row_home_luckywheel);
      sKeys.put("layout-ldltr/row_home_luckywheel_0", R.layout.row_home_luckywheel);
      sKeys.put("layout/row_home_multi_roulette_itemview_0", R.layout.row_home_multi_roulette_itemview);
      sKeys.put("layout-ldltr/row_home_multi_roulette_itemview_0", R.layout.row_home_multi_roulette_itemview);
      sKeys.put("layout-ldltr/row_home_onlineslider_viewitem_0", R.layout.row_home_onlineslider_viewitem);
      sKeys.put("layout/row_home_onlineslider_viewitem_0", R.layout.row_home_onlineslider_viewitem);
      sKeys.put("layout-ldltr/row_home_simple_element_0", R.layout.row_home_simple_element);
      sKeys.put("layout/row_home_simple_element_0", R.layout.row_home_simple_element);
      sKeys.put("layout-ldltr/row_home_slider_itemview_0", R.layout.row_home_slider_itemview);
      sKeys.put("layout/row_home_slider_itemview_0", R.layout.row_home_slider_itemview);
      sKeys.put("layout/row_home_story_element_0", R.layout.row_home_story_element);
      sKeys.put("layout-ldltr/row_home_template_itemview_0", R.layout.row_home_template_itemview);
      sKeys.put("layout/row_home_template_itemview_0", R.layout.row_home_template_itemview);
      sKeys.put("layout/row_home_vote_itemview_0", R.layout.row_home_vote_itemview);
      sKeys.put("layout-ldltr/row_home_vote_itemview_0", R.layout.row_home_vote_itemview);
      sKeys.put("layout-ldltr/row_horizontal_scroll_itemview_0", R.layout.row_horizontal_scroll_itemview);
      sKeys.put("layout/row_horizontal_scroll_itemview_0", R.layout.row_horizontal_scroll_itemview);
      sKeys.put("layout-ldltr/row_intro_0", R.layout.row_intro);
      sKeys.put("layout/row_intro_0", R.layout.row_intro);
      sKeys.put("layout/row_meeting_item_0", R.layout.row_meeting_item);
      sKeys.put("layout-ldltr/row_multi_roulette_0", R.layout.row_multi_roulette);
      sKeys.put("layout/row_multi_roulette_0", R.layout.row_multi_roulette);
      sKeys.put("layout/row_multi_roulette_inc_0", R.layout.row_multi_roulette_inc);
      sKeys.put("layout-ldltr/row_multi_roulette_inc_0", R.layout.row_multi_roulette_inc);
      sKeys.put("layout/row_question_multi_0", R.layout.row_question_multi);
      sKeys.put("layout-ldltr/row_question_multi_0", R.layout.row_question_multi);
      sKeys.put("layout/row_question_single_0", R.layout.row_question_single);
      sKeys.put("layout-ldltr/row_question_single_0", R.layout.row_question_single);
      sKeys.put("layout-ldltr/row_question_text_0", R.layout.row_question_text);
      sKeys.put("layout/row_question_text_0", R.layout.row_question_text);
      sKeys.put("layout-ldltr/row_receipt_cart_list_0", R.layout.row_receipt_cart_list);
      sKeys.put("layout/row_receipt_cart_list_0", R.layout.row_receipt_cart_list);
      sKeys.put("layout-ldltr/row_recycle_template_0", R.layout.row_recycle_template);
      sKeys.put("layout/row_recycle_template_0", R.layout.row_recycle_template);
      sKeys.put("layout-ldltr/row_search_0", R.layout.row_search);
      sKeys.put("layout/row_search_0", R.layout.row_search);
      sKeys.put("layout/row_search_select_list_0", R.layout.row_search_select_list);
      sKeys.put("layout-ldltr/row_search_select_list_0", R.layout.row_search_select_list);
      sKeys.put("layout/row_shopping_list_0", R.layout.row_shopping_list);
      sKeys.put("layout-ldltr/row_shopping_list_0", R.layout.row_shopping_list);
      sKeys.put("layout/row_template_search_view_0", R.layout.row_template_search_view);
      sKeys.put("layout-ldltr/row_tile_template_0", R.layout.row_tile_template);
      sKeys.put("layout/row_tile_template_0", R.layout.row_tile_template);
      sKeys.put("layout-ldltr/share_type_popup_0", R.layout.share_type_popup);
      sKeys.put("layout/share_type_popup_0", R.layout.share_type_popup);
      sKeys.put("layout-ldltr/shimmer_shop_category_item_0", R.layout.shimmer_shop_category_item);
      sKeys.put("layout/shimmer_shop_category_item_0", R.layout.shimmer_shop_category_item);
      sKeys.put("layout/shimmer_shop_rectangle_0", R.layout.shimmer_shop_rectangle);
      sKeys.put("layout-ldltr/shimmer_shop_rectangle_0", R.layout.shimmer_shop_rectangle);
      sKeys.put("layout/shimmer_shop_rectangle2_0", R.layout.shimmer_shop_rectangle2);
      sKeys.put("layout-ldltr/shimmer_shop_rectangle2_0", R.layout.shimmer_shop_rectangle2);
      sKeys.put("layout/swiperefresh_head_layout_0", R.layout.swiperefresh_head_layout);
      sKeys.put("layout/table_chart_element_view_0", R.layout.table_chart_element_view);
      // This layout has a "layout-land" variant rather than a "layout-ldltr" one. The extra key
      // matches the folder the variant lives in, not a fixed set of qualifiers.
      sKeys.put("layout-land/table_chart_element_view_0", R.layout.table_chart_element_view);
      sKeys.put("layout/table_inner_view_0", R.layout.table_inner_view);
      sKeys.put("layout-land/table_inner_view_0", R.layout.table_inner_view);
      sKeys.put("layout-land/table_main_adapter_view_0", R.layout.table_main_adapter_view);
      sKeys.put("layout/table_main_adapter_view_0", R.layout.table_main_adapter_view);
      sKeys.put("layout-ldltr/toolbar_epub_0", R.layout.toolbar_epub);
      sKeys.put("layout/toolbar_epub_0", R.layout.toolbar_epub);
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
      sKeys.put("layout-ldltr/toolbar_main_0", R.layout.toolbar_main);
      sKeys.put("layout/view_attach_bottom_sheet_0", R.layout.view_attach_bottom_sheet);
      sKeys.put("layout-ldltr/view_attach_bottom_sheet_0", R.layout.view_attach_bottom_sheet);
      sKeys.put("layout-ldltr/view_audio_player_0", R.layout.view_audio_player);
      sKeys.put("layout/view_audio_player_0", R.layout.view_audio_player);
      sKeys.put("layout/view_connection_problem_0", R.layout.view_connection_problem);
      sKeys.put("layout-ldltr/view_connection_problem_0", R.layout.view_connection_problem);
      sKeys.put("layout/view_connection_problem_glass_shadowed_0", R.layout.view_connection_problem_glass_shadowed);
      sKeys.put("layout-ldltr/view_connection_problem_glass_shadowed_0", R.layout.view_connection_problem_glass_shadowed);
      sKeys.put("layout-ldltr/view_custom_snackbar_0", R.layout.view_custom_snackbar);
      sKeys.put("layout/view_custom_snackbar_0", R.layout.view_custom_snackbar);
      sKeys.put("layout/view_file_picker_bottom_sheet_0", R.layout.view_file_picker_bottom_sheet);
      sKeys.put("layout-ldltr/view_file_picker_bottom_sheet_0", R.layout.view_file_picker_bottom_sheet);
      sKeys.put("layout-ldltr/view_loading_0", R.layout.view_loading);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
      sKeys.put("layout/view_navigation_0", R.layout.view_navigation);
      sKeys.put("layout-ldltr/view_navigation_0", R.layout.view_navigation);
      sKeys.put("layout-ldltr/view_pass_lock_0", R.layout.view_pass_lock);
      sKeys.put("layout/view_pass_lock_0", R.layout.view_pass_lock);
      sKeys.put("layout/view_properties_shop_product_details_0", R.layout.view_properties_shop_product_details);
      sKeys.put("layout-ldltr/view_properties_shop_product_details_0", R.layout.view_properties_shop_product_details);
      sKeys.put("layout-ldltr/view_shop_filter_checkbox_0", R.layout.view_shop_filter_checkbox);
      sKeys.put("layout/view_shop_filter_checkbox_0", R.layout.view_shop_filter_checkbox);
      sKeys.put("layout/view_shop_filter_select_0", R.layout.view_shop_filter_select);
      sKeys.put("layout-ldltr/view_shop_filter_select_0", R.layout.view_shop_filter_select);
      sKeys.put("layout/view_sub_category_map_0", R.layout.view_sub_category_map);
      sKeys.put("layout-ldltr/view_sub_category_map_0", R.layout.view_sub_category_map);
      sKeys.put("layout-ldltr/view_text_type_one_0", R.layout.view_text_type_one);
      sKeys.put("layout/view_text_type_one_0", R.layout.view_text_type_one);
      sKeys.put("layout/view_text_type_two_0", R.layout.view_text_type_two);
      sKeys.put("layout/view_txt_frg_update_0", R.layout.view_txt_frg_update);
      sKeys.put("layout-ldltr/view_txt_frg_update_0", R.layout.view_txt_frg_update);
      sKeys.put("layout/wave_view_loading_0", R.layout.wave_view_loading);
      sKeys.put("layout-ldltr/wave_view_loading_0", R.layout.wave_view_loading);
    }
  }

  // Maps binding ids to their property names.
  private static class InnerBrLookup {
    /**
     * The capacity of 84 equals the number of ids put below, 0 through 83. A larger id can still
     * be put, and the array simply grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(84);

    static {
      // Id 0 maps to "_all" rather than to a property name. The other ids follow from 1 upward.
      sKeys.put(0, "_all");
      // Each id must keep the same number it has elsewhere in the program. Renumbering here
      // without renumbering elsewhere would return the wrong property name for an id. An id with
      // no entry makes SparseArray.get return null.
      sKeys.put(1, "allowClose");
      sKeys.put(2, "allowedCalorie");
      sKeys.put(3, "attachEnable");
      sKeys.put(4, "birthDate");
      sKeys.put(5, "caloriesBurned");
      sKeys.put(6, "caloriesReceived");
      // The ids run without gaps, and the names appear in alphabetical order. Inserting a name in
      // the middle therefore shifts every id after it.
      sKeys.put(7, "checkedImage");
      sKeys.put(8, "checkingDiscountCode");
      sKeys.put(9, "coinCount");
      sKeys.put(10, "coinName");
      sKeys.put(11, "comment");
      sKeys.put(12, "content");
      sKeys.put(13, "cost");
      sKeys.put(14, "endLoading");
      sKeys.put(15, "extremelyObese");
      sKeys.put(16, "factor");
      sKeys.put(17, "factorsAdapter");
      sKeys.put(18, "fetchResult");
      sKeys.put(19, "file");
      sKeys.put(20, "fileEnable");
      sKeys.put(21, "formMakerAdapter");
      sKeys.put(22, "hasFinger");
      sKeys.put(23, "height");
      sKeys.put(24, "isLoading");
      sKeys.put(25, "item");
      sKeys.put(26, "liked");
      sKeys.put(27, "loading");
      sKeys.put(28, "loadingMore");
      sKeys.put(29, "mChatMessageAdapter");
      sKeys.put(30, "masterAdapter");
      sKeys.put(31, "message");
      sKeys.put(32, "networkProblem");
      sKeys.put(33, "newMessageCount");
      sKeys.put(34, "noContent");
      sKeys.put(35, "normal");
      sKeys.put(36, "obese");
      sKeys.put(37, "overweight");
      sKeys.put(38, "pbLoading");
      sKeys.put(39, "percentage");
      sKeys.put(40, "photoEnable");
      sKeys.put(41, "price");
      sKeys.put(42, "product");
      sKeys.put(43, "program");
      sKeys.put(44, "questionTitle");
      sKeys.put(45, "radioButton");
      sKeys.put(46, "receiptCartAdapter");
      sKeys.put(47, "recyclerData");
      sKeys.put(48, "redirectingToPayment");
      sKeys.put(49, "reply");
      sKeys.put(50, "request");
      sKeys.put(51, "ribbonColor");
      sKeys.put(52, "scorePayEnable");
      // Names are stored exactly as written, underscores included. So "score_name" and
      // "score_to_pay" must match their property names with the underscores in place.
      sKeys.put(53, "score_name");
      sKeys.put(54, "score_to_pay");
      sKeys.put(55, "searchSelectAdapter");
      sKeys.put(56, "sending");
      sKeys.put(57, "setPassLock");
      sKeys.put(58, "shoppingAdapter");
      sKeys.put(59, "showClose");
      sKeys.put(60, "showCover");
      sKeys.put(61, "showDiscount");
      sKeys.put(62, "showLoadMore");
      sKeys.put(63, "showMoreOption");
      sKeys.put(64, "showNewData");
      sKeys.put(65, "showNewMessageCnt");
      sKeys.put(66, "showNewTvMessage");
      sKeys.put(67, "showSendBtn");
      sKeys.put(68, "showSignedUI");
      sKeys.put(69, "student");
      sKeys.put(70, "survey");
      sKeys.put(71, "threeDaysAgo");
      sKeys.put(72, "tile");
      sKeys.put(73, "tileData");
      sKeys.put(74, "today");
      sKeys.put(75, "total_score_to_money");
      sKeys.put(76, "twoDaysAgo");
      sKeys.put(77, "underweight");
      sKeys.put(78, "usedCalorie");
      sKeys.put(79, "videoEnable");
      sKeys.put(80, "viewModel");
      sKeys.put(81, "voiceEnable");
      sKeys.put(82, "weight");
      sKeys.put(83, "yesterday");
    }
  }

}
