/* Replacement for html-textview's image getter, which is not served here: images in the HTML are left
   out, since nothing is fetched. */
package org.sufficientlysecure.htmltextview;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView container;

    public HtmlHttpImageGetter(TextView container) {
        this.container = container;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Always null here, while the library's getter returns a drawable that it fills in once
        // the download ends.
        return null;
    }
}
