package app.contract;

import f.i;

/**
 * Declares no members, so implementing it requires no methods.
 */
@i
public interface ApiMarker {
}
