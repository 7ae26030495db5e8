/*
 * Immutable name and version pair used as a library key. Equality and hashing both use both
 * strings, so equal pairs collapse to one entry in a hash set.
 */
package app.libversion;

public final class LibraryVersion extends LibraryKey {
  public final String libraryName;

  public final String version;

  /**
   * Each argument is checked before assignment, so an instance never holds a null field.
   */
  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryKey) {
      LibraryVersion that = (LibraryVersion) o;
      return libraryName.equals(that.libraryName) && version.equals(that.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals(), so equal objects always produce equal hashes.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
