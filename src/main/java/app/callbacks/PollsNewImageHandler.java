package app.callbacks;

import android.view.View;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

import java.util.ArrayList;

import app.compat.FileUtils;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PollsNewImageHandler implements PopupMenu.OnMenuItemClickListener, ActivityResultCallback {
    // 1 handles the poll image result, any other value an answer image result
    public final int type;
    public final PollsNewActivity activity;

    public PollsNewImageHandler(PollsNewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * A null Uri, as when the picker is cancelled, or a Uri that FileUtils cannot resolve to a
     * path, leaves everything unchanged on both paths.
     */
    @Override
    public final void onActivityResult(Object result) {
        PollsNewActivity activity = this.activity;
        switch (type) {
            case 1: {
                Uri uri = (Uri) result;
                if (uri != null) {
                    String imagePath = FileUtils.getPath(activity, uri);
                    if (imagePath != null) {
                        // The decoded bitmap is kept on the activity and shown in the preview,
                        // while imagePath keeps the file path for later use.
                        Bitmap bitmap = com.bumptech.glide.e_2.decodeBitmap(114, 114, imagePath);
                        activity.previewBitmap = bitmap;
                        ActivityPollsNewBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.imagePreview.setImageBitmap(bitmap);
                        activity.imagePath = imagePath;
                        Poll poll = activity.poll;
                        if (poll != null) {
                            // When an existing poll is being edited, its remove-image flag is
                            // cleared so the new picture is not marked for removal.
                            poll.setRemoveImage(Boolean.FALSE);
                        }
                        ActivityPollsNewBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            // The progress bar is hidden but keeps its layout space.
                            binding2.imageProgressBar.setVisibility(View.INVISIBLE);
                            // A null argument aims these clears at the poll itself, while the
                            // answer path below passes the answer's index.
                            activity.clearTenorAttributes(null);
                            activity.clearGiphyAttributes(null);
                            activity.clearUnsplashAttributes(null);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                return;
            }
            default: {
                Uri uri = (Uri) result;
                if (uri != null) {
                    String imagePath = FileUtils.getPath(activity, uri);
                    if (imagePath != null) {
                        // This path relies on selectedAnswerIndex naming the answer whose picker
                        // was launched, because the Uri carries no answer position.
                        int answerIndex = activity.selectedAnswerIndex;
                        ArrayList<Answer> answers = activity.answers;
                        answers.get(answerIndex).setImageBitmapPath(imagePath);
                        answers.get(answerIndex).setRemoveImage(Boolean.valueOf(false));
                        activity.clearTenorAttributes(answerIndex);
                        activity.clearGiphyAttributes(answerIndex);
                        activity.clearUnsplashAttributes(answerIndex);
                        // Only the changed row is rebound, which is what makes its new image show
                        // up.
                        activity.answersAdapter.notifyItemChanged(answerIndex);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PollsNewActivity activity = this.activity;
        // Every item, including an id not listed here, returns true, so the click always counts as
        // consumed.
        int id = item.getItemId();
        if (id == R.id.actionPhotoLibrary) {
            activity.pickImageFromGallery.launch("image/*");
            return true;
        } else if (id == R.id.actionUnsplash) {
            // Before the Unsplash picker opens, selectedAnswerIndex is set to -1, which is outside
            // every answer position.
            activity.selectedAnswerIndex = -1;
            activity.openUnsplashPicker();
            return true;
        } else if (id == R.id.actionTenor) {
            activity.selectedAnswerIndex = -1;
            activity.openTenorSearch();
            return true;
        } else if (id == R.id.actionDelete) {
            // Delete clears the stored image and all three external attribute sets, then hides the
            // progress bar and empties the preview. This leaves the screen with no poll image
            // shown.
            activity.clearImage(null);
            activity.clearTenorAttributes(null);
            activity.clearGiphyAttributes(null);
            activity.clearUnsplashAttributes(null);
            ActivityPollsNewBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.imageProgressBar.setVisibility(View.INVISIBLE);
            ActivityPollsNewBinding binding2 = activity.binding;
            if (binding2 != null) {
                binding2.imagePreview.setImageBitmap(null);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return true;
    }
}
