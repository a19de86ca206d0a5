/*
 * Typed handle for the row_meeting_item layout: the static inflate and bind overloads reach
 * ViewDataBinding, which inflates or looks up that layout and returns a concrete subclass whose
 * constructor fills the eight final view fields. Those fields hold the join button, three image
 * views and four text views, so callers read and set views directly instead of calling
 * findViewById. The overloads without a component argument pass DataBindingUtil's default
 * component and delegate to the deprecated overloads, which do the work.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.brabenix.zhivar.R;

abstract public class RowMeetingItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnJoinMeeting;
    @NonNull
    public final ImageView ivAttendeeIcon;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivTimeIcon;
    @NonNull
    public final TextView tvAttendeeCount;
    @NonNull
    public final TextView tvMeetingDescription;
    @NonNull
    public final TextView tvMeetingTime;
    @NonNull
    public final TextView tvMeetingTitle;
    /**
     * Only subclasses construct this; each view argument is stored once in a final field, so the
     * references stay fixed for the life of the binding.
     */
    protected RowMeetingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnJoinMeeting, ImageView ivAttendeeIcon, ImageView ivMenu,
        ImageView ivTimeIcon, TextView tvAttendeeCount, TextView tvMeetingDescription,
        TextView tvMeetingTime, TextView tvMeetingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoinMeeting = btnJoinMeeting;
        this.ivAttendeeIcon = ivAttendeeIcon;
        this.ivMenu = ivMenu;
        this.ivTimeIcon = ivTimeIcon;
        this.tvAttendeeCount = tvAttendeeCount;
        this.tvMeetingDescription = tvMeetingDescription;
        this.tvMeetingTime = tvMeetingTime;
        this.tvMeetingTitle = tvMeetingTitle;
    }

    /**
     * attachToRoot follows LayoutInflater rules: with false, root only supplies layout parameters
     * and the caller must add the returned root view itself; a null root supplies none.
     */
    @NonNull
    public static RowMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMeetingItemBinding>inflateInternal(inflater, R.layout.row_meeting_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row has no layout parameters until it
        // is added to a parent.
        return ViewDataBinding.<RowMeetingItemBinding>inflateInternal(inflater, R.layout.row_meeting_item, null, false, component);
    }

    @NonNull
    public static RowMeetingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMeetingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by layout id, so the view must come from row_meeting_item
        // for the cast to hold.
        return (RowMeetingItemBinding)bind(component, view, R.layout.row_meeting_item);
    }
}
