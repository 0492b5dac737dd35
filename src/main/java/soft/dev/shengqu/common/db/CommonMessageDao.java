package soft.dev.shengqu.common.db;

import androidx.room.Dao;

import java.util.List;

/**
 * Message storage contract keyed by conversation, message id and login user. The list queries take
 * offset and limit.
 */
@Dao
public interface CommonMessageDao {

    void deleteByConversation(long conversationId);

    void deleteByAll(long loginUid);

    void insert(CommonMessage commonMessage);

    void update(CommonMessage commonMessage);

    void delete(CommonMessage commonMessage);

    void deleteByMsgId(String msgId);

    List<CommonMessage> query(long loginUid, long conversationId, int offset, int limit);

    CommonMessage findByMsgId(String msgId);
    List<CommonMessage> querySystemMsg(int subType,int offset, int limit);

    List<CommonMessage> queryInteractiveMsg(int offset, int limit);
}
