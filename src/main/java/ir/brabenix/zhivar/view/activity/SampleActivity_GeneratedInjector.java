package ir.brabenix.zhivar.view.activity;

/**
 * Hilt's entry point for injecting SampleActivity; the activity's component implements this and
 * calls it when the activity is created.
 */
public interface SampleActivity_GeneratedInjector {
  void injectSampleActivity(SampleActivity sampleActivity);
}
