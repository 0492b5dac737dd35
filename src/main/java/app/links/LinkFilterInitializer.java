/*
 * Registers an UnrealToGoodLinkFilter with LinkFilterRegistry when initialize is called.
 */
package app.links;

/**
 * 链接过滤者 初始化
 */
public class LinkFilterInitializer {

    public static void initialize() {
        //注册链接过滤器
        LinkFilterRegistry.register(new UnrealToGoodLinkFilter());
    }
}
