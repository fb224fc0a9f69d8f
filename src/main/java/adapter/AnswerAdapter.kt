package adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s0_2
import androidx.recyclerview.widget.t1_2

import app.callbacks.ActionContinuation
import app.listeners.AnswerListener
import app.listeners.PollListener
import app.listeners.PollSettings
import app.ui.AppDependencies

import gc.x_2

import nl.lornevio.pollie.R
import nl.lornevio.pollie.data.Answer

class AnswerAdapter : s0_2<t1_2>() {
    val answers: MutableList<Answer> = mutableListOf()
    var pollSettings: PollSettings? = null
    var focusLast = false
    var listener: AnswerListener? = null
    var pollListener: PollListener? = null

    override fun a(): Int {
        return answers.size
    }

    override fun e(viewHolder: t1_2, position: Int) {
        val holder = viewHolder as AnswerViewHolder
    	// holder.watcher is made once per holder in f(). Its editPosition is refreshed on every
    	// bind because a holder is rebound at different positions. Both branches store the same
    	// value.
    	when (holder.watcher.kind) {
	    	0 -> holder.watcher.editPosition = holder.d()
	    	else ->{
	    		holder.watcher.editPosition = holder.d()
	    	}
    	}
    	val answer = answers[holder.d()]
    	holder.answerText.setText(answer.title)
        com.bumptech.glide.c_2.z(holder.deleteButton, ActionContinuation(this, answer, null, 3))
        holder.quizView.visibility = if (answer.quizModeEnabled == true) View.VISIBLE else View.GONE
        // A null correct flag is shown as not correct.
        updateCorrectIcon(answer.correct ?: false, holder)
        com.bumptech.glide.c_2.z(holder.quizView, VoteCoroutine(answer, this, holder, null))
        val tenorAttributes = answer.tenorAttributes
        val giphyAttributes = answer.giphyAttributes
        val unsplashAttributes = answer.unsplashAttributes
        val imageBitmapPath = answer.imageBitmapPath
        val loadingLayout: View = holder.loadingLayout
        val imageView = holder.imageView
        // The image source is chosen in priority order: local bitmap (decoded at 114x114), then
        // remote image, then Tenor, then Giphy, then Unsplash. Attachments marked _destroy == true
        // are skipped.
        if (imageBitmapPath != null) {
            if (answer.imageBitmapPath != null) {
                loadingLayout.visibility = View.INVISIBLE
                imageView.setImageBitmap(com.bumptech.glide.e_2.l(
                	114,
                    114,
                    answer.imageBitmapPath!!
				))
            }
        } else if (answer.image != null) {
            loadingLayout.visibility = View.VISIBLE
            if (answer.id != null) {
                val request = x_2.d().f(answer.image)
                // The answer id goes into request.b.c, the same field the Unsplash branch fills
                // with smallCacheKey.
                request.b.c = answer.id
                // The second ProgressListener argument tells the sources apart: 0 for an image
                // with an id, 1 for one without, 2 for Unsplash.
                request.a(imageView, ProgressListener(holder, 0))
            } else {
                val request = x_2.d().f(answer.image)
                request.a(imageView, ProgressListener(holder, 1))
            }
        } else {
            if (tenorAttributes != null && tenorAttributes._destroy != true) {
                loadingLayout.visibility = View.VISIBLE
                com.bumptech.glide.b_2.d(AppDependencies.getContext().applicationContext)
                    .l()
                    .B(tenorAttributes.url)
                    .A(ProgressCallback(holder, 0 /* Tenor */))
                    .y(imageView)
            } else if (giphyAttributes != null && giphyAttributes._destroy != true) {
            loadingLayout.visibility = View.VISIBLE
            com.bumptech.glide.b_2.d(AppDependencies.getContext().applicationContext)
                .l()
                .B("https://media1.giphy.com/media/" + giphyAttributes.giphyId + "/giphy.gif")
                .A(ProgressCallback(holder, 1 /* Giphy */))
                .y(imageView)
                }
            else if (unsplashAttributes != null && unsplashAttributes._destroy != true) {
                loadingLayout.visibility = View.VISIBLE
                val request = x_2.d().f(unsplashAttributes.smallUrl())
                request.b.c = unsplashAttributes.smallCacheKey
                request.a(imageView, ProgressListener(holder, 2))
            } else {
                // The bitmap is cleared so a reused row does not keep the previous answer's image.
                imageView.setImageBitmap(null)
                loadingLayout.visibility = View.INVISIBLE
            }
        }
        com.bumptech.glide.c_2.z(holder.imageContainer, VoteCoroutine(holder, this, answer, null))
    	// Only the last row takes focus, and only while focusLast is set.
    	if (focusLast && holder.d() == answers.size - 1) {
    	    holder.answerText.requestFocus()
    	}
    }
    
    override fun f(viewGroup: RecyclerView, viewType: Int): t1_2 {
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

    fun setAnswers(list: ArrayList<Answer>) {
        answers.clear()
        answers.addAll(list)
        d()
    }
    fun notifyAnswerChanged(position: Int) {
        a.d(position, 1, null)
    }
    fun setQuizMode(enabled: Boolean) {
    	for (answer in answers) {
    	    answer.quizModeEnabled = enabled
        }
    	// focusLast is cleared so the rebinding below does not pull focus to the last row.
    	focusLast = false
    	d()
    }

    companion object {
        @JvmStatic
        fun updateCorrectIcon(correct: Boolean, holder: AnswerViewHolder) {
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
                o0.f_2.c(
                    holder.quizView,
                    ColorStateList.valueOf(it)
                )

            }
        }
    }
}
