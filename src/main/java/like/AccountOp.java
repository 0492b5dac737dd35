package like;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.like.ResultListener;

/** Account operations offered to other modules (the H5 pages) through ARouter: cancelling the account. */
public interface AccountOp extends IProvider {
    void unRegister(ResultListener listener);
}
