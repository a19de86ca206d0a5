/*
 * Declares the Hilt hook that injects dependencies into CaptionFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post;

public interface CaptionFragment_GeneratedInjector {
  void injectCaptionFragment(CaptionFragment captionFragment);
}
