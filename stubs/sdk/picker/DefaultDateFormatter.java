// Stand-in for the wheel picker library's plain date formatter (com.github.gzuliyujiang:wheelpicker is
// not served): the year as it is, month and day with two digits.
package picker;

public class DefaultDateFormatter implements DateFormatter {

    @Override
    public String formatYear(int year) {
        return String.valueOf(year);
    }

    @Override
    public String formatMonth(int month) {
        return month < 10 ? "0" + month : String.valueOf(month);
    }

    @Override
    public String formatDay(int day) {
        return day < 10 ? "0" + day : String.valueOf(day);
    }
}
