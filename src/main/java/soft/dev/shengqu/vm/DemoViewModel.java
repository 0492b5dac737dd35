/*
 * Exposes five user-center requests to data binding: login, token refresh, register, SMS sending
 * and profile update. Each ClickCallback field wraps a ClickAction that calls the public method of
 * the same name. Each method starts a new thread that subscribes to the same-named call on the
 * DemoReposity obtained through the inherited getModel(). The repository arrives through the
 * constructor and is passed to BaseViewModel. The success and error consumers have empty bodies,
 * so a request has no visible effect on this class's state.
 */
package soft.dev.shengqu.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.ClickAction;
import command.ClickCallback;

import soft.dev.shengqu.common.base.BaseModel;
import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.base.BaseViewModel;
import soft.dev.shengqu.common.data.usercenter.bean.LoginResponse;
import soft.dev.shengqu.common.data.usercenter.bean.RefreshResult;
import soft.dev.shengqu.common.data.usercenter.bean.RegisterResponse;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsResult;
import soft.dev.shengqu.common.data.usercenter.bean.UpdateResponse;
import soft.dev.shengqu.reposity.DemoReposity;

import io.reactivex.functions.Consumer;

/**
 * Typed on DemoReposity, so getModel() in the request methods returns that repository type without
 * a cast.
 */
public class DemoViewModel extends BaseViewModel<DemoReposity> {

    /**
     * Both start as empty strings, so get() yields an empty string rather than null before a bound
     * view writes to them; the request methods here do not read them.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");

    public DemoViewModel(@NonNull Application application, DemoReposity repository) {
        super(application, repository);
    }

    /**
     * Every command only calls the method of its name. It never looks at a BaseModel argument.
     */
    public ClickCallback<BaseModel> loginCommand = new ClickCallback<BaseModel>(new ClickAction() {
        @Override
        public void call() {
            login();
        }
    });

    public ClickCallback<BaseModel> sendSmsCommand = new ClickCallback<BaseModel>(new ClickAction() {
        @Override
        public void call() {
            sendSms();
        }
    });

    public ClickCallback<BaseModel> updateUserInfoCommand = new ClickCallback<BaseModel>(new ClickAction() {
        @Override
        public void call() {
            updateUserInfo();
        }
    });

    public ClickCallback<BaseModel> refreshTokenCommand = new ClickCallback<BaseModel>(new ClickAction() {
        @Override
        public void call() {
            refreshToken();
        }
    });

    public ClickCallback<BaseModel> registerCommand = new ClickCallback<BaseModel>(new ClickAction() {
        @Override
        public void call() {
            register();
        }
    });


    /**
     * Safe to call from the main thread, because the only work done on the caller's thread is
     * creating and starting the new Thread.
     */
    public final void login() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The thread only subscribes; the returned Disposable is discarded. No scheduler
                // is applied here, so the callbacks run on whatever thread the repository's
                // observable emits on.
                getModel().login().subscribe(new Consumer<BaseResponse<LoginResponse>>() {
                    @Override
                    public void accept(BaseResponse<LoginResponse> loginResponseBaseResponse) throws Exception {
                        //TODO 请求成功后处理
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer keeps a failed request from going to RxJava's
                    // global error handler as an unhandled error.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //TODO 请求失败后处理
                    }
                });
            }
        }).start();
    }

    /**
     * 刷新 token
     */
    public final void refreshToken() {
        // Same pattern as login: a new thread for each call, and the subscription is not kept.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The result type is RefreshResult; errors are handled the same way as in login.
                getModel().refreshToken().subscribe(new Consumer<BaseResponse<RefreshResult>>() {
                    @Override
                    public void accept(BaseResponse<RefreshResult> loginResponseBaseResponse) throws Exception {
                        //TODO 请求成功后处理
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //TODO 请求失败后处理
                    }
                });
            }
        }).start();
    }

    /**
     * 注册
     */
    public final void register() {
        // Same pattern as login: a new thread for each call, and the subscription is not kept.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getModel().register().subscribe(new Consumer<BaseResponse<RegisterResponse>>() {

                    // The consumer receives the whole BaseResponse envelope, not only the
                    // RegisterResponse payload, so any status check would be made on the envelope
                    // here.
                    @Override
                    public void accept(BaseResponse<RegisterResponse> registerResponseBaseResponse) throws Exception {
                        //TODO 请求成功后处理
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //TODO 请求失败后处理
                    }
                });
            }
        }).start();
    }

    /**
     * 发送验证码
     */
    public final void sendSms() {
        // Same pattern as login: a new thread for each call, and the subscription is not kept.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getModel().sendSms().subscribe(new Consumer<BaseResponse<SendSmsResult>>() {
                    // As with register, the full BaseResponse<SendSmsResult> arrives here; no
                    // phone number is read from the phone field before this call.
                    @Override
                    public void accept(BaseResponse<SendSmsResult> sendSmsResultBaseResponse) throws Exception {
                        //TODO 请求成功后处理
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //TODO 请求失败后处理
                    }
                });
            }
        }).start();
    }

    /**
     * 更新用户信息
     */
    public final void updateUserInfo() {
        // Same pattern as login: a new thread for each call, and the subscription is not kept.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getModel().updateUserInfo().subscribe(new Consumer<BaseResponse<UpdateResponse>>() {
                    // Receives the full BaseResponse<UpdateResponse>; the error consumer below
                    // catches any failure.
                    @Override
                    public void accept(BaseResponse<UpdateResponse> updateResponseBaseResponse) throws Exception {
                        //TODO 请求成功后处理
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //TODO 请求失败后处理
                    }
                });
            }
        }).start();
    }
}
