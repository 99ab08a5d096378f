package measurement;

/**
 * Stand-in for Google Analytics' measurement service (not served here): the owner's d() gives the
 * named loggers that ObjectWrapper.logMeasurement picks from.
 */
public final class MeasurementApi {
    public final Owner owner = new Owner();

    public static final class Owner {
        private final Loggers loggers = new Loggers();

        public Loggers d() {
            return loggers;
        }
    }

    public static final class Loggers {
        public final MeasurementLogger g = new MeasurementLogger("g"), h = new MeasurementLogger("h"),
                i = new MeasurementLogger("i"), j = new MeasurementLogger("j"), k = new MeasurementLogger("k"),
                l = new MeasurementLogger("l"), m = new MeasurementLogger("m"), n = new MeasurementLogger("n"),
                o = new MeasurementLogger("o");
    }
}
