/*
 * Room entity for tb_system_message_info, keyed by the userId and msgId pair. The extra unique
 * index repeats that pair in msgId-first order, which serves lookups filtered by msgId.
 */
package soft.dev.shengqu.common.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

@Entity(tableName = "tb_system_message_info",
        primaryKeys = {"userId", "msgId"},
        indices = {
                @Index(value = {"msgId", "userId"}, unique = true),
        })
public class SystemMessage {

    @ColumnInfo(name = "userId")
    public long userId;

    @ColumnInfo(name = "content")
    public String content;

    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "msgId")
    public long msgId;
}
