package ir.brabenix.zhivar;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ir.brabenix.zhivar.databinding.FragmentManagementBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentManagementBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentMembershipBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentMembershipBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentMyMeetingsBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentNotificationListBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentOnlineConsultationBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentOnlineConsultationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentOnlineGalleryBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentOnlineGalleryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentPhoneConsultationBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentPhoneConsultationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentPrivacyBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentPrivacyBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentProductDetailsDescriptionBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentProductDetailsDescriptionBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentProductDetailsPropertiesBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentProductDetailsPropertiesBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentProfileBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentProfileGridBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentProfileListBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentProgramBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentProgramBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentProgramDietsBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentProgramDietsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentProgramExercisesBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentProgramExercisesBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentProgramshowdialogBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentProgramshowdialogBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentReceiptCartBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentReceiptCartBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentReceiptNewCartBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentReceiptNewCartBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentRepliesBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentRepliesBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentRequestsBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentRequestsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentSaveMeetingBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentSearchShopBottomSheetBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentSearchShopBottomSheetBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentShopAddressBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentShopAddressBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentShopCartBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentShopCartBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentShopCategoryBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentShopCategoryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentShopDetailsProductBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentShopDetailsProductBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentShopProductsBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentShopProductsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentShopSubCategoryBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentShopSubCategoryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentShoppingCartBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentShoppingCartBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentSimpleVideoPreviewBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentSocialBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentStoryEditorBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentStoryViewerBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentStreamChatBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentStreamChatMessageBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentStudentprofileBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentStudentprofileBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentStudentsBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentStudentsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentSurveyBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentSurveyBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentTemplateSearchBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentTemplateSearchBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentVideoStoryEditorBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentVideoconferenceListBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentWalletBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentWalletBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentWalletChargingBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentWalletChargingBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentWalletPaymentBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentWebRtcCallBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentWebRtcCallBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentWebrtcBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentWebrtcBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgBaseIntroBindingImpl;
import ir.brabenix.zhivar.databinding.FrgBaseIntroBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgBtmDlgBuyScoreBindingImpl;
import ir.brabenix.zhivar.databinding.FrgBtmDlgBuyScoreBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgBuyTileBottomBindingImpl;
import ir.brabenix.zhivar.databinding.FrgBuyTileBottomBindingLdltrImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves an internal layout id and its layout tag into the matching generated
   * binding implementation, throwing when the tag does not match an expected layout
   * variant. Returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only ids 101 through 150 are handled here. Any other id falls out of the switch and yields
    // null rather than an exception, so callers must treat null as "not in this range" and try
    // elsewhere.
    switch (internalId) {
      case 101: {
        // The literal is the receiver of equals so that a null tag never throws
        // NullPointerException. A null tag fails every comparison and reaches the
        // IllegalArgumentException below, whose message then reads "Received: null".
        if ("layout/fragment_management_0".equals(tag)) {
          return new FragmentManagementBindingImpl(component, view);
        }
        // The two checks compare against distinct literals, so at most one can match and swapping
        // them does not change the result. Both a layout/ tag and a layout-ldltr/ tag for the same
        // name are accepted, and each builds its own binding class.
        if ("layout-ldltr/fragment_management_0".equals(tag)) {
          return new FragmentManagementBindingLdltrImpl(component, view);
        }
        // Every case ends in a throw, so a known id with a mismatched tag fails loudly instead of
        // returning null. This keeps "unknown id" (null) separate from "known id, wrong tag"
        // (exception).
        throw new IllegalArgumentException("The tag for fragment_management is invalid. Received: " + tag);
      }
      case 102: {
        // Here the layout-ldltr/ check comes first. The order does not matter, because the tags
        // are distinct strings and each branch returns immediately.
        if ("layout-ldltr/fragment_membership_0".equals(tag)) {
          return new FragmentMembershipBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_membership_0".equals(tag)) {
          return new FragmentMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
      }
      case 103: {
        // Only a layout/ tag is accepted for this id. A layout-ldltr/fragment_my_meetings_0 tag is
        // rejected by the throw below, so adding such a variant requires a new branch here.
        if ("layout/fragment_my_meetings_0".equals(tag)) {
          return new FragmentMyMeetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_meetings is invalid. Received: " + tag);
      }
      case 104: {
        // Single-variant id: only the layout/ tag matches, and any other value, including null,
        // throws.
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new FragmentNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_online_consultation_0".equals(tag)) {
          return new FragmentOnlineConsultationBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_online_consultation_0".equals(tag)) {
          return new FragmentOnlineConsultationBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_consultation is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_online_gallery_0".equals(tag)) {
          return new FragmentOnlineGalleryBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_online_gallery_0".equals(tag)) {
          return new FragmentOnlineGalleryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_gallery is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout-ldltr/fragment_phone_consultation_0".equals(tag)) {
          return new FragmentPhoneConsultationBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_phone_consultation_0".equals(tag)) {
          return new FragmentPhoneConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_consultation is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout-ldltr/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_product_details_description_0".equals(tag)) {
          return new FragmentProductDetailsDescriptionBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_product_details_description_0".equals(tag)) {
          return new FragmentProductDetailsDescriptionBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_description is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout-ldltr/fragment_product_details_properties_0".equals(tag)) {
          return new FragmentProductDetailsPropertiesBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_product_details_properties_0".equals(tag)) {
          return new FragmentProductDetailsPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_properties is invalid. Received: " + tag);
      }
      case 111: {
        // This id and the next two each accept exactly one tag. A tag naming a different profile
        // layout, for example layout/fragment_profile_grid_0 passed with id 111, is rejected here
        // rather than routed to 112.
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_profile_grid_0".equals(tag)) {
          return new FragmentProfileGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_grid is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_profile_list_0".equals(tag)) {
          return new FragmentProfileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_list is invalid. Received: " + tag);
      }
      case 114: {
        // The tag must name the same layout as the id. If the id and tag come from different
        // layouts, the call throws instead of building a binding for the wrong view tree.
        if ("layout-ldltr/fragment_program_0".equals(tag)) {
          return new FragmentProgramBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_program_0".equals(tag)) {
          return new FragmentProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_program_diets_0".equals(tag)) {
          return new FragmentProgramDietsBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_program_diets_0".equals(tag)) {
          return new FragmentProgramDietsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_diets is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_program_exercises_0".equals(tag)) {
          return new FragmentProgramExercisesBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_program_exercises_0".equals(tag)) {
          return new FragmentProgramExercisesBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_exercises is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_programshowdialog_0".equals(tag)) {
          return new FragmentProgramshowdialogBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_programshowdialog_0".equals(tag)) {
          return new FragmentProgramshowdialogBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programshowdialog is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_receipt_cart_0".equals(tag)) {
          return new FragmentReceiptCartBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_receipt_cart_0".equals(tag)) {
          return new FragmentReceiptCartBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_cart is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout-ldltr/fragment_receipt_new_cart_0".equals(tag)) {
          return new FragmentReceiptNewCartBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_receipt_new_cart_0".equals(tag)) {
          return new FragmentReceiptNewCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_new_cart is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_replies_0".equals(tag)) {
          return new FragmentRepliesBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_replies_0".equals(tag)) {
          return new FragmentRepliesBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replies is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout-ldltr/fragment_requests_0".equals(tag)) {
          return new FragmentRequestsBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_requests_0".equals(tag)) {
          return new FragmentRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
      }
      case 122: {
        // Single-variant id: only layout/fragment_save_meeting_0 is accepted.
        if ("layout/fragment_save_meeting_0".equals(tag)) {
          return new FragmentSaveMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_meeting is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout-ldltr/fragment_search_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentSearchShopBottomSheetBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_search_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentSearchShopBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_shop_bottom_sheet is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout-ldltr/fragment_shop_address_0".equals(tag)) {
          return new FragmentShopAddressBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_shop_address_0".equals(tag)) {
          return new FragmentShopAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_address is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          return new FragmentShopCartBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_shop_cart_0".equals(tag)) {
          return new FragmentShopCartBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_shop_category_0".equals(tag)) {
          return new FragmentShopCategoryBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_shop_category_0".equals(tag)) {
          return new FragmentShopCategoryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_category is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_shop_details_product_0".equals(tag)) {
          return new FragmentShopDetailsProductBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_shop_details_product_0".equals(tag)) {
          return new FragmentShopDetailsProductBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_details_product is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_shop_products_0".equals(tag)) {
          return new FragmentShopProductsBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_shop_products_0".equals(tag)) {
          return new FragmentShopProductsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_products is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_shop_sub_category_0".equals(tag)) {
          return new FragmentShopSubCategoryBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_shop_sub_category_0".equals(tag)) {
          return new FragmentShopSubCategoryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_sub_category is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout-ldltr/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case 131: {
        // Ids 131 through 136 each accept exactly one layout/ tag, with no layout-ldltr/
        // alternative.
        if ("layout/fragment_simple_video_preview_0".equals(tag)) {
          return new FragmentSimpleVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_video_preview is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_story_editor_0".equals(tag)) {
          return new FragmentStoryEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_editor is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_story_viewer_0".equals(tag)) {
          return new FragmentStoryViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_viewer is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_stream_chat_0".equals(tag)) {
          return new FragmentStreamChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_chat is invalid. Received: " + tag);
      }
      case 136: {
        // This id and 135 are separate layouts with separate binding classes. Their tags differ by
        // the _message suffix, so exact string equality keeps them apart where a prefix match
        // would not.
        if ("layout/fragment_stream_chat_message_0".equals(tag)) {
          return new FragmentStreamChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_chat_message is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_studentprofile_0".equals(tag)) {
          return new FragmentStudentprofileBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_studentprofile_0".equals(tag)) {
          return new FragmentStudentprofileBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_studentprofile is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_students_0".equals(tag)) {
          return new FragmentStudentsBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_students_0".equals(tag)) {
          return new FragmentStudentsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_students is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_survey_0".equals(tag)) {
          return new FragmentSurveyBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_survey_0".equals(tag)) {
          return new FragmentSurveyBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout-ldltr/fragment_template_search_0".equals(tag)) {
          return new FragmentTemplateSearchBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_template_search_0".equals(tag)) {
          return new FragmentTemplateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_search is invalid. Received: " + tag);
      }
      case 141: {
        // Single-variant id: only the layout/ tag is accepted.
        if ("layout/fragment_video_story_editor_0".equals(tag)) {
          return new FragmentVideoStoryEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_story_editor is invalid. Received: " + tag);
      }
      case 142: {
        // Single-variant id: only layout/fragment_videoconference_list_0 is accepted.
        if ("layout/fragment_videoconference_list_0".equals(tag)) {
          return new FragmentVideoconferenceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videoconference_list is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case 144: {
        // This id and 143 have distinct tags, so the charging layout never resolves to the plain
        // wallet binding and the reverse never happens either.
        if ("layout/fragment_wallet_charging_0".equals(tag)) {
          return new FragmentWalletChargingBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_wallet_charging_0".equals(tag)) {
          return new FragmentWalletChargingBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_charging is invalid. Received: " + tag);
      }
      case 145: {
        // Unlike 143 and 144, this id has only a layout/ variant, so a layout-ldltr/ tag for
        // fragment_wallet_payment throws.
        if ("layout/fragment_wallet_payment_0".equals(tag)) {
          return new FragmentWalletPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_payment is invalid. Received: " + tag);
      }
      case 146: {
        // This id and 147 name different layouts that differ only by underscores. Matching is
        // exact, so fragment_web_rtc_call_0 and fragment_webrtc_0 never cross over.
        if ("layout-ldltr/fragment_web_rtc_call_0".equals(tag)) {
          return new FragmentWebRtcCallBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_web_rtc_call_0".equals(tag)) {
          return new FragmentWebRtcCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_rtc_call is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_webrtc_0".equals(tag)) {
          return new FragmentWebrtcBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_webrtc_0".equals(tag)) {
          return new FragmentWebrtcBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webrtc is invalid. Received: " + tag);
      }
      case 148: {
        // From here on the names use the frg_ prefix instead of fragment_. The tag must use the
        // same prefix as the name in the check, because no normalisation is applied.
        if ("layout/frg_base_intro_0".equals(tag)) {
          return new FrgBaseIntroBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_base_intro_0".equals(tag)) {
          return new FrgBaseIntroBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_base_intro is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/frg_btm_dlg_buy_score_0".equals(tag)) {
          return new FrgBtmDlgBuyScoreBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_btm_dlg_buy_score_0".equals(tag)) {
          return new FrgBtmDlgBuyScoreBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_btm_dlg_buy_score is invalid. Received: " + tag);
      }
      case 150: {
        // This is the last id handled in this method. Above 150 the switch has no case and the
        // method returns null.
        if ("layout-ldltr/frg_buy_tile_bottom_0".equals(tag)) {
          return new FrgBuyTileBottomBindingLdltrImpl(component, view);
        }
        if ("layout/frg_buy_tile_bottom_0".equals(tag)) {
          return new FrgBuyTileBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_buy_tile_bottom is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches no case. Every matched case returns a binding
    // or throws, so a null result always means the id was outside 101 to 150.
    return null;
  }
}
