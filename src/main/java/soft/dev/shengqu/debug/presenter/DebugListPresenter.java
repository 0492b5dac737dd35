/*
 * Loads debug switch definitions from DebugConfig's JSON, overlays states saved in KvStore, and
 * passes the list to the view. Toggles are written back to KvStore. A stored value of 0 means the
 * switch was never toggled and keeps its JSON default, 1 means checked, and 2 means unchecked.
 */
package soft.dev.shengqu.debug.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import app.typetoken.TypeToken;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import soft.dev.shengqu.debug.bean.DebugBean;

import config.DebugConfig;
import app.util.KvStore;
import app.util.RxTransformers;

import io.reactivex.functions.Consumer;

import contract.DebugPresenter;
import contract.DebugView;

public class DebugListPresenter implements DebugPresenter {

    public DebugView view;

    public DebugListPresenter(DebugView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(DebugBean bean, boolean isChecked) {
        bean.isChecked = isChecked;
        // Only 1 or 2 is written, never 0, so once a switch has been toggled its stored state
        // overrides the JSON default on every later load.
        if (isChecked) {
            KvStore.putInt(bean.key, 1);
        } else {
            KvStore.putInt(bean.key, 2);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // The loading work runs inside an Observable composed with ioMainTransformer, and the view
        // is updated only in the success consumer.
        Observable.create(new ObservableOnSubscribe<List<DebugBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DebugBean>> emitter) throws Exception {
                String json = DebugConfig.getJson();
                List<DebugBean> beans = parseBeans(json);
                for (DebugBean bean : beans) {
                    String key = bean.key;
                    int keyMode = KvStore.getInt(key, 0);
                    // Example: a stored 2 makes isChecked false even if the JSON said true, while
                    // a stored 0 leaves the JSON value as it was.
                    if (keyMode != 0) {
                        bean.isChecked = keyMode == 1;
                    }
                }

                emitter.onNext(beans);
                emitter.onComplete();
            }
        }).compose(RxTransformers.ioMainTransformer()).subscribe(new Consumer<List<DebugBean>>() {
            @Override
            public void accept(List<DebugBean> beans) throws Exception {
                view.showDebugList(beans);
            }
        }, new Consumer<Throwable>() {
            // Failures while reading or parsing end the stream here, and the view receives no
            // list.
            @Override
            public void accept(Throwable throwable) throws Exception {
                // 错误
            }
        });
    }


    /**
     * The input must be a JSON array; getType on the anonymous TypeToken supplies the
     * List<DebugBean> element type to Gson. For null or empty input Gson returns null, and the
     * loop in onCreate then throws into the error consumer.
     */
    public List<DebugBean> parseBeans(String json) {
        // 转换成 []
        List<DebugBean> beans = new Gson().fromJson(json, new TypeToken<List<DebugBean>>() {
        }.getType());

        return beans;
    }
}
