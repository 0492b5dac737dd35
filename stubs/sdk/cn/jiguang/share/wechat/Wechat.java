/*
 * Stand-in for the JiGuang share SDK's Wechat platform (not served by any registry): its name only.
 */
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
