package app.net.convert;

import f.i;
import f.k0.c.j_2;

@i
public final class ConverterDefaults {
    /**
     * The marker argument is ignored, and the class holds no state.
     */
    public ConverterDefaults(j_2 marker) {
    }
}
