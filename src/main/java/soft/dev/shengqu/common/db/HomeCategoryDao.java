package soft.dev.shengqu.common.db;

import androidx.room.Dao;

import java.util.List;

@Dao
public interface HomeCategoryDao {
    List<HomeCategory> loadCategoryAll();

    /**
     * Varargs: the whole batch is written together in one transaction.
     */
    void insertAll(HomeCategory... category);

    void deleteAll();

}
