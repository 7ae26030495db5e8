package app.libversion;

/**
 * Marker for providers of the library information string.
 */
public interface InfoProvider {
}
