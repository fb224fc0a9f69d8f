package app.callbacks;

import androidx.appcompat.widget.PopupMenu;

import android.content.Context;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.helper.RoundedImageView;

/**
 * Takes the answer, its position and its image view, and opens a popup menu of answer options
 * anchored on that view.
 */
public final class AnswerOptionsMenu extends ae.i_2 implements zd.q_2 {
    public final PollsNewActivity activity;

    public AnswerOptionsMenu(PollsNewActivity pollsNewActivity) {
        super(3);
        this.activity = pollsNewActivity;
    }

    @Override
    public final kotlin.Unit f(Object obj, Object obj2, Object obj3) {
        Answer answer = (Answer) obj;
        int i = ((Number) obj2).intValue();
        RoundedImageView imageView = (RoundedImageView) obj3;
        ae.h_2.g("answer", answer);
        ae.h_2.g("imageView", imageView);
        PollsNewActivity context = this.activity;
        PopupMenu popupMenu = new PopupMenu(context, imageView);
        // The full menu, with clear, is used when the answer has a bitmap path, base64 data, an
        // image, or a Tenor, Giphy or Unsplash attachment whose _destroy is not true. Only when
        // none of these apply is the menu without clear used.
        popupMenu.getMenuInflater().inflate(
                ((answer.getImageBitmapPath() != null ? 1 : 0) | (answer.getImageBase64() != null ? 1 : 0) | (answer.getImage() != null ? 1 : 0)) != 0 ?
                        R.menu.menu_answer_options :
                        (answer.getTenorAttributes() == null || (answer.getTenorAttributes() != null ? ae.h_2.b(answer.getTenorAttributes().get_destroy(), Boolean.TRUE) : false)) ? ((answer.getGiphyAttributes() == null || (answer.getGiphyAttributes() != null ? ae.h_2.b(answer.getGiphyAttributes().get_destroy(), Boolean.TRUE) : false)) ?
                                (answer.getUnsplashAttributes() == null || (answer.getUnsplashAttributes() != null ? ae.h_2.b(answer.getUnsplashAttributes().get_destroy(), Boolean.TRUE) : false)) ?
                                        R.menu.menu_answer_options_without_clear :
                                        R.menu.menu_answer_options :
                                R.menu.menu_answer_options) :
                                R.menu.menu_answer_options,
                popupMenu.getMenu());
        // The item handler receives the answer's position so it can act on that answer.
        popupMenu.setOnMenuItemClickListener(new i9.a_2(context, i));
        popupMenu.show();
        return kotlin.Unit.INSTANCE;
    }
}
