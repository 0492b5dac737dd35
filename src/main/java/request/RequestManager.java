package request;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import observer.CategoryObserver;
import soft.dev.shengqu.common.api.CommonApi;
import soft.dev.shengqu.common.api.ServiceHolder;
import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.data.mainlist.bean.MainFeedResponse;
import soft.dev.shengqu.common.data.mainlist.bean.MainRequest;

/**
 * Runs post-list requests (the request's categoryId names the list) and answers on the main
 * thread; dispose() drops the answers still pending.
 */
public class RequestManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void execute(MainRequest request, CategoryObserver<MainFeedResponse> observer) {
        disposables.add(ServiceHolder.getInstance().get(CommonApi.class).recommend(request)
                .map(BaseResponse::getResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onNext, observer::onError));
    }

    public void dispose() {
        disposables.clear();
    }
}
