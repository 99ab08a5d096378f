/*
 * Accepts a file name only if it starts with "event". For example, "event_01" passes and
 * "log_event" does not.
 */
package io.filters;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

/** Filter class for selecting event files. */
public final class EventFileFilter implements FilenameFilter {

  public static final EventFileFilter INSTANCE = new EventFileFilter();

  @Override
  public boolean accept(File dir, String filename) {
    Charset charset = FileConstants.CHARSET;
    return filename.startsWith("event");
  }
}
