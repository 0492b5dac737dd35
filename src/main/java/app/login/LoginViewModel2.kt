/*
 * Backs a login screen: input changes become a LoginFormState and login attempts become a
 * LoginResult. Both are exposed as read-only LiveData over private mutable holders. The screen
 * calls loginDataChanged on edits and login on submit.
 */
package app.login

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.data.LoginRepository
import soft.dev.shengqu.conversation.data.Result

class LoginViewModel2(private val loginRepository: LoginRepository) : ViewModel() {
	
	var retryIntervalMillis = 10001L
	var timeoutMillis = 1000L
	
	private val _loginForm = MutableLiveData<LoginFormState>()
	val loginFormState: LiveData<LoginFormState> = _loginForm
	
	private val _loginResult = MutableLiveData<LoginResult>()
	val loginResult: LiveData<LoginResult> = _loginResult
	
	/**
	 * Calls the repository synchronously and sets LiveData with setValue, so this must run on the
	 * main thread. Any result other than Result.Success maps to the login_failed string.
	 */
	fun login(username: String, password: String) {
		val result = loginRepository.login(username, password)
		
		if (result is Result.Success) {
			_loginResult.value =
				LoginResult(success = LoggedInUser2(displayName = result.data.displayName))
		} else {
			_loginResult.value = LoginResult(error = R.string.login_failed)
		}
	}
	
	/**
	 * Only the first failing check is reported. For example, "bob" with "12345" passes the
	 * username check, but five characters is not more than five, so only passwordError is set.
	 */
	fun loginDataChanged(username: String, password: String) {
		if (!isUsernameValid(username)) {
			_loginForm.value = LoginFormState(usernameError = R.string.invalid_username)
		} else if (!isPasswordValid(password)) {
			_loginForm.value = LoginFormState(passwordError = R.string.invalid_password)
		} else {
			_loginForm.value = LoginFormState(isDataValid = true)
		}
	}
	
	// Username check: an e-mail address when it contains '@', otherwise any non-blank text
	private fun isUsernameValid(username: String): Boolean {
		return if (username.contains('@')) {
			Patterns.EMAIL_ADDRESS.matcher(username).matches()
		} else {
			username.isNotBlank()
		}
	}
	
	// Password check: longer than five characters
	private fun isPasswordValid(password: String): Boolean {
		return password.length > 5
	}
}
