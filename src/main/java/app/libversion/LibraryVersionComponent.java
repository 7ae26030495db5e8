package app.libversion;

import b.f.c.c.f_2;
import b.f.c.c.j;

public final class LibraryVersionComponent implements j {
  public static final LibraryVersionComponent instance = new LibraryVersionComponent();

  @Override
  public Object a(f_2 container) {
    // Each call builds a new provider, always paired with the shared LibraryRegistry singleton.
    return new LibraryInfoProvider(container.d(LibraryKey.class), LibraryRegistry.getInstance());
  }
}
