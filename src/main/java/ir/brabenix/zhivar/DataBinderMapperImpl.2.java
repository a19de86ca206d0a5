package ir.brabenix.zhivar;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ir.brabenix.zhivar.databinding.FormRadioGroupElementBindingImpl;
import ir.brabenix.zhivar.databinding.FormTextAreaInputElementBindingImpl;
import ir.brabenix.zhivar.databinding.FormTextAreaInputElementBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FormTextInputLayoutBindingImpl;
import ir.brabenix.zhivar.databinding.FormTextInputLayoutBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragBmrAddExerciseDialogBindingImpl;
import ir.brabenix.zhivar.databinding.FragBmrAddExerciseDialogBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragBmrAddFoodDialogBindingImpl;
import ir.brabenix.zhivar.databinding.FragBmrAddFoodDialogBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragBmrSelectExerciseListBindingImpl;
import ir.brabenix.zhivar.databinding.FragBmrSelectExerciseListBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragBmrSelectFoodListBindingImpl;
import ir.brabenix.zhivar.databinding.FragBmrSelectFoodListBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragBmraddexerciseBindingImpl;
import ir.brabenix.zhivar.databinding.FragBmraddexerciseBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragBmraddfoodBindingImpl;
import ir.brabenix.zhivar.databinding.FragBmraddfoodBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragBmrstudentexerciseBindingImpl;
import ir.brabenix.zhivar.databinding.FragBmrstudentexerciseBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragBmrstudentfoodBindingImpl;
import ir.brabenix.zhivar.databinding.FragBmrstudentfoodBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragBottomNavigationBindingImpl;
import ir.brabenix.zhivar.databinding.FragBottomNavigationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragFilePickerBindingImpl;
import ir.brabenix.zhivar.databinding.FragFilePickerBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragMusicPlayerBindingImpl;
import ir.brabenix.zhivar.databinding.FragMusicPlayerBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentAddAddressShopBottomSheetBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentAddAddressShopBottomSheetBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentAddPostBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentAllChatsBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentAllChatsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentAuthenticationLockMoreOpetionBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentAuthenticationLockMoreOpetionBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentBilanCaloriesBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentBilanCaloriesBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentBmiBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentBmiBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentBmiStudentBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentBmiStudentBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentBmrBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentBmrBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentBmrstudentprogramBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentBmrstudentprogramBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentBottomPayDialogBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentBottomPayDialogBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentCallHisttoryBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentCallHisttoryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentCaptionBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentCommentsBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentCommentsBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentCommentsBottomSheetBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentConsultationBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentConsultationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentCourseDetailsBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentCustomPaymentBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentDietcreationdialogBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentDietcreationdialogBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentDietplanBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentDietplanBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentDiscussionBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentDiscussionBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentEditPostBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentExamBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentExamBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentExercisecreationdialogBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentExercisecreationdialogBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentExerciseplanBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentExerciseplanBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentExploreBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentFeedbackBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentFeedbackBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentFilterShopBottomSheetBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentFilterShopBottomSheetBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentGroupEventBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentGroupProfileBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentGroupProfileBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentInPersonConsultationBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentInPersonConsultationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentInvitationBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentInvitationBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentInviteBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentInviteBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentInviteCodeBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentInviteCodeBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.FragmentLessonDetailsBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentMainLmsBindingImpl;
import ir.brabenix.zhivar.databinding.FragmentMainSocialBindingImpl;

/**
 * Looks up the generated ViewDataBinding for a layout by its internal id and the tag that the view
 * carries at its root. This class only holds the switch for ids 51 to 100; any other id falls
 * through to null, so the caller must route each id range to the matching method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 51 to 100 to their generated binding classes, checking the tag for each layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case pairs one internal layout id with one layout name. The tag strings have the form
    // "<resource folder>/<layout name>_0", so both the folder and the layout name have to match
    // before a binding class is built.
    switch(internalId) {
      // This layout exists only in the plain "layout" folder, so any other tag, including null,
      // throws. The same holds for every case that checks a single tag.
      case  51: {
        // Using the string literal as the receiver of equals means a null tag just fails the
        // comparison instead of throwing a NullPointerException. The IllegalArgumentException
        // below then reports the problem, with "null" in its message.
        if ("layout/form_radio_group_element_0".equals(tag)) {
          return new FormRadioGroupElementBindingImpl(component, view);
        }
        // A mismatched tag means the view was not inflated from the layout this id names.
        // Returning null here would hide that, so the method fails loudly and puts the received
        // tag in the message.
        throw new IllegalArgumentException("The tag for form_radio_group_element is invalid. Received: " + tag);
      }
      // Layouts with both a "layout" and a "layout-ldltr" variant get their own binding class per
      // folder, because each variant may declare different views or ids. The tag tells which
      // folder the inflated view came from.
      case  52: {
        // The two tags are distinct strings and at most one can match. The order of the two checks
        // varies from case to case and has no effect on the result.
        if ("layout-ldltr/form_text_area_input_element_0".equals(tag)) {
          return new FormTextAreaInputElementBindingLdltrImpl(component, view);
        }
        if ("layout/form_text_area_input_element_0".equals(tag)) {
          return new FormTextAreaInputElementBindingImpl(component, view);
        }
        // Reached when the tag matches neither variant, for example a tag from another layout, a
        // differently numbered root such as "_1", or a null tag.
        throw new IllegalArgumentException("The tag for form_text_area_input_element is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout-ldltr/form_text_input_layout_0".equals(tag)) {
          return new FormTextInputLayoutBindingLdltrImpl(component, view);
        }
        if ("layout/form_text_input_layout_0".equals(tag)) {
          return new FormTextInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_text_input_layout is invalid. Received: " + tag);
      }
      // Here the plain "layout" tag is tested before the "layout-ldltr" one. Since the strings are
      // exclusive, swapping the order would change nothing.
      case  54: {
        if ("layout/frag_bmr_add_exercise_dialog_0".equals(tag)) {
          return new FragBmrAddExerciseDialogBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_bmr_add_exercise_dialog_0".equals(tag)) {
          return new FragBmrAddExerciseDialogBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmr_add_exercise_dialog is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout-ldltr/frag_bmr_add_food_dialog_0".equals(tag)) {
          return new FragBmrAddFoodDialogBindingLdltrImpl(component, view);
        }
        if ("layout/frag_bmr_add_food_dialog_0".equals(tag)) {
          return new FragBmrAddFoodDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmr_add_food_dialog is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/frag_bmr_select_exercise_list_0".equals(tag)) {
          return new FragBmrSelectExerciseListBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_bmr_select_exercise_list_0".equals(tag)) {
          return new FragBmrSelectExerciseListBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmr_select_exercise_list is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/frag_bmr_select_food_list_0".equals(tag)) {
          return new FragBmrSelectFoodListBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_bmr_select_food_list_0".equals(tag)) {
          return new FragBmrSelectFoodListBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmr_select_food_list is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout-ldltr/frag_bmraddexercise_0".equals(tag)) {
          return new FragBmraddexerciseBindingLdltrImpl(component, view);
        }
        if ("layout/frag_bmraddexercise_0".equals(tag)) {
          return new FragBmraddexerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmraddexercise is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/frag_bmraddfood_0".equals(tag)) {
          return new FragBmraddfoodBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_bmraddfood_0".equals(tag)) {
          return new FragBmraddfoodBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmraddfood is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/frag_bmrstudentexercise_0".equals(tag)) {
          return new FragBmrstudentexerciseBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_bmrstudentexercise_0".equals(tag)) {
          return new FragBmrstudentexerciseBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmrstudentexercise is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/frag_bmrstudentfood_0".equals(tag)) {
          return new FragBmrstudentfoodBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_bmrstudentfood_0".equals(tag)) {
          return new FragBmrstudentfoodBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmrstudentfood is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout-ldltr/frag_bottom_navigation_0".equals(tag)) {
          return new FragBottomNavigationBindingLdltrImpl(component, view);
        }
        if ("layout/frag_bottom_navigation_0".equals(tag)) {
          return new FragBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bottom_navigation is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout-ldltr/frag_file_picker_0".equals(tag)) {
          return new FragFilePickerBindingLdltrImpl(component, view);
        }
        if ("layout/frag_file_picker_0".equals(tag)) {
          return new FragFilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_file_picker is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/frag_music_player_0".equals(tag)) {
          return new FragMusicPlayerBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_music_player_0".equals(tag)) {
          return new FragMusicPlayerBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_music_player is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout-ldltr/fragment_add_address_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentAddAddressShopBottomSheetBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_add_address_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentAddAddressShopBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address_shop_bottom_sheet is invalid. Received: " + tag);
      }
      // fragment_add_post has only the plain "layout" variant here. A "layout-ldltr" tag for it
      // would be rejected, so a new ldltr file for this layout needs its own branch and binding
      // class.
      case  66: {
        if ("layout/fragment_add_post_0".equals(tag)) {
          return new FragmentAddPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_post is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout-ldltr/fragment_all_chats_0".equals(tag)) {
          return new FragmentAllChatsBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_all_chats_0".equals(tag)) {
          return new FragmentAllChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_chats is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout-ldltr/fragment_authentication_lock_more_opetion_0".equals(tag)) {
          return new FragmentAuthenticationLockMoreOpetionBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_authentication_lock_more_opetion_0".equals(tag)) {
          return new FragmentAuthenticationLockMoreOpetionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_lock_more_opetion is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_bilan_calories_0".equals(tag)) {
          return new FragmentBilanCaloriesBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_bilan_calories_0".equals(tag)) {
          return new FragmentBilanCaloriesBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bilan_calories is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout-ldltr/fragment_bmi_0".equals(tag)) {
          return new FragmentBmiBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_bmi_0".equals(tag)) {
          return new FragmentBmiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmi is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_bmi_student_0".equals(tag)) {
          return new FragmentBmiStudentBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_bmi_student_0".equals(tag)) {
          return new FragmentBmiStudentBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmi_student is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_bmr_0".equals(tag)) {
          return new FragmentBmrBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_bmr_0".equals(tag)) {
          return new FragmentBmrBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmr is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_bmrstudentprogram_0".equals(tag)) {
          return new FragmentBmrstudentprogramBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_bmrstudentprogram_0".equals(tag)) {
          return new FragmentBmrstudentprogramBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmrstudentprogram is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout-ldltr/fragment_bottom_pay_dialog_0".equals(tag)) {
          return new FragmentBottomPayDialogBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_bottom_pay_dialog_0".equals(tag)) {
          return new FragmentBottomPayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_pay_dialog is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout-ldltr/fragment_call_histtory_0".equals(tag)) {
          return new FragmentCallHisttoryBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_call_histtory_0".equals(tag)) {
          return new FragmentCallHisttoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_histtory is invalid. Received: " + tag);
      }
      // fragment_caption is mapped only for the "layout" folder. Adding a folder variant needs a
      // new tag branch in this case.
      case  76: {
        if ("layout/fragment_caption_0".equals(tag)) {
          return new FragmentCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_caption is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      // fragment_comments_bottom_sheet is separate from fragment_comments in case 77. Each has its
      // own id and tag prefix, so the shared "fragment_comments" start of the name does not let
      // either match the other's tag.
      case  78: {
        if ("layout/fragment_comments_bottom_sheet_0".equals(tag)) {
          return new FragmentCommentsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_bottom_sheet is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout-ldltr/fragment_consultation_0".equals(tag)) {
          return new FragmentConsultationBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_consultation_0".equals(tag)) {
          return new FragmentConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation is invalid. Received: " + tag);
      }
      // Cases 80, 81, 85, 89, 92, 98, 99 and 100 also accept only the plain "layout" tag. Any
      // "layout-ldltr" tag for them throws.
      case  80: {
        if ("layout/fragment_course_details_0".equals(tag)) {
          return new FragmentCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_details is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_custom_payment_0".equals(tag)) {
          return new FragmentCustomPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_payment is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout-ldltr/fragment_dietcreationdialog_0".equals(tag)) {
          return new FragmentDietcreationdialogBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_dietcreationdialog_0".equals(tag)) {
          return new FragmentDietcreationdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dietcreationdialog is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout-ldltr/fragment_dietplan_0".equals(tag)) {
          return new FragmentDietplanBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_dietplan_0".equals(tag)) {
          return new FragmentDietplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dietplan is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout-ldltr/fragment_discussion_0".equals(tag)) {
          return new FragmentDiscussionBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_discussion_0".equals(tag)) {
          return new FragmentDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discussion is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_edit_post_0".equals(tag)) {
          return new FragmentEditPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_post is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_exam_0".equals(tag)) {
          return new FragmentExamBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_exam_0".equals(tag)) {
          return new FragmentExamBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout-ldltr/fragment_exercisecreationdialog_0".equals(tag)) {
          return new FragmentExercisecreationdialogBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_exercisecreationdialog_0".equals(tag)) {
          return new FragmentExercisecreationdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercisecreationdialog is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout-ldltr/fragment_exerciseplan_0".equals(tag)) {
          return new FragmentExerciseplanBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_exerciseplan_0".equals(tag)) {
          return new FragmentExerciseplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exerciseplan is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout-ldltr/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout-ldltr/fragment_filter_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentFilterShopBottomSheetBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_filter_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentFilterShopBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_shop_bottom_sheet is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_group_event_0".equals(tag)) {
          return new FragmentGroupEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_event is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout-ldltr/fragment_group_profile_0".equals(tag)) {
          return new FragmentGroupProfileBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_group_profile_0".equals(tag)) {
          return new FragmentGroupProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_profile is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_in_person_consultation_0".equals(tag)) {
          return new FragmentInPersonConsultationBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_in_person_consultation_0".equals(tag)) {
          return new FragmentInPersonConsultationBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_person_consultation is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_invitation_0".equals(tag)) {
          return new FragmentInvitationBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_invitation_0".equals(tag)) {
          return new FragmentInvitationBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
      }
      // fragment_invite and fragment_invite_code in the next case are told apart by the full tag
      // string, not by prefix. "layout/fragment_invite_0" does not equal
      // "layout/fragment_invite_code_0".
      case  96: {
        if ("layout-ldltr/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout-ldltr/fragment_invite_code_0".equals(tag)) {
          return new FragmentInviteCodeBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_invite_code_0".equals(tag)) {
          return new FragmentInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_code is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_lesson_details_0".equals(tag)) {
          return new FragmentLessonDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_details is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_main_lms_0".equals(tag)) {
          return new FragmentMainLmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_lms is invalid. Received: " + tag);
      }
      // This is the last id this method covers. Ids above 100 must be handled elsewhere, because
      // here they reach the final return null.
      case  100: {
        if ("layout/fragment_main_social_0".equals(tag)) {
          return new FragmentMainSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_social is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100, since every listed case either returns or
    // throws. A null result means "not mine", not "bad tag", and callers can use it to try another
    // range or report an unknown layout.
    return null;
  }

}
