/*
 * A home category row in `tb_home_category`, keyed by `categoryId`, with a name that may be null.
 */
package soft.dev.shengqu.common.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "tb_home_category")
public class HomeCategory implements Serializable {
    @PrimaryKey
    public long categoryId;
    public String categoryName;
}
