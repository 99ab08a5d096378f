package app.provider;

/** Hands out a value that may be made only when first asked for. */
public interface ConfigProvider<T> {
    T get();
}
