package app.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Logs under a fixed tag; with a file, write() also appends each message as a line to it.
 */
public class TagLogger {
    public final String tag;
    public final File file;

    public TagLogger(String tag) {
        this(tag, null);
    }

    public TagLogger(String tag, File file) {
        this.tag = tag;
        this.file = file;
    }

    public void log(String msg) {
        Logger2.log(tag, msg);
    }

    public void debug(String msg) {
        Logger2.debug(tag, msg);
    }

    public void error(String msg) {
        Logger2.error(tag, msg);
    }

    /** Creates the file's folder. */
    public void start() {
        if (file != null && file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
    }

    public void write(String msg) {
        log(msg);
        if (file == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(tag + msg + "\n");
        } catch (IOException e) {
            Logger2.error(tag, "write: " + e);
        }
    }
}
