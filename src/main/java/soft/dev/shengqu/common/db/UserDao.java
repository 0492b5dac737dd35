/*
 * Declares writing UserInfo rows with replace-on-conflict and reading one row by userId;
 * UserDao_Impl below supplies the SQL.
 */
package soft.dev.shengqu.common.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserInfo...userInfos);
    @Query("select * from tb_user_info where userId=:userId")
    UserInfo getUserById(Long userId);
}
