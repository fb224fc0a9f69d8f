/* Stand-in for MPAndroidChart's chart part base (MPAndroidChart is not served here): shown or not. */
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setTextSize(float size) { this.textSize = size; }
    public float getTextSize() { return textSize; }
}
