/*
 * Handles a layout whose single bound element is an included partial_bottom_nav_buttons layout,
 * held as the child binding bottomNav. sIncludes lets mapBindings create that child in slot 1 of a
 * two-slot array, and the constructor then marks it as contained by this binding. invalidateAll
 * and setLifecycleOwner pass through to the child. hasPendingBindings checks this binding's flags
 * first and then the child's, and executeBindings runs the child's work. Flag 0x1 records a
 * whole-object change from the child, and flag 0x2 marks this binding itself.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragBottomNavigationBindingLdltrImpl extends FragBottomNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two entries cover the root in slot 0 and the included layout in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include lives under the view in slot 0, is found by the tag
        // partial_bottom_nav_buttons, and is bound into slot 1 using that layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"partial_bottom_nav_buttons"},
            new int[] {1},
            new int[] {R.layout.partial_bottom_nav_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragBottomNavigationBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragBottomNavigationBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives bottomNav field id 0, which onFieldChange sends to
        // onChangeBottomNav.
        super(bindingComponent, root, 1
            , (ir.brabenix.zhivar.databinding.PartialBottomNavButtonsBinding) bindings[1]
            );
        // Registers this binding as the child's container, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.bottomNav);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((ir.brabenix.zhivar.databinding.PartialBottomNavButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNav(ir.brabenix.zhivar.databinding.PartialBottomNavButtonsBinding BottomNav, int fieldId) {
        // Only a whole-object change sets flag 0x1 and returns true so a rebind is scheduled;
        // other field ids return false. If invalidateAll has already left 0x2, the flags become
        // 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomNav);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNav
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
