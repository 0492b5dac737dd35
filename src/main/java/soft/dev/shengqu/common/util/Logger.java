package soft.dev.shengqu.common.util;

import app.util.Logger2;

/**
 * The name some callers use for Logger2.
 */
public class Logger extends Logger2 {
}
