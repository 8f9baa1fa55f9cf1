/*
 * Shared OnTimeSelectListener that ignores the picked date and view. Its callback only reads
 * ParentDialog.NONE, which is null.
 */
package app.ledger.records;

import android.view.View;

import app.picker.OnTimeSelectListener;

import java.util.Date;

public final class DateSelectNoOp implements OnTimeSelectListener {
    public static final DateSelectNoOp INSTANCE = new DateSelectNoOp();

    @Override
    public final void onTimeSelect(Date date, View view) {
        ParentDialog parentDialog = ParentDialog.NONE;
    }
}
