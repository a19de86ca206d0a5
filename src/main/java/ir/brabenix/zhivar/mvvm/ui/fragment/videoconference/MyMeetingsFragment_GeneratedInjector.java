/*
 * Component contract whose single method injects the members of a MyMeetingsFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.videoconference;

public interface MyMeetingsFragment_GeneratedInjector {
  void injectMyMeetingsFragment(MyMeetingsFragment myMeetingsFragment);
}
