package app.contract;


/**
 * Declares no members; implementing types take on no obligations.
 */
public interface ModuleMarker {
}
