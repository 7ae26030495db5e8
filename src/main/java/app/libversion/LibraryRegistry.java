/*
 * Keeps one lazily created shared registry of library keys and hands callers a read-only view of
 * its set.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Thread-safe registry of known libraries.
 *
 * <p>This registry is expected to be a singleton.
 */
public class LibraryRegistry {
  public static volatile LibraryRegistry instance;

  /**
   * Double-checked creation: the unlocked read of the volatile field skips locking once the
   * instance exists, and the second read inside the lock keeps two threads from both constructing
   * one.
   */
  public static LibraryRegistry getInstance() {
    LibraryRegistry localRef = instance;
    if (localRef == null) {
      synchronized (LibraryRegistry.class) {
        localRef = instance;
        if (localRef == null) {
          localRef = instance = new LibraryRegistry();
        }
      }
    }

    return localRef;
  }

  public final Set<LibraryKey> libraries = new HashSet<>();

  /**
   * Returns an unmodifiable view, so callers cannot add or remove entries through it.
   */
  public Set<LibraryKey> getLibraries() {
    synchronized (libraries) {
      return Collections.unmodifiableSet(libraries);
    }
  }
}
