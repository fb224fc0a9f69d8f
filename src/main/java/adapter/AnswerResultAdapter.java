/*
 * Fills each row of a poll answer list with the answer's title, vote count and percentage, its
 * recent voters and an optional image. setAnswers replaces the answer list and redraws the list.
 * getView then reads that list by position, and the poll field, to decide which voter details to
 * show. Rows are recycled, so getView sets every text and visibility on each call.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppDependencies;
import app.callbacks.ActionContinuation;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.GiphyData;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.data.TenorData;
import nl.lornevio.pollie.data.UnsplashData;
import nl.lornevio.pollie.databinding.ItemAnswerResultBinding;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;
import kotlin.collections.CollectionsKt;

public final class AnswerResultAdapter extends BaseAdapter {
    /**
     * setAnswers replaces the whole contents; getCount, getItem and getView read it by position.
     */
    public final List<Answer> answers = new ArrayList();
    /**
     * Read in getView for its name and e-mail requirements; while it is null, no voter names are
     * listed.
     */
    public Poll poll;
    public kotlin.jvm.functions.Function1 listener;

    public AnswerResultAdapter() {

    }

    /**
     * Copies the given answers into the internal list rather than keeping the caller's list, then
     * tells the list view to rebuild every row.
     */
    public final void setAnswers(List<Answer> answers) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.answers.clear();
        this.answers.addAll(answers);
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.answers.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.answers.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // The row position doubles as the id, so ids follow positions when the answers change.
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ItemAnswerResultBinding bind;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A null convertView means no row is free for reuse, so a new binding is inflated.
        // Otherwise the recycled row is rebound and keeps the texts, visibility and image it had
        // before this call.
        if (view == null) {
            bind = ItemAnswerResultBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        } else {
            bind = ItemAnswerResultBinding.bind(view);
        }
        Intrinsics.checkNotNullExpressionValue(bind, "when (convertView) {\n   \u2026nd(convertView)\n        }");
        /*
            The answer shown in this row.
        */
        Answer answer = this.answers.get(position);
        /*
            Set the text from the received answers.
        */
        bind.answerText.setText(answer.getTitle());
        // A missing vote count or percentage counts as 0.
        Number numberOfVotes = answer.getNumberOfVotes();
        int intValue = numberOfVotes != null ? numberOfVotes.intValue() : 0;
        Number percentageOfVotes = answer.getPercentageOfVotes();
        int intValue2 = percentageOfVotes != null ? percentageOfVotes.intValue() : 0;
        // The plural form is picked by the vote count, which is also its format argument. With 3
        // votes and 42 percent, the line is the plural text for 3, then the e_2.separator() value,
        // then "42%".
        String quantityString = bind.getRoot().getResources().getQuantityString(R.plurals.votes, intValue, Integer.valueOf(intValue));
        Intrinsics.checkNotNullExpressionValue(quantityString, "binding.root.resources.g\u2026erOfVotes, numberOfVotes)");
        String stringBuilder2 = quantityString + com.bumptech.glide.e_2.separator() + intValue2 + "%";
        bind.answerVotes.setText(stringBuilder2);
        /*
            List the recent voters by name and/or e-mail, depending on what the poll requires.
        */
        Poll poll = this.poll;
        // Missing flags count as not required. Both true passes 0 to AnswerResultMapper, only name
        // true passes 1, only e-mail true passes 2, and neither leaves the names empty.
        Boolean nameRequired = poll != null ? poll.getNameRequired() : null;
        Poll poll2 = this.poll;
        Boolean emailRequired = poll2 != null ? poll2.getEmailRequired() : null;
        String names;
        if (nameRequired == null || !Intrinsics.areEqual(nameRequired, Boolean.TRUE) || emailRequired == null || !Intrinsics.areEqual(emailRequired, Boolean.TRUE)) {
            if (nameRequired == null || !Intrinsics.areEqual(nameRequired, Boolean.TRUE)) {
                if (emailRequired == null || !Intrinsics.areEqual(emailRequired, Boolean.TRUE)) {
                    names = "";
                } else{
                    // A limit of -1 joins every recent vote, so the "..." truncation text is not
                    // used. Instead " ..." is appended when the vote count is above the
                    // number_of_votes_shown resource, e.g. 12 votes against 10. The other two
                    // modes below repeat this rule.
                    names = CollectionsKt.joinToString(answer.getRecentVotes(), com.bumptech.glide.e_2.separator(), "", "", -1, "...", new AnswerResultMapper(bind, 2));
                    if (Intrinsics.areEqual(names, "")) {
                        names = "";
                    }
                    if (intValue > bind.getRoot().getResources().getInteger(R.integer.number_of_votes_shown)) {
                        names = names + " ...";
                    }
                }
            } else {
                names = CollectionsKt.joinToString(answer.getRecentVotes(), com.bumptech.glide.e_2.separator(), "", "", -1, "...", new AnswerResultMapper(bind, 1));
                if (Intrinsics.areEqual(names, "")) {
                    names = "";
                }
                if (intValue > bind.getRoot().getResources().getInteger(R.integer.number_of_votes_shown)) {
                    names = names + " ...";
                }
            }
        } else {
            names = CollectionsKt.joinToString(answer.getRecentVotes(), com.bumptech.glide.e_2.separator(), "", "", -1, "...", new AnswerResultMapper(bind, 0));
            if (Intrinsics.areEqual(names, "")) {
                names = "";
            }
            if (intValue > bind.getRoot().getResources().getInteger(R.integer.number_of_votes_shown)) {
                names = names + " ...";
            }
        }
        bind.answerVoteNames.setText(names);
        // The voter line is hidden whenever the vote count is 0, whatever the recent votes hold.
        if (intValue == 0) {
            bind.answerVoteNames.setVisibility(View.GONE);
        } else {
            bind.answerVoteNames.setVisibility(View.VISIBLE);
        }

        final TenorData tenorAttributes = answer.getTenorAttributes();
        final UnsplashData unsplashAttributes = answer.getUnsplashAttributes();
        final GiphyData giphyAttributes = answer.getGiphyAttributes();

        /*
            The image of the answer can either be an uploaded image or,
            if no image was uploaded, an image retrieved from Unsplash,
            Giphy or Tenor.
        */
        if (answer.getImage() != null) {
            // Images are tried in this order: uploaded image, Tenor, Giphy, Unsplash. Each branch
            // sets the visibility because a recycled row may have hidden the image view.
            bind.imageView.setVisibility(View.VISIBLE);
            RequestCreator imageRequest = Picasso.get().load(answer.getImage());
            String cacheKey = answer.getId();
            // An uploaded image uses the answer id as its Picasso cache key; a null id throws
            // here.
            Intrinsics.checkNotNull(cacheKey);
            imageRequest.stableKey(cacheKey);
            imageRequest.into(bind.imageView, null);
        }
        /*
            If the  tenorAttributes are present, use them.
        */
        else if (tenorAttributes != null) {
            bind.imageView.setVisibility(View.VISIBLE);
            // Glide is bound to the application context, so the GIF load is not tied to a screen's
            // lifecycle.
            com.bumptech.glide.Glide.with(AppDependencies.getContext().getApplicationContext()).asGif().load(tenorAttributes.getUrl()).into(bind.imageView);
        }
        /*
            If the giphyAttributes are present, use them.
        */
        else if (giphyAttributes != null) {
            bind.imageView.setVisibility(View.VISIBLE);
            // The Giphy GIF address is built from the stored Giphy id.
            com.bumptech.glide.Glide.with(AppDependencies.getContext().getApplicationContext()).asGif().load("https://media1.giphy.com/media/" + giphyAttributes.getGiphyId() + "/giphy.gif").into(bind.imageView);
        }
        /*
            If the unsplashAttributes are present, use them.
        */
        else if (unsplashAttributes != null) {
            bind.imageView.setVisibility(View.VISIBLE);
            RequestCreator imageRequest = Picasso.get().load(unsplashAttributes.bigUrl());
            imageRequest.stableKey(unsplashAttributes.getBigCacheKey());
            imageRequest.into(bind.imageView, null);
        }
        /*
            If none are present, don't show an image.
        */
        else{
            bind.imageView.setVisibility(View.GONE);
        }

        ConstraintLayout root = bind.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // A new click action carrying this adapter and this row's answer is attached on every
        // call, so a recycled row acts for its current answer.
        ListenersWithCoroutinesKt.onClick(root, new ActionContinuation(this, answer, null, 4));
        ConstraintLayout root2 = bind.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        return root2;
    }
}
