/*
 * Shows three linked number wheels for year, month and day, limited to a date range held in
 * startValue and endValue. setRangeAndDefault stores the range and a default, then calls
 * updateYearWheel. That cascades through updateMonthWheel into updateDayWheel, and each step
 * clamps the shared year, month and day fields into the range it computes. When the user picks a
 * value, onWheelSelected runs the same cascade from that wheel downward and posts the result to
 * the listener. dateMode decides which wheels and labels are shown and where the label text goes.
 */
package soft.dev.shengqu.common.view;

import wheel.ValueFormatter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

import soft.dev.shengqu.common.R;
import soft.dev.shengqu.common.bean.DateEntity;

import picker.DateFormatter;
import picker.DefaultDateFormatter;
import picker.OnDateSelectedListener;

public class DateWheelLayout extends BaseWheelLayout {
    public TextView yearLabel;
    public TextView monthLabel;
    public TextView dayLabel;

    public NumberWheelView yearWheel;
    public NumberWheelView monthWheel;
    public NumberWheelView dayWheel;

    public DateEntity startValue;
    public DateEntity endValue;

    // current selected values
    public Integer year;
    /**
     * null means not chosen yet; the update methods replace null with the lowest value allowed at
     * that level.
     */
    public Integer month;
    public Integer day;

    /**
     * 当上一级发生改变时，下级是否重置，默认是true。如当年份改变后，月份或日期是否重置；当月份改变后，日期是否重置。
     */
    public boolean resetWhenLinkage = true;

    /**
     * Gets the year, month and day fields after each selection; by then the cascade has filled
     * them in.
     */
    public OnDateSelectedListener onDateSelectedListener;

    /**
     * 日期模式
     * -1 全部隐藏
     * 0 年月日
     * 1 年月
     * 2 月日
     * 3 年月日，标签显示在滚轮上
     */
    public int dateMode = 0;

    /**
     * The base class sets up the views through the overridden hooks below, so the wheel fields are
     * filled only after that setup.
     */
    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wheel_picker_date;
    }

    @Override
    public List<WheelView> getWheelViews() {
        // Order is year, month, day.
        return Arrays.asList(yearWheel, monthWheel, dayWheel);
    }

    @Override
    public void initAttrs(Context context, AttributeSet attrs) {
        // Needs initView to have run first, because setDateMode and setLabels use the wheels and
        // label views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateWheelLayout);
        setDateMode(typedArray.getInt(R.styleable.DateWheelLayout_wheel_dateMode, 0));
        String yearLabelText = typedArray.getString(R.styleable.DateWheelLayout_wheel_yearLabel);
        String monthLabelText = typedArray.getString(R.styleable.DateWheelLayout_wheel_monthLabel);
        String dayLabelText = typedArray.getString(R.styleable.DateWheelLayout_wheel_dayLabel);
        typedArray.recycle();
        // Runs after setDateMode because setLabels puts the text on the wheels or on the TextViews
        // depending on dateMode.
        setLabels(yearLabelText, monthLabelText, dayLabelText);
        setDateFormatter(new DefaultDateFormatter());
    }

    @Override
    public void initView(Context context) {
        yearWheel = findViewById(R.id.wheel_picker_date_year_wheel);
        monthWheel = findViewById(R.id.wheel_picker_date_month_wheel);
        dayWheel = findViewById(R.id.wheel_picker_date_day_wheel);
        yearLabel = findViewById(R.id.wheel_picker_date_year_label);
        monthLabel = findViewById(R.id.wheel_picker_date_month_label);
        dayLabel = findViewById(R.id.wheel_picker_date_day_label);
    }

    /**
     * Callback to update wheel pickers while a wheel picker is scrolling.
     * The other wheels are enabled only when the state is 0.
     *
     * @param wheelView wheel picker
     * @param state     The scroll state.
     */
    @Override
    public void onWheelScrolling(WheelView wheelView, int state) {
        // Any non-zero state disables the other two wheels, so only one wheel can move at a time;
        // state 0 enables them again.
        int wheelId = wheelView.getId();
        if (wheelId == R.id.wheel_picker_date_year_wheel) {
            monthWheel.setEnabled(state == 0);
            dayWheel.setEnabled(state == 0);
        } else if (wheelId == R.id.wheel_picker_date_month_wheel) {
            yearWheel.setEnabled(state == 0);
            dayWheel.setEnabled(state == 0);
        } else if (wheelId == R.id.wheel_picker_date_day_wheel) {
            yearWheel.setEnabled(state == 0);
            monthWheel.setEnabled(state == 0);
        }
    }

    /**
     * Callback when a wheel picker has selected an item.
     * Mind the care, here is a linkage algorithm, year selection changes
     * in the month wheel, month selection changes in the day wheel.
     *
     * @param wheelView wheel picker
     * @param position  The position.
     */
    @Override
    public void onWheelSelected(WheelView wheelView, int position) {
        int wheelId = wheelView.getId();
        if (wheelId == R.id.wheel_picker_date_year_wheel) {
            year = (Integer) yearWheel.getItem(position);
            // With reset on, month and day go to the first value of their new range. With reset
            // off, the old value is kept and clamped: month 12, moving to an end year whose end
            // month is 6, becomes 6.
            if (resetWhenLinkage) {
                month = null;
                day = null;
            }
            // Rebuilds the month range for the new year; that also rebuilds the day wheel before
            // the listener is notified.
            updateMonthWheel(year);
            notifyDateSelected();
        } else if (wheelId == R.id.wheel_picker_date_month_wheel) {
            month = (Integer) monthWheel.getItem(position);
            if (resetWhenLinkage) {
                day = null;
            }
            // Only the day wheel depends on the month, so the year wheel is left as it is.
            updateDayWheel(year, month);
            notifyDateSelected();
        } else if (wheelId == R.id.wheel_picker_date_day_wheel) {
            day = (Integer) dayWheel.getItem(position);
            notifyDateSelected();
        }
    }

    /**
     * date update Year wheel
     */
    public final void updateYearWheel() {
        // Needs both range ends to be set. Taking min and max makes the result independent of
        // their order. Example: range 2020 to 2030 with year 2035 gives 2030.
        int minYear = Math.min(startValue.getYear(), endValue.getYear());
        int maxYear = Math.max(startValue.getYear(), endValue.getYear());
        if (year == null) {
            year = minYear;
        } else {
            year = Math.max(year, minYear);
            year = Math.min(year, maxYear);
        }
        yearWheel.setRange(minYear, maxYear, 1);
        yearWheel.setDefaultValue(year);
        updateMonthWheel(year);
    }

    /**
     * update Month wheels
     *
     * @param year selected year
     */
    public final void updateMonthWheel(int year) {
        int minMonth;
        int maxMonth;
        // With start 2023-10 and end 2025-03: year 2023 gives 10..12, 2025 gives 1..3, and 2024
        // gives 1..12. When both ends share a year, only the months between them are allowed.
        if (startValue.getYear() == endValue.getYear()) {
            minMonth = Math.min(startValue.getMonth(), endValue.getMonth());
            maxMonth = Math.max(startValue.getMonth(), endValue.getMonth());
        } else {
            if (year == startValue.getYear()) {
                minMonth = startValue.getMonth();
                maxMonth = 12;
            } else if (year == endValue.getYear()) {
                minMonth = 1;
                maxMonth = endValue.getMonth();
            } else {
                minMonth = 1;
                maxMonth = 12;
            }
        }
        // Keeps the month inside the range just computed, so switching years never leaves it out
        // of bounds.
        if (month == null) {
            month = minMonth;
        } else {
            month = Math.max(month, minMonth);
            month = Math.min(month, maxMonth);
        }
        monthWheel.setRange(minMonth, maxMonth, 1);
        monthWheel.setDefaultValue(month);
        // The day range depends on both year and month, so it is rebuilt on every month change.
        updateDayWheel(year, month);
    }

    /**
     * @param year  selected year
     * @param month selected month
     */
    public final void updateDayWheel(int year, int month) {
        int minDay;
        int maxDay;
        // With start 2024-02-10 and end 2024-05-20: February 2024 gives 10..29, May gives 1..20,
        // and March gives 1..31. The first branch covers a range that starts and ends in one
        // month.
        if (year == startValue.getYear() && month == startValue.getMonth() &&
                year == endValue.getYear() && month == endValue.getMonth()) {
            minDay = startValue.getDay();
            maxDay = endValue.getDay();
        } else if (year == startValue.getYear() && month == startValue.getMonth()) {
            minDay = startValue.getDay();
            maxDay = getDaysInMonth(year, month);
        } else if (year == endValue.getYear() && month == endValue.getMonth()) {
            minDay = 1;
            maxDay = endValue.getDay();
        } else {
            minDay = 1;
            maxDay = getDaysInMonth(year, month);
        }
        // Clamping turns day 31 into 28 when moving to February 2023.
        if (day == null) {
            day = minDay;
        } else {
            day = Math.max(day, minDay);
            day = Math.min(day, maxDay);
        }
        dayWheel.setRange(minDay, maxDay, 1);
        dayWheel.setDefaultValue(day);
    }

    /**
     * date obtain the number of days in the month
     *
     * @param year  the year
     * @param month the month
     * @return max day
     */
    public final int getDaysInMonth(int year, int month) {
        // Uses the Gregorian leap rule: 2024 and 2000 give 29, while 1900 and 2023 give 28. Year 0
        // or below always gives 29 for February. A month outside 1..12 falls through to 30.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return 31;
        }
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30;
        }
        if (month == 2) {
            if (year <= 0) {
                return 29;
            }
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                return 29;
            } else {
                return 28;
            }
        }
        return 30;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Sets a default range only if no range has been set before the view becomes visible:
        // today to 30 years ahead, with today selected.
        if (visibility == VISIBLE && startValue == null && endValue == null) {
            setRangeAndDefault(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.today()); // default
        }
    }

    public final void notifyDateSelected() {
        if (onDateSelectedListener == null) {
            return;
        }
        // The Runnable reads year, month and day when it runs, not when it is posted, so it
        // reports whatever the fields hold at that moment.
        dayWheel.post(new Runnable() {
            @Override
            public void run() {
                onDateSelectedListener.onDateSelected(year, month, day);
            }
        });
    }

    public final int getSelectedYear() {
        // These getters read the wheel's current item rather than the year, month and day fields.
        return (int) yearWheel.getCurrentItem();
    }

    public final int getSelectedMonth() {
        return (int) monthWheel.getCurrentItem();
    }

    public final int getSelectedDay() {
        return (int) dayWheel.getCurrentItem();
    }

    public final TextView getYearLabelView() {
        return yearLabel;
    }

    public final TextView getMonthLabelView() {
        return monthLabel;
    }

    public final TextView getDayLabelView() {
        return dayLabel;
    }

    public final NumberWheelView getYearWheelView() {
        return yearWheel;
    }

    public final NumberWheelView getMonthWheelView() {
        return monthWheel;
    }

    public final NumberWheelView getDayWheelView() {
        return dayWheel;
    }

    public final DateEntity getStartValue() {
        return startValue;
    }

    public final DateEntity getEndValue() {
        return endValue;
    }

    /**
     * A null formatter is ignored and the previous formatters stay. Each wheel's value is cast to
     * Integer before it is formatted.
     */
    public void setDateFormatter(final DateFormatter formatter) {
        if (formatter == null) {
            return;
        }
        yearWheel.setFormatter(new ValueFormatter() {
            @Override
            public String format(Object value) {
                return formatter.formatYear((Integer) value);
            }
        });
        monthWheel.setFormatter(new ValueFormatter() {
            @Override
            public String format(Object value) {
                return formatter.formatMonth((Integer) value);
            }
        });
        dayWheel.setFormatter(new ValueFormatter() {
            @Override
            public String format(Object value) {
                return formatter.formatDay((Integer) value);
            }
        });
    }

    public void setDefaultValue(DateEntity defaultValue) {
        // Keeps the current range. If none has been set yet, setRangeAndDefault falls back to
        // today and 30 years ahead.
        setRangeAndDefault(startValue, endValue, defaultValue);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        // A null default clears the selection, so every wheel starts at the first value of its
        // range.
        setRangeAndDefault(startValue, endValue, null);
    }

    public void setDateMode(int dateMode) {
        // Everything is made visible first, so switching modes does not keep views that an earlier
        // mode hid.
        this.dateMode = dateMode;
        yearWheel.setVisibility(View.VISIBLE);
        yearLabel.setVisibility(View.VISIBLE);
        monthWheel.setVisibility(View.VISIBLE);
        monthLabel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(View.VISIBLE);
        dayLabel.setVisibility(View.VISIBLE);

        if (dateMode == -1) {
            yearWheel.setVisibility(View.GONE);
            yearLabel.setVisibility(View.GONE);
            monthWheel.setVisibility(View.GONE);
            monthLabel.setVisibility(View.GONE);
            dayWheel.setVisibility(View.GONE);
            dayLabel.setVisibility(View.GONE);
        } else if (dateMode == 2) {
            yearWheel.setVisibility(View.GONE);
            yearLabel.setVisibility(View.GONE);
        } else if (dateMode == 1) {
            dayWheel.setVisibility(View.GONE);
            dayLabel.setVisibility(View.GONE);
        } else if (dateMode == 3) {
            // Mode 3 hides only the three label TextViews, because setLabels has put the text on
            // the wheels. Mode 0 and any value not listed leave everything visible.
            setVisibleDay(false);
        }
    }

    /**
     * Null ends fall back to today and 30 years ahead. An end equal to the start is allowed, while
     * an earlier end throws before any field changes. The default is copied into the fields and
     * then clamped by updateYearWheel, so a default outside the range lands on its nearest edge.
     */
    public void setRangeAndDefault(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue == null) {
            startValue = DateEntity.today(); // today
        }
        if (endValue == null) {
            endValue = DateEntity.yearOnFuture(30); // 30 years later
        }
        if (endValue.toTimeInMillis() < startValue.toTimeInMillis()) {
            throw new IllegalArgumentException("Ensure the start date is less than the end date");
        }
        this.startValue = startValue;
        this.endValue = endValue;
        if (defaultValue != null) {
            year = defaultValue.getYear();
            month = defaultValue.getMonth();
            day = defaultValue.getDay();
        } else {
            year = null;
            month = null;
            day = null;
        }
        updateYearWheel();
    }

    /**
     * Whether to reset when the superior level changes. For example, when the year changes,
     * whether the month and day are reset; when the month changes, whether the day is reset.
     * Default is true.
     *
     * @param resetWhenLinkage true All linked reset
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    /**
     * Shows or hides only the three label TextViews; the wheels are not changed.
     */
    public void setVisibleDay(Boolean visible) {
        if (visible) {
            yearLabel.setVisibility(View.VISIBLE);
            monthLabel.setVisibility(View.VISIBLE);
            dayLabel.setVisibility(View.VISIBLE);
        } else {
            yearLabel.setVisibility(View.GONE);
            monthLabel.setVisibility(View.GONE);
            dayLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Set year, month and day label text.
     *
     * @param year  Year tag TXT.
     * @param month Month tag TXT.
     * @param day   Date label TXT.
     */
    public void setLabels(CharSequence year, CharSequence month, CharSequence day) {
        // The target is chosen from dateMode at call time, so changing the mode later does not
        // move text that is already set.
        if (3 == dateMode) {
            dayWheel.setLabel(day);
            monthWheel.setLabel(month);
            yearWheel.setLabel(year);
        } else {
            yearLabel.setText(year);
            monthLabel.setText(month);
            dayLabel.setText(day);
        }
    }
}
