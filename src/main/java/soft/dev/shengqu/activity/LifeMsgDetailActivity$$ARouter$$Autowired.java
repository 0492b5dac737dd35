/*
 * Copies the launching intent's "postId" and "comment_id" long extras into the matching fields of
 * a LifeMsgDetailActivity; when an extra is absent the field keeps its current value, since that
 * value is passed as the default.
 */
package soft.dev.shengqu.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LifeMsgDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifeMsgDetailActivity substitute = (LifeMsgDetailActivity)target;
    substitute.postId = substitute.getIntent().getLongExtra("postId", substitute.postId);
    substitute.commentId = substitute.getIntent().getLongExtra("comment_id", substitute.commentId);
  }
}
