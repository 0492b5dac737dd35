// Stand-in for the wheel picker library's item formatter (com.github.gzuliyujiang:wheelview is not
// served), under the name the app imports: turns a wheel item into the text shown.
package wheel;

public interface ValueFormatter {
    String format(Object value);
}
