/*
 * Shows one frequently asked question passed in through the intent, with the question as plain
 * text and the answer rendered as HTML.
 */
package nl.lornevio.pollie.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import nl.lornevio.pollie.data.FrequentlyAskedQuestion
import nl.lornevio.pollie.databinding.ActivityFrequentlyAskedQuestionsDetailsBinding

class FrequentlyAskedQuestionsDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFrequentlyAskedQuestionsDetailsBinding

    private lateinit var frequentlyAskedQuestion: FrequentlyAskedQuestion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFrequentlyAskedQuestionsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        FirebaseAnalytics.getInstance(this)

        // The extra must be present and of this type; if it is missing, the cast fails and
        // onCreate throws.
        frequentlyAskedQuestion = intent.getSerializableExtra("frequentlyAskedQuestion") as FrequentlyAskedQuestion

        binding.question.text = frequentlyAskedQuestion.question
        // HtmlHttpImageGetter lets images referenced in the answer's HTML be fetched over HTTP and
        // drawn in the same view.
        binding.answer.setHtml(frequentlyAskedQuestion.answer, HtmlHttpImageGetter(binding.answer))
    }

    /**
     * Up closes this screen instead of navigating to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()

        return false
    }
}
