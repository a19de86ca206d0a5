/*
 * Declares the binding for the frg_mchats_group layout: a RecyclerView rcChatsEntry plus a
 * bindable MasterChatsAdapter, with static inflate and bind factories. The overloads without a
 * component take DataBindingUtil's default component and forward to the deprecated overloads.
 * Those resolve R.layout.frg_mchats_group through ViewDataBinding. Subclasses supply
 * setMasterAdapter, which must store the adapter and trigger a rebind.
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

public abstract class FrgMchatsGroupBinding extends ViewDataBinding {

    public final RecyclerView rcChatsEntry;
    @Bindable
    protected MasterChatsAdapter mMasterAdapter;

    /**
     * The subclass passes in the already-mapped RecyclerView. _localFieldCount sets how many
     * observable fields ViewDataBinding tracks.
     */
    protected FrgMchatsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rcChatsEntry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcChatsEntry = rcChatsEntry;
    }

    public static FrgMchatsGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgMchatsGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FrgMchatsGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_mchats_group, root, attachToRoot, component);
    }

    public static FrgMchatsGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgMchatsGroupBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached until
        // the caller adds it to a view.
        return (FrgMchatsGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_mchats_group, null, false, component);
    }

    public static FrgMchatsGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgMchatsGroupBinding bind(View view, Object component) {
        return (FrgMchatsGroupBinding) bind(component, view, R.layout.frg_mchats_group);
    }

    public abstract void setMasterAdapter(@Nullable MasterChatsAdapter MasterAdapter);

    /**
     * Returns the last adapter stored by setMasterAdapter, or null before one is set.
     */
    @Nullable
    public MasterChatsAdapter getMasterAdapter() {
        return mMasterAdapter;
    }
}
