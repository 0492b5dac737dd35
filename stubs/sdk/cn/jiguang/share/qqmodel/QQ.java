/*
 * Stand-in for the JiGuang share SDK's QQ platform (not served by any registry): its name only.
 */
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
