// Stand-in for the RecordView library: told when a hold-to-record gesture starts, is slid away, ends, or ends within a second.
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime);

    void onLessThanSecond();
}
