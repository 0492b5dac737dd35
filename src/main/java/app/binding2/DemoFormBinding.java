/*
 * Two-way binds a form layout to DemoViewModel. The phone and verifyCode ObservableFields flow
 * into the two EditTexts, typed text flows back through the inverse listeners, and five TextViews
 * get click commands from the view model. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock, then updates only the views whose bits are set. The bits are 0x1 for a phone change,
 * 0x2 for a verifyCode change, 0x4 for a replaced view model and 0x8 for a full invalidate.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.vm.DemoViewModel;
import command.ClickCallback;
import view.ViewEvents;

public class DemoFormBinding extends DemoBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayout root;

  public final EditText firstInput;

  public final EditText secondInput;

  // Inverse Binding Event Handlers
  // Writes the text of firstInput back into viewModel.phone
  public InverseBindingListener firstInputWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The typed text is dropped when no view model or no phone field is set, so typing before
      // setViewModel changes nothing.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DemoFormBinding.this.firstInput);
      DemoViewModel viewModel = DemoFormBinding.this.mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelPhone = viewModel.phone;
        if (viewModelPhone != null) {
          viewModelPhone.set(callbackArg_0);
        }
      }
    }
  };
  // Writes the text of secondInput back into viewModel.verifyCode
  public InverseBindingListener secondInputWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same null handling as firstInputWatcher, but the target is verifyCode.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DemoFormBinding.this.secondInput);
      DemoViewModel viewModel = DemoFormBinding.this.mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelVerifyCode = viewModel.verifyCode;
        if (viewModelVerifyCode != null) {
          viewModelVerifyCode.set(callbackArg_0);
        }
      }
    }
  };

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public DemoFormBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an 8-slot array from the view tree, and the next constructor casts its
    // entries by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 is the root LinearLayout, slots 1 and 2 are the EditTexts and slots 3 to 7 are the
   * TextViews. The 2 passed to super reserves local field ids 0 and 1 for phone and verifyCode.
   */
  public DemoFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // initialize components
    super(bindingComponent, root, 2
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    // Tags are cleared on each bound view, and setRootTag then ties the root view to this binding.
    this.countText.setTag(null);
    this.statusText.setTag(null);
    this.subtitleText.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.firstInput = (EditText) bindings[1];
    this.firstInput.setTag(null);
    this.secondInput = (EditText) bindings[2];
    this.secondInput.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first executeBindings writes every view and attaches both
    // text watchers.
    invalidateAll();
  }

  /**
   * Replaces the dirty bits with 0x8 instead of OR-ing it in. Every mask checked in
   * executeBindings includes 0x8, so all of those views get rewritten.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use. Any set bit means executeBindings still has work
    // to do.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 59 is accepted. Any other id leaves state untouched and returns false.
    if (59 == variableId) {
      setViewModel((DemoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 makes the next executeBindings re-read the commands, phone and verifyCode from the new
   * model and move the field observers onto its ObservableFields.
   */
  public void setViewModel(DemoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  /**
   * Local id 0 is phone and 1 is verifyCode, matching the ids passed to updateRegistration. Any
   * other id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelVerifyCode((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0x1. Returning true makes the binding framework schedule a rebind.
   */
  public final boolean onChangeViewModelPhone(ObservableField<String> viewModelPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Mirrors onChangeViewModelPhone for verifyCode, using bit 0x2.
   */
  public final boolean onChangeViewModelVerifyCode(ObservableField<String> viewModelVerifyCode, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshotting and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DemoViewModel viewModel = mViewModel;
    ClickCallback viewModelUpdateUserInfoCommand;
    ClickCallback viewModelLoginCommand;
    ClickCallback viewModelSendSmsCommand;
    ClickCallback viewModelRegisterCommand;
    ClickCallback viewModelRefreshTokenCommand;
    String viewModelPhoneGet;
    String viewModelVerifyCodeGet;
    // 0xf covers all four bits. Every later mask is a subset of it, so with no bits set all locals
    // stay null and nothing below writes a view.
    if ((dirtyFlags & 0xfL) != 0) {
      // Commands are re-read only when the model was replaced or on a full refresh (0xc). A null
      // model binds null to every click.
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
        viewModelUpdateUserInfoCommand = viewModel.updateUserInfoCommand;
        viewModelLoginCommand = viewModel.loginCommand;
        viewModelSendSmsCommand = viewModel.sendSmsCommand;
        viewModelRegisterCommand = viewModel.registerCommand;
        viewModelRefreshTokenCommand = viewModel.refreshTokenCommand;
      } else {
        viewModelUpdateUserInfoCommand = null;
        viewModelLoginCommand = null;
        viewModelRegisterCommand = null;
        viewModelRefreshTokenCommand = null;
        viewModelSendSmsCommand = null;
      }
      // Example: with only bit 0x1 set, 0x1 & 0xd is 1, so phone is re-read, while 0x1 & 0xe is 0
      // and verifyCode is skipped.
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<String> viewModelPhone;
        if (viewModel != null) {
          viewModelPhone = viewModel.phone;
        } else {
          viewModelPhone = null;
        }
        // Moves the observer for local id 0 to the current phone field, or drops it when the field
        // is null. This keeps later set calls routed to onChangeViewModelPhone.
        updateRegistration(0, viewModelPhone);
        if (viewModelPhone != null) {
          viewModelPhoneGet = viewModelPhone.get();
        } else {
          viewModelPhoneGet = null;
        }
      } else {
        viewModelPhoneGet = null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<String> viewModelVerifyCode;
        if (viewModel != null) {
          viewModelVerifyCode = viewModel.verifyCode;
        } else {
          viewModelVerifyCode = null;
        }
        // Observer slot 1 tracks verifyCode in the same way.
        updateRegistration(1, viewModelVerifyCode);
        if (viewModelVerifyCode != null) {
          viewModelVerifyCodeGet = viewModelVerifyCode.get();
        } else {
          viewModelVerifyCodeGet = null;
        }
      } else {
        viewModelVerifyCodeGet = null;
      }
    } else {
      viewModelVerifyCodeGet = null;
      viewModelUpdateUserInfoCommand = null;
      viewModelLoginCommand = null;
      viewModelPhoneGet = null;
      viewModelRegisterCommand = null;
      viewModelRefreshTokenCommand = null;
      viewModelSendSmsCommand = null;
    }

    // Runs only on a model change or full refresh, so edits to phone or verifyCode never rebind
    // the click handlers.
    if ((dirtyFlags & 0xcL) != 0) {
      ViewEvents.bindClick(this.countText, viewModelRegisterCommand, false);
      ViewEvents.bindClick(this.statusText, viewModelUpdateUserInfoCommand, false);
      ViewEvents.bindClick(this.subtitleText, viewModelRefreshTokenCommand, false);
      ViewEvents.bindClick(this.timeText, viewModelSendSmsCommand, false);
      ViewEvents.bindClick(this.titleText, viewModelLoginCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The library's setText skips the write when the text is unchanged, which stops a loop with
      // firstInputWatcher writing the same value back.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelPhoneGet);
    }
    // The watchers are attached only on a full refresh, which the constructor triggers, so they
    // are not reattached on each field change.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputWatcher);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelVerifyCodeGet);
    }
  }
}
