package app.coroutine;

import f.i;

import java.io.File;

/**
 * The File argument is recorded in the generic superclass and can be read back by reflection at
 * runtime.
 */
@i
public final class FileTypeToken extends e.f.b.k.e_2<File> {
}
