/*
 * Room DAO for `tb_conversation`, whose implementation Room generates. The list queries return
 * conversations most recent first by `lastTime`. Inserts with the same `convId` replace existing
 * rows.
 */
package soft.dev.shengqu.common.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ConversationDao {

    @Query("SELECT * FROM tb_conversation ORDER BY lastTime DESC")
    List<Conversation> getConversation();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(Conversation... conversations);

    /**
     * Deleting a key that does not exist is not an error; the statement simply affects no rows.
     */
    @Query("DELETE FROM tb_conversation WHERE convId = :conversationId")
    void deleteByConversationId(long conversationId);

    @Query("DELETE FROM tb_conversation")
    void deleteAll();

    /**
     * `LIMIT 1` returns one match, or null when none exists.
     */
    @Query("SELECT * FROM tb_conversation WHERE targetId = :targetId AND type = :type LIMIT 1")
    Conversation getConversationByTargetId(Long targetId, int type);

    /**
     * The old key comes first and the new key second. Rows of other types keep their key even if
     * it equals the old one.
     */
    @Query("UPDATE tb_conversation SET convId = :conversation WHERE convId = :fallbackConversation AND type = :type")
    void updateConvId(Long fallbackConversation, Long conversation, int type);

    @Transaction
    @Query("SELECT * FROM tb_conversation ORDER BY lastTime DESC")
    List<ConversationWithLastMsg> getConversationWithLastMsg();

    @Query("SELECT * FROM tb_conversation WHERE convId = :id")
    Conversation getConversationById(long id);

    /**
     * The `userId` argument is compared with `convId`.
     */
    @Query("UPDATE tb_conversation SET avatar = :avatar, userName = :name WHERE convId = :userId")
    void updateAvatarAndUsername(String avatar, String name, Long userId);

    @Update
    void update(Conversation conversation);


}
