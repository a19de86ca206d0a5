/*
 * Declares the one method through which a MainActivity is handed over to have its members filled
 * in.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
