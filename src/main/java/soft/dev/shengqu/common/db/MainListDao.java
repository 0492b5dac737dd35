package soft.dev.shengqu.common.db;

import androidx.room.Dao;

import java.util.List;

import soft.dev.shengqu.common.db.dbbean.MainDataBean;

/**
 * Room data access for MainDataBean rows. insertList takes a List, not varargs.
 */
@Dao
public interface MainListDao {

    void insertList(List< MainDataBean> mainDataBean);

    List< MainDataBean> loadAll();

    List< MainDataBean> loadLimit();

    void insert(MainDataBean data);

    void removeAll();


}
