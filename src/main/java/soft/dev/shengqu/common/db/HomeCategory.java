package soft.dev.shengqu.common.db;

import java.io.Serializable;

/**
 * Row of tb_home_category. categoryId is primitive, so it defaults to 0 and is never null.
 */
public class HomeCategory implements Serializable {
    public long categoryId;
    public String categoryName;
}
