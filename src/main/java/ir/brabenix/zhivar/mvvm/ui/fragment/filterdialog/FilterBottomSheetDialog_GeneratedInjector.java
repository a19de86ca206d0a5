/*
 * Declares the one call that injects a FilterBottomSheetDialog's members.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.filterdialog;

public interface FilterBottomSheetDialog_GeneratedInjector {
  void injectFilterBottomSheetDialog(FilterBottomSheetDialog filterBottomSheetDialog);
}
