/*
 * Declares the hook through which a component fills an LmsFragment's dependencies.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms;

public interface LmsFragment_GeneratedInjector {
    void injectLmsFragment(LmsFragment lmsFragment);
}
