package app.libversion;

/**
 * Base type of the library entries held by {@link LibraryRegistry}.
 */
public abstract class LibraryKey {
}
