package ir.brabenix.zhivar;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.databinding.AccessGroupsItemViewBindingImpl;
import ir.brabenix.zhivar.databinding.AccessGroupsItemViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ActivityEpubReaderBindingImpl;
import ir.brabenix.zhivar.databinding.ActivityEpubReaderBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ActivityGoogleSignInBindingImpl;
import ir.brabenix.zhivar.databinding.ActivityGoogleSignInBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ActivityLockScreenBindingImpl;
import ir.brabenix.zhivar.databinding.ActivityLockScreenBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ActivityLoginMotionBindingImpl;
import ir.brabenix.zhivar.databinding.ActivityLoginMotionBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ActivityMainBindingImpl;
import ir.brabenix.zhivar.databinding.ActivityMainBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ActivitySplashBindingImpl;
import ir.brabenix.zhivar.databinding.ActivitySplashBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ActivitySuspensionBindingImpl;
import ir.brabenix.zhivar.databinding.ActivitySuspensionBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ActivityTestBindingImpl;
import ir.brabenix.zhivar.databinding.ActivityWebRtcCallBindingImpl;
import ir.brabenix.zhivar.databinding.ActivityWebRtcCallBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.AllMemberItemViewBindingImpl;
import ir.brabenix.zhivar.databinding.AllMemberItemViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.AttachFormElementLayoutBindingImpl;
import ir.brabenix.zhivar.databinding.AttachFormElementLayoutBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.BarChartElementViewBindingImpl;
import ir.brabenix.zhivar.databinding.BarChartElementViewBindingLandImpl;
import ir.brabenix.zhivar.databinding.BaseContainerBindingImpl;
import ir.brabenix.zhivar.databinding.BaseContainerBindingV29Impl;
import ir.brabenix.zhivar.databinding.BmrExerciseSearchResultItemViewBindingImpl;
import ir.brabenix.zhivar.databinding.BmrExerciseSearchResultItemViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.BmrFoodSearchResultItemViewBindingImpl;
import ir.brabenix.zhivar.databinding.BmrFoodSearchResultItemViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.BmrSelectExerciseItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.BmrSelectExerciseItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.BmrSelectFoodItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.BmrSelectFoodItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.BmrstudentexerciseItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.BmrstudentexerciseItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.BmrstudentfoodprogramItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.BmrstudentfoodprogramItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.BottomSheetFactorInfoBindingImpl;
import ir.brabenix.zhivar.databinding.ChartBottomSheetViewBindingImpl;
import ir.brabenix.zhivar.databinding.ChartBottomSheetViewBindingLandImpl;
import ir.brabenix.zhivar.databinding.ChartRowItemViewBindingImpl;
import ir.brabenix.zhivar.databinding.ChatActionBarBindingImpl;
import ir.brabenix.zhivar.databinding.ChatActionBarBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ChatCallElementBindingImpl;
import ir.brabenix.zhivar.databinding.ChatCallElementBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ChatElementDateMarkBindingImpl;
import ir.brabenix.zhivar.databinding.ChatElementDateMarkBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.CircleProgressChartElementViewBindingImpl;
import ir.brabenix.zhivar.databinding.ContentDetailsProductBindingImpl;
import ir.brabenix.zhivar.databinding.ContentDetailsProductBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.CustomToastMainViewBindingImpl;
import ir.brabenix.zhivar.databinding.CustomToastMainViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.DeviderDrawerBindingImpl;
import ir.brabenix.zhivar.databinding.DeviderDrawerBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.DialogChatMembersBindingImpl;
import ir.brabenix.zhivar.databinding.DialogChatMembersBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.DialogFileTypeBindingImpl;
import ir.brabenix.zhivar.databinding.DialogFileTypeBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.DialogOnlineMembersBindingImpl;
import ir.brabenix.zhivar.databinding.DialogOnlineMembersBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.DialogRatingBindingImpl;
import ir.brabenix.zhivar.databinding.DialogRatingBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.DialogSearchSelectBindingImpl;
import ir.brabenix.zhivar.databinding.DialogSearchSelectBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.DialogTimePickerBindingLdltrV21Impl;
import ir.brabenix.zhivar.databinding.DialogTimePickerBindingV21Impl;
import ir.brabenix.zhivar.databinding.DialogZoomImgBindingImpl;
import ir.brabenix.zhivar.databinding.DialogZoomImgBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.DialogeMemberSearchBindingImpl;
import ir.brabenix.zhivar.databinding.DialogeMemberSearchBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.DietplanItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.DietplanItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.DonutChartElementViewBindingImpl;
import ir.brabenix.zhivar.databinding.ElementUsersPostsBindingImpl;
import ir.brabenix.zhivar.databinding.ExerciseplanItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.ExerciseplanItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.ExoPlayerControlViewBindingImpl;
import ir.brabenix.zhivar.databinding.ExoPlayerControlViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FileToSendRowBindingImpl;
import ir.brabenix.zhivar.databinding.FileToSendRowBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FormBooleanElementBindingImpl;
import ir.brabenix.zhivar.databinding.FormBooleanElementBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FormBuilderCheckboxItemBindingImpl;
import ir.brabenix.zhivar.databinding.FormBuilderRadioItemBindingImpl;
import ir.brabenix.zhivar.databinding.FormCheckboxGroupElementBindingImpl;
import ir.brabenix.zhivar.databinding.FormFileInputLayoutBindingImpl;
import ir.brabenix.zhivar.databinding.FormFileInputLayoutBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FormLabelElementLayoutBindingImpl;
import ir.brabenix.zhivar.databinding.FormLabelElementLayoutBindingLdltrImpl;

/**
 * Maps a layout id plus the root view's tag to the binding class made for that layout file. The
 * tag names the resource folder and the layout, so one id can lead to different classes depending
 * on which qualified copy of the layout was inflated, for example the plain, "-ldltr", "-land" or
 * "-v29" copy.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id from 1 through 50 and its tag to the matching view-binding
   * implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case compares the tag against the exact strings of the layout copies that have a
    // binding class. Comparisons use equals on the string literal, so a null tag never throws a
    // NullPointerException here. It matches nothing and reaches the case's
    // IllegalArgumentException, whose message then reads "Received: null".
    switch(internalId) {
      // Branch order inside a case has no effect. The tag strings within one case are all distinct
      // and matched exactly, so at most one branch can match. Some cases test the "-ldltr" tag
      // first and others the plain one, and either order gives the same result.
      case  1: {
        // The trailing "_0" is part of the tag string and must match exactly. A tag such as
        // "layout/access_groups_item_view_1" is rejected, not mapped.
        if ("layout/access_groups_item_view_0".equals(tag)) {
          return new AccessGroupsItemViewBindingImpl(component, view);
        }
        if ("layout-ldltr/access_groups_item_view_0".equals(tag)) {
          return new AccessGroupsItemViewBindingLdltrImpl(component, view);
        }
        // The thrown message names the layout and echoes the received tag, so a mismatch shows
        // which layout id was asked for and what tag the view actually carried.
        throw new IllegalArgumentException("The tag for access_groups_item_view is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_epub_reader_0".equals(tag)) {
          return new ActivityEpubReaderBindingImpl(component, view);
        }
        if ("layout-ldltr/activity_epub_reader_0".equals(tag)) {
          return new ActivityEpubReaderBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_epub_reader is invalid. Received: " + tag);
      }
      // Here the "-ldltr" tag is checked before the plain one. Because matching is exact, the
      // plain tag still reaches its own branch.
      case  3: {
        if ("layout-ldltr/activity_google_sign_in_0".equals(tag)) {
          return new ActivityGoogleSignInBindingLdltrImpl(component, view);
        }
        if ("layout/activity_google_sign_in_0".equals(tag)) {
          return new ActivityGoogleSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_sign_in is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_lock_screen_0".equals(tag)) {
          return new ActivityLockScreenBindingImpl(component, view);
        }
        if ("layout-ldltr/activity_lock_screen_0".equals(tag)) {
          return new ActivityLockScreenBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_login_motion_0".equals(tag)) {
          return new ActivityLoginMotionBindingImpl(component, view);
        }
        if ("layout-ldltr/activity_login_motion_0".equals(tag)) {
          return new ActivityLoginMotionBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_motion is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        if ("layout-ldltr/activity_main_0".equals(tag)) {
          return new ActivityMainBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout-ldltr/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingLdltrImpl(component, view);
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout-ldltr/activity_suspension_0".equals(tag)) {
          return new ActivitySuspensionBindingLdltrImpl(component, view);
        }
        if ("layout/activity_suspension_0".equals(tag)) {
          return new ActivitySuspensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suspension is invalid. Received: " + tag);
      }
      // Only the plain copy is accepted. A tag from an "-ldltr" or other qualified folder throws,
      // even though other layouts in this method accept "-ldltr". This also holds for ids 21, 23,
      // 27, 40, 41, 46, 47 and 48.
      case  9: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      // The call screen layout has plain and "-ldltr" copies. A view from either builds its
      // matching class, and anything else throws.
      case  10: {
        if ("layout-ldltr/activity_web_rtc_call_0".equals(tag)) {
          return new ActivityWebRtcCallBindingLdltrImpl(component, view);
        }
        if ("layout/activity_web_rtc_call_0".equals(tag)) {
          return new ActivityWebRtcCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_rtc_call is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout-ldltr/all_member_item_view_0".equals(tag)) {
          return new AllMemberItemViewBindingLdltrImpl(component, view);
        }
        if ("layout/all_member_item_view_0".equals(tag)) {
          return new AllMemberItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_member_item_view is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout-ldltr/attach_form_element_layout_0".equals(tag)) {
          return new AttachFormElementLayoutBindingLdltrImpl(component, view);
        }
        if ("layout/attach_form_element_layout_0".equals(tag)) {
          return new AttachFormElementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attach_form_element_layout is invalid. Received: " + tag);
      }
      // "layout-land/" selects the landscape binding. A view inflated from any other folder must
      // carry the plain "layout/" tag, or this case throws.
      case  13: {
        if ("layout-land/bar_chart_element_view_0".equals(tag)) {
          return new BarChartElementViewBindingLandImpl(component, view);
        }
        if ("layout/bar_chart_element_view_0".equals(tag)) {
          return new BarChartElementViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_chart_element_view is invalid. Received: " + tag);
      }
      // The second variant is qualified by API level 29, not by direction. The tag decides whether
      // BaseContainerBindingV29Impl or BaseContainerBindingImpl is built, so both classes must
      // keep accepting the same component and view arguments.
      case  14: {
        if ("layout/base_container_0".equals(tag)) {
          return new BaseContainerBindingImpl(component, view);
        }
        if ("layout-v29/base_container_0".equals(tag)) {
          return new BaseContainerBindingV29Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_container is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/bmr_exercise_search_result_item_view_0".equals(tag)) {
          return new BmrExerciseSearchResultItemViewBindingImpl(component, view);
        }
        if ("layout-ldltr/bmr_exercise_search_result_item_view_0".equals(tag)) {
          return new BmrExerciseSearchResultItemViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmr_exercise_search_result_item_view is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout-ldltr/bmr_food_search_result_item_view_0".equals(tag)) {
          return new BmrFoodSearchResultItemViewBindingLdltrImpl(component, view);
        }
        if ("layout/bmr_food_search_result_item_view_0".equals(tag)) {
          return new BmrFoodSearchResultItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmr_food_search_result_item_view is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/bmr_select_exercise_itemview_0".equals(tag)) {
          return new BmrSelectExerciseItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/bmr_select_exercise_itemview_0".equals(tag)) {
          return new BmrSelectExerciseItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmr_select_exercise_itemview is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/bmr_select_food_itemview_0".equals(tag)) {
          return new BmrSelectFoodItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/bmr_select_food_itemview_0".equals(tag)) {
          return new BmrSelectFoodItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmr_select_food_itemview is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout-ldltr/bmrstudentexercise_itemview_0".equals(tag)) {
          return new BmrstudentexerciseItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/bmrstudentexercise_itemview_0".equals(tag)) {
          return new BmrstudentexerciseItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmrstudentexercise_itemview is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/bmrstudentfoodprogram_itemview_0".equals(tag)) {
          return new BmrstudentfoodprogramItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/bmrstudentfoodprogram_itemview_0".equals(tag)) {
          return new BmrstudentfoodprogramItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmrstudentfoodprogram_itemview is invalid. Received: " + tag);
      }
      // The factor info bottom sheet accepts only its plain copy, so qualified copies would throw
      // here.
      case  21: {
        if ("layout/bottom_sheet_factor_info_0".equals(tag)) {
          return new BottomSheetFactorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_factor_info is invalid. Received: " + tag);
      }
      // Like the bar chart case, this accepts one plain and one landscape copy and nothing
      // direction-qualified.
      case  22: {
        if ("layout/chart_bottom_sheet_view_0".equals(tag)) {
          return new ChartBottomSheetViewBindingImpl(component, view);
        }
        if ("layout-land/chart_bottom_sheet_view_0".equals(tag)) {
          return new ChartBottomSheetViewBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_bottom_sheet_view is invalid. Received: " + tag);
      }
      // The chart row item accepts only its plain copy.
      case  23: {
        if ("layout/chart_row_item_view_0".equals(tag)) {
          return new ChartRowItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_row_item_view is invalid. Received: " + tag);
      }
      // The chat action bar has a plain and an "-ldltr" copy. Each tag builds its own class, so a
      // change to the layout's bound variables has to be made in both copies.
      case  24: {
        if ("layout-ldltr/chat_action_bar_0".equals(tag)) {
          return new ChatActionBarBindingLdltrImpl(component, view);
        }
        if ("layout/chat_action_bar_0".equals(tag)) {
          return new ChatActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_action_bar is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/chat_call_element_0".equals(tag)) {
          return new ChatCallElementBindingImpl(component, view);
        }
        if ("layout-ldltr/chat_call_element_0".equals(tag)) {
          return new ChatCallElementBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_call_element is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/chat_element_date_mark_0".equals(tag)) {
          return new ChatElementDateMarkBindingImpl(component, view);
        }
        if ("layout-ldltr/chat_element_date_mark_0".equals(tag)) {
          return new ChatElementDateMarkBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_element_date_mark is invalid. Received: " + tag);
      }
      // The circle progress chart accepts only the plain copy.
      case  27: {
        if ("layout/circle_progress_chart_element_view_0".equals(tag)) {
          return new CircleProgressChartElementViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_progress_chart_element_view is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/content_details_product_0".equals(tag)) {
          return new ContentDetailsProductBindingImpl(component, view);
        }
        if ("layout-ldltr/content_details_product_0".equals(tag)) {
          return new ContentDetailsProductBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_details_product is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/custom_toast_main_view_0".equals(tag)) {
          return new CustomToastMainViewBindingImpl(component, view);
        }
        if ("layout-ldltr/custom_toast_main_view_0".equals(tag)) {
          return new CustomToastMainViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_main_view is invalid. Received: " + tag);
      }
      // "devider_drawer" is spelled this way in the tag and the class name. The string must match
      // the layout file name exactly, so changing the spelling here alone breaks the match.
      case  30: {
        if ("layout-ldltr/devider_drawer_0".equals(tag)) {
          return new DeviderDrawerBindingLdltrImpl(component, view);
        }
        if ("layout/devider_drawer_0".equals(tag)) {
          return new DeviderDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devider_drawer is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_chat_members_0".equals(tag)) {
          return new DialogChatMembersBindingImpl(component, view);
        }
        if ("layout-ldltr/dialog_chat_members_0".equals(tag)) {
          return new DialogChatMembersBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_members is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout-ldltr/dialog_file_type_0".equals(tag)) {
          return new DialogFileTypeBindingLdltrImpl(component, view);
        }
        if ("layout/dialog_file_type_0".equals(tag)) {
          return new DialogFileTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_type is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout-ldltr/dialog_online_members_0".equals(tag)) {
          return new DialogOnlineMembersBindingLdltrImpl(component, view);
        }
        if ("layout/dialog_online_members_0".equals(tag)) {
          return new DialogOnlineMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_members is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout-ldltr/dialog_rating_0".equals(tag)) {
          return new DialogRatingBindingLdltrImpl(component, view);
        }
        if ("layout/dialog_rating_0".equals(tag)) {
          return new DialogRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout-ldltr/dialog_search_select_0".equals(tag)) {
          return new DialogSearchSelectBindingLdltrImpl(component, view);
        }
        if ("layout/dialog_search_select_0".equals(tag)) {
          return new DialogSearchSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_select is invalid. Received: " + tag);
      }
      // This layout has only API-21-qualified copies. "layout-v21/" and "layout-ldltr-v21/" are
      // accepted, and a tag of "layout/dialog_time_picker_0" is rejected. Adding an unqualified
      // copy of the layout needs a new branch here, or views inflated from it will throw.
      case  36: {
        if ("layout-v21/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingV21Impl(component, view);
        }
        if ("layout-ldltr-v21/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingLdltrV21Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_zoom_img_0".equals(tag)) {
          return new DialogZoomImgBindingImpl(component, view);
        }
        if ("layout-ldltr/dialog_zoom_img_0".equals(tag)) {
          return new DialogZoomImgBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zoom_img is invalid. Received: " + tag);
      }
      // "dialoge_member_search" likewise has to match its layout file name exactly.
      case  38: {
        if ("layout/dialoge_member_search_0".equals(tag)) {
          return new DialogeMemberSearchBindingImpl(component, view);
        }
        if ("layout-ldltr/dialoge_member_search_0".equals(tag)) {
          return new DialogeMemberSearchBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialoge_member_search is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dietplan_itemview_0".equals(tag)) {
          return new DietplanItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/dietplan_itemview_0".equals(tag)) {
          return new DietplanItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dietplan_itemview is invalid. Received: " + tag);
      }
      // The donut chart and the users-posts element (id 41) accept only their plain copies.
      case  40: {
        if ("layout/donut_chart_element_view_0".equals(tag)) {
          return new DonutChartElementViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for donut_chart_element_view is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/element_users_posts_0".equals(tag)) {
          return new ElementUsersPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_users_posts is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/exerciseplan_itemview_0".equals(tag)) {
          return new ExerciseplanItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/exerciseplan_itemview_0".equals(tag)) {
          return new ExerciseplanItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exerciseplan_itemview is invalid. Received: " + tag);
      }
      // Both copies of the player control layout get their own binding class. Which one is built
      // depends only on the tag, not on the current layout direction at call time.
      case  43: {
        if ("layout-ldltr/exo_player_control_view_0".equals(tag)) {
          return new ExoPlayerControlViewBindingLdltrImpl(component, view);
        }
        if ("layout/exo_player_control_view_0".equals(tag)) {
          return new ExoPlayerControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_player_control_view is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/file_to_send_row_0".equals(tag)) {
          return new FileToSendRowBindingImpl(component, view);
        }
        if ("layout-ldltr/file_to_send_row_0".equals(tag)) {
          return new FileToSendRowBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_to_send_row is invalid. Received: " + tag);
      }
      // The "-ldltr" copy is tested first. Order does not matter because the two strings differ.
      case  45: {
        if ("layout-ldltr/form_boolean_element_0".equals(tag)) {
          return new FormBooleanElementBindingLdltrImpl(component, view);
        }
        if ("layout/form_boolean_element_0".equals(tag)) {
          return new FormBooleanElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_boolean_element is invalid. Received: " + tag);
      }
      // Ids 46 through 48 each accept only the plain copy. Any qualified copy added for these form
      // layouts needs a matching branch, or views inflated from it will throw.
      case  46: {
        if ("layout/form_builder_checkbox_item_0".equals(tag)) {
          return new FormBuilderCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_builder_checkbox_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/form_builder_radio_item_0".equals(tag)) {
          return new FormBuilderRadioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_builder_radio_item is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/form_checkbox_group_element_0".equals(tag)) {
          return new FormCheckboxGroupElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_checkbox_group_element is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/form_file_input_layout_0".equals(tag)) {
          return new FormFileInputLayoutBindingImpl(component, view);
        }
        if ("layout-ldltr/form_file_input_layout_0".equals(tag)) {
          return new FormFileInputLayoutBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_file_input_layout is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this method handles. The numbering must stay in step with the
      // layout ids produced for the binding lookup, because a shifted id would send a view to the
      // wrong case and throw on the tag mismatch.
      case  50: {
        if ("layout/form_label_element_layout_0".equals(tag)) {
          return new FormLabelElementLayoutBindingImpl(component, view);
        }
        if ("layout-ldltr/form_label_element_layout_0".equals(tag)) {
          return new FormLabelElementLayoutBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_label_element_layout is invalid. Received: " + tag);
      }
    }
    // Ids outside 1 through 50 fall through the switch and return null without checking the tag. A
    // caller has to treat null as "not handled here", not as a failed match. A known id with an
    // unknown tag always throws instead of returning null.
    return null;
  }
}
