/*
 * A bottom-sheet comment box in which the user either types text or records audio, then hands the
 * result to the host as a CommentPublish paired with the current inputMode. Callers set the hint,
 * initial text, mode and listeners before or after showing it. Each setter stores a field and also
 * updates the views once the binding exists, and onViewCreated applies whatever was stored.
 * onViewCreated also puts a keyboard-height listener on the activity window. Each height change
 * resizes the panel under the input and schedules dismissIfIdle 300 ms later, so the sheet closes
 * when the keyboard goes away. A send goes to publishCallback, and the unsent draft goes to
 * dismissCallback when the sheet is dismissed. The dismissed flag is cleared on show and set on
 * dismiss or resetState.
 */
package soft.dev.shengqu.comment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.yalantis.ucrop.R;

import comment.CommentHelper;

import kotlin.Unit;

import app.binding2.ChatInputBinding;

import io.reactivex.disposables.Disposable;

import app.emoji.EmojiListener;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.Pair;

import permission.PermissionRequester;

import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog;
import soft.dev.shengqu.common.dialog.CustomBottomSheetDialog;
import soft.dev.shengqu.common.view.emoji.DisplayRules;
import soft.dev.shengqu.common.view.emoji.EmojiIcon;
import soft.dev.shengqu.common.view.emoji.EmojiPageFragment;
import soft.dev.shengqu.data.CommentPublish;
import soft.dev.shengqu.view.CompleteRecordView;
import soft.dev.zchat.audio.RecordHelper;

import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.RxTransformers;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class CommonEditDialog extends CommonBottomSheetDialog<ChatInputBinding> {
    public String tag;
    //键盘是否弹出时的高度
    public volatile int keyboardHeight = 0;
    //是否请求焦点的标志位，默认false
    public boolean focusRequested = false;
    public String hintText;
    public String initialText;
    public CompleteRecordView.RecordListener recordListener;
    /**
     * Invoked on send with the draft and the inputMode at that moment.
     */
    public Function1<Pair<CommentPublish, Integer>, Unit> publishCallback;
    /**
     * Invoked from onDismiss with the unsent draft, if there is one.
     */
    public Function1<Pair<CommentPublish, Integer>, Unit> dismissCallback;
    public Function1<Integer, Unit> modeCallback;
    public View.OnClickListener audioClickListener;
    /**
     * The activity's window, not the dialog's; it is kept so onDestroyView can remove the layout
     * listener from the same decor view.
     */
    public Window window;
    /**
     * The latest draft: text from the edit field, or an audio file path and rate from the
     * recorder; null after a cancelled recording or after resetState.
     */
    public CommentPublish pendingPublish;
    public FragmentTransaction fragmentTransaction;
    public EmojiPageFragment emojiFragment;
    /**
     * 0 is typing with the keyboard, 1 is recording, and 2 hides the keyboard and shows the
     * keyboard icon on imageView; any other value is only stored.
     */
    public volatile int inputMode;
    /**
     * Once true, keyboard height changes no longer resize the panel and dismissIfIdle no longer
     * calls dismiss.
     */
    public boolean dismissed;
    public Disposable inputSubscription;
    public Disposable permissionRequest;
    public Function1 keyboardListener;
    /** The layout listener that the keyboard listener put on the activity's window, until the view goes. */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Applied in onTextChanged and in the toast text.
     */
    public final int maxLength;

    public CommonEditDialog() {
        tag = CommonEditDialog.class.getSimpleName();
        inputMode = 0;
        emojiFragment = new EmojiPageFragment();
        dismissed = false;
        maxLength = 300;
    }

    /**
     * The argument is the keyboard height. E.g. at 3 px per dp, a height of 800 with a 60 px
     * navigation bar gives 800 - 60 - 90 = 650. A bar over 90 px is replaced by 20 dp, so 800 - 60
     * - 90 is also 650. The height is only applied when frameLayout uses margin layout params.
     */
    public final void resizeInputArea(int screenHeight) {
        int navigationBarHeight = DisplayUtils.getNavigationBarHeight(getContext());
        int offset = DeviceUtils.dipToPx(getContext(), 30.0F);
        int availableHeight;
        if (navigationBarHeight > 90) {
            availableHeight = screenHeight - DeviceUtils.dipToPx(getContext(), 20.0F);
        } else {
            availableHeight = screenHeight - navigationBarHeight;
        }
        int finalHeight = availableHeight - offset;
        if (getBinding() != null) {
            ViewGroup.LayoutParams layoutParams = getBinding().frameLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginParams.height = finalHeight;
                getBinding().frameLayout.setLayoutParams(marginParams);
            }
        }
        showEmojiPanel();
    }

    /**
     * Removing and re-posting the same Runnable means only the last height change within 300 ms
     * runs the idle check. A height of 0 is still stored, so that check can see the keyboard has
     * closed.
     */
    private Unit onKeyboardHeightChanged(Runnable onDismiss, Integer heightObj) {
        // 键盘高度变化后延迟检查是否关闭弹窗
        getBinding().frameLayout.removeCallbacks(onDismiss);
        getBinding().frameLayout.postDelayed(onDismiss, 300L);
        keyboardHeight = heightObj;
        if (keyboardHeight > 0 && !dismissed) {
            resizeInputArea(keyboardHeight);
        }
        return null;
    }

    @Override
    public ChatInputBinding createBinding(LayoutInflater inflater) {
        return ChatInputBinding.inflate(inflater);
    }

    /**
     * 发送的时候禁用发送按钮
     */
    private void setSendingState(Boolean isLoading) throws Exception {
        if (isLoading) {
            getBinding().sendText.setEnabled(false);
            getBinding().sendText.setBackgroundResource(R.drawable.common_sended_text);
        } else {
            getBinding().sendText.setEnabled(true);
            getBinding().sendText.setBackgroundResource(R.drawable.common_send_text);
        }
    }

    public final void observeSoftInput() {
        // The subscription is kept so that onDismiss can dispose it; a new one is made each time
        // the view is created.
        inputSubscription = CommentHelper.INSTANCE.getLoadingSubject().subscribe(loading -> setSendingState(loading));
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.shape_radius10_drawable_bottom_dialog;
    }

    /**
     * Before the view exists the text is only stored, and onViewCreated applies it.
     */
    public void setInitialText(String emoji) {
        initialText = emoji;
        if (getBinding() != null) {
            getBinding().inputEdit.setText(emoji);
            updateSendButtonState(getBinding().inputEdit.getText().length() > 0);
        }
    }

    public void setHint(String hintCommonText) {
        hintText = hintCommonText;
        if (getBinding() != null) {
            getBinding().inputEdit.setHint(hintCommonText);
        }
    }

    /**
     * switchInputMode(0) reads this flag to focus the field and open the keyboard after 300 ms.
     */
    public void setFocusRequested(boolean focus) {
        focusRequested = focus;
        if (getBinding() != null && focus) {
            KeyboardUtils.showSoftInput(getBinding().inputEdit);
        }
    }

    public void setPublishListener(Function1<Pair<CommentPublish, Integer>, Unit> listener) {
        publishCallback = listener;
    }

    public void setPublishDismissListener(Function1<Pair<CommentPublish, Integer>, Unit> listener) {
        dismissCallback = listener;
    }

    public void setModeListener(Function1<Integer, Unit> listener) {
        modeCallback = listener;
    }

    public void setInputMode(int mode) {
        inputMode = mode;
    }

    /**
     * The mode is stored even when there is no binding yet, so that onViewCreated can apply it
     * later.
     */
    public void switchInputMode(int mode) {
        inputMode = mode;
        if (binding == null) {
            return;
        }
        switch (mode) {
            case 1:
                RecordHelper.getInstance().stop();
                if (audioClickListener != null) {
                    audioClickListener.onClick(getBinding().extraButton);
                }
                // Input type 0 stops the field from opening a soft keyboard while recordView is
                // shown.
                getBinding().inputEdit.setInputType(0);
                ViewUtils.setVisible(getBinding().contentLayout, false);
                ViewUtils.setVisible(getBinding().layout, false);
                ViewUtils.setVisible(getBinding().recordView, true);
                break;
            case 2:
                hideEmojiPanel();
                hideKeyboard();
                getBinding().inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                getBinding().inputEdit.setMaxHeight(DeviceUtils.dipToPx(getContext(), 85.0F));
                getBinding().imageView.setImageResource(R.mipmap.common_icon_keyboard);
                ViewUtils.setVisible(getBinding().contentLayout, true);
                ViewUtils.setVisible(getBinding().layout, true);
                ViewUtils.setVisible(getBinding().recordView, false);
                break;
            case 0:
                getBinding().imageView.setImageResource(R.mipmap.common_icon_keyboard_emoji);
                getBinding().inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                getBinding().inputEdit.setMaxHeight(DeviceUtils.dipToPx(getContext(), 85.0F));
                ViewUtils.setVisible(getBinding().contentLayout, true);
                ViewUtils.setVisible(getBinding().layout, true);
                ViewUtils.setVisible(getBinding().recordView, false);
                if (focusRequested) {
                    getBinding().inputEdit.requestFocus();
                    // The delay gives requestFocus time to settle before the keyboard is asked
                    // for.
                    getBinding().inputEdit.postDelayed(() -> showKeyboardDelayed(), 300L);
                }
                break;
        }
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(getBinding().inputEdit);
    }

    private void showKeyboardDelayed() {
        KeyboardUtils.showSoftInput(getBinding().inputEdit);
    }

    private void hideKeyboardOnCancel(DialogInterface dialog) {
        KeyboardUtils.hideSoftInput(getBinding().inputEdit);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context it falls back to the parent's dialog; otherwise cancelling the sheet
        // also hides the keyboard.
        if (getContext() != null) {
            CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(getContext(), R.style.CommentInputSheetDialogStyle);
            dialog.setCancelListener(dialogInterface -> hideKeyboardOnCancel(dialogInterface));
            return dialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (window != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // In the text modes the draft is rebuilt from the field, even when it is empty. E.g. "hi"
        // in mode 0 gives dismissCallback (CommentPublish("hi", "", 0), 0). In mode 1 the draft is
        // the recording, or null if the recording was cancelled.
        if (inputMode != 1 && getBinding() != null) {
            String text = getBinding().inputEdit.getText().toString();
            pendingPublish = new CommentPublish(text, "", 0);
        }
        if (dismissCallback != null && pendingPublish != null) {
            dismissCallback.invoke(new Pair(pendingPublish, inputMode));
        }
        // Disposing here ends a pending permission request and the loading subscription. dismissed
        // is set last.
        RxTransformers.disposeQuietly(permissionRequest);
        RxTransformers.disposeQuietly(inputSubscription);
        dismissed = true;
    }

    /**
     * Clears the draft, hint and text and hides the keyboard, and marks the dialog dismissed so
     * keyboard changes stop acting on it.
     */
    public void resetState() {
        dismissed = true;
        if (pendingPublish != null) {
            pendingPublish = null;
        }
        if (hintText != null) {
            hintText = "";
        }
        if (initialText != null) {
            initialText = "";
        }
        if (getBinding() != null) {
            getBinding().inputEdit.setText("");
            getBinding().inputEdit.setHint("");
            hideKeyboard();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // dismissed is cleared after the parent has shown the dialog.
        super.show(manager, tag);
        dismissed = false;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        dismissed = false;
        return super.show(transaction, tag);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBottomSheet();
        // Throws if the fragment is no longer attached to an activity.
        window = Objects.requireNonNull(getActivity()).getWindow();
        // A single Runnable instance is reused so that removeCallbacks in onKeyboardHeightChanged
        // matches the one posted earlier.
        Runnable onDismiss = () -> dismissIfIdle();
        if (window != null) {
            keyboardListener = (Function1<Integer, Unit>) height -> onKeyboardHeightChanged(onDismiss, height);
            keyboardLayoutListener = DisplayUtils.registerKeyboardListener(window, window.getDecorView(), keyboardListener);
        }
        if (initialText != null) {
            getBinding().inputEdit.setText(initialText);
            updateSendButtonState(getBinding().inputEdit.getText().length() > 0);
        }
        // A null or empty hint falls back to the default hint string resource.
        if (!TextUtils.isEmpty(hintText)) {
            getBinding().inputEdit.setHint(hintText);
        } else {
            getBinding().inputEdit.setHint(R.string.common_comment_edit_dialog_hint);
        }

        ViewUtils.setOnClick(getBinding().sendText, (sendView) -> onSendClick(sendView));
        ViewUtils.setOnClick(getBinding().extraButton, (extraView) -> requestRecordPermission(extraView));
        ViewUtils.setOnClick(getBinding().imageView, (emojiView) -> onEmojiClick(emojiView));
        StringUtils.setInputFilter(getBinding().inputEdit, "\n");
        getBinding().inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // E.g. a paste that reaches 320 characters is cut to the first 300, the cursor
                // moves to the end, and a toast shows. The nested onTextChanged then sees 300, so
                // it does not loop.
                if (s.length() > maxLength) {
                    getBinding().inputEdit.setText(s.subSequence(0, maxLength));
                    getBinding().inputEdit.setSelection(maxLength);
                    ToastUtils.show("评论字数限制" + maxLength + "字以下");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button follows whether any text is left.
                updateSendButtonState(s.length() > 0);
            }
        });
        binding.recordView.setOnPublishClickListener((sendMsgView, pendingPublish) -> onPublishClicked(sendMsgView, pendingPublish));
        binding.recordView.setRecordListener(new CompleteRecordView.RecordListener() {
            @Override
            public void onProgress(long progress) {
                if (recordListener != null) {
                    recordListener.onProgress(progress);
                }
            }

            @Override
            public void onComplete(String filePath, String inputContent, int rate) {
                if (recordListener != null) {
                    recordListener.onComplete(filePath, inputContent, rate);
                }
                // A finished recording becomes the draft, with empty text, the file path and the
                // rate; onCancel clears it so onDismiss has nothing to report in mode 1.
                pendingPublish = new CommentPublish("", filePath, rate);
            }

            @Override
            public void onCancel() {
                if (recordListener != null) {
                    recordListener.onCancel();

                }
                pendingPublish = null;
            }
        });
        binding.recordView.setOnKeyboardClickListener(keyboardClickView -> onKeyboardClick(keyboardClickView));
        setupEmojiFragment();
        // Mode 2 and mode 1 are applied as stored. Any other value starts text mode with
        // focusRequested set, so the keyboard opens.
        if (inputMode == 2) {
            switchInputMode(2);
        } else if (inputMode == 1) {
            switchInputMode(1);
            getBinding().inputEdit.postDelayed(() -> showKeyboard(), 300L);
        } else {
            focusRequested = true;
            switchInputMode(0);
        }
        observeSoftInput();
    }

    private void onSendClick(View sendView) {
        publishComment();
    }

    /**
     * Toggles between modes 0 and 2 and tells modeCallback. In mode 1 a click does nothing.
     */
    private void onEmojiClick(View emojiView) {
        if (inputMode == 0) {
            switchInputMode(2);
            if (modeCallback != null) {
                modeCallback.invoke(2);
            }
        } else if (inputMode == 2) {
            focusRequested = true;
            switchInputMode(0);
            if (modeCallback != null) {
                modeCallback.invoke(0);
            }
        }
    }

    /**
     * The record view supplies its own CommentPublish, which replaces the draft.
     */
    private void onPublishClicked(View sendMsgView, CommentPublish pending) {
        pendingPublish = pending;
        if (publishCallback != null) {
            publishCallback.invoke(new Pair(pendingPublish, inputMode));
        }
    }

    private void onKeyboardClick(View keyboardClickView) {
        focusRequested = true;
        switchInputMode(0);
    }

    /**
     * Empty text is ignored. Also called from the emoji panel's onClear.
     */
    public final void publishComment() {
        String inputText = getBinding().inputEdit.getText().toString();
        if (!TextUtils.isEmpty(inputText)) {
            pendingPublish = new CommentPublish(getBinding().inputEdit.getText().toString(), "", 0);
            if (publishCallback != null) {
                publishCallback.invoke(new Pair(pendingPublish, inputMode));
            }
        }
    }

    public void setAudioCallback(View.OnClickListener listener) {
        audioClickListener = listener;
    }

    /**
     * The disposable is kept so onDismiss can cancel a request still pending. A grant switches to
     * mode 1, and a denial shows a toast.
     */
    private void requestRecordPermission(View extraView) {
        permissionRequest = new PermissionRequester(getActivity())
                .request("android.permission.RECORD_AUDIO")
                .subscribe(isGranted -> onRecordPermissionResult(extraView, isGranted));
    }

    private void onRecordPermissionResult(View extraView, Boolean granted) throws Exception {
        if (granted) {
            switchInputMode(1);
            if (audioClickListener != null && binding == null) {
                audioClickListener.onClick(extraView);
            }
            if (modeCallback != null) {
                modeCallback.invoke(1);
            }
        } else {
            ToastUtils.show("请开启录音权限");
        }
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(getBinding().inputEdit);
    }

    /**
     * The isAdded check stops a recreated view from adding the fragment a second time. commitNow
     * attaches it hidden in fl_emoji at once, and the listener is set again on every call.
     */
    public final void setupEmojiFragment() {
        if (emojiFragment.isAdded() == false) {
            fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setReorderingAllowed(true);
            fragmentTransaction.replace(R.id.fl_emoji, emojiFragment, "fl_emoji")
                    .hide(emojiFragment)
                    .commitNow();
        }
        emojiFragment.setOnOperationListener(new EmojiListener() {

            @Override
            public void onEmojiSelected(EmojiIcon emojiIcon) {
                // Emoji input, delete and clear are ignored while recording.
                if (inputMode == 1) {
                    return;
                }
                getBinding().inputEdit.append(emojiIcon.getValue());
                // Text was just appended, so the field is not empty.
                boolean containsEmoji = true;
                emojiFragment.updateState(containsEmoji);
                updateSendButtonState(containsEmoji);
            }

            @Override
            public void onDelete() {
                if (inputMode == 1) {
                    return;
                }
                DisplayRules.backspace(getBinding().inputEdit);
                String currentText = getBinding().inputEdit.getText().toString();
                // After the backspace, the emoji panel and send button follow whether any text
                // remains.
                boolean containsEmoji = !TextUtils.isEmpty(currentText);
                emojiFragment.updateState(containsEmoji);
                updateSendButtonState(containsEmoji);
            }

            @Override
            public void onClear() {
                if (inputMode == 1) {
                    return;
                }
                publishComment();
            }
        });
    }

    public final void showEmojiPanel() {
        if (emojiFragment.isHidden()) {
            fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setReorderingAllowed(true);
            fragmentTransaction.hide(emojiFragment);
            fragmentTransaction.commitNow();
        }
    }

    public final void hideEmojiPanel() {
        if (emojiFragment.isHidden()) {
            fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setReorderingAllowed(true);
            fragmentTransaction.show(emojiFragment);
            fragmentTransaction.commitNow();
        }
    }

    /**
     * Only acts when the button is hidden or is being turned off, so enabling a button already
     * shown does nothing. The field's corner radius is 12 dp while the button shows and 4 dp when
     * it is hidden.
     */
    public final void updateSendButtonState(boolean enabled) {
        if (getBinding().sendText.getVisibility() != View.VISIBLE || !enabled) {
            ViewUtils.setVisible(getBinding().sendText, enabled);
            int radius = enabled ? DisplayUtils.dpToPx(getContext(), 12.0f) : DisplayUtils.dpToPx(getContext(), 4.0f);
            ViewUtils.setCornerRadius(getBinding().inputEdit, radius);
        }
    }

    /**
     * Runs 300 ms after the last keyboard change. It closes the sheet once the keyboard is gone,
     * except in mode 2, where the keyboard is hidden on purpose.
     */
    private void dismissIfIdle() {
        if (dismissed == false && keyboardHeight == 0 && inputMode != 2) {
            dismiss();
        }
    }

    public void setRecordListener(CompleteRecordView.RecordListener listener) {
        recordListener = listener;
    }
}
