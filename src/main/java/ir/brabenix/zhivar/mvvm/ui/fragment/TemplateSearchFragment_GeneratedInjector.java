/*
 * Declares one method through which a component injects a TemplateSearchFragment's dependencies.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment;

public interface TemplateSearchFragment_GeneratedInjector {
  void injectTemplateSearchFragment(TemplateSearchFragment templateSearchFragment);
}
