package core;

/** Holds the instance a deferred provider hands out once it is available. */
public final class ProviderHolder {
    public Object instance;
}
