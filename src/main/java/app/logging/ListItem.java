package app.logging;

public interface ListItem {
    void write(int priority, String tag, String message, Throwable throwable);
}
