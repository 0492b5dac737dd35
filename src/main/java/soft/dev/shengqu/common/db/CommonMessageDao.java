/*
 * Room DAO for `tb_common_message`, whose implementation Room generates. The paged queries sort
 * newest first by `timestamp` and use SQLite's `limit offset,count` form. For example, offset 20
 * with limit 10 returns the 21st to 30th newest matching rows.
 */
package soft.dev.shengqu.common.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CommonMessageDao {

    @Query("delete from tb_common_message where conversationId=:conversationId")
    void deleteByConversation(long conversationId);

    /**
     * This runs the same statement as `deleteByConversation` and removes every message of that
     * conversation.
     */
    @Query("delete from tb_common_message where conversationId=:conversationId")
    void deleteByAll(long conversationId);

    /**
     * Inserting a message whose `msgId` already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CommonMessage commonMessage);

    /**
     * The row is matched by its primary key `msgId`. If no row has that key, nothing changes.
     */
    @Update
    void update(CommonMessage commonMessage);

    @Delete
    void delete(CommonMessage commonMessage);

    @Query("delete from tb_common_message where msgId=:msgId")
    void deleteByMsgId(String msgId);

    /**
     * The query keeps only rows with one of the listed `subType` codes that belong to the given
     * owner or the given conversation. `offset` comes before `limit` in the SQL.
     */
    @Query("select * from tb_common_message where subType in (10101,10102,10103,10104,10105,10118) and (ownerId=:loginUid or conversationId=:conversationId) order by timestamp desc limit :offset,:limit")
    List<CommonMessage> query(long loginUid, long conversationId, int offset, int limit);

    /**
     * Returns null when no row has this `msgId`.
     */
    @Query("select * from tb_common_message where msgId=:msgId")
    CommonMessage findByMsgId(String msgId);
    @Query("select * from tb_common_message where conversationType=:conversationType order by timestamp desc limit :start,:size")
    List<CommonMessage> querySystemMsg(int start, int size, int conversationType);

    /**
     * This ignores owner and conversation entirely and filters only by the listed `subType` codes.
     */
    @Query("select * from tb_common_message where subType in (10108,10111,10112,10113,10114) order by timestamp desc limit :offset,:limit")
    List<CommonMessage> queryInteractiveMsg(int offset, int limit);
}
