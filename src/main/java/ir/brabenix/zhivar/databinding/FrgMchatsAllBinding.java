/*
 * Declares the binding for the frg_mchats_all layout: it holds the RecyclerView rcChatsEntry and a
 * bindable MasterChatsAdapter, and offers static inflate and bind factories. The overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding with R.layout.frg_mchats_all. Subclasses implement setMasterAdapter
 * to record the adapter and schedule a rebind.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MasterChatsAdapter;

public abstract class FrgMchatsAllBinding extends ViewDataBinding {

    public final RecyclerView rcChatsEntry;
    @Bindable
    protected MasterChatsAdapter mMasterAdapter;

    /**
     * Receives the RecyclerView a subclass has already located. _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected FrgMchatsAllBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rcChatsEntry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcChatsEntry = rcChatsEntry;
    }

    public static FrgMchatsAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgMchatsAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FrgMchatsAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_mchats_all, root, attachToRoot, component);
    }

    public static FrgMchatsAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgMchatsAllBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
        // must add it to a container itself.
        return (FrgMchatsAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_mchats_all, null, false, component);
    }

    public static FrgMchatsAllBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgMchatsAllBinding bind(View view, Object component) {
        return (FrgMchatsAllBinding) bind(component, view, R.layout.frg_mchats_all);
    }

    /**
     * Implementations store the adapter in mMasterAdapter, the field that getMasterAdapter
     * returns.
     */
    public abstract void setMasterAdapter(@Nullable MasterChatsAdapter MasterAdapter);

    @Nullable
    public MasterChatsAdapter getMasterAdapter() {
        return mMasterAdapter;
    }
}
