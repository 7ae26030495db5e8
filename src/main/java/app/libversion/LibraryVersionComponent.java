/*
 * Shared component factory that builds a LibraryInfoProvider from the container's set of
 * LibraryKey values plus the singleton LibraryRegistry.
 */
package app.libversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
  public static final LibraryVersionComponent instance = new LibraryVersionComponent();

  @Override
  public Object create(ComponentContainer container) {
    return new LibraryInfoProvider(container.setOf(LibraryKey.class), LibraryRegistry.getInstance());
  }
}
