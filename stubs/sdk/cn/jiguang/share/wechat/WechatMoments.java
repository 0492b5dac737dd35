/*
 * Stand-in for the JiGuang share SDK's WechatMoments platform (not served by any registry): its name only.
 */
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
