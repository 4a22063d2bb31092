// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView, which no registry
// serves: shows the platform's DatePickerDialog, then its TimePickerDialog when the type asks for
// hours or minutes, and hands the picked time (kept within the range) to the listener. Seconds and
// any part not picked are 0.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start, end;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar start, Calendar end) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public void show() {
        final Calendar initial = clamp(Calendar.getInstance());
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                final Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day);
                // type[5] is never read, so seconds are not offered even when asked for, unlike
                // the library, whose picker includes a seconds column.
                if (type.length > 4 && (type[3] || type[4])) {
                    new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hour, int minute) {
                            picked.set(Calendar.HOUR_OF_DAY, hour);
                            picked.set(Calendar.MINUTE, minute);
                            listener.onTimeSelect(clamp(picked).getTime(), null);
                        }
                    }, initial.get(Calendar.HOUR_OF_DAY), initial.get(Calendar.MINUTE), true).show();
                } else {
                    listener.onTimeSelect(picked.getTime(), null);
                }
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (start != null) dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        if (end != null) dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.show();
    }

    private Calendar clamp(Calendar time) {
        if (start != null && time.before(start)) time.setTimeInMillis(start.getTimeInMillis());
        if (end != null && time.after(end)) time.setTimeInMillis(end.getTimeInMillis());
        return time;
    }
}
