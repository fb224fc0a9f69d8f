/*
 * Holds a list and a host together with display settings set in the constructor: an opaque black
 * background, a four-element pixel buffer, and the enabled, visible and animated flags all true.
 * Every field except enabled is final, so only that flag can change after construction.
 */
package app.ui.state;

import java.util.List;

import hosting.Host;

public final class ThemeState {

    public final List items;

    public final Host host;

    public final int backgroundColor;

    public final int[] pixelBuffer;

    /**
     * The only field that can be reassigned; it starts as true.
     */
    public boolean enabled;

    public final boolean visible;

    public final boolean animated;

    public ThemeState(List items, Host host) {
        this.items = items;
        this.host = host;
        // opaque black (0xFF000000)
        backgroundColor = -16777216;
        // Java fills a new int array with zeros, so the four pixels start as 0.
        pixelBuffer = new int[0x04];
        enabled = true;
        visible = true;
        animated = true;
    }

}
