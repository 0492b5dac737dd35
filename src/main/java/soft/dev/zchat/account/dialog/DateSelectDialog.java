/*
 * Bottom-sheet birthday picker. onViewCreated seeds a date wheel from timestamp or a fixed
 * default, limits it to dates 80 to 18 years before now, and mirrors each wheel change into the
 * year, month and day fields. On confirm, those fields are formatted as an ISO date string and
 * handed to the listener set through setOnConfirmListener, and the sheet then closes.
 */
package soft.dev.zchat.account.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util.TimeFormatter;
import app.util.TimeUtils;
import app.util.ViewUtils;

import java.util.Calendar;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.bean.DateEntity;
import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog;
import soft.dev.shengqu.common.view.DateWheelLayout;

import util.function.ThrowingConsumer;

public class DateSelectDialog extends CommonBottomSheetDialog {
    /**
     * Hold the current pick with a 1-based month; onViewCreated resets them, so values assigned
     * before the sheet is shown are overwritten.
     */
    public int year = 2000;
    public int month = 1;
    public int day = 1;
    public long timestamp;
    public ThrowingConsumer<String> dateListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_date_layout;
    }

    public void setOnConfirmListener(ThrowingConsumer<String> dateListener) {
        this.dateListener = dateListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DateWheelLayout dateWheelLayout = view.findViewById(R.id.date_wheel_layout);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        ViewUtils.setOnClick(tvConfirm, this::onConfirmClicked);
        year = 2000;
        month = 1;
        day = 1;

        // A zero timestamp means no preset date and keeps the default; TimeFormatter's month is
        // shifted by one to match the 1-based month field.
        if (timestamp != 0) {
            year = (int) TimeFormatter.getYear(timestamp);
            month = (int) TimeFormatter.getMonth(timestamp) + 1;
            day = (int) TimeFormatter.getDayOfMonth(timestamp);
        }

        int toYear = (int) TimeFormatter.getYear(TimeUtils.getCurrentTime());
        int toMonth = (int) TimeFormatter.getMonth(TimeUtils.getCurrentTime());
        int toDay = (int) TimeFormatter.getDayOfMonth(TimeUtils.getCurrentTime());

        // Selectable range: from 80 years ago up to 18 years ago
        DateEntity startDate = new DateEntity();
        startDate.setYear(toYear - 80);
        startDate.setMonth(toMonth + 1);
        startDate.setDay(toDay);

        DateEntity endDate = new DateEntity();
        endDate.setYear(toYear - 18);
        endDate.setMonth(toMonth + 1);
        endDate.setDay(toDay);

        dateWheelLayout.setRange(startDate, endDate);
        DateEntity defaultEntity = new DateEntity();
        defaultEntity.setYear(year);
        defaultEntity.setMonth(month);
        defaultEntity.setDay(day);
        dateWheelLayout.setDefaultValue(defaultEntity);

        // Keeps the fields in step with the wheel so the confirm tap reads the latest choice.
        dateWheelLayout.setOnDateSelectedListener((year, month, day) -> setSelectedDate(year, month, day));
    }

    private void setSelectedDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    private void onConfirmClicked(View v) {
        if (dateListener != null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, so month 3 becomes 2; only the date is set, and the
            // time of day stays at the moment of the tap.
            calendar.set(year, month - 1, day);
            String birthDay = TimeFormatter.isoDate.format(calendar.getTimeInMillis());
            try {
                dateListener.accept(birthDay);
            } catch (Throwable e) {
                // The listener may throw a checked Throwable, which a click handler cannot
                // declare, so it is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
        // Closes the sheet whether or not a listener was set.
        this.dismiss();
    }
}
