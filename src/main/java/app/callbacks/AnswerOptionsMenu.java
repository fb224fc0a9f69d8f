/*
 * Opens a popup menu of image actions for one answer on the new-poll screen, anchored on that
 * answer's image view. The menu layout depends on what image the answer holds. Item clicks go to
 * an AnswerImageMenuListener built with the same activity and the answer's list position, so the
 * listener acts on the right answer.
 */
package app.callbacks;

import androidx.appcompat.widget.PopupMenu;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.helper.RoundedImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class AnswerOptionsMenu extends Lambda implements Function3 {
    public final PollsNewActivity activity;

    public AnswerOptionsMenu(PollsNewActivity pollsNewActivity) {
        super(3);
        this.activity = pollsNewActivity;
    }

    @Override
    public final kotlin.Unit invoke(Object answerArg, Object positionArg, Object imageViewArg) {
        // The arguments arrive untyped: the answer, its position as a boxed number, and the image
        // view. An argument of the wrong type fails its cast.
        Answer answer = (Answer) answerArg;
        int position = ((Number) positionArg).intValue();
        RoundedImageView imageView = (RoundedImageView) imageViewArg;
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        PopupMenu popupMenu = new PopupMenu(activity, imageView);
        // The full menu is used when the answer has a local bitmap path, base64 data or an image,
        // or has Tenor, Giphy or Unsplash attributes whose destroy flag is not true. The
        // without_clear variant is used only when none of these holds, for example when the
        // answer's only attributes are Giphy ones with destroy set to true.
        popupMenu.getMenuInflater().inflate(
                ((answer.getImageBitmapPath() != null ? 1 : 0) | (answer.getImageBase64() != null ? 1 : 0) | (answer.getImage() != null ? 1 : 0)) != 0 ?
                        R.menu.menu_answer_options :
                        (answer.getTenorAttributes() == null || (answer.getTenorAttributes() != null ? Intrinsics.areEqual(answer.getTenorAttributes().get_destroy(), Boolean.TRUE) : false)) ? ((answer.getGiphyAttributes() == null || (answer.getGiphyAttributes() != null ? Intrinsics.areEqual(answer.getGiphyAttributes().get_destroy(), Boolean.TRUE) : false)) ?
                                (answer.getUnsplashAttributes() == null || (answer.getUnsplashAttributes() != null ? Intrinsics.areEqual(answer.getUnsplashAttributes().get_destroy(), Boolean.TRUE) : false)) ?
                                        R.menu.menu_answer_options_without_clear :
                                        R.menu.menu_answer_options :
                                R.menu.menu_answer_options) :
                                R.menu.menu_answer_options,
                popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new AnswerImageMenuListener(activity, position));
        popupMenu.show();
        return kotlin.Unit.INSTANCE;
    }
}
