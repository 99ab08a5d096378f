/*
 * Mixes Okio stream helpers, exception helpers, favourite flag sync, a nanosecond duration
 * formatter and a player-name shortener. shortenName is the main path. It strips name particles,
 * abbreviates the first name-like word, drops leading abbreviated words, and finally cuts the text
 * with "..". The other methods are independent one-liners or small wrappers.
 */
package app.time;

import app.alerts.SettingsStore;

import flags.NotificationFlags;

import app.log.AppLogger;

import com.mivenix.favourites.enums.Sport;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class NameUtils {

    public static final Sink newFileSink(File $this$sink) throws FileNotFoundException {
        return Okio.appendingSink($this$sink);
    }

    public static final BufferedSink buffer(Sink $this$buffer) {
        return Okio.buffer($this$buffer);
    }

    public static final BufferedSource buffer(Source $this$buffer) {
        return Okio.buffer($this$buffer);
    }

    public static boolean isNameWord(String word) {
        // A name word has more than two characters, no dot and is not all capitals. "John"
        // qualifies, but "J." and "SMITH" do not.
        return !word.contains(".") && word.length() > 2 && !word.equals(word.toUpperCase());
    }

    /**
     * Without a cause, a failing close propagates. Its IOException is rethrown unchecked through
     * sneakyThrow. With a cause, any close failure is attached to that cause as suppressed and not
     * thrown.
     */
    public static final void closeQuietly(Closeable $this$closeQuietly, Throwable cause) {
        try {
            if ($this$closeQuietly != null) {
                if (cause == null) {
                    $this$closeQuietly.close();
                } else {
                    try {
                        $this$closeQuietly.close();
                    } catch (Throwable e) {
                        cause.addSuppressed(e);
                    }
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static void updateSoccerFavourite(String favouriteId) {
        boolean enabled = SettingsStore.getInstance().isEnabled(favouriteId);
        // Copies the id's current enabled state into the soccer-specific notification key for the
        // same id.
        SettingsStore.getInstance().putBoolean(NotificationFlags.key(Sport.SOCCER, favouriteId), enabled);
    }

    public static final Object failureResult(Throwable exception) {
        // requireNonNull throws a NullPointerException with the message "exception" when given
        // null.
        return kotlin.ResultKt.createFailure(java.util.Objects.requireNonNull(exception, "exception"));
    }

    /**
     * Rounds to the nearest unit, and each threshold is where rounding would reach 1000 of the
     * smaller unit. 999499 ns gives 999 µs, while 999500 ns gives 1 ms. Negative values subtract
     * the half unit, so they also round away from zero.
     */
    public static final String formatDuration(long nanos) {
        String format;
        if (nanos <= -999500000) {
            long s = (nanos - 500000000) / 1000000000;
            format = s + " s ";
        } else if (nanos <= -999500) {
            long ms = (nanos - 500000) / 1000000;
            format = ms + " ms";
        } else if (nanos <= 0) {
            long us = (nanos - 500) / 1000;
            format = us + " \u00b5s";
        } else if (nanos < 999500) {
            long us = (nanos + 500) / 1000;
            format = us + " \u00b5s";
        } else if (nanos < 999500000) {
            long ms = (nanos + 500000) / 1000000;
            format = ms + " ms";
        } else {
            long s = (nanos + 500000000) / 1000000000;
            format = s + " s ";
        }
        // Pads to six characters on the left. 1234567 ns becomes "1 ms" and then "  1 ms". Seconds
        // carry a trailing space, so they line up with the two-character units.
        return String.format("%6s", format);
    }

    public static final boolean isAndroidSocketError(AssertionError $this$isAndroidGetsocknameError) {
        boolean z;
        if ($this$isAndroidGetsocknameError.getCause() != null) {
            String message = $this$isAndroidGetsocknameError.getMessage();
            // True only when the error has a cause and its message contains the getsockname text.
            z = message != null ? message.contains("getsockname failed") : false;
        } else {
            z = false;
        }
        return z;
    }

    public static String removeNameParticles(String name) {
        // Hyphens become spaces first, so hyphenated parts can then be matched as separate words.
        // Particles are only removed when they have a space on both sides, so a particle at the
        // very start or end stays.
        return name.replace("-", " ")
                .replace(" DE ", " ")
                .replace(" De ", " ")
                .replace(" de ", " ")
                .replace(" der ", " ")
                .replace(" Fa ", " ")
                .replace(" ter ", " ")
                .replace(" van ", " ");
    }

    public static String abbreviateFirstName(String word) {
        //player name can be shortened?
        if (word.length() > 2) {
            // Words of three or more characters become their initial and a dot, so "Maria" gives
            // "M.". Shorter words are kept as they are.
            word = word.charAt(0) + ".";
        }
        return word;
    }

    public static String shortenName(String n, int maxLength) {
        if (n == null || maxLength < 1) {
            return "";
        }
        if (n.length() <= maxLength) {
            return n;
        }

        String name = n;
        try {

            name = removeNameParticles(name);

            int counter = 0;
            // Each pass rebuilds the name with a trailing space, and that space counts towards the
            // length. The counter caps the work at seven passes. For "John Smith" with a limit of
            // 8, the first pass gives "J. Smith " (9 characters). Later passes find nothing more
            // to abbreviate, because "J." is no longer a name word and the last word is never
            // shortened.
            while (name.length() > maxLength && counter < 7) {
                counter++;
                String[] words = name.split(" ");
                if (words.length <= 1) {
                    break;
                }

                StringBuilder nameBuilder = new StringBuilder();

                boolean firstNameOptional = false;
                for (int i = 0; i < words.length; i++) {
                    String word = words[i];

                    //player name can be shortened?
                    if (isNameWord(word) && !firstNameOptional && i + 1 < words.length) {
                        firstNameOptional = true;

                        //player name is optional
                        word = abbreviateFirstName(word);
                    }

                    nameBuilder.append(word).append(" ");
                }
                name = nameBuilder.toString();
            }

            if (name.length() > maxLength) {
                if (name.contains(".")) {
                    counter = 0;
                    // Drops the first word while the name is too long and still has an
                    // abbreviation. Continuing the example, "J. Smith " becomes "Smith ", which is
                    // then trimmed to "Smith".
                    while (name.length() > maxLength && name.contains(".") && counter < 7) {
                        counter++;
                        String[] words = name.split(" ");
                        if (words.length <= 1) {
                            break;
                        }

                        //firstname removed
                        StringBuilder nameBuilder = new StringBuilder();
                        for (int i = 1; i < words.length; i++) {
                            String word = words[i];
                            nameBuilder.append(word).append(" ");
                        }
                        name = nameBuilder.toString();
                    }
                }


                if (name.length() > maxLength) {
                    // The cut keeps the total at maxLength, counting the two dots when there is room for them.
                    name = maxLength >= 2 ? name.substring(0, maxLength - 2) + ".." : name.substring(0, maxLength);
                }
            }

        } catch (Exception e) {
            // On any failure, the name as far as it got is still trimmed and returned.
            AppLogger.recordErrorMessage("NameUtils", "shortenName", e + " # " + n + " # " + maxLength);
        }

        return name.trim();
    }

    public static final Sink newSocketSink(Socket $this$sink) throws IOException {
        return Okio.sink($this$sink);
    }

    public static Sink newFileSink$default(File file, boolean z, int flags, Object obj) throws FileNotFoundException {
        // Bit 1 of flags forces append off. Otherwise the boolean chooses between appending and
        // overwriting.
        boolean append = (flags & 1) != 0 ? false : z;
        return append ? Okio.appendingSink(file) : Okio.sink(file);
    }

    public static final Source newSocketSource(Socket $this$source) throws IOException {
        return Okio.source($this$source);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // declared return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
