package io.filters;

import java.io.File;
import java.io.FilenameFilter;

/** Filter class for selecting files of a given prefix. */
public final class NamePrefixFilter implements FilenameFilter {

  public final String prefix;

  public NamePrefixFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public boolean accept(File dir, String filename) {
    // Case-sensitive match on the bare file name; dir is not consulted.
    return filename.startsWith(prefix);
  }
}
