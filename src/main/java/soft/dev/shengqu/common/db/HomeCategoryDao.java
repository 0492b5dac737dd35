/*
 * Room DAO for `tb_home_category`. Inserts replace any row with the same `categoryId`.
 */
package soft.dev.shengqu.common.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HomeCategoryDao {
    @Query("select * from tb_home_category")
    List<HomeCategory> loadCategoryAll();

    /**
     * Inserting a category whose `categoryId` already exists overwrites the stored name.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(HomeCategory... category);

    @Query("delete from tb_home_category")
    void deleteAll();

}
