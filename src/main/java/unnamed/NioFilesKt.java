/*
 * Static helpers around java.nio.file: factories for the exceptions raised by recursive delete and
 * copy, path builders, and a byte write. The exception helpers only construct and return an
 * exception, leaving the throw to the caller.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class NioFilesKt {
    /**
     * The message points to suppressed exceptions, so each individual failure should be attached
     * with addSuppressed before throwing.
     */
    public static FileSystemException createDeleteFailure() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static FileSystemException createRecursiveCopyException(String src, String dst) {
        return new FileSystemException(src, dst, "Recursively copying a directory into its subdirectory is prohibited.");
    }

    public static FileSystemLoopException createLoopException(String target) {
        return new FileSystemLoopException(target);
    }

    public static NoSuchFileException createNoSuchFileException(String file, String other) {
        return new NoSuchFileException(file, other, "The source file doesn't exist.");
    }

    public static void noOp() {
        return;
    }

    public static Path pathOf(String[] paths) {
        // With an empty first part, {"a","b"} yields the relative path a/b using the file system's
        // separator.
        Path path = Paths.get("", paths);
        return path;
    }

    public static Path parentPath(String[] paths) {
        // Prefixes "..", so {"a"} yields ../a, relative to the parent of the working directory.
        Path path = Paths.get("..", paths);
        return path;
    }

    public static void writeBytes(Path file, byte[] array, OpenOption[] options) throws IOException {
        // An empty options array makes Files.write create the file or truncate an existing one
        // before writing.
        Files.write(file, array, options);
    }
}
