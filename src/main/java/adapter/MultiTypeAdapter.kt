/*
 * Feeds a ListView through BaseAdapter. Each instance has one row kind, fixed by type: 0 lists
 * frequently asked questions, 1 polls, 2 redirect polls and 3 the votes of one poll. Every member
 * branches on type, yet items always holds the rows, and getCount, setItems and getItemId act the
 * same for all kinds. extra is shared state: in kinds 0 to 2 it holds the listener, and in kind 3
 * it holds the Poll whose votes are listed. getView reuses convertView through the binding class
 * of its kind and fills in text, images and click handlers.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import app.callbacks.ActionContinuation
import app.ui.AppDependencies
import app.ui.DateTimeFormats

import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso

import java.util.Calendar

import nl.lornevio.pollie.R
import nl.lornevio.pollie.data.FrequentlyAskedQuestion
import nl.lornevio.pollie.data.Poll
import nl.lornevio.pollie.data.RedirectPoll
import nl.lornevio.pollie.data.Vote
import nl.lornevio.pollie.databinding.ItemFrequentlyAskedQuestionBinding
import nl.lornevio.pollie.databinding.ItemPollBinding
import nl.lornevio.pollie.databinding.ItemVoteBinding
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.sdk27.coroutines.onClick

class MultiTypeAdapter : BaseAdapter {
    /**
     * Entries must be of the class the kind expects. getItem and getView cast them, so a wrong
     * class throws ClassCastException.
     */
    val items: MutableList<Any>
    val type: Int
    /**
     * Holds either the listener function or, for kind 3, the Poll, depending on which constructor
     * ran.
     */
    var extra: Any? = null
	/**
	 * Shares extra with the kind-3 Poll. Setting it replaces that Poll, and reading it while extra
	 * holds a Poll fails the cast, so use it only in kinds 0 to 2.
	 */
	var listener: Function1<Any?, Any?>?
    	get() {
    		when (type) {
    			0 -> return extra as Function1<Any?, Any?>?
    			1 -> return extra as Function1<Any?, Any?>?
    			else -> return extra as Function1<Any?, Any?>?
			}
		}
    	set(listener) {
    		when (type) {
    			0 -> extra = listener
    			1 -> extra = listener
    			else -> extra = listener
			}
		}

	/**
	 * Any type other than 1 or 2 becomes 0, so this constructor never makes kind 3. For example,
	 * type 3 or -1 gives the question list.
	 */
	constructor(type: Int) : this(
		if (type == 1) 1 else if (type == 2) 2 else 0,
		mutableListOf()
	)

	/**
	 * Keeps the given list itself as items, so setItems also clears and refills the caller's list.
	 */
	constructor(type: Int, items: MutableList<Any>) : super() {
		this.type = type
		this.items = items
	}

    /**
     * Makes kind 3 with no Poll and an empty list.
     */
    constructor() : this(null, mutableListOf())
    /**
     * The only way to get kind 3. The Poll goes into extra, and getView later uses it to label
     * each voter.
     */
    constructor(poll: Poll?, items: MutableList<Any>) : super() {
        this.type = 3
        this.extra = poll
        this.items = items
    }

    override fun getCount(): Int {
        when (type) {
            0 -> return items.size
            1 -> return items.size
            2 -> return items.size
            else -> return items.size
        }
    }

    /**
     * Replaces the contents of the existing list, not the reference, and then redraws all rows.
     */
    fun setItems(list: List<Any>) {
        when (type) {
            0 -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
            1 -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
            2 -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
            else -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItem(position: Int): Any? {
        when (type) {
            0 -> return items[position] as FrequentlyAskedQuestion
            1 -> return items[position]
            2 -> return items[position]
            else -> return items[position] as Vote
        }
    }

    /**
     * Ids are just positions, so an id does not follow its item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        when (type) {
            0 -> return position.toLong()
            1 -> return position.toLong()
            2 -> return position.toLong()
            else -> return position.toLong()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each branch either inflates its layout or rebinds convertView. Because type never
        // changes, any recycled view was built by the same branch, so its bind call matches the
        // layout.
        when (type) {
                0 -> {
                    val binding: ItemFrequentlyAskedQuestionBinding
                    if (convertView == null) {
                        binding = ItemFrequentlyAskedQuestionBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                        )
                    } else {
                        binding = ItemFrequentlyAskedQuestionBinding.bind(convertView)
                    }
                    val question = items[position] as FrequentlyAskedQuestion
                    binding.question.setText(question.question)
                    binding.answer.setText(question.answerWithoutHtml)
                    binding.root.onClick(handler = ActionContinuation(this, question, null, 6) as suspend CoroutineScope.(View?) -> Unit)
                    return binding.root
                }
                1 -> {
                    val binding: ItemPollBinding
                    if (convertView == null) {
                        binding = ItemPollBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                        )
                    } else {
                        binding = ItemPollBinding.bind(convertView)
                    }
                    val poll = items[position] as Poll
                    binding.pollTitle.setText(poll.title)
                    // A null vote count is shown as zero. getQuantityString uses the count both to
                    // pick the plural form and as the format argument, so 1 picks the singular
                    // form with 1 filled in.
                    var numberOfVotes = 0
                    if (poll.numberOfVotes != null) {
                        numberOfVotes = poll.numberOfVotes!!
                    }
                    binding.pollStatistics.setText(
                        (binding.root.resources
                            .getQuantityString(
                                R.plurals.votes,
                                numberOfVotes,
                                numberOfVotes))
                    )
                    val tenorAttributes = poll.tenorAttributes
                    val giphyAttributes = poll.giphyAttributes
                    val unsplashAttributes = poll.unsplashAttributes
                    // Sources are tried in the order image, Tenor, Giphy, Unsplash. Unlike answer
                    // rows, _destroy is not checked, so any non-null attribute is shown. poll.id
                    // must be non-null whenever image is set, or the !! throws.
                    if (poll.image != null) {
                        binding.imageView.visibility = View.VISIBLE
                        val request = Picasso.get().load(poll.image)
                        request.stableKey(poll.id!!)
                        request.into(binding.imageView, null)
                    } else if (tenorAttributes != null) {
                        binding.imageView.visibility = View.VISIBLE
                        Glide.with(AppDependencies.getContext().applicationContext)
                            .asGif()
                            .load(tenorAttributes.url)
                            .into(binding.imageView)
                    } else if (giphyAttributes != null) {
                        binding.imageView.visibility = View.VISIBLE
                        Glide.with(AppDependencies.getContext().applicationContext)
                            .asGif()
                            .load("https://media1.giphy.com/media/" + giphyAttributes.giphyId + "/giphy.gif")
                            .into(binding.imageView)
                    } else if (unsplashAttributes != null) {
                        binding.imageView.visibility = View.VISIBLE
                        // Poll rows use the big Unsplash URL and cache key, whereas answer rows
                        // use the small ones.
                        val request = Picasso.get().load(unsplashAttributes.bigUrl())
                        request.stableKey(unsplashAttributes.bigCacheKey)
                        request.into(binding.imageView, null)
                    } else {
                        // GONE also hides an image that a recycled row showed for an earlier poll.
                        binding.imageView.visibility = View.GONE
                    }
                    binding.root.onClick(handler = ActionContinuation(this, poll, null, 8) as suspend CoroutineScope.(View?) -> Unit)
                    return binding.root
                }
                2 -> {
                    val binding: ItemPollBinding
                    if (convertView == null) {
                        binding = ItemPollBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                        )
                    } else {
                        binding = ItemPollBinding.bind(convertView)
                    }
                    // Redirect polls reuse the poll layout but set only the title.
                    val poll = items[position] as RedirectPoll
                    binding.pollTitle.setText(poll.title)
                    binding.root.onClick(handler = ActionContinuation(this, poll, null, 9) as suspend CoroutineScope.(View?) -> Unit)
                    return binding.root
                }
                else -> {
                    val binding: ItemVoteBinding
                    if (convertView == null) {
                        binding = ItemVoteBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                        )
                    } else {
                        binding = ItemVoteBinding.bind(convertView)
                    }
                    val vote = items[position] as Vote
                    // When the Poll is null, voteTitle is never set and keeps its layout text or
                    // the text of a recycled row.
                    val poll = extra as Poll?
                    if (poll != null) {
                        binding.voteTitle.setText(
                            vote.unidentifiedUser.voterLabel(
                                poll,
                                AppDependencies.getContext()
                            )
                        )
                    }
                    val createdAt = vote.createdAt
                    // createdAt is wrapped in a Calendar with the default time zone and locale,
                    // because formatFullDateTime takes a Calendar.
                    val calendar = Calendar.getInstance()
                    calendar.time = createdAt
                    binding.voteDate.text = DateTimeFormats.formatFullDateTime(calendar)
                    return binding.root
                }
            }
    }
}
