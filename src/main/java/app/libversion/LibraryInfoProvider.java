/*
 * Builds a space-separated "name/version" string from sets of library keys. It joins a fixed set
 * captured at construction with whatever the shared registry holds when describe() is called. The
 * fixed part is formatted once in the constructor, while the registry part is read again on every
 * describe() call.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

/**
 * {@link InfoProvider} which reports the given libraries and all registered libraries from the {@link LibraryRegistry}.
 */
public class LibraryInfoProvider implements InfoProvider {
  /**
   * Each key is cast to LibraryVersion, and entries are joined by single spaces with none at the
   * end. For example, {a/1, b/2} gives "a/1 b/2" in the set's iteration order, and an empty set
   * gives "".
   */
  public static String joinLibraries(Set<LibraryKey> libraries) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<LibraryKey> it = libraries.iterator(); it.hasNext(); ) {
      LibraryKey key = it.next();
      sb.append(((LibraryVersion) key).libraryName).append('/').append(((LibraryVersion) key).version);
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public final String libraries;

  public final LibraryRegistry registry;

  public LibraryInfoProvider(Set<LibraryKey> libraries, LibraryRegistry registry) {
    this.libraries = joinLibraries(libraries);
    this.registry = registry;
  }

  public String describe() {
    StringBuilder sb = new StringBuilder();
    sb.append(libraries);
    // The separating space is added only when the registry has entries, so an empty registry
    // returns the fixed string unchanged.
    if (!registry.getLibraries().isEmpty()){
      String registeredLibraries=joinLibraries(registry.getLibraries());
      sb.append(" ").append(registeredLibraries);
    }

    return sb.toString();
  }
}
