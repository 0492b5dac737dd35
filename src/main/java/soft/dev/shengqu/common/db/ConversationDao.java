package soft.dev.shengqu.common.db;

import androidx.room.Dao;

import java.util.List;

/**
 * Conversation storage contract. insertList takes varargs, so a call with no arguments passes an
 * empty array.
 */
@Dao
public interface ConversationDao {

    List<Conversation> getConversation();

    void insertList(Conversation... conversations);

    void deleteByConversationId(long conversationId);

    void deleteAll();

    Conversation getConversationByTargetId(Long targetId, int type);

    void updateConvId(Long fallbackConversation, Long conversation, int type);

    List<ConversationWithLastMsg> getConversationWithLastMsg();

    Conversation getConversationById(long id);

    void updateAvatarAndUsername(String avatar, String name, Long userId);

    void update(Conversation conversation);


}
