package ir.brabenix.zhivar;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ir.brabenix.zhivar.databinding.FrgCommentBindingImpl;
import ir.brabenix.zhivar.databinding.FrgCommentBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgDiscussBindingImpl;
import ir.brabenix.zhivar.databinding.FrgDiscussBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgEditProfileBindingImpl;
import ir.brabenix.zhivar.databinding.FrgEditProfileBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgFactorsListBindingImpl;
import ir.brabenix.zhivar.databinding.FrgFactorsListBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgFilterBottomSheetBindingImpl;
import ir.brabenix.zhivar.databinding.FrgFormmakerBindingImpl;
import ir.brabenix.zhivar.databinding.FrgFormmakerBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgGalleryBindingImpl;
import ir.brabenix.zhivar.databinding.FrgGalleryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgHomeBindingImpl;
import ir.brabenix.zhivar.databinding.FrgHomeBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgHtmlBindingImpl;
import ir.brabenix.zhivar.databinding.FrgHtmlBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgMchatEntryBindingImpl;
import ir.brabenix.zhivar.databinding.FrgMchatEntryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgMchatMessageBindingImpl;
import ir.brabenix.zhivar.databinding.FrgMchatMessageBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgMchatsAllBindingImpl;
import ir.brabenix.zhivar.databinding.FrgMchatsAllBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgMchatsGroupBindingImpl;
import ir.brabenix.zhivar.databinding.FrgMchatsGroupBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgMchatsPrivateBindingImpl;
import ir.brabenix.zhivar.databinding.FrgMchatsPrivateBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgMessageBindingImpl;
import ir.brabenix.zhivar.databinding.FrgMessageBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgNewUpdateBindingImpl;
import ir.brabenix.zhivar.databinding.FrgNewUpdateBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgPdfRenderBindingImpl;
import ir.brabenix.zhivar.databinding.FrgPdfRenderBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgQrcodeBindingImpl;
import ir.brabenix.zhivar.databinding.FrgQrcodeBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgReservationBindingImpl;
import ir.brabenix.zhivar.databinding.FrgReservationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgSimpleliveBindingImpl;
import ir.brabenix.zhivar.databinding.FrgSimpleliveBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgTileHistoryBindingImpl;
import ir.brabenix.zhivar.databinding.FrgTileHistoryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgVideoPlayerBindingImpl;
import ir.brabenix.zhivar.databinding.FrgVideoPlayerBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FrgWebBindingImpl;
import ir.brabenix.zhivar.databinding.FrgWebBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.GalleryItemViewBindingImpl;
import ir.brabenix.zhivar.databinding.GalleryItemViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.HomeInnerRowItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.HomeInnerRowItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.HomeadpRowItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.HomeadpRowItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.IncCountDownConstBindingImpl;
import ir.brabenix.zhivar.databinding.IncCountDownConstBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.IncludePostCommentsSectionBindingImpl;
import ir.brabenix.zhivar.databinding.ItemCallHistoryBindingImpl;
import ir.brabenix.zhivar.databinding.ItemCallHistoryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemChatEntryViewBindingImpl;
import ir.brabenix.zhivar.databinding.ItemChatEntryViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemCommentBindingImpl;
import ir.brabenix.zhivar.databinding.ItemCommentBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemCommentReplyBindingImpl;
import ir.brabenix.zhivar.databinding.ItemCommentReplyBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemCurriculumAccordionBindingImpl;
import ir.brabenix.zhivar.databinding.ItemDietProgramBindingImpl;
import ir.brabenix.zhivar.databinding.ItemDietProgramBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemDropdownBindingImpl;
import ir.brabenix.zhivar.databinding.ItemDropdownBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemExerciseProgramBindingImpl;
import ir.brabenix.zhivar.databinding.ItemExerciseProgramBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemExploreGridBindingImpl;
import ir.brabenix.zhivar.databinding.ItemFeedbackFileBindingImpl;
import ir.brabenix.zhivar.databinding.ItemFeedbackFileBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemFillViewShopSubCategoryBindingImpl;
import ir.brabenix.zhivar.databinding.ItemFillViewShopSubCategoryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemGalleryMediaBindingImpl;
import ir.brabenix.zhivar.databinding.ItemGridShopProductsBindingImpl;
import ir.brabenix.zhivar.databinding.ItemGridShopProductsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemInPersonConsultationBindingImpl;
import ir.brabenix.zhivar.databinding.ItemInPersonConsultationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemLessonContentMediaBindingImpl;
import ir.brabenix.zhivar.databinding.ItemLessonContentTextBindingImpl;
import ir.brabenix.zhivar.databinding.ItemListShopProductsBindingImpl;
import ir.brabenix.zhivar.databinding.ItemListShopProductsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ItemLmsCategoryBindingImpl;
import ir.brabenix.zhivar.databinding.ItemLmsCourseCardBindingImpl;
import ir.brabenix.zhivar.databinding.ItemLmsLessonBindingImpl;
import ir.brabenix.zhivar.databinding.ItemLoadMoreBindingImpl;
import ir.brabenix.zhivar.databinding.ItemLoadingFooterBindingImpl;

/**
 * Maps layout ids in the range 151 to 200 to binding classes. Each id accepts only the exact tag
 * strings listed in its case, and each tag picks exactly one class, so the layout name, the tag
 * text and the class must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * For the internal layout ids 151 to 200, checks the view's layout tag and
   * returns the matching binding implementation (default or layout-ldltr
   * variant); returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
      // Ids outside 151 to 200 reach the default branch and return null instead of throwing. A
      // null result means "not handled here" and is not an error, so a caller can test this id
      // range and then move on to another. Every id inside the range either returns a binding or
      // throws, so null never means that a tag was bad.
      switch(internalId) {
        // Most cases accept two tags: "layout/..." for the default folder and "layout-ldltr/..."
        // for the variant folder. A layout with both variants can inflate from either folder. Each
        // one needs its own Impl class, because the two files can hold different views.
        case  151: {
          // The match is exact and case-sensitive. The "_0" suffix and the folder prefix are part
          // of the string, so "frg_comment_0" alone or "layout/frg_comment" would not match.
          // Calling equals on the string literal means a null tag simply gives false, with no
          // NullPointerException. A null tag then ends at the throw below, and the message shows
          // "Received: null".
          if ("layout/frg_comment_0".equals(tag)) {
            return new FrgCommentBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_comment_0".equals(tag)) {
            return new FrgCommentBindingLdltrImpl(component, view);
          }
          // A matching id with an unknown tag is an error, not a fallback. Inflating a view whose
          // root tag does not match its layout id fails loudly here, so the default branch is
          // never reached and null is never returned for this id.
          throw new IllegalArgumentException("The tag for frg_comment is invalid. Received: " + tag);
        }
        case  152: {
          // Some cases test the ldltr tag first and others test it second. The order has no
          // effect, because each tag string equals only one literal. Swapping the two checks does
          // not change which class is built.
          if ("layout-ldltr/frg_discuss_0".equals(tag)) {
            return new FrgDiscussBindingLdltrImpl(component, view);
          }
          if ("layout/frg_discuss_0".equals(tag)) {
            return new FrgDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_discuss is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/frg_edit_profile_0".equals(tag)) {
            return new FrgEditProfileBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_edit_profile_0".equals(tag)) {
            return new FrgEditProfileBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_edit_profile is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout-ldltr/frg_factors_list_0".equals(tag)) {
            return new FrgFactorsListBindingLdltrImpl(component, view);
          }
          if ("layout/frg_factors_list_0".equals(tag)) {
            return new FrgFactorsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_factors_list is invalid. Received: " + tag);
        }
        // Only the default folder is accepted for this id. A
        // "layout-ldltr/frg_filter_bottom_sheet_0" tag falls through to the throw. If an ldltr
        // variant of this layout is added, it needs a second check and a matching Impl class here.
        case  155: {
          if ("layout/frg_filter_bottom_sheet_0".equals(tag)) {
            return new FrgFilterBottomSheetBindingImpl(component, view);
          }
          // Each case ends in a return or a throw, so control never falls into the next case, even
          // without a break.
          throw new IllegalArgumentException("The tag for frg_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout-ldltr/frg_formmaker_0".equals(tag)) {
            return new FrgFormmakerBindingLdltrImpl(component, view);
          }
          if ("layout/frg_formmaker_0".equals(tag)) {
            return new FrgFormmakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_formmaker is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/frg_gallery_0".equals(tag)) {
            return new FrgGalleryBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_gallery_0".equals(tag)) {
            return new FrgGalleryBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_gallery is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/frg_home_0".equals(tag)) {
            return new FrgHomeBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_home_0".equals(tag)) {
            return new FrgHomeBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout-ldltr/frg_html_0".equals(tag)) {
            return new FrgHtmlBindingLdltrImpl(component, view);
          }
          if ("layout/frg_html_0".equals(tag)) {
            return new FrgHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_html is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/frg_mchat_entry_0".equals(tag)) {
            return new FrgMchatEntryBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_mchat_entry_0".equals(tag)) {
            return new FrgMchatEntryBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_mchat_entry is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/frg_mchat_message_0".equals(tag)) {
            return new FrgMchatMessageBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_mchat_message_0".equals(tag)) {
            return new FrgMchatMessageBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_mchat_message is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout-ldltr/frg_mchats_all_0".equals(tag)) {
            return new FrgMchatsAllBindingLdltrImpl(component, view);
          }
          if ("layout/frg_mchats_all_0".equals(tag)) {
            return new FrgMchatsAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_mchats_all is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/frg_mchats_group_0".equals(tag)) {
            return new FrgMchatsGroupBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_mchats_group_0".equals(tag)) {
            return new FrgMchatsGroupBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_mchats_group is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout-ldltr/frg_mchats_private_0".equals(tag)) {
            return new FrgMchatsPrivateBindingLdltrImpl(component, view);
          }
          if ("layout/frg_mchats_private_0".equals(tag)) {
            return new FrgMchatsPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_mchats_private is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout-ldltr/frg_message_0".equals(tag)) {
            return new FrgMessageBindingLdltrImpl(component, view);
          }
          if ("layout/frg_message_0".equals(tag)) {
            return new FrgMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_message is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/frg_new_update_0".equals(tag)) {
            return new FrgNewUpdateBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_new_update_0".equals(tag)) {
            return new FrgNewUpdateBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_new_update is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/frg_pdf_render_0".equals(tag)) {
            return new FrgPdfRenderBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_pdf_render_0".equals(tag)) {
            return new FrgPdfRenderBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_pdf_render is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/frg_qrcode_0".equals(tag)) {
            return new FrgQrcodeBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_qrcode_0".equals(tag)) {
            return new FrgQrcodeBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_qrcode is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout-ldltr/frg_reservation_0".equals(tag)) {
            return new FrgReservationBindingLdltrImpl(component, view);
          }
          if ("layout/frg_reservation_0".equals(tag)) {
            return new FrgReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_reservation is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/frg_simplelive_0".equals(tag)) {
            return new FrgSimpleliveBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_simplelive_0".equals(tag)) {
            return new FrgSimpleliveBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_simplelive is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout-ldltr/frg_tile_history_0".equals(tag)) {
            return new FrgTileHistoryBindingLdltrImpl(component, view);
          }
          if ("layout/frg_tile_history_0".equals(tag)) {
            return new FrgTileHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_tile_history is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout-ldltr/frg_video_player_0".equals(tag)) {
            return new FrgVideoPlayerBindingLdltrImpl(component, view);
          }
          if ("layout/frg_video_player_0".equals(tag)) {
            return new FrgVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_video_player is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/frg_web_0".equals(tag)) {
            return new FrgWebBindingImpl(component, view);
          }
          if ("layout-ldltr/frg_web_0".equals(tag)) {
            return new FrgWebBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_web is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/gallery_item_view_0".equals(tag)) {
            return new GalleryItemViewBindingImpl(component, view);
          }
          if ("layout-ldltr/gallery_item_view_0".equals(tag)) {
            return new GalleryItemViewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_item_view is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/home_inner_row_itemview_0".equals(tag)) {
            return new HomeInnerRowItemviewBindingImpl(component, view);
          }
          if ("layout-ldltr/home_inner_row_itemview_0".equals(tag)) {
            return new HomeInnerRowItemviewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_inner_row_itemview is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/homeadp_row_itemview_0".equals(tag)) {
            return new HomeadpRowItemviewBindingImpl(component, view);
          }
          if ("layout-ldltr/homeadp_row_itemview_0".equals(tag)) {
            return new HomeadpRowItemviewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homeadp_row_itemview is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout-ldltr/inc_count_down_const_0".equals(tag)) {
            return new IncCountDownConstBindingLdltrImpl(component, view);
          }
          if ("layout/inc_count_down_const_0".equals(tag)) {
            return new IncCountDownConstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_count_down_const is invalid. Received: " + tag);
        }
        // Only the default tag is accepted for this id. An ldltr copy of this layout would be
        // rejected with IllegalArgumentException until a branch is added for it.
        case  178: {
          if ("layout/include_post_comments_section_0".equals(tag)) {
            return new IncludePostCommentsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_post_comments_section is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout-ldltr/item_call_history_0".equals(tag)) {
            return new ItemCallHistoryBindingLdltrImpl(component, view);
          }
          if ("layout/item_call_history_0".equals(tag)) {
            return new ItemCallHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_history is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/item_chat_entry_view_0".equals(tag)) {
            return new ItemChatEntryViewBindingImpl(component, view);
          }
          if ("layout-ldltr/item_chat_entry_view_0".equals(tag)) {
            return new ItemChatEntryViewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_entry_view is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout-ldltr/item_comment_0".equals(tag)) {
            return new ItemCommentBindingLdltrImpl(component, view);
          }
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/item_comment_reply_0".equals(tag)) {
            return new ItemCommentReplyBindingImpl(component, view);
          }
          if ("layout-ldltr/item_comment_reply_0".equals(tag)) {
            return new ItemCommentReplyBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
        }
        // This id is another default-only layout. Its ldltr tag, if one ever appears, is treated
        // as invalid.
        case  183: {
          if ("layout/item_curriculum_accordion_0".equals(tag)) {
            return new ItemCurriculumAccordionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_curriculum_accordion is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/item_diet_program_0".equals(tag)) {
            return new ItemDietProgramBindingImpl(component, view);
          }
          if ("layout-ldltr/item_diet_program_0".equals(tag)) {
            return new ItemDietProgramBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diet_program is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout-ldltr/item_dropdown_0".equals(tag)) {
            return new ItemDropdownBindingLdltrImpl(component, view);
          }
          if ("layout/item_dropdown_0".equals(tag)) {
            return new ItemDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout-ldltr/item_exercise_program_0".equals(tag)) {
            return new ItemExerciseProgramBindingLdltrImpl(component, view);
          }
          if ("layout/item_exercise_program_0".equals(tag)) {
            return new ItemExerciseProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_program is invalid. Received: " + tag);
        }
        // This id accepts only the "layout/" form. Any other tag, including null, throws.
        case  187: {
          if ("layout/item_explore_grid_0".equals(tag)) {
            return new ItemExploreGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_grid is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/item_feedback_file_0".equals(tag)) {
            return new ItemFeedbackFileBindingImpl(component, view);
          }
          if ("layout-ldltr/item_feedback_file_0".equals(tag)) {
            return new ItemFeedbackFileBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_file is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout-ldltr/item_fill_view_shop_sub_category_0".equals(tag)) {
            return new ItemFillViewShopSubCategoryBindingLdltrImpl(component, view);
          }
          if ("layout/item_fill_view_shop_sub_category_0".equals(tag)) {
            return new ItemFillViewShopSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fill_view_shop_sub_category is invalid. Received: " + tag);
        }
        // This id accepts only the default-folder tag.
        case  190: {
          if ("layout/item_gallery_media_0".equals(tag)) {
            return new ItemGalleryMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_media is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout-ldltr/item_grid_shop_products_0".equals(tag)) {
            return new ItemGridShopProductsBindingLdltrImpl(component, view);
          }
          if ("layout/item_grid_shop_products_0".equals(tag)) {
            return new ItemGridShopProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_shop_products is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout-ldltr/item_in_person_consultation_0".equals(tag)) {
            return new ItemInPersonConsultationBindingLdltrImpl(component, view);
          }
          if ("layout/item_in_person_consultation_0".equals(tag)) {
            return new ItemInPersonConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_person_consultation is invalid. Received: " + tag);
        }
        // Ids 193 and 194 each accept only the default-folder tag. A content layout that gains an
        // ldltr variant must be handled in both the layout files and here.
        case  193: {
          if ("layout/item_lesson_content_media_0".equals(tag)) {
            return new ItemLessonContentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_content_media is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/item_lesson_content_text_0".equals(tag)) {
            return new ItemLessonContentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_content_text is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout-ldltr/item_list_shop_products_0".equals(tag)) {
            return new ItemListShopProductsBindingLdltrImpl(component, view);
          }
          if ("layout/item_list_shop_products_0".equals(tag)) {
            return new ItemListShopProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_shop_products is invalid. Received: " + tag);
        }
        // Ids 196 through 200 accept only the default-folder tag. 200 is the upper bound of this
        // method, so a layout id of 201 or above returns null from the default branch.
        case  196: {
          if ("layout/item_lms_category_0".equals(tag)) {
            return new ItemLmsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lms_category is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_lms_course_card_0".equals(tag)) {
            return new ItemLmsCourseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lms_course_card is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_lms_lesson_0".equals(tag)) {
            return new ItemLmsLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lms_lesson is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        // This is the last id handled here. Adding a layout after item_loading_footer moves it
        // past 200 and into the default branch, so it would map to null in this method.
        case  200: {
          if ("layout/item_loading_footer_0".equals(tag)) {
            return new ItemLoadingFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_footer is invalid. Received: " + tag);
        }
        // Returning null here, rather than throwing, lets an id that is out of range be told apart
        // from a tag that is wrong for an id in range. The second case throws above, so a caller
        // that gets null knows only that this method did not cover the id.
        default:
          return null;
      }
  }

}
