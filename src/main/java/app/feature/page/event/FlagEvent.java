/*
 * Immutable event holding one boolean, whose equals and hashCode depend only on that flag.
 */
package app.feature.page.event;

import hidden.TextDecoder;

public final class FlagEvent {
    public final boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagEvent)) {
            return false;
        }
        return flag == ((FlagEvent) obj).flag;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, which matches equals comparing only the flag.
        return flag ? 1 : 0;
    }

    @Override
    public String toString() {
        // Decoded prefix, then the flag, then a closing parenthesis.
        return TextDecoder.decode(new byte[]{}, 199) + flag + ")";
    }
}
