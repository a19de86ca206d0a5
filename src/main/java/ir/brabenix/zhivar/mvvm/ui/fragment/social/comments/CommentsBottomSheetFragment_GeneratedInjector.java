/*
 * Declares the Hilt hook that injects dependencies into CommentsBottomSheetFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.comments;

public interface CommentsBottomSheetFragment_GeneratedInjector {
  void injectCommentsBottomSheetFragment(CommentsBottomSheetFragment commentsBottomSheetFragment);
}
