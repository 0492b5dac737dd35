/*
 * Stand-in for the JiGuang share SDK's QZone platform (not served by any registry): its name only.
 */
package cn.jiguang.share.qqmodel;

public class QZone {
    public static final String Name = "QZone";
}
