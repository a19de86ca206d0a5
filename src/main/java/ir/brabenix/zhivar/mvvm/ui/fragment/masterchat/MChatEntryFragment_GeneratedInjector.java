/*
 * Declares the method that the container calls to fill MChatEntryFragment's dependencies.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat;

public interface MChatEntryFragment_GeneratedInjector {
  void injectMChatEntryFragment(MChatEntryFragment fragmentInjector);
}
