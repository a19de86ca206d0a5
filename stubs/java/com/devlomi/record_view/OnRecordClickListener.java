// Stand-in for the RecordView library: a tap on the record button while it does not listen for recording.
package com.devlomi.record_view;

import android.view.View;

public interface OnRecordClickListener {
    void onClick(View v);
}
