// Stand-in for the wheel picker library's date listener (com.github.gzuliyujiang:wheelpicker is not
// served), under the name the app imports. Month is 1 to 12.
package picker;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
