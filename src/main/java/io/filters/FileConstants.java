package io.filters;

import java.nio.charset.Charset;

/** How the crash report event files are named and written: UTF-8, "event" and a 10-digit counter. */
public final class FileConstants {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final int PREFIX_LENGTH = "event".length() + 10;

    private FileConstants() {
    }
}
