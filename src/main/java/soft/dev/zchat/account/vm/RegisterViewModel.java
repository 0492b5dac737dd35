/*
 * Keeps registration state as a single UpdateUser draft that initUser creates once and the update
 * methods then change in place and republish through userLiveData. Until initUser has run, every
 * update method does nothing, so it must be called first. loadAvatarList fetches avatars through
 * the repository, posts successful results to avatarListLiveData and keeps the subscription in
 * disposable so onDestroy can dispose it. requestUpdateInfo sends the current draft and turns
 * every reply, success or failure, into an UpdateResponse for the caller to subscribe to.
 */
package soft.dev.zchat.account.vm;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import app.account.ApiClient;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.base.BaseViewModel;
import soft.dev.shengqu.common.data.usercenter.bean.AvatarResult;
import soft.dev.shengqu.common.data.usercenter.bean.UpdateResponse;
import soft.dev.zchat.account.data.RegisterRepository;
import soft.dev.zchat.account.data.bean.UpdateUser;

import app.util.RxTransformers;

public class RegisterViewModel extends BaseViewModel<RegisterRepository> {

    public MutableLiveData<JsonObject> jsonResult = new MutableLiveData<>();
    public MutableLiveData<AvatarResult> avatarListLiveData = new MutableLiveData<>();
    public MutableLiveData<UpdateUser> userLiveData = new MutableLiveData<>();
    /**
     * Shared mutable draft; observers receive this same instance again after each change rather
     * than a copy.
     */
    public UpdateUser user = null;

    public int progress = 0;

    public Disposable disposable;

    public RegisterViewModel(Application application) {
        super(application, new RegisterRepository());

    }

    private void handleAvatarList(BaseResponse result) throws Exception {
        // A non-zero code is dropped silently, so observers keep whatever avatar list they had
        // before.
        if (result.getCode() == 0) {
            avatarListLiveData.setValue((AvatarResult) result.getResult());
        }
    }

    public static void avatarListError(Throwable throwable) throws Exception {
        Log.e("RegisterViewModel", "getAvatarList: " + throwable.getMessage(), throwable);
    }

    /**
     * On a non-zero code this builds a new UpdateResponse carrying that code and message, so
     * subscribers get failures as normal values instead of errors.
     */
    public static UpdateResponse toUpdateResponse(BaseResponse response) throws Exception {
        if (response.getCode() == 0) {
            return (UpdateResponse) response.getResult();
        } else {
            UpdateResponse responseResult = new UpdateResponse();
            responseResult.setCode(response.getCode());
            responseResult.setMessage(response.getMessage());
            return responseResult;
        }
    }

    public void updateGender(int gender) {
        if (user != null) {
            user.setGender(gender);
            userLiveData.setValue(user);
        }
    }

    public void updateNickName(String nickName) {
        if (user != null) {
            user.setNickName(nickName);
            userLiveData.setValue(user);
        }
    }

    public void initUser(Long id) {
        // Only the first call creates the draft; a later call, even with a different id, keeps the
        // existing user.
        if (user == null) {
            user = new UpdateUser(id, null, null, null, null, 1);
            userLiveData.setValue(user);
        }
    }

    public Observable<UpdateResponse> requestUpdateInfo() {
        // The draft reference is read when this method runs, and the map step runs after compose
        // on whatever scheduler the transformer delivers to.
        return getRepository().updateInfo(user).compose(RxTransformers.ioMainTransformer()).map(RegisterViewModel::toUpdateResponse);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxTransformers.disposeQuietly(disposable);
    }

    public void loadAvatarList() {

        // Each call replaces disposable, so onDestroy disposes only the latest subscription.
        disposable = getRepository().getAvatarList(ApiClient.getInstance()).compose(RxTransformers.ioMainTransformer()).subscribe(baseResponse -> {
            handleAvatarList(baseResponse);
        }, RegisterViewModel::avatarListError);
    }

    public void updateAvatar(String avatar) {
        if (user != null) {
            // avatar must be non-null because equals is called on it; an unchanged avatar triggers
            // no LiveData update.
            if (!avatar.equals(user.getAvatar())) {
                user.setAvatar(avatar);
                userLiveData.setValue(user);
            }
        }
    }

    public void updateBirthDate(String s) {
        if (user != null) {
            user.setBirthDate(s);
            userLiveData.setValue(user);
        }
    }
}
