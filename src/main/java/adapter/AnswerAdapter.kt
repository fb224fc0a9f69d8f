/*
 * Backs a RecyclerView of editable answers, one AnswerViewHolder per entry of the answers list.
 * onCreateViewHolder gives each holder an EditWatcher. onBindViewHolder updates that watcher's
 * position and fills in the text and the quiz-mode check icon. It also shows one image, taken from
 * a local bitmap, a remote image, or the Tenor, Giphy or Unsplash attributes, and attaches the
 * click handlers. setAnswers, notifyAnswerChanged and setQuizMode change the list or its entries
 * and then ask RecyclerView to rebind. focusLast is state shared with binding, which reads it to
 * focus the last row.
 */
package adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.callbacks.ActionContinuation
import app.ui.AppDependencies

import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso

import nl.lornevio.pollie.R
import nl.lornevio.pollie.data.Answer
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The adapter has a single view type, so every holder is an AnswerViewHolder, and onBindViewHolder
 * relies on that when it casts.
 */
class AnswerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows. The reference never changes: setAnswers and setQuizMode change the list or
     * its entries in place.
     */
    @JvmField val answers: MutableList<Answer> = mutableListOf()
    @JvmField var moveListener: Function2<Any?, Any?, Any?>? = null
    /**
     * When true, binding the last row moves focus to its text field. setQuizMode resets it to
     * false.
     */
    @JvmField var focusLast = false
    @JvmField var listener: Function1<Any?, Any?>? = null
    @JvmField var optionsListener: Function3<Any?, Any?, Any?, Any?>? = null

    override fun getItemCount(): Int {
        return answers.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as AnswerViewHolder
    	// The holder and its EditWatcher are made once in onCreateViewHolder and then recycled for
    	// other rows, so editPosition is refreshed on every bind, whatever the watcher's kind.
    	when (holder.watcher.kind) {
	    	0 -> holder.watcher.editPosition = holder.bindingAdapterPosition
	    	else ->{
	    		holder.watcher.editPosition = holder.bindingAdapterPosition
	    	}
    	}
    	val answer = answers[holder.bindingAdapterPosition]
    	holder.answerText.setText(answer.title)
        holder.deleteButton.onClick(handler = ActionContinuation(this, answer, null, 3) as suspend CoroutineScope.(View?) -> Unit)
        // A null quizModeEnabled counts as off, and a null correct counts as not correct.
        holder.quizView.visibility = if (answer.quizModeEnabled == true) View.VISIBLE else View.GONE
        updateCorrectIcon(answer.correct ?: false, holder)
        holder.quizView.onClick(handler = VoteCoroutine(answer, this, holder, null) as suspend CoroutineScope.(View?) -> Unit)
        val tenorAttributes = answer.tenorAttributes
        val giphyAttributes = answer.giphyAttributes
        val unsplashAttributes = answer.unsplashAttributes
        val imageBitmapPath = answer.imageBitmapPath
        val loadingLayout: View = holder.progressBar
        val imageView = holder.imageView
        // One image source is used, tried in this order: local bitmap path, remote image, then
        // Tenor, Giphy and Unsplash attributes whose _destroy is not true. For example, an answer
        // with both image and tenorAttributes shows only image, and a Tenor entry with _destroy
        // true falls through to Giphy.
        if (imageBitmapPath != null) {
            if (answer.imageBitmapPath != null) {
                // The bitmap comes back from the call and is set at once, so the progress bar
                // stays hidden.
                loadingLayout.visibility = View.INVISIBLE
                imageView.setImageBitmap(com.bumptech.glide.e_2.decodeBitmap(
                	114,
                    114,
                    answer.imageBitmapPath!!
				))
            }
        } else if (answer.image != null) {
            loadingLayout.visibility = View.VISIBLE
            if (answer.id != null) {
                val request = Picasso.get().load(answer.image)
                // The answer id is the cache key, as smallCacheKey is in the Unsplash branch.
                request.stableKey(answer.id!!)
                request.into(imageView, ProgressListener(holder, 0))
            } else {
                val request = Picasso.get().load(answer.image)
                request.into(imageView, ProgressListener(holder, 1))
            }
        } else {
            if (tenorAttributes != null && tenorAttributes._destroy != true) {
                loadingLayout.visibility = View.VISIBLE
                // Passing the application context ties the Glide request to the process rather
                // than to an Activity's lifecycle.
                Glide.with(AppDependencies.getContext().applicationContext)
                    .asGif()
                    .load(tenorAttributes.url)
                    .listener(ProgressCallback(holder, 0 /* Tenor */))
                    .into(imageView)
            } else if (giphyAttributes != null && giphyAttributes._destroy != true) {
            loadingLayout.visibility = View.VISIBLE
            Glide.with(AppDependencies.getContext().applicationContext)
                .asGif()
                .load("https://media1.giphy.com/media/" + giphyAttributes.giphyId + "/giphy.gif")
                .listener(ProgressCallback(holder, 1 /* Giphy */))
                .into(imageView)
                }
            else if (unsplashAttributes != null && unsplashAttributes._destroy != true) {
                loadingLayout.visibility = View.VISIBLE
                val request = Picasso.get().load(unsplashAttributes.smallUrl())
                request.stableKey(unsplashAttributes.smallCacheKey)
                request.into(imageView, ProgressListener(holder, 2))
            } else {
                // Clears any image that a recycled holder still shows from an earlier row.
                imageView.setImageBitmap(null)
                loadingLayout.visibility = View.INVISIBLE
            }
        }
        holder.imageContainer.onClick(handler = VoteCoroutine(holder, this, answer, null) as suspend CoroutineScope.(View?) -> Unit)
    	if (focusLast && holder.bindingAdapterPosition == answers.size - 1) {
    	    holder.answerText.requestFocus()
    	}
    }
    
    /**
     * viewType is ignored. item_answer is inflated without attaching it, because RecyclerView adds
     * the view itself, and each holder gets a new EditWatcher bound to this adapter.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnswerViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(
                    R.layout.item_answer, viewGroup, false),
            EditWatcher(
                this,
                0
            )
        )
    }

    /**
     * Copies the entries into the existing list, so later changes to the caller's list are not
     * seen, then rebinds every row.
     */
    fun setAnswers(list: ArrayList<Answer>) {
        answers.clear()
        answers.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * Rebinds a single row, for callers that changed one answer in place.
     */
    fun notifyAnswerChanged(position: Int) {
        notifyItemChanged(position)
    }
    /**
     * Changes every answer in place and clears focusLast, so the full rebind that follows does not
     * pull focus to the last row.
     */
    fun setQuizMode(enabled: Boolean) {
    	for (answer in answers) {
    	    answer.quizModeEnabled = enabled
        }
    	focusLast = false
    	notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun updateCorrectIcon(correct: Boolean, holder: AnswerViewHolder) {
            // Each branch sets the icon and ends with a color int. That int is the result of the
            // if expression, which let turns into the tint. Correct answers get the check icon
            // tinted secondaryColor; others get the empty circle tinted colorDivider.
            if (correct) {
                holder.quizView.setImageDrawable(
                    AppDependencies.getContext().getDrawable(R.drawable.ic_check_circle)
                )
                AppDependencies.getContext().getColor(R.color.secondaryColor)
            } else {
                holder.quizView.setImageDrawable(
                    AppDependencies.getContext().getDrawable(R.drawable.ic_circle)
                )
                AppDependencies.getContext().getColor(R.color.colorDivider)
            }.let {
                ImageViewCompat.setImageTintList(
                    holder.quizView,
                    ColorStateList.valueOf(it)
                )

            }
        }
    }
}
