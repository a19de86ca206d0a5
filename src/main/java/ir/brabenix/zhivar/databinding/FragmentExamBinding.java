/*
 * Abstract binding class for the fragment_exam layout. It exposes 24 fields: 23 views and one
 * binding for an included loading layout. The concrete subclass locates these and passes them to
 * the protected constructor. Static inflate and bind factories create or attach that subclass.
 * Overloads without a component use DataBindingUtil's default component. Overloads with a
 * component give R.layout.fragment_exam to ViewDataBinding, which builds the matching binding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.MButton;

public abstract class FragmentExamBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers can read it directly
   * without lookups.
   */
  @NonNull
  public final AppCompatButton btnCloseExam;

  /**
   * MButton is a widget type from this app rather than a platform button.
   */
  @NonNull
  public final MButton btnExamMobileSetting;

  @NonNull
  public final MButton btnExamWifiSetting;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final ImageView btnRetryServer;

  @NonNull
  public final AppCompatButton btnSendExam;

  @NonNull
  public final AppCompatButton btnSendExamDisabled;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hiddenClick;

  @NonNull
  public final ImageView imvNetworkProblem;

  @NonNull
  public final ImageView imvNetworkProblemFrame;

  @NonNull
  public final ImageView imvServerProblem;

  @NonNull
  public final ImageView imvServerProblemFrame;

  @NonNull
  public final ImageView ivExamBackground;

  /**
   * Unlike the other fields, this holds the binding of an included layout, not a View. Its views
   * are reached through that binding, such as its root.
   */
  @NonNull
  public final ViewLoadingBinding loadingExam;

  @NonNull
  public final RecyclerView rcExamList;

  @NonNull
  public final RelativeLayout rlExamMessageCnt;

  @NonNull
  public final RelativeLayout rlExamRoot;

  /**
   * Declared as a LinearLayout, unlike the RelativeLayout fields around it.
   */
  @NonNull
  public final LinearLayout rlRcExamContainer;

  @NonNull
  public final AppCompatTextView tvExamMessage;

  @NonNull
  public final AppCompatTextView tvExamNetworkProblem;

  @NonNull
  public final AppCompatTextView tvExamServerProblem;

  @NonNull
  public final AppCompatTextView tvQuestionCount;

  @NonNull
  public final RelativeLayout viewNetworkErrorContainer;

  @NonNull
  public final RelativeLayout viewServerErrorContainer;

  /**
   * Parameters follow alphabetical order of field name, so a subclass must pass its views in that
   * exact order to land in the right fields. _localFieldCount goes to the superclass as the number
   * of observed local fields.
   */
  protected FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCloseExam, MButton btnExamMobileSetting, MButton btnExamWifiSetting,
      ImageView btnRetry, ImageView btnRetryServer, AppCompatButton btnSendExam,
      AppCompatButton btnSendExamDisabled, View hiddenClick, ImageView imvNetworkProblem,
      ImageView imvNetworkProblemFrame, ImageView imvServerProblem, ImageView imvServerProblemFrame,
      ImageView ivExamBackground, ViewLoadingBinding loadingExam, RecyclerView rcExamList,
      RelativeLayout rlExamMessageCnt, RelativeLayout rlExamRoot, LinearLayout rlRcExamContainer,
      AppCompatTextView tvExamMessage, AppCompatTextView tvExamNetworkProblem,
      AppCompatTextView tvExamServerProblem, AppCompatTextView tvQuestionCount,
      RelativeLayout viewNetworkErrorContainer, RelativeLayout viewServerErrorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseExam = btnCloseExam;
    this.btnExamMobileSetting = btnExamMobileSetting;
    this.btnExamWifiSetting = btnExamWifiSetting;
    this.btnRetry = btnRetry;
    this.btnRetryServer = btnRetryServer;
    this.btnSendExam = btnSendExam;
    this.btnSendExamDisabled = btnSendExamDisabled;
    this.hiddenClick = hiddenClick;
    this.imvNetworkProblem = imvNetworkProblem;
    this.imvNetworkProblemFrame = imvNetworkProblemFrame;
    this.imvServerProblem = imvServerProblem;
    this.imvServerProblemFrame = imvServerProblemFrame;
    this.ivExamBackground = ivExamBackground;
    this.loadingExam = loadingExam;
    this.rcExamList = rcExamList;
    this.rlExamMessageCnt = rlExamMessageCnt;
    this.rlExamRoot = rlExamRoot;
    this.rlRcExamContainer = rlRcExamContainer;
    this.tvExamMessage = tvExamMessage;
    this.tvExamNetworkProblem = tvExamNetworkProblem;
    this.tvExamServerProblem = tvExamServerProblem;
    this.tvQuestionCount = tvQuestionCount;
    this.viewNetworkErrorContainer = viewNetworkErrorContainer;
    this.viewServerErrorContainer = viewServerErrorContainer;
  }

  /**
   * root supplies layout parameters and, if attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_exam selects the binding class that inflateInternal creates.
    return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach the result; the caller adds the root view where
   * needed.
   */
  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, the same as the parameterless overload.
    return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_exam, using the default component.
   */
  public static FragmentExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is cast to this abstract type before it is returned.
    return (FragmentExamBinding)bind(component, view, R.layout.fragment_exam);
  }
}
