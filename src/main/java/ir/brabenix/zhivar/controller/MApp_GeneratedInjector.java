/*
 * Declares one abstract method, injectMApp, which takes an MApp and returns nothing; each
 * implementer decides what to do with it.
 */
package ir.brabenix.zhivar.controller;

public interface MApp_GeneratedInjector {
  void injectMApp(MApp mApp);
}
