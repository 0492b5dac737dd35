/*
 * Formats an EditText's digits into space-separated 3-4-4 groups as the user types. It keeps the
 * cursor beside the edited character and reports the digit count to a LengthCallback.
 */
package image.loader;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class PhoneNumberFormatter implements TextWatcher {

	public EditText editText;

	public LengthCallback lengthCallback;

	public static final Pattern PHONE_PATTERN = Pattern.compile("(\\d{3})(\\d{4})?(\\d{4})?");

	public interface LengthCallback {
		void onLengthChanged(int lengthCount);
	}

	public PhoneNumberFormatter(EditText editText, LengthCallback lengthCallback) {
		this.editText = editText;
		this.lengthCallback = lengthCallback;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		formatText(s, start, before, count);
	}

	public final void formatText(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s)) {
			return;
		}
		StringBuilder builder = new StringBuilder();
		int index = 0;
		// Keeps whatever sits at positions 3 and 8 and drops spaces elsewhere. It inserts a space
		// before the 4th and 9th kept character, so typing "1381" gives "138 1".
		while(index < s.length()) {
			// 第 4、9 位保留原字符，其余位置去掉空格
			if (index == 3 || index == 8 || s.charAt(index) != ' ') {
				builder.append(s.charAt(index));
				if ((builder.length() == 4 || builder.length() == 9) &&
						builder.charAt(builder.length() -1) != ' ') {
					builder.insert(builder.length()-1, ' ');
				}
			}
			index++;
		}
		// setText re-enters onTextChanged. That pass rebuilds the same text and stops here, so the
		// watcher does not recurse.
		if (builder.toString().equals(s.toString())) {
			return;
		}
		// The cursor goes after the edited character, moved across any separator. Typing the 4th
		// digit (start 3, before 0) gives 5. Deleting the space in "138 1" (start 3, before 1)
		// restores the space and gives 3.
		int len = start + 1;
		if (builder.length() > start && builder.charAt(start) == ' ') {
			if (before == 0) { // add 1
				len++;
			} else {
				len--;
			}
		} else {
			if (before == 1) {
				len--;
			}
		}
		editText.setText(builder.toString());
		// setSelection past the text length would throw, so an out-of-range position is skipped.
		if (editText.getText().length() >= len) {
			editText.setSelection(len);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Spaces are removed before counting, so "138 1234" reports 7, and blank text reports 0.
		String txt = s.toString().trim();
		if (!TextUtils.isEmpty(txt)) {
			String number = txt.replaceAll(" ", "");
			lengthCallback.onLengthChanged(number.length());
		} else {
			lengthCallback.onLengthChanged(0);
		}
	}
}
