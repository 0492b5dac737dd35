/*
 * Converts a Calendar, now or moved by whole years, into the year, month and day the date wheels
 * edit, and converts those back to epoch milliseconds at local midnight.
 */
package soft.dev.shengqu.common.bean;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A calendar date for the date wheels; month is 1 to 12.
 */
public class DateEntity implements Serializable {
    private int year;
    private int month;
    private int day;

    private static DateEntity target(Calendar calendar) {
        DateEntity entity = new DateEntity();
        entity.setYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH starts at 0, so January arrives as 0 and is stored as 1.
        entity.setMonth(calendar.get(Calendar.MONTH) + 1);
        entity.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        return entity;
    }

    public static DateEntity today() {
        return target(Calendar.getInstance());
    }

    public static DateEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add keeps the day inside the target month, so a leap day plus one year becomes
        // the 28th; a negative count moves backwards.
        calendar.add(Calendar.YEAR, years);
        return target(calendar);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the time of day, so the result is local midnight of the stored date.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
