/*
 * Hilt_FormMakerFragment casts its component to this to inject FormMakerFragment's members once.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker;

public interface FormMakerFragment_GeneratedInjector {
  void injectFormMakerFragment(FormMakerFragment formMakerFragment);
}
