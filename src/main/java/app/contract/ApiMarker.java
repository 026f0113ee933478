package app.contract;


/**
 * Declares no members, so implementing it requires no methods.
 */
public interface ApiMarker {
}
