/*
 * Typed handles for four views of the mchat_entry_fragment_old layout: an AppBarLayout, a
 * FrameLayout, a TabLayout and a ViewPager. The static inflate and bind overloads all route to
 * ViewDataBinding with that layout id, and the shorter forms add DataBindingUtil's default
 * component. Each returns a subclass instance that has already filled the four fields.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ir.brabenix.zhivar.R;

public abstract class MchatEntryFragmentOldBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final FrameLayout btnCreateChat;
    public final TabLayout tabView;
    public final ViewPager viewPager;

    /**
     * A subclass passes the views in this fixed order after locating them; they are stored as
     * given in final fields.
     */
    protected MchatEntryFragmentOldBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout btnCreateChat, TabLayout tabView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnCreateChat = btnCreateChat;
        this.tabView = tabView;
        this.viewPager = viewPager;
    }

    public static MchatEntryFragmentOldBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return MchatEntryFragmentOldBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MchatEntryFragmentOldBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // Only inflates and locates the views; nothing here links tabView to viewPager.
        return ViewDataBinding.<MchatEntryFragmentOldBinding>inflateInternal(inflater, R.layout.mchat_entry_fragment_old, root, attachToRoot, bindingComponent);
    }

    public static MchatEntryFragmentOldBinding inflate(LayoutInflater inflater) {
        return MchatEntryFragmentOldBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MchatEntryFragmentOldBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<MchatEntryFragmentOldBinding>inflateInternal(inflater, R.layout.mchat_entry_fragment_old, null, false, bindingComponent);
    }

    public static MchatEntryFragmentOldBinding bind(View view) {
        // Uses the default component, which is null unless one was registered.
        return MchatEntryFragmentOldBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MchatEntryFragmentOldBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from mchat_entry_fragment_old.
        return (MchatEntryFragmentOldBinding)bind(bindingComponent, view, R.layout.mchat_entry_fragment_old);
    }
}
