// Stand-in for the wheel picker library's date formatter (com.github.gzuliyujiang:wheelpicker is not
// served), under the name the app imports.
package picker;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
