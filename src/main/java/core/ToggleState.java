package core;

/** A switch that can be held off: while suppressed, an active state is cleared on the next pass. */
public final class ToggleState {
    public boolean active;
    public boolean suppressed;
}
