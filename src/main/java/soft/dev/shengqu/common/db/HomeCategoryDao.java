package soft.dev.shengqu.common.db;

import java.util.List;

public interface HomeCategoryDao {
    List<HomeCategory> loadCategoryAll();

    /**
     * Varargs: the whole batch is written together in one transaction.
     */
    void insertAll(HomeCategory... category);

    void deleteAll();

}
