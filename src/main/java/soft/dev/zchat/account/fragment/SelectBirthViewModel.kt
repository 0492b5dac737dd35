/*
 * Holds no state; exists only as the view model type that SelectBirthFragment's base class
 * requires.
 */
package soft.dev.zchat.account.fragment

import android.app.Application
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseViewModel

class SelectBirthViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

}
