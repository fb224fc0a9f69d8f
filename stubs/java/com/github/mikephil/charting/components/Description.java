/* Stand-in for MPAndroidChart's description text (MPAndroidChart is not served here). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
