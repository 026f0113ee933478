/*
 * Captures File as a generic type argument so that TypeToken can report it at runtime.
 */
package app.coroutine;

import com.drake.net.reflect.TypeToken;

import java.io.File;

public final class FileTypeToken extends TypeToken<File> {
}
