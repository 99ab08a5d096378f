/*
 * Records a start point as wall-clock microseconds and a System.nanoTime reading, and measures
 * elapsed microseconds from it. Both longs travel through a Parcel so an instance can be passed
 * between Android components.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public class Stopwatch implements Parcelable {
    public long nanos;
    public long wallMicros;

    public Stopwatch() {
        this.wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.nanos = System.nanoTime();
    }

    /**
     * nanos is derived from the given wall time rather than from System.nanoTime, so
     * elapsedMicrosSince between two watches built this way returns the difference of their wall
     * times.
     */
    public Stopwatch(long wallMicros) {
        this.wallMicros = wallMicros;
        this.nanos = TimeUnit.MICROSECONDS.toNanos(wallMicros);
    }

    private Stopwatch(Parcel in) {
        // Read order must match the write order in writeToParcel.
        wallMicros = in.readLong();
        nanos = in.readLong();
    }

    public long elapsedMicros() {
        long newNanos = System.nanoTime();
        return TimeUnit.NANOSECONDS.toMicros(newNanos - this.nanos);
    }

    public long elapsedMicrosSince(Stopwatch watch) {
        // Positive when the given watch started after this one; no current clock reading is taken.
        return TimeUnit.NANOSECONDS.toMicros(watch.nanos - this.nanos);
    }

    public void reset() {
        this.wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.nanos = System.nanoTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(wallMicros);
        dest.writeLong(nanos);
    }

    public static final Creator<Stopwatch> CREATOR = new Creator<Stopwatch>() {
        @Override
        public Stopwatch createFromParcel(Parcel in) {
            return new Stopwatch(in);
        }

        @Override
        public Stopwatch[] newArray(int size) {
            return new Stopwatch[size];
        }
    };
}
