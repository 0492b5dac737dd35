package util;

import app.util.Logger2;

/**
 * The name some callers use for Logger2.
 */
public class LogUtil extends Logger2 {
}
