/*
 * ARouter injector that copies the postId and comment_id longs from the target fragment's
 * arguments into its fields. When a key is absent, the field keeps its current value.
 */
package soft.dev.shengqu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LifeMsgDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifeMsgDetailFragment substitute = (LifeMsgDetailFragment) target;
    // The target must already have arguments set, or getArguments returns null and this line
    // throws.
    substitute.postId = (long) substitute.getArguments().getLong("postId", substitute.postId);
    substitute.commentId = (long) substitute.getArguments().getLong("comment_id", substitute.commentId);
  }
}
