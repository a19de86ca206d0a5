/*
 * Declares the Hilt hook that injects dependencies into EditPostFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post;

public interface EditPostFragment_GeneratedInjector {
  void injectEditPostFragment(EditPostFragment editPostFragment);
}
