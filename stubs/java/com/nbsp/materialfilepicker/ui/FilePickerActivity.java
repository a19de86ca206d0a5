// Stand-in for the MaterialFilePicker library: a plain list of the folders and files of shared storage; a tapped file is returned as the "result_file_path" extra.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Rows are plain text in a ListView, with folder names ending in "/", where the library shows a
 * toolbar and a list with folder and file icons.
 */
public class FilePickerActivity extends Activity {
    public static final String RESULT_FILE_PATH = "result_file_path";
    public static final String EXTRA_SHOW_HIDDEN = "show_hidden";
    public static final String EXTRA_TITLE = "title";

    private final List<File> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private File root;
    private File current;
    private boolean showHidden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHidden = getIntent().getBooleanExtra(EXTRA_SHOW_HIDDEN, false);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) setTitle(title);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(shown.get(position)));
        setContentView(list);
        root = Environment.getExternalStorageDirectory();
        show(root);
    }

    private void open(File file) {
        if (file.isDirectory()) {
            show(file);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, file.getAbsolutePath()));
            finish();
        }
    }

    private void show(File folder) {
        current = folder;
        shown.clear();
        File[] children = folder.listFiles();
        if (children != null) {
            Arrays.sort(children, Comparator.comparing((File f) -> !f.isDirectory())
                    .thenComparing(f -> f.getName().toLowerCase()));
            for (File child : children) {
                if (showHidden || !child.getName().startsWith(".")) shown.add(child);
            }
        }
        adapter.clear();
        for (File f : shown) adapter.add(f.isDirectory() ? f.getName() + "/" : f.getName());
    }

    @Override
    public void onBackPressed() {
        if (current != null && !current.equals(root) && current.getParentFile() != null) {
            show(current.getParentFile());
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }
}
