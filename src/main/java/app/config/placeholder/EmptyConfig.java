package app.config.placeholder;

public final class EmptyConfig {
}
