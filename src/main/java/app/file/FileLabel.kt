package app.file

import java.io.File

// Utility to produce human-friendly labels for file operations
object FileLabel {
    // Public entry point; delegates to buildLabel
    @JvmStatic
    fun describe(path: File, link: File?, message: String?): String {
        // Same as buildLabel; both are static for Java callers.
        return buildLabel(path, link, message)
    }

    @JvmStatic
    fun buildLabel(path: File, link: File?, message: String?): String {
        // Produces e.g. "a.txt -> b.txt: exists"; each suffix is left out when its argument is
        // null.
        return buildString {
            append(path.toString())
            if (link != null) append(" -> $link")
            if (message != null) append(": $message")
        }
    }
}
