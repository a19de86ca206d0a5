/*
 * Declares the method that the injection container calls to fill WelcomeActivity's dependencies.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity activityInjector);
}
