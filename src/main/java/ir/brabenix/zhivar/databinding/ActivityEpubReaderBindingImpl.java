/*
 * Binds the EPUB reader screen: a root LinearLayout, an included toolbar_epub layout held as its
 * own ToolbarEpubBinding, seven image buttons, a page-number text view and a WebView. The toolbar
 * binding is the single observed field, local field 0. Its changes arrive through onFieldChange
 * and set flag 0x1L, while invalidateAll sets 0x2L. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all passed on to the toolbar, so the screen counts as bound only
 * when both it and the toolbar are clear.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityEpubReaderBindingImpl extends ActivityEpubReaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 is the included toolbar, and 2 to 10 are the views with ids
        // below. The include entry says that the root (index 0) holds toolbar_epub, whose binding
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_epub"},
            new int[] {1},
            new int[] {R.layout.toolbar_epub});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_change_direction, 2);
        sViewsWithIds.put(R.id.imv_font_decrease, 3);
        sViewsWithIds.put(R.id.imv_font_increase, 4);
        sViewsWithIds.put(R.id.imv_next_chapter, 5);
        sViewsWithIds.put(R.id.imv_next_page, 6);
        sViewsWithIds.put(R.id.imv_previous_chapter, 7);
        sViewsWithIds.put(R.id.imv_previous_page, 8);
        sViewsWithIds.put(R.id.tv_page_number, 9);
        sViewsWithIds.put(R.id.webView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEpubReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEpubReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding. The casts follow the
        // slot numbers, so bindings[1] is the toolbar and bindings[10] is the WebView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (ir.brabenix.zhivar.databinding.ToolbarEpubBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[10]
            );
        // Registers the toolbar as a child binding so that its changes come back here through
        // onFieldChange.
        setContainedBinding(this.toolbarEpub);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared and setRootTag ties this binding to the root view before the
        // first invalidation.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its own views are rebound in the next pass.
        toolbarEpub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this screen's flags are clear, a dirty toolbar still counts as pending.
        if (toolbarEpub.hasPendingBindings()) {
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
        // The toolbar gets the same lifecycle owner as the screen.
        toolbarEpub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, the only field this binding observes.
            case 0 :
                return onChangeToolbarEpub((ir.brabenix.zhivar.databinding.ToolbarEpubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarEpub(ir.brabenix.zhivar.databinding.ToolbarEpubBinding ToolbarEpub, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar marks flag 0x1L, and returning true
        // asks for a rebind. For example, flags at 0 become 0x1, so hasPendingBindings returns
        // true until executeBindings resets them to 0.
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
        // The screen has nothing of its own to bind; the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbarEpub);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarEpub
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
