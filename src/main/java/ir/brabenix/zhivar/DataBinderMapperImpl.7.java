package ir.brabenix.zhivar;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ir.brabenix.zhivar.databinding.RowHomeSimpleElementBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeSimpleElementBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHomeSliderItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeSliderItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHomeStoryElementBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeTemplateItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeTemplateItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHomeVoteItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeVoteItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHorizontalScrollItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.RowHorizontalScrollItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowIntroBindingImpl;
import ir.brabenix.zhivar.databinding.RowIntroBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowMeetingItemBindingImpl;
import ir.brabenix.zhivar.databinding.RowMultiRouletteBindingImpl;
import ir.brabenix.zhivar.databinding.RowMultiRouletteBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowMultiRouletteIncBindingImpl;
import ir.brabenix.zhivar.databinding.RowMultiRouletteIncBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowQuestionMultiBindingImpl;
import ir.brabenix.zhivar.databinding.RowQuestionMultiBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowQuestionSingleBindingImpl;
import ir.brabenix.zhivar.databinding.RowQuestionSingleBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowQuestionTextBindingImpl;
import ir.brabenix.zhivar.databinding.RowQuestionTextBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowReceiptCartListBindingImpl;
import ir.brabenix.zhivar.databinding.RowReceiptCartListBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowRecycleTemplateBindingImpl;
import ir.brabenix.zhivar.databinding.RowRecycleTemplateBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowSearchBindingImpl;
import ir.brabenix.zhivar.databinding.RowSearchBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowSearchSelectListBindingImpl;
import ir.brabenix.zhivar.databinding.RowSearchSelectListBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowShoppingListBindingImpl;
import ir.brabenix.zhivar.databinding.RowShoppingListBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowTemplateSearchViewBindingImpl;
import ir.brabenix.zhivar.databinding.RowTileTemplateBindingImpl;
import ir.brabenix.zhivar.databinding.RowTileTemplateBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ShareTypePopupBindingImpl;
import ir.brabenix.zhivar.databinding.ShareTypePopupBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ShimmerShopCategoryItemBindingImpl;
import ir.brabenix.zhivar.databinding.ShimmerShopCategoryItemBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ShimmerShopRectangle2BindingImpl;
import ir.brabenix.zhivar.databinding.ShimmerShopRectangle2BindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ShimmerShopRectangleBindingImpl;
import ir.brabenix.zhivar.databinding.ShimmerShopRectangleBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.SwiperefreshHeadLayoutBindingImpl;
import ir.brabenix.zhivar.databinding.TableChartElementViewBindingImpl;
import ir.brabenix.zhivar.databinding.TableChartElementViewBindingLandImpl;
import ir.brabenix.zhivar.databinding.TableInnerViewBindingImpl;
import ir.brabenix.zhivar.databinding.TableInnerViewBindingLandImpl;
import ir.brabenix.zhivar.databinding.TableMainAdapterViewBindingImpl;
import ir.brabenix.zhivar.databinding.TableMainAdapterViewBindingLandImpl;
import ir.brabenix.zhivar.databinding.ToolbarEpubBindingImpl;
import ir.brabenix.zhivar.databinding.ToolbarEpubBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ToolbarMainBindingImpl;
import ir.brabenix.zhivar.databinding.ToolbarMainBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewAttachBottomSheetBindingImpl;
import ir.brabenix.zhivar.databinding.ViewAttachBottomSheetBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewAudioPlayerBindingImpl;
import ir.brabenix.zhivar.databinding.ViewAudioPlayerBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewConnectionProblemBindingImpl;
import ir.brabenix.zhivar.databinding.ViewConnectionProblemBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewConnectionProblemGlassShadowedBindingImpl;
import ir.brabenix.zhivar.databinding.ViewConnectionProblemGlassShadowedBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewCustomSnackbarBindingImpl;
import ir.brabenix.zhivar.databinding.ViewCustomSnackbarBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewFilePickerBottomSheetBindingImpl;
import ir.brabenix.zhivar.databinding.ViewFilePickerBottomSheetBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewLoadingBindingImpl;
import ir.brabenix.zhivar.databinding.ViewLoadingBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewNavigationBindingImpl;
import ir.brabenix.zhivar.databinding.ViewNavigationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewPassLockBindingImpl;
import ir.brabenix.zhivar.databinding.ViewPassLockBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewPropertiesShopProductDetailsBindingImpl;
import ir.brabenix.zhivar.databinding.ViewPropertiesShopProductDetailsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewShopFilterCheckboxBindingImpl;
import ir.brabenix.zhivar.databinding.ViewShopFilterCheckboxBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewShopFilterSelectBindingImpl;
import ir.brabenix.zhivar.databinding.ViewShopFilterSelectBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewSubCategoryMapBindingImpl;
import ir.brabenix.zhivar.databinding.ViewSubCategoryMapBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewTextTypeOneBindingImpl;
import ir.brabenix.zhivar.databinding.ViewTextTypeOneBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ViewTextTypeTwoBindingImpl;
import ir.brabenix.zhivar.databinding.ViewTxtFrgUpdateBindingImpl;
import ir.brabenix.zhivar.databinding.ViewTxtFrgUpdateBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.WaveViewLoadingBindingImpl;
import ir.brabenix.zhivar.databinding.WaveViewLoadingBindingLdltrImpl;

/**
 * Resolves the layout IDs 301 through 347 to binding classes. The class extends DataBinderMapper,
 * and the part shown is a single range helper that returns null for any other ID, so each ID
 * belongs to exactly one range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 301 to 347 to their generated binding implementations,
   * picking the resource-qualified variant (ldltr or land) or the default one
   * by the layout tag. Returns null for IDs outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case accepts only the tag strings written here. The tag has the form "<resource
    // directory>/<layout name>_0" and is matched with String.equals, so a null tag never matches a
    // literal. A null tag falls through to the throw, and the exception message then reads
    // "Received: null".
    switch (internalId) {
      case 301: {
        // The resource directory in the tag decides which class is built. "layout-ldltr" gives the
        // Ldltr variant, and plain "layout" gives the default Impl. Both can be ids for the same
        // layout name, so the prefix is the only thing that tells them apart.
        if ("layout-ldltr/row_home_simple_element_0".equals(tag)) {
          return new RowHomeSimpleElementBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_simple_element_0".equals(tag)) {
          return new RowHomeSimpleElementBindingImpl(component, view);
        }
        // Reaching this line means the ID is in range but the tag matches neither directory for
        // this layout. This throws instead of returning null, so a caller can tell a bad tag from
        // an ID that belongs to another range.
        throw new IllegalArgumentException("The tag for row_home_simple_element is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout-ldltr/row_home_slider_itemview_0".equals(tag)) {
          return new RowHomeSliderItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_slider_itemview_0".equals(tag)) {
          return new RowHomeSliderItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_slider_itemview is invalid. Received: " + tag);
      }
      // This layout has only the default "layout/" directory. A tag from any qualified directory,
      // such as "layout-ldltr/row_home_story_element_0", is rejected here.
      case 303: {
        if ("layout/row_home_story_element_0".equals(tag)) {
          return new RowHomeStoryElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_story_element is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout-ldltr/row_home_template_itemview_0".equals(tag)) {
          return new RowHomeTemplateItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_template_itemview_0".equals(tag)) {
          return new RowHomeTemplateItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_template_itemview is invalid. Received: " + tag);
      }
      case 305: {
        // The order of the two checks does not matter. The tags are distinct literals, so at most
        // one of them can be equal to a given tag, and the cases here put either variant first.
        if ("layout/row_home_vote_itemview_0".equals(tag)) {
          return new RowHomeVoteItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_vote_itemview_0".equals(tag)) {
          return new RowHomeVoteItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_vote_itemview is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout-ldltr/row_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHorizontalScrollItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHorizontalScrollItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_horizontal_scroll_itemview is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout-ldltr/row_intro_0".equals(tag)) {
          return new RowIntroBindingLdltrImpl(component, view);
        }
        if ("layout/row_intro_0".equals(tag)) {
          return new RowIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_intro is invalid. Received: " + tag);
      }
      // This case accepts a single tag, so only the default directory is valid for this layout.
      case 308: {
        if ("layout/row_meeting_item_0".equals(tag)) {
          return new RowMeetingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_meeting_item is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout-ldltr/row_multi_roulette_0".equals(tag)) {
          return new RowMultiRouletteBindingLdltrImpl(component, view);
        }
        if ("layout/row_multi_roulette_0".equals(tag)) {
          return new RowMultiRouletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_multi_roulette is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/row_multi_roulette_inc_0".equals(tag)) {
          return new RowMultiRouletteIncBindingImpl(component, view);
        }
        if ("layout-ldltr/row_multi_roulette_inc_0".equals(tag)) {
          return new RowMultiRouletteIncBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_multi_roulette_inc is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/row_question_multi_0".equals(tag)) {
          return new RowQuestionMultiBindingImpl(component, view);
        }
        if ("layout-ldltr/row_question_multi_0".equals(tag)) {
          return new RowQuestionMultiBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_question_multi is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/row_question_single_0".equals(tag)) {
          return new RowQuestionSingleBindingImpl(component, view);
        }
        if ("layout-ldltr/row_question_single_0".equals(tag)) {
          return new RowQuestionSingleBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_question_single is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout-ldltr/row_question_text_0".equals(tag)) {
          return new RowQuestionTextBindingLdltrImpl(component, view);
        }
        if ("layout/row_question_text_0".equals(tag)) {
          return new RowQuestionTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_question_text is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout-ldltr/row_receipt_cart_list_0".equals(tag)) {
          return new RowReceiptCartListBindingLdltrImpl(component, view);
        }
        if ("layout/row_receipt_cart_list_0".equals(tag)) {
          return new RowReceiptCartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_receipt_cart_list is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout-ldltr/row_recycle_template_0".equals(tag)) {
          return new RowRecycleTemplateBindingLdltrImpl(component, view);
        }
        if ("layout/row_recycle_template_0".equals(tag)) {
          return new RowRecycleTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recycle_template is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout-ldltr/row_search_0".equals(tag)) {
          return new RowSearchBindingLdltrImpl(component, view);
        }
        if ("layout/row_search_0".equals(tag)) {
          return new RowSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/row_search_select_list_0".equals(tag)) {
          return new RowSearchSelectListBindingImpl(component, view);
        }
        if ("layout-ldltr/row_search_select_list_0".equals(tag)) {
          return new RowSearchSelectListBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_select_list is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/row_shopping_list_0".equals(tag)) {
          return new RowShoppingListBindingImpl(component, view);
        }
        if ("layout-ldltr/row_shopping_list_0".equals(tag)) {
          return new RowShoppingListBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shopping_list is invalid. Received: " + tag);
      }
      // This case accepts only the default-directory tag. Adding a qualified directory for this
      // layout needs a new tag check and a new binding class here.
      case 319: {
        if ("layout/row_template_search_view_0".equals(tag)) {
          return new RowTemplateSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_template_search_view is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout-ldltr/row_tile_template_0".equals(tag)) {
          return new RowTileTemplateBindingLdltrImpl(component, view);
        }
        if ("layout/row_tile_template_0".equals(tag)) {
          return new RowTileTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tile_template is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout-ldltr/share_type_popup_0".equals(tag)) {
          return new ShareTypePopupBindingLdltrImpl(component, view);
        }
        if ("layout/share_type_popup_0".equals(tag)) {
          return new ShareTypePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_type_popup is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout-ldltr/shimmer_shop_category_item_0".equals(tag)) {
          return new ShimmerShopCategoryItemBindingLdltrImpl(component, view);
        }
        if ("layout/shimmer_shop_category_item_0".equals(tag)) {
          return new ShimmerShopCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_shop_category_item is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/shimmer_shop_rectangle_0".equals(tag)) {
          return new ShimmerShopRectangleBindingImpl(component, view);
        }
        if ("layout-ldltr/shimmer_shop_rectangle_0".equals(tag)) {
          return new ShimmerShopRectangleBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_shop_rectangle is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/shimmer_shop_rectangle2_0".equals(tag)) {
          return new ShimmerShopRectangle2BindingImpl(component, view);
        }
        if ("layout-ldltr/shimmer_shop_rectangle2_0".equals(tag)) {
          return new ShimmerShopRectangle2BindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_shop_rectangle2 is invalid. Received: " + tag);
      }
      // Only the plain "layout/" tag is accepted. Any other tag throws, even if the layout name
      // inside it is correct.
      case 325: {
        if ("layout/swiperefresh_head_layout_0".equals(tag)) {
          return new SwiperefreshHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swiperefresh_head_layout is invalid. Received: " + tag);
      }
      // The table layouts pair the default directory with "layout-land", the landscape qualifier,
      // instead of "layout-ldltr". So "layout-ldltr/table_chart_element_view_0" is rejected, and
      // "layout-land/table_chart_element_view_0" gives the Land class.
      case 326: {
        if ("layout/table_chart_element_view_0".equals(tag)) {
          return new TableChartElementViewBindingImpl(component, view);
        }
        if ("layout-land/table_chart_element_view_0".equals(tag)) {
          return new TableChartElementViewBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_chart_element_view is invalid. Received: " + tag);
      }
      // Like the other table layouts, the qualified variant here is "layout-land", and it maps to
      // a Land class rather than an Ldltr one.
      case 327: {
        if ("layout/table_inner_view_0".equals(tag)) {
          return new TableInnerViewBindingImpl(component, view);
        }
        if ("layout-land/table_inner_view_0".equals(tag)) {
          return new TableInnerViewBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_inner_view is invalid. Received: " + tag);
      }
      // "layout-land" is checked before the default tag in this case. Only one tag can match, so
      // the result is the same either way.
      case 328: {
        if ("layout-land/table_main_adapter_view_0".equals(tag)) {
          return new TableMainAdapterViewBindingLandImpl(component, view);
        }
        if ("layout/table_main_adapter_view_0".equals(tag)) {
          return new TableMainAdapterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_main_adapter_view is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout-ldltr/toolbar_epub_0".equals(tag)) {
          return new ToolbarEpubBindingLdltrImpl(component, view);
        }
        if ("layout/toolbar_epub_0".equals(tag)) {
          return new ToolbarEpubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_epub is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingImpl(component, view);
        }
        if ("layout-ldltr/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/view_attach_bottom_sheet_0".equals(tag)) {
          return new ViewAttachBottomSheetBindingImpl(component, view);
        }
        if ("layout-ldltr/view_attach_bottom_sheet_0".equals(tag)) {
          return new ViewAttachBottomSheetBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_attach_bottom_sheet is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout-ldltr/view_audio_player_0".equals(tag)) {
          return new ViewAudioPlayerBindingLdltrImpl(component, view);
        }
        if ("layout/view_audio_player_0".equals(tag)) {
          return new ViewAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_player is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/view_connection_problem_0".equals(tag)) {
          return new ViewConnectionProblemBindingImpl(component, view);
        }
        if ("layout-ldltr/view_connection_problem_0".equals(tag)) {
          return new ViewConnectionProblemBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_connection_problem is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/view_connection_problem_glass_shadowed_0".equals(tag)) {
          return new ViewConnectionProblemGlassShadowedBindingImpl(component, view);
        }
        if ("layout-ldltr/view_connection_problem_glass_shadowed_0".equals(tag)) {
          return new ViewConnectionProblemGlassShadowedBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_connection_problem_glass_shadowed is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout-ldltr/view_custom_snackbar_0".equals(tag)) {
          return new ViewCustomSnackbarBindingLdltrImpl(component, view);
        }
        if ("layout/view_custom_snackbar_0".equals(tag)) {
          return new ViewCustomSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_snackbar is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/view_file_picker_bottom_sheet_0".equals(tag)) {
          return new ViewFilePickerBottomSheetBindingImpl(component, view);
        }
        if ("layout-ldltr/view_file_picker_bottom_sheet_0".equals(tag)) {
          return new ViewFilePickerBottomSheetBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_file_picker_bottom_sheet is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout-ldltr/view_loading_0".equals(tag)) {
          return new ViewLoadingBindingLdltrImpl(component, view);
        }
        if ("layout/view_loading_0".equals(tag)) {
          return new ViewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/view_navigation_0".equals(tag)) {
          return new ViewNavigationBindingImpl(component, view);
        }
        if ("layout-ldltr/view_navigation_0".equals(tag)) {
          return new ViewNavigationBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigation is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout-ldltr/view_pass_lock_0".equals(tag)) {
          return new ViewPassLockBindingLdltrImpl(component, view);
        }
        if ("layout/view_pass_lock_0".equals(tag)) {
          return new ViewPassLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pass_lock is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/view_properties_shop_product_details_0".equals(tag)) {
          return new ViewPropertiesShopProductDetailsBindingImpl(component, view);
        }
        if ("layout-ldltr/view_properties_shop_product_details_0".equals(tag)) {
          return new ViewPropertiesShopProductDetailsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_properties_shop_product_details is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout-ldltr/view_shop_filter_checkbox_0".equals(tag)) {
          return new ViewShopFilterCheckboxBindingLdltrImpl(component, view);
        }
        if ("layout/view_shop_filter_checkbox_0".equals(tag)) {
          return new ViewShopFilterCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_filter_checkbox is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/view_shop_filter_select_0".equals(tag)) {
          return new ViewShopFilterSelectBindingImpl(component, view);
        }
        if ("layout-ldltr/view_shop_filter_select_0".equals(tag)) {
          return new ViewShopFilterSelectBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_filter_select is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/view_sub_category_map_0".equals(tag)) {
          return new ViewSubCategoryMapBindingImpl(component, view);
        }
        if ("layout-ldltr/view_sub_category_map_0".equals(tag)) {
          return new ViewSubCategoryMapBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_category_map is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout-ldltr/view_text_type_one_0".equals(tag)) {
          return new ViewTextTypeOneBindingLdltrImpl(component, view);
        }
        if ("layout/view_text_type_one_0".equals(tag)) {
          return new ViewTextTypeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_type_one is invalid. Received: " + tag);
      }
      // Only "layout/view_text_type_two_0" is accepted. There is no Ldltr class for this layout,
      // unlike view_text_type_one in the case just above.
      case 345: {
        if ("layout/view_text_type_two_0".equals(tag)) {
          return new ViewTextTypeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_type_two is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/view_txt_frg_update_0".equals(tag)) {
          return new ViewTxtFrgUpdateBindingImpl(component, view);
        }
        if ("layout-ldltr/view_txt_frg_update_0".equals(tag)) {
          return new ViewTxtFrgUpdateBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_txt_frg_update is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/wave_view_loading_0".equals(tag)) {
          return new WaveViewLoadingBindingImpl(component, view);
        }
        if ("layout-ldltr/wave_view_loading_0".equals(tag)) {
          return new WaveViewLoadingBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wave_view_loading is invalid. Received: " + tag);
      }
    }
    // Control reaches this line only when internalId is outside 301 to 347. Every case inside the
    // range either returns a binding or throws, and none of them breaks out of the switch. A null
    // here means the ID is not handled by this range.
    return null;
  }

}
