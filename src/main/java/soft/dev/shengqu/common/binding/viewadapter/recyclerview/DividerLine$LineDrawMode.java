package soft.dev.shengqu.common.binding.viewadapter.recyclerview;

/**
 * Which divider lines to draw.
 */

public enum DividerLine$LineDrawMode {
  HORIZONTAL,
  VERTICAL,
  /**
   * BOTH asks for horizontal and vertical lines in one mode.
   */
  BOTH
}
