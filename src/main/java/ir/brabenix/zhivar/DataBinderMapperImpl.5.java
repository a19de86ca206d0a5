package ir.brabenix.zhivar;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ir.brabenix.zhivar.databinding.ItemMchatEntryViewBindingImpl;
import ir.brabenix.zhivar.databinding.ItemMchatEntryViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemMediaPreviewBindingImpl;
import ir.brabenix.zhivar.databinding.ItemMemberSearchRowBindingImpl;
import ir.brabenix.zhivar.databinding.ItemMemberSearchRowBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemMessageReceiveBindingImpl;
import ir.brabenix.zhivar.databinding.ItemMessageReceiveBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemMessageSendBindingImpl;
import ir.brabenix.zhivar.databinding.ItemMessageSendBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemOnlineConsultationBindingImpl;
import ir.brabenix.zhivar.databinding.ItemOnlineConsultationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemPhoneConsultationBindingImpl;
import ir.brabenix.zhivar.databinding.ItemPhoneConsultationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemPostBindingImpl;
import ir.brabenix.zhivar.databinding.ItemPostMediaVideoBindingImpl;
import ir.brabenix.zhivar.databinding.ItemRequestBindingImpl;
import ir.brabenix.zhivar.databinding.ItemRequestBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemShopAddressBindingImpl;
import ir.brabenix.zhivar.databinding.ItemShopAddressBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemShopCartProductsBindingImpl;
import ir.brabenix.zhivar.databinding.ItemShopCartProductsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemShopCategoryBindingImpl;
import ir.brabenix.zhivar.databinding.ItemShopCategoryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemShopFilterAutoCompleteViewBindingImpl;
import ir.brabenix.zhivar.databinding.ItemShopFilterAutoCompleteViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemShopFilterCheckboxSectionBindingImpl;
import ir.brabenix.zhivar.databinding.ItemShopFilterCheckboxSectionBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemShopFilterEmptyViewBindingImpl;
import ir.brabenix.zhivar.databinding.ItemShopFilterEmptyViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemShopFilterRangeSectionBindingImpl;
import ir.brabenix.zhivar.databinding.ItemShopFilterRangeSectionBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemShopFilterSelectSectionBindingImpl;
import ir.brabenix.zhivar.databinding.ItemShopFilterSelectSectionBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemShopProductsReceiptBindingImpl;
import ir.brabenix.zhivar.databinding.ItemShopProductsReceiptBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemShopSubCategoryBindingImpl;
import ir.brabenix.zhivar.databinding.ItemShopSubCategoryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemStoryAddBindingImpl;
import ir.brabenix.zhivar.databinding.ItemStoryAvatarBindingImpl;
import ir.brabenix.zhivar.databinding.ItemStoryHighlightBindingImpl;
import ir.brabenix.zhivar.databinding.ItemStudentBindingImpl;
import ir.brabenix.zhivar.databinding.ItemStudentBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemSurveyAnswerBindingImpl;
import ir.brabenix.zhivar.databinding.ItemSurveyAnswerBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemViewChatMembersBindingImpl;
import ir.brabenix.zhivar.databinding.ItemViewChatMembersBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemViewOnlineMembersBindingImpl;
import ir.brabenix.zhivar.databinding.ItemViewOnlineMembersBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemWalletHistoryBindingImpl;
import ir.brabenix.zhivar.databinding.ItemWalletHistoryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.LabelChartElementViewBindingImpl;
import ir.brabenix.zhivar.databinding.LayoutBottomProfileBindingImpl;
import ir.brabenix.zhivar.databinding.LayoutBottomProfileBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.LayoutContainerSliderItemBindingImpl;
import ir.brabenix.zhivar.databinding.LayoutContainerSliderItemBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.LayoutCustomSnackbarBindingImpl;
import ir.brabenix.zhivar.databinding.LayoutLoadStateFooterBindingImpl;
import ir.brabenix.zhivar.databinding.LayoutLoadStateFooterBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.LayoutNewProfileBindingImpl;
import ir.brabenix.zhivar.databinding.LayoutNewProfileBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.LayoutShopToolbarBindingImpl;
import ir.brabenix.zhivar.databinding.LayoutShopToolbarBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.LayoutStoryProgressBarBindingImpl;
import ir.brabenix.zhivar.databinding.LineChartElementViewBindingImpl;
import ir.brabenix.zhivar.databinding.LineChartElementViewBindingLandImpl;
import ir.brabenix.zhivar.databinding.ListItemNotificationBindingImpl;
import ir.brabenix.zhivar.databinding.LmsAudioPlayerBindingImpl;
import ir.brabenix.zhivar.databinding.LmsFilePlayerBindingImpl;
import ir.brabenix.zhivar.databinding.MainChartViewBindingImpl;
import ir.brabenix.zhivar.databinding.MchatEntryFragmentOldBindingImpl;
import ir.brabenix.zhivar.databinding.MchatEntryFragmentOldBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.MembershiplistItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.MembershiplistItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.MiniProfileViewBindingImpl;
import ir.brabenix.zhivar.databinding.MiniProfileViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.NewDrawerLayoutBindingImpl;
import ir.brabenix.zhivar.databinding.PartialBottomNavButtonsBindingImpl;
import ir.brabenix.zhivar.databinding.PartialBottomNavButtonsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.PartialDatePickerBindingImpl;
import ir.brabenix.zhivar.databinding.PartialDatePickerBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.PartialFlashCardBindingImpl;
import ir.brabenix.zhivar.databinding.PartialFlashCardBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.PartialLoadingViewBindingImpl;
import ir.brabenix.zhivar.databinding.PartialLoadingViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.PartialNetworkProblemBindingImpl;
import ir.brabenix.zhivar.databinding.PartialNetworkProblemBindingLdltrImpl;

/**
 * Data binder mapper that maps a view's layout tag, for each layout id,
 * to the matching generated binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a binding for ids 201 through 250 only: each case compares the view's tag against the
   * exact tag strings of one layout's variants and builds the matching binding class on the given
   * view and component. A tag that names no variant of that layout ends in
   * IllegalArgumentException, while an id outside 201 to 250 falls past the switch and returns
   * null, so a caller can tell a wrong tag from an id this method does not cover.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case owns one layout name, and its tag strings and error message use that same name;
    // when adding a layout, keep the id, the tag strings, the binding class and the message in
    // step, or a view with that layout fails here.
    switch (internalId) {
      case 201: {
        // Tags are compared with the literal as the receiver, so a null tag never throws
        // NullPointerException here; it matches nothing and reaches the throw below, whose message
        // then reads "Received: null".
        if ("layout/item_mchat_entry_view_0".equals(tag)) {
          return new ItemMchatEntryViewBindingImpl(component, view);
        }
        // Both tags are exact strings, so no tag can match both branches and the order of the two
        // checks has no effect on the result; in some cases below the layout-ldltr check comes
        // first and behaves the same.
        if ("layout-ldltr/item_mchat_entry_view_0".equals(tag)) {
          return new ItemMchatEntryViewBindingLdltrImpl(component, view);
        }
        // Reached when the tag is null, empty, or belongs to another layout or another resource
        // folder; the received tag is put in the message so the mismatch shows in the stack trace.
        throw new IllegalArgumentException("The tag for item_mchat_entry_view is invalid. Received: " + tag);
      }
      case 202: {
        // This layout has one variant only, so a view tagged from any other folder, layout-ldltr
        // included, is rejected rather than given the plain binding.
        if ("layout/item_media_preview_0".equals(tag)) {
          return new ItemMediaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_preview is invalid. Received: " + tag);
      }
      case 203: {
        // Here the layout-ldltr variant is checked first; since tags match exactly, swapping the
        // two checks would return the same binding for every input.
        if ("layout-ldltr/item_member_search_row_0".equals(tag)) {
          return new ItemMemberSearchRowBindingLdltrImpl(component, view);
        }
        if ("layout/item_member_search_row_0".equals(tag)) {
          return new ItemMemberSearchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_search_row is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_message_receive_0".equals(tag)) {
          return new ItemMessageReceiveBindingImpl(component, view);
        }
        if ("layout-ldltr/item_message_receive_0".equals(tag)) {
          return new ItemMessageReceiveBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_receive is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_message_send_0".equals(tag)) {
          return new ItemMessageSendBindingImpl(component, view);
        }
        if ("layout-ldltr/item_message_send_0".equals(tag)) {
          return new ItemMessageSendBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_send is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_online_consultation_0".equals(tag)) {
          return new ItemOnlineConsultationBindingImpl(component, view);
        }
        if ("layout-ldltr/item_online_consultation_0".equals(tag)) {
          return new ItemOnlineConsultationBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_consultation is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout-ldltr/item_phone_consultation_0".equals(tag)) {
          return new ItemPhoneConsultationBindingLdltrImpl(component, view);
        }
        if ("layout/item_phone_consultation_0".equals(tag)) {
          return new ItemPhoneConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_consultation is invalid. Received: " + tag);
      }
      case 208: {
        // Only the plain layout folder is accepted for item_post; a layout-ldltr copy of this
        // layout would need its own branch and binding class before views built from it can bind.
        if ("layout/item_post_0".equals(tag)) {
          return new ItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_post_media_video_0".equals(tag)) {
          return new ItemPostMediaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_media_video is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_request_0".equals(tag)) {
          return new ItemRequestBindingImpl(component, view);
        }
        if ("layout-ldltr/item_request_0".equals(tag)) {
          return new ItemRequestBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout-ldltr/item_shop_address_0".equals(tag)) {
          return new ItemShopAddressBindingLdltrImpl(component, view);
        }
        if ("layout/item_shop_address_0".equals(tag)) {
          return new ItemShopAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_address is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_shop_cart_products_0".equals(tag)) {
          return new ItemShopCartProductsBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_cart_products_0".equals(tag)) {
          return new ItemShopCartProductsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_products is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_shop_category_0".equals(tag)) {
          return new ItemShopCategoryBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_category_0".equals(tag)) {
          return new ItemShopCategoryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_category is invalid. Received: " + tag);
      }
      case 214: {
        // The long layout name appears in full in both tags and in the message; a tag with any
        // other spelling, including a different trailing index than _0, is not accepted.
        if ("layout/item_shop_filter_auto_complete_view_0".equals(tag)) {
          return new ItemShopFilterAutoCompleteViewBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_filter_auto_complete_view_0".equals(tag)) {
          return new ItemShopFilterAutoCompleteViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_auto_complete_view is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_shop_filter_checkbox_section_0".equals(tag)) {
          return new ItemShopFilterCheckboxSectionBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_filter_checkbox_section_0".equals(tag)) {
          return new ItemShopFilterCheckboxSectionBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_checkbox_section is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout-ldltr/item_shop_filter_empty_view_0".equals(tag)) {
          return new ItemShopFilterEmptyViewBindingLdltrImpl(component, view);
        }
        if ("layout/item_shop_filter_empty_view_0".equals(tag)) {
          return new ItemShopFilterEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_empty_view is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_shop_filter_range_section_0".equals(tag)) {
          return new ItemShopFilterRangeSectionBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_filter_range_section_0".equals(tag)) {
          return new ItemShopFilterRangeSectionBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_range_section is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_shop_filter_select_section_0".equals(tag)) {
          return new ItemShopFilterSelectSectionBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_filter_select_section_0".equals(tag)) {
          return new ItemShopFilterSelectSectionBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_select_section is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_shop_products_receipt_0".equals(tag)) {
          return new ItemShopProductsReceiptBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_products_receipt_0".equals(tag)) {
          return new ItemShopProductsReceiptBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_products_receipt is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout-ldltr/item_shop_sub_category_0".equals(tag)) {
          return new ItemShopSubCategoryBindingLdltrImpl(component, view);
        }
        if ("layout/item_shop_sub_category_0".equals(tag)) {
          return new ItemShopSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_sub_category is invalid. Received: " + tag);
      }
      case 221: {
        // The three story layouts that follow each accept a single tag, so each maps one tag to
        // exactly one binding class.
        if ("layout/item_story_add_0".equals(tag)) {
          return new ItemStoryAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_add is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_story_avatar_0".equals(tag)) {
          return new ItemStoryAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_avatar is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_story_highlight_0".equals(tag)) {
          return new ItemStoryHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_highlight is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_student_0".equals(tag)) {
          return new ItemStudentBindingImpl(component, view);
        }
        if ("layout-ldltr/item_student_0".equals(tag)) {
          return new ItemStudentBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout-ldltr/item_survey_answer_0".equals(tag)) {
          return new ItemSurveyAnswerBindingLdltrImpl(component, view);
        }
        if ("layout/item_survey_answer_0".equals(tag)) {
          return new ItemSurveyAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_answer is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_view_chat_members_0".equals(tag)) {
          return new ItemViewChatMembersBindingImpl(component, view);
        }
        if ("layout-ldltr/item_view_chat_members_0".equals(tag)) {
          return new ItemViewChatMembersBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_chat_members is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout-ldltr/item_view_online_members_0".equals(tag)) {
          return new ItemViewOnlineMembersBindingLdltrImpl(component, view);
        }
        if ("layout/item_view_online_members_0".equals(tag)) {
          return new ItemViewOnlineMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_online_members is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout-ldltr/item_wallet_history_0".equals(tag)) {
          return new ItemWalletHistoryBindingLdltrImpl(component, view);
        }
        if ("layout/item_wallet_history_0".equals(tag)) {
          return new ItemWalletHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_history is invalid. Received: " + tag);
      }
      case 229: {
        // Single-variant layout; any tag other than this exact string throws, so a tag with a
        // different trailing index or folder prefix is not accepted.
        if ("layout/label_chart_element_view_0".equals(tag)) {
          return new LabelChartElementViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for label_chart_element_view is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout-ldltr/layout_bottom_profile_0".equals(tag)) {
          return new LayoutBottomProfileBindingLdltrImpl(component, view);
        }
        if ("layout/layout_bottom_profile_0".equals(tag)) {
          return new LayoutBottomProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_profile is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout-ldltr/layout_container_slider_item_0".equals(tag)) {
          return new LayoutContainerSliderItemBindingLdltrImpl(component, view);
        }
        if ("layout/layout_container_slider_item_0".equals(tag)) {
          return new LayoutContainerSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_container_slider_item is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_custom_snackbar_0".equals(tag)) {
          return new LayoutCustomSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_load_state_footer_0".equals(tag)) {
          return new LayoutLoadStateFooterBindingImpl(component, view);
        }
        if ("layout-ldltr/layout_load_state_footer_0".equals(tag)) {
          return new LayoutLoadStateFooterBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_state_footer is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout-ldltr/layout_new_profile_0".equals(tag)) {
          return new LayoutNewProfileBindingLdltrImpl(component, view);
        }
        if ("layout/layout_new_profile_0".equals(tag)) {
          return new LayoutNewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_profile is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout-ldltr/layout_shop_toolbar_0".equals(tag)) {
          return new LayoutShopToolbarBindingLdltrImpl(component, view);
        }
        if ("layout/layout_shop_toolbar_0".equals(tag)) {
          return new LayoutShopToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_toolbar is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_story_progress_bar_0".equals(tag)) {
          return new LayoutStoryProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_story_progress_bar is invalid. Received: " + tag);
      }
      case 237: {
        // This case differs from the rest: its second variant comes from the layout-land folder,
        // not layout-ldltr, and builds LineChartElementViewBindingLandImpl. A layout-ldltr tag for
        // this layout is not listed and therefore throws.
        if ("layout/line_chart_element_view_0".equals(tag)) {
          return new LineChartElementViewBindingImpl(component, view);
        }
        // The two checks cannot both match, so whichever folder the view came from decides the
        // class; the plain variant is returned only for the exact plain tag.
        if ("layout-land/line_chart_element_view_0".equals(tag)) {
          return new LineChartElementViewBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_chart_element_view is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/list_item_notification_0".equals(tag)) {
          return new ListItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/lms_audio_player_0".equals(tag)) {
          return new LmsAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lms_audio_player is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/lms_file_player_0".equals(tag)) {
          return new LmsFilePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lms_file_player is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/main_chart_view_0".equals(tag)) {
          return new MainChartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_chart_view is invalid. Received: " + tag);
      }
      case 242: {
        // Both folder variants of mchat_entry_fragment_old are accepted, each with its own binding
        // class; the trailing _0 must be present in both tags.
        if ("layout/mchat_entry_fragment_old_0".equals(tag)) {
          return new MchatEntryFragmentOldBindingImpl(component, view);
        }
        if ("layout-ldltr/mchat_entry_fragment_old_0".equals(tag)) {
          return new MchatEntryFragmentOldBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mchat_entry_fragment_old is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/membershiplist_itemview_0".equals(tag)) {
          return new MembershiplistItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/membershiplist_itemview_0".equals(tag)) {
          return new MembershiplistItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membershiplist_itemview is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/mini_profile_view_0".equals(tag)) {
          return new MiniProfileViewBindingImpl(component, view);
        }
        if ("layout-ldltr/mini_profile_view_0".equals(tag)) {
          return new MiniProfileViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mini_profile_view is invalid. Received: " + tag);
      }
      case 245: {
        // Only one variant is listed for new_drawer_layout; a view tagged from another folder ends
        // in the exception below, not in a null return.
        if ("layout/new_drawer_layout_0".equals(tag)) {
          return new NewDrawerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_drawer_layout is invalid. Received: " + tag);
      }
      case 246: {
        // As in the other two-variant cases, the layout-ldltr tag is tried first and the plain tag
        // second, with the same result as the reverse order.
        if ("layout-ldltr/partial_bottom_nav_buttons_0".equals(tag)) {
          return new PartialBottomNavButtonsBindingLdltrImpl(component, view);
        }
        if ("layout/partial_bottom_nav_buttons_0".equals(tag)) {
          return new PartialBottomNavButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_bottom_nav_buttons is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout-ldltr/partial_date_picker_0".equals(tag)) {
          return new PartialDatePickerBindingLdltrImpl(component, view);
        }
        if ("layout/partial_date_picker_0".equals(tag)) {
          return new PartialDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_date_picker is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout-ldltr/partial_flash_card_0".equals(tag)) {
          return new PartialFlashCardBindingLdltrImpl(component, view);
        }
        if ("layout/partial_flash_card_0".equals(tag)) {
          return new PartialFlashCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_flash_card is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/partial_loading_view_0".equals(tag)) {
          return new PartialLoadingViewBindingImpl(component, view);
        }
        if ("layout-ldltr/partial_loading_view_0".equals(tag)) {
          return new PartialLoadingViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_loading_view is invalid. Received: " + tag);
      }
      case 250: {
        // Last id handled here; an id above 250 or below 201 skips every case and gets null from
        // the return after the switch.
        if ("layout/partial_network_problem_0".equals(tag)) {
          return new PartialNetworkProblemBindingImpl(component, view);
        }
        if ("layout-ldltr/partial_network_problem_0".equals(tag)) {
          return new PartialNetworkProblemBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_network_problem is invalid. Received: " + tag);
      }
    }
    // Null means only that the id is outside this method's range; a recognised id with an
    // unrecognised tag never reaches this line because every case either returns a binding or
    // throws.
    return null;
  }

}
