/*
 * Lists FAQ entries fetched from the API for "android", with pull-to-refresh, a local search
 * filter and an empty-state view. questions holds the full list, and the adapter shows either all
 * of it or a filtered part. filterQuestions and the search close handler both replace the
 * adapter's items and then call updateEmptyState. loadQuestions runs the request on the io
 * scheduler and delivers the result on the main thread to FaqCallback, with 0 for a response and 1
 * for an error. onDestroyView disposes the subscription.
 */
package nl.lornevio.pollie.fragments

import adapter.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nl.lornevio.pollie.R
import nl.lornevio.pollie.api.FrequentlyAskedQuestionsApiClient
import nl.lornevio.pollie.data.FrequentlyAskedQuestion
import nl.lornevio.pollie.databinding.FooterEmptyBinding
import nl.lornevio.pollie.databinding.FragmentFrequentlyAskedQuestionsBinding
import nl.lornevio.pollie.helper.App
import app.polls.email.FaqApiClientFactory
import app.polls.email.FaqCallback
import app.polls.email.FaqSearchListener
import org.jetbrains.anko.appcompat.v7.coroutines.onClose

class FrequentlyAskedQuestionsFragment : Fragment() {

    private val  faqApi: Lazy<FrequentlyAskedQuestionsApiClient> =  lazy { FaqApiClientFactory.INSTANCE.invoke() as FrequentlyAskedQuestionsApiClient }

    private var _binding: FragmentFrequentlyAskedQuestionsBinding? = null
    val binding get() = _binding!!

    private var footerBinding: FooterEmptyBinding? = null

    private var loadSubscription: Disposable? = null

    @JvmField var searchMenuItem: MenuItem? = null

    @JvmField val adapter = MultiTypeAdapter(0)

    @JvmField var questions: List<FrequentlyAskedQuestion> = listOf()

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let {
            // The returned instance is not stored.
            FirebaseAnalytics.getInstance(it)
        }

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFrequentlyAskedQuestionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        App.stateFlag = false

        binding.pullToRefresh.setOnRefreshListener {
            loadQuestions()
        }

        binding.listView.adapter = adapter
        // Inflated with attachToRoot false, then added as a footer with no data that cannot be
        // selected. updateEmptyState dereferences footerBinding with !!, so it must only run after
        // this line.
        footerBinding = FooterEmptyBinding.inflate(layoutInflater, binding.listView, false)
        binding.listView.addFooterView(footerBinding!!.root, null, false)

        // Seeds the adapter with the last known list, so a recreated view shows it until the
        // reload answers.
        adapter.setItems(questions)

        // A tapped question opens with its answer.
        adapter.listener = FaqCallback(this, 2) as (Any?) -> Any?

        loadQuestions()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_frequently_asked_questions, menu)

        searchMenuItem = menu.findItem(R.id.actionSearch)

        (searchMenuItem?.actionView as SearchView).apply {
            // Lets the expanded search box take the full toolbar width.
            maxWidth = Int.MAX_VALUE
            setOnQueryTextListener(FaqSearchListener(this@FrequentlyAskedQuestionsFragment))
            onClose {
                // Closing the search restores the full, unfiltered list.
                adapter.setItems(questions.toMutableList())

                updateEmptyState()
            }
        }
    }

    /**
     * An entry is kept when its question or its answer contains the query, ignoring case. For
     * example, "PASS" keeps "Forgot password?". An empty query keeps every entry, since
     * contains("") is true.
     */
    fun filterQuestions(query: String) {
        adapter.setItems(questions.filter { question ->
            question.question.contains(query, ignoreCase = true)
                    || question.answer.contains(query, ignoreCase = true)
        })

        updateEmptyState()
    }

    private fun loadQuestions() {
        binding.pullToRefresh.isRefreshing = true

        // Each call replaces loadSubscription with the new request's Disposable.
        loadSubscription = faqApi.value.getFrequentlyAskedQuestions("android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> FaqCallback(this, 0).invoke(response) },
                { error -> FaqCallback(this, 1).invoke(error) },
            )
    }

    override fun onDestroyView() {
        // A load still under way reports to no view once the screen is gone; the next view loads
        // again.
        loadSubscription?.dispose()
        super.onDestroyView()
    }

    fun updateEmptyState() {
        // With no items, only emptyView shows. INVISIBLE keeps the separator's space, while GONE
        // would remove it.
        if (adapter.count == 0) {
            binding.emptyView.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
            footerBinding!!.footerSeparator.visibility = View.INVISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
            footerBinding!!.footerSeparator.visibility = View.VISIBLE
        }
    }
}
