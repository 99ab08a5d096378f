package io.filters;

import java.io.File;
import java.io.FileFilter;

/** Filter that accepts only directory names which are not the given {@param excludedName}. */
public final class ExcludeNameDirectoryFilter implements FileFilter {

  public final String excludedName;

  public ExcludeNameDirectoryFilter(String excludedName) {
    this.excludedName = excludedName;
  }

  @Override
  public boolean accept(File pathname) {
    // Plain files are rejected whatever their name. The name match is exact and case-sensitive.
    return pathname.isDirectory()
        && !pathname.getName().equals(excludedName);
  }
}
