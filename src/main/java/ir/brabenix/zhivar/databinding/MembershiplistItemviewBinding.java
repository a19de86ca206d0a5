/*
 * Wraps one row of the membershiplist_itemview layout, giving typed access to its checkbox,
 * divider view and name text. Static factories either inflate the row or bind an existing one.
 * Every path ends in ViewDataBinding with that layout id, and the subclass that comes back is
 * chosen there, not in this class.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class MembershiplistItemviewBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final View divider;
    public final TextView txtName;

    /**
     * Argument order is checkBox, divider, txtName, and subclasses must match it when passing the
     * views they found.
     */
    protected MembershiplistItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, View divider, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.divider = divider;
        this.txtName = txtName;
    }

    public static MembershiplistItemviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // For list rows, pass the parent with attachToRoot false so the row gets the parent's
        // layout params but is not added to it.
        return MembershiplistItemviewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MembershiplistItemviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<MembershiplistItemviewBinding>inflateInternal(inflater, R.layout.membershiplist_itemview, root, attachToRoot, bindingComponent);
    }

    public static MembershiplistItemviewBinding inflate(LayoutInflater inflater) {
        return MembershiplistItemviewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MembershiplistItemviewBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<MembershiplistItemviewBinding>inflateInternal(inflater, R.layout.membershiplist_itemview, null, false, bindingComponent);
    }

    public static MembershiplistItemviewBinding bind(View view) {
        return MembershiplistItemviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MembershiplistItemviewBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from membershiplist_itemview.
        return (MembershiplistItemviewBinding)bind(bindingComponent, view, R.layout.membershiplist_itemview);
    }
}
