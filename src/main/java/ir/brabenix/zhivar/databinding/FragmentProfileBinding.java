package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final ImageView ivProfileAvatar;

  @NonNull
  public final ProgressBar pbProfileLoading;

  @NonNull
  public final RecyclerView rvUserStories;

  @NonNull
  public final TabLayout tabLayoutPosts;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvProfileBio;

  @NonNull
  public final TextView tvProfileUsername;

  @NonNull
  public final TextView tvStoryCount;

  @NonNull
  public final TextView tvUserScore;

  @NonNull
  public final ViewPager2 viewPagerPosts;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditProfile,
      Button btnMessage,
      ImageView ivProfileAvatar,
      ProgressBar pbProfileLoading,
      RecyclerView rvUserStories,
      TabLayout tabLayoutPosts,
      TextView tvPostCount,
      TextView tvProfileBio,
      TextView tvProfileUsername,
      TextView tvStoryCount,
      TextView tvUserScore,
      ViewPager2 viewPagerPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.btnMessage = btnMessage;
    this.ivProfileAvatar = ivProfileAvatar;
    this.pbProfileLoading = pbProfileLoading;
    this.rvUserStories = rvUserStories;
    this.tabLayoutPosts = tabLayoutPosts;
    this.tvPostCount = tvPostCount;
    this.tvProfileBio = tvProfileBio;
    this.tvProfileUsername = tvProfileUsername;
    this.tvStoryCount = tvStoryCount;
    this.tvUserScore = tvUserScore;
    this.viewPagerPosts = viewPagerPosts;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
