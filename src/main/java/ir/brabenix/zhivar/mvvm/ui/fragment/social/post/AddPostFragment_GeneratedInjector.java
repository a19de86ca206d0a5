/*
 * Declares the Hilt hook that injects dependencies into AddPostFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post;

public interface AddPostFragment_GeneratedInjector {
  void injectAddPostFragment(AddPostFragment addPostFragment);
}
