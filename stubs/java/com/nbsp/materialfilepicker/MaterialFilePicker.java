// Stand-in for the MaterialFilePicker library: opens the plain FilePickerActivity for a result that carries the picked file's path.
package com.nbsp.materialfilepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

public class MaterialFilePicker {
    private Fragment fragment;
    private boolean showHidden;
    private String title;
    private int requestCode;

    public MaterialFilePicker withSupportFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /** The picker always closes with the back key. */
    public MaterialFilePicker withCloseMenu(boolean closeMenu) {
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean show) {
        showHidden = show;
        return this;
    }

    /** No name filter is set, so folders are never filtered out. */
    public MaterialFilePicker withFilterDirectories(boolean filter) {
        return this;
    }

    public MaterialFilePicker withTitle(String title) {
        this.title = title;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(fragment.requireContext(), FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_SHOW_HIDDEN, showHidden)
                .putExtra(FilePickerActivity.EXTRA_TITLE, title);
        fragment.startActivityForResult(intent, requestCode);
    }
}
