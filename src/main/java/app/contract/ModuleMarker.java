package app.contract;

import f.i;

/**
 * Declares no members; implementing types take on no obligations.
 */
@i
public interface ModuleMarker {
}
