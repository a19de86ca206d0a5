package ir.brabenix.zhivar;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ir.brabenix.zhivar.databinding.PartialNoContentProblemBindingImpl;
import ir.brabenix.zhivar.databinding.PartialNoContentProblemBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.PartialNoContetntNoReloadBindingImpl;
import ir.brabenix.zhivar.databinding.PartialNoContetntNoReloadBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.PartialRateBarBindingImpl;
import ir.brabenix.zhivar.databinding.PartialRateBarBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.PartialReplyCommentBindingImpl;
import ir.brabenix.zhivar.databinding.PartialReplyCommentBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.PartialReplyMessageBindingImpl;
import ir.brabenix.zhivar.databinding.PartialReplyMessageBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.PartialWebViewHomeElemntBindingImpl;
import ir.brabenix.zhivar.databinding.PartialWebViewHomeElemntBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.PieChartElementViewBindingImpl;
import ir.brabenix.zhivar.databinding.PieChartElementViewBindingLandImpl;
import ir.brabenix.zhivar.databinding.PriceFormElemetBindingImpl;
import ir.brabenix.zhivar.databinding.RelTextFormElementBindingImpl;
import ir.brabenix.zhivar.databinding.RelTextFormElementBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatFileReceiveBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatFileReceiveBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatFileSendBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatFileSendBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatImageReceiveBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatImageReceiveBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatImageSendBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatImageSendBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatMessageBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatMessageBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatMessageEmptyBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatMessageEmptyBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatMessageReciveBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatMessageReciveBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatMessageSendBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatMessageSendBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatStickerReceiveBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatStickerSendBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatVideoReceiveBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatVideoReceiveBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatVideoSendBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatVideoSendBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatVoiceReceiveBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatVoiceReceiveBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowChatVoiceSendBindingImpl;
import ir.brabenix.zhivar.databinding.RowChatVoiceSendBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentReceiveImageViewBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentReceiveImageViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentReceiveVideoBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentReceiveVideoBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentRecieveFileViewBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentRecieveFileViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentRecieveVoiceMessageBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentRecieveVoiceMessageBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentReciveBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentReciveBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentSendBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentSendBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentSendFileViewBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentSendFileViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentSendImageViewBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentSendImageViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentSendVideoViewBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentSendVideoViewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentSendVoiceMessageBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentSendVoiceMessageBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowCommentSystemMessageBindingImpl;
import ir.brabenix.zhivar.databinding.RowCommentSystemMessageBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowDrawerBindingImpl;
import ir.brabenix.zhivar.databinding.RowDrawerBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowEventGroupViewBindingImpl;
import ir.brabenix.zhivar.databinding.RowFactorInfoItemBindingImpl;
import ir.brabenix.zhivar.databinding.RowFactorInfoItemBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowFactorListBindingImpl;
import ir.brabenix.zhivar.databinding.RowFactorListBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowFlashCardHomeItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.RowFlashCardHomeItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowFormElementListBindingImpl;
import ir.brabenix.zhivar.databinding.RowFormElementListBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowGalleryBindingImpl;
import ir.brabenix.zhivar.databinding.RowGalleryBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowGalleryDetailBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeCountDownItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeCountDownItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHomeFilterElementBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeFilterElementBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHomeFixFooterItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeFixFooterItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHomeHorizontalScrollItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeHorizontalScrollItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHomeInnerHorizontalScrollItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeInnerHorizontalScrollItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHomeLuckywheelBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeLuckywheelBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHomeMultiRouletteItemviewBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeMultiRouletteItemviewBindingLdltrImpl;
import ir.brabenix.zhivar.databinding.RowHomeOnlinesliderViewitemBindingImpl;
import ir.brabenix.zhivar.databinding.RowHomeOnlinesliderViewitemBindingLdltrImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Picks the binding implementation for layout ids 251 through 300, using the view tag
   * to choose between the default layout and its layout-ldltr or layout-land variant.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // An id outside 251 through 300 skips the switch entirely and reaches the null return below.
    switch (internalId) {
      case 251: {
        // The literal is the receiver of equals, so a null tag never throws NullPointerException
        // here. It fails every comparison and reaches the throw, whose message then reads
        // "Received: null".
        if ("layout/partial_no_content_problem_0".equals(tag)) {
          // Each call constructs a fresh binding for the given view; nothing is cached or reused
          // between calls with the same id and tag.
          return new PartialNoContentProblemBindingImpl(component, view);
        }
        // Matching is exact, including the directory prefix and the "_0" suffix. A tag such as
        // "layout-ldrtl/partial_no_content_problem_0" or one with a different suffix is rejected,
        // not mapped to the nearest variant.
        if ("layout-ldltr/partial_no_content_problem_0".equals(tag)) {
          return new PartialNoContentProblemBindingLdltrImpl(component, view);
        }
        // Reaching this line means the id was recognized but the tag names no known variant.
        // Throwing here keeps such a view from being bound with a class built for a different
        // layout file.
        throw new IllegalArgumentException("The tag for partial_no_content_problem is invalid. Received: " + tag);
      }
      case 252: {
        // The layout name is spelled partial_no_contetnt_no_reload in the tags, the class name and
        // the error text alike. The tag strings must match that spelling character for character.
        if ("layout/partial_no_contetnt_no_reload_0".equals(tag)) {
          return new PartialNoContetntNoReloadBindingImpl(component, view);
        }
        if ("layout-ldltr/partial_no_contetnt_no_reload_0".equals(tag)) {
          return new PartialNoContetntNoReloadBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_no_contetnt_no_reload is invalid. Received: " + tag);
      }
      case 253: {
        // The variant tested first differs from case to case. Each tag is a distinct literal, so
        // at most one branch can match and the order of the two checks never changes the result.
        if ("layout-ldltr/partial_rate_bar_0".equals(tag)) {
          return new PartialRateBarBindingLdltrImpl(component, view);
        }
        if ("layout/partial_rate_bar_0".equals(tag)) {
          return new PartialRateBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_rate_bar is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout-ldltr/partial_reply_comment_0".equals(tag)) {
          return new PartialReplyCommentBindingLdltrImpl(component, view);
        }
        if ("layout/partial_reply_comment_0".equals(tag)) {
          return new PartialReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_reply_comment is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout-ldltr/partial_reply_message_0".equals(tag)) {
          return new PartialReplyMessageBindingLdltrImpl(component, view);
        }
        if ("layout/partial_reply_message_0".equals(tag)) {
          return new PartialReplyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_reply_message is invalid. Received: " + tag);
      }
      case 256: {
        // The tags use the spelling partial_web_view_home_elemnt exactly. Correcting the spelling
        // in the layout file without changing these literals would make every tag for this id
        // reach the throw.
        if ("layout/partial_web_view_home_elemnt_0".equals(tag)) {
          return new PartialWebViewHomeElemntBindingImpl(component, view);
        }
        if ("layout-ldltr/partial_web_view_home_elemnt_0".equals(tag)) {
          return new PartialWebViewHomeElemntBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_web_view_home_elemnt is invalid. Received: " + tag);
      }
      case 257: {
        // This layout's alternate lives under layout-land rather than layout-ldltr. A layout-ldltr
        // tag for pie_chart_element_view is therefore rejected even though most neighbouring ids
        // accept one.
        if ("layout/pie_chart_element_view_0".equals(tag)) {
          return new PieChartElementViewBindingImpl(component, view);
        }
        // PieChartElementViewBindingLandImpl is returned only for the exact layout-land tag.
        // Adding an ldltr copy of this layout would need its own branch here, or its tag would
        // reach the throw.
        if ("layout-land/pie_chart_element_view_0".equals(tag)) {
          return new PieChartElementViewBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pie_chart_element_view is invalid. Received: " + tag);
      }
      case 258: {
        // Only the default layout is accepted for price_form_elemet. Any other tag, including a
        // layout-ldltr one, throws below.
        if ("layout/price_form_elemet_0".equals(tag)) {
          return new PriceFormElemetBindingImpl(component, view);
        }
        // With one variant, this throw is reached by every tag except the single default string
        // above, including null.
        throw new IllegalArgumentException("The tag for price_form_elemet is invalid. Received: " + tag);
      }
      case 259: {
        // rel_text_form_element, like most ids in this range, has a default and a layout-ldltr
        // variant. A tag naming any other directory throws below.
        if ("layout/rel_text_form_element_0".equals(tag)) {
          return new RelTextFormElementBindingImpl(component, view);
        }
        if ("layout-ldltr/rel_text_form_element_0".equals(tag)) {
          return new RelTextFormElementBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rel_text_form_element is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout-ldltr/row_chat_file_receive_0".equals(tag)) {
          return new RowChatFileReceiveBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_file_receive_0".equals(tag)) {
          return new RowChatFileReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_file_receive is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout-ldltr/row_chat_file_send_0".equals(tag)) {
          return new RowChatFileSendBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_file_send_0".equals(tag)) {
          return new RowChatFileSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_file_send is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/row_chat_image_receive_0".equals(tag)) {
          return new RowChatImageReceiveBindingImpl(component, view);
        }
        if ("layout-ldltr/row_chat_image_receive_0".equals(tag)) {
          return new RowChatImageReceiveBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_image_receive is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout-ldltr/row_chat_image_send_0".equals(tag)) {
          return new RowChatImageSendBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_image_send_0".equals(tag)) {
          return new RowChatImageSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_image_send is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout-ldltr/row_chat_message_0".equals(tag)) {
          return new RowChatMessageBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_message_0".equals(tag)) {
          return new RowChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout-ldltr/row_chat_message_empty_0".equals(tag)) {
          return new RowChatMessageEmptyBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_message_empty_0".equals(tag)) {
          return new RowChatMessageEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message_empty is invalid. Received: " + tag);
      }
      case 266: {
        // The tags keep the spelling row_chat_message_recive. They are compared as exact strings
        // against that spelling, not against row_chat_message_receive.
        if ("layout/row_chat_message_recive_0".equals(tag)) {
          return new RowChatMessageReciveBindingImpl(component, view);
        }
        if ("layout-ldltr/row_chat_message_recive_0".equals(tag)) {
          return new RowChatMessageReciveBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message_recive is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/row_chat_message_send_0".equals(tag)) {
          return new RowChatMessageSendBindingImpl(component, view);
        }
        if ("layout-ldltr/row_chat_message_send_0".equals(tag)) {
          return new RowChatMessageSendBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message_send is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/row_chat_sticker_receive_0".equals(tag)) {
          // The sticker rows have no ldltr branch, unlike the other chat rows in this range. A
          // layout-ldltr tag for them is treated as invalid.
          return new RowChatStickerReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_sticker_receive is invalid. Received: " + tag);
      }
      case 269: {
        // Same single-variant rule as the sticker receive row: only the default layout tag is
        // mapped to a binding.
        if ("layout/row_chat_sticker_send_0".equals(tag)) {
          return new RowChatStickerSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_sticker_send is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout-ldltr/row_chat_video_receive_0".equals(tag)) {
          return new RowChatVideoReceiveBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_video_receive_0".equals(tag)) {
          return new RowChatVideoReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_video_receive is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout-ldltr/row_chat_video_send_0".equals(tag)) {
          return new RowChatVideoSendBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_video_send_0".equals(tag)) {
          return new RowChatVideoSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_video_send is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout-ldltr/row_chat_voice_receive_0".equals(tag)) {
          return new RowChatVoiceReceiveBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_voice_receive_0".equals(tag)) {
          return new RowChatVoiceReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_voice_receive is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout-ldltr/row_chat_voice_send_0".equals(tag)) {
          return new RowChatVoiceSendBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_voice_send_0".equals(tag)) {
          return new RowChatVoiceSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_voice_send is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/row_comment_receive_image_view_0".equals(tag)) {
          return new RowCommentReceiveImageViewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_receive_image_view_0".equals(tag)) {
          return new RowCommentReceiveImageViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_receive_image_view is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/row_comment_receive_video_0".equals(tag)) {
          return new RowCommentReceiveVideoBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_receive_video_0".equals(tag)) {
          return new RowCommentReceiveVideoBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_receive_video is invalid. Received: " + tag);
      }
      case 276: {
        // This id uses "recieve" in its tags while id 274 uses "receive". Each literal must match
        // its own layout name exactly.
        if ("layout/row_comment_recieve_file_view_0".equals(tag)) {
          return new RowCommentRecieveFileViewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_recieve_file_view_0".equals(tag)) {
          return new RowCommentRecieveFileViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_recieve_file_view is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout-ldltr/row_comment_recieve_voice_message_0".equals(tag)) {
          return new RowCommentRecieveVoiceMessageBindingLdltrImpl(component, view);
        }
        if ("layout/row_comment_recieve_voice_message_0".equals(tag)) {
          return new RowCommentRecieveVoiceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_recieve_voice_message is invalid. Received: " + tag);
      }
      case 278: {
        // row_comment_recive is a different layout from row_comment_receive_video and
        // row_comment_recieve_file_view. Each keeps its own spelling in its tags.
        if ("layout-ldltr/row_comment_recive_0".equals(tag)) {
          return new RowCommentReciveBindingLdltrImpl(component, view);
        }
        if ("layout/row_comment_recive_0".equals(tag)) {
          return new RowCommentReciveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_recive is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/row_comment_send_0".equals(tag)) {
          return new RowCommentSendBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_send_0".equals(tag)) {
          return new RowCommentSendBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_send is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout-ldltr/row_comment_send_file_view_0".equals(tag)) {
          return new RowCommentSendFileViewBindingLdltrImpl(component, view);
        }
        if ("layout/row_comment_send_file_view_0".equals(tag)) {
          return new RowCommentSendFileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_send_file_view is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout-ldltr/row_comment_send_image_view_0".equals(tag)) {
          return new RowCommentSendImageViewBindingLdltrImpl(component, view);
        }
        if ("layout/row_comment_send_image_view_0".equals(tag)) {
          return new RowCommentSendImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_send_image_view is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/row_comment_send_video_view_0".equals(tag)) {
          return new RowCommentSendVideoViewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_send_video_view_0".equals(tag)) {
          return new RowCommentSendVideoViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_send_video_view is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout-ldltr/row_comment_send_voice_message_0".equals(tag)) {
          return new RowCommentSendVoiceMessageBindingLdltrImpl(component, view);
        }
        if ("layout/row_comment_send_voice_message_0".equals(tag)) {
          return new RowCommentSendVoiceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_send_voice_message is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/row_comment_system_message_0".equals(tag)) {
          return new RowCommentSystemMessageBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_system_message_0".equals(tag)) {
          return new RowCommentSystemMessageBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_system_message is invalid. Received: " + tag);
      }
      case 285: {
        // The drawer row accepts the default and layout-ldltr tags only; the exception names
        // row_drawer so a mismatched tag can be traced to this layout.
        if ("layout/row_drawer_0".equals(tag)) {
          return new RowDrawerBindingImpl(component, view);
        }
        if ("layout-ldltr/row_drawer_0".equals(tag)) {
          return new RowDrawerBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_drawer is invalid. Received: " + tag);
      }
      case 286: {
        // row_event_group_view has only the default variant here, so a layout-ldltr tag reaches
        // the throw.
        if ("layout/row_event_group_view_0".equals(tag)) {
          return new RowEventGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_event_group_view is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/row_factor_info_item_0".equals(tag)) {
          return new RowFactorInfoItemBindingImpl(component, view);
        }
        if ("layout-ldltr/row_factor_info_item_0".equals(tag)) {
          return new RowFactorInfoItemBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_factor_info_item is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout-ldltr/row_factor_list_0".equals(tag)) {
          return new RowFactorListBindingLdltrImpl(component, view);
        }
        if ("layout/row_factor_list_0".equals(tag)) {
          return new RowFactorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_factor_list is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout-ldltr/row_flash_card_home_itemview_0".equals(tag)) {
          return new RowFlashCardHomeItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_flash_card_home_itemview_0".equals(tag)) {
          return new RowFlashCardHomeItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_flash_card_home_itemview is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/row_form_element_list_0".equals(tag)) {
          return new RowFormElementListBindingImpl(component, view);
        }
        if ("layout-ldltr/row_form_element_list_0".equals(tag)) {
          return new RowFormElementListBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_form_element_list is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/row_gallery_0".equals(tag)) {
          return new RowGalleryBindingImpl(component, view);
        }
        if ("layout-ldltr/row_gallery_0".equals(tag)) {
          return new RowGalleryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gallery is invalid. Received: " + tag);
      }
      case 292: {
        // row_gallery_detail accepts only the default tag, while row_gallery in the previous case
        // also accepts layout-ldltr. The two ids are checked separately and do not share variants.
        if ("layout/row_gallery_detail_0".equals(tag)) {
          return new RowGalleryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gallery_detail is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/row_home_count_down_itemview_0".equals(tag)) {
          return new RowHomeCountDownItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_count_down_itemview_0".equals(tag)) {
          return new RowHomeCountDownItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_count_down_itemview is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/row_home_filter_element_0".equals(tag)) {
          return new RowHomeFilterElementBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_filter_element_0".equals(tag)) {
          return new RowHomeFilterElementBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_filter_element is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout-ldltr/row_home_fix_footer_itemview_0".equals(tag)) {
          return new RowHomeFixFooterItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_fix_footer_itemview_0".equals(tag)) {
          return new RowHomeFixFooterItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_fix_footer_itemview is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout-ldltr/row_home_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHomeHorizontalScrollItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHomeHorizontalScrollItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_horizontal_scroll_itemview is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/row_home_inner_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHomeInnerHorizontalScrollItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_inner_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHomeInnerHorizontalScrollItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_inner_horizontal_scroll_itemview is invalid. Received: " + tag);
      }
      case 298: {
        // The exception message includes the received tag so the offending value shows up when the
        // mismatch is reported.
        if ("layout/row_home_luckywheel_0".equals(tag)) {
          return new RowHomeLuckywheelBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_luckywheel_0".equals(tag)) {
          return new RowHomeLuckywheelBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_luckywheel is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/row_home_multi_roulette_itemview_0".equals(tag)) {
          return new RowHomeMultiRouletteItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_multi_roulette_itemview_0".equals(tag)) {
          return new RowHomeMultiRouletteItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_multi_roulette_itemview is invalid. Received: " + tag);
      }
      case 300: {
        // Tags here are plain strings compared by value, so two different view objects carrying
        // equal tag strings always get the same binding class.
        if ("layout-ldltr/row_home_onlineslider_viewitem_0".equals(tag)) {
          return new RowHomeOnlinesliderViewitemBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_onlineslider_viewitem_0".equals(tag)) {
          return new RowHomeOnlinesliderViewitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_onlineslider_viewitem is invalid. Received: " + tag);
      }
    }
    // Null here means the id is outside 251 through 300, not that the tag was bad. A bad tag for
    // an id in the range always throws instead. A caller must therefore treat null as "not handled
    // by this range" and must not dereference it unchecked.
    return null;
  }

    }
