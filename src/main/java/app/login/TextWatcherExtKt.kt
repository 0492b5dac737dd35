/*
 * Adds an after-text-changed hook to EditText that receives the text as a String.
 */
package app.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
	addTextChangedListener(object : TextWatcher {
		override fun afterTextChanged(s: Editable?) {
			// A null Editable arrives as the text "null", because Kotlin's toString on a null
			// receiver returns it.
			afterTextChanged.invoke(s.toString())
		}
		
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
			//empty
		}
		
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
			//empty
		}
	})
}
