/*
 * Logger whose tag starts as the constructor argument; originalTag keeps that first value, while
 * tag can be reassigned and is what getTag returns.
 */
package app.logging;

public final class CloseClickListener extends BaseLogger {
    public final String originalTag;
    public String tag;

    public CloseClickListener(String str) {
        this.originalTag = str;
        this.tag = str;
    }

    @Override
    public String getTag() {
        return this.tag;
    }
}
