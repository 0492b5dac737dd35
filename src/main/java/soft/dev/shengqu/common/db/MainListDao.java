/*
 * Room DAO for `tb_main_data` rows of `MainDataBean`. Both inserts use the default `ABORT`
 * conflict strategy, so inserting a row whose key already exists throws instead of replacing it.
 */
package soft.dev.shengqu.common.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import soft.dev.shengqu.common.db.dbbean.MainDataBean;

@Dao
public interface MainListDao {

    @Insert
    void insertList(List< MainDataBean> mainDataBean);

    @Query("select * from tb_main_data")
    List< MainDataBean> loadAll();

    /**
     * Returns at most 10 rows. With no `order by`, SQLite is free to choose which ones.
     */
    @Query("select * from tb_main_data limit 10")
    List< MainDataBean> loadLimit();

    @Insert
    void insert(MainDataBean data);

    /**
     * Removes every row of the table in one statement.
     */
    @Query("DELETE FROM tb_main_data")
    void removeAll();


}
