/*
 * Builds LoginViewModel2 with a LoginRepository over a new LoginDataSource, since
 * ViewModelProvider cannot supply constructor arguments itself.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import soft.dev.shengqu.conversation.data.LoginDataSource
import soft.dev.shengqu.conversation.data.LoginRepository

/**
 * ViewModel provider factory to instantiate LoginViewModel2.
 * Required given LoginViewModel2 has a non-empty constructor
 */
class LoginViewModelFactory : ViewModelProvider.Factory {
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		if (modelClass.isAssignableFrom(LoginViewModel2::class.java)) {
			return LoginViewModel2(
				loginRepository = LoginRepository(
					dataSource = LoginDataSource()
				)
			) as T
		}
		// Any ViewModel class that LoginViewModel2 is not assignable to is rejected.
		throw IllegalArgumentException("Unknown ViewModel class")
	}
}
