/*
 * Room row of tb_main_data that pairs a content string with a postId under a generated id; it is
 * Serializable so it can be passed whole.
 */
package soft.dev.shengqu.common.db.dbbean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "tb_main_data")
public class MainDataBean implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String content;
    public long postId;

}
