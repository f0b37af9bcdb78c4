package io.selvedex.sdk.domain.model;

/**
 * A job that finished; empty() carries no value.
 */
public final class Success extends Result {
    private final Object value;

    private Success(Object value) {
        this.value = value;
    }

    public static Success empty() {
        return new Success(null);
    }

    @Override
    public String toString() {
        return value == null ? "Success" : "Success(" + value + ")";
    }
}
