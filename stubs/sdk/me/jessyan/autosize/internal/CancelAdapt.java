/*
 * Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan:autosize, not served by any registry): the
 * marker for activities whose screen density is left unadapted.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
