/*
 * Plain data holder for a JSON-shaped reply: status code, timestamp and message, plus bodies each
 * listing categories by name and id.
 */
package soft.dev.shengqu.data;

import java.util.List;

public class test {
    public int code;
    public List<BodyBean> body;
    public long timestamp;
    public String message;

    public static class BodyBean {
        public List<CategoriesBean> categories;

        public static class CategoriesBean {
            public String categoryName;
            public int categoryId;
        }
    }
}
