/* Stand-in for the Unsplash photo picker screen (the picker and the Unsplash service are not served
   here): it searches the photo search at the app's unsplash_base_url setting for EXTRA_QUERY, lists
   the photos found, and returns the one tapped in EXTRA_PHOTOS. Backing out returns none. */
package com.unsplash.pickerandroid.photopicker.presentation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto;
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhotoTag;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads one page of results for the query it is handed, with no search field, grid or multiple
 * selection, unlike the real picker, which has its own search box and can return several photos.
 */
public final class UnsplashPickerActivity extends Activity {
    public final ArrayList<UnsplashPhoto> photos = new ArrayList<>();
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        list = new ListView(this);
        setContentView(list);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<UnsplashPhoto> chosen = new ArrayList<>();
            chosen.add(photos.get(position));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_PHOTOS", chosen));
            finish();
        });
        String base = getString(getResources().getIdentifier("unsplash_base_url", "string", getPackageName()));
        String query = getIntent().getStringExtra("EXTRA_QUERY");
        String url = base + "search/photos?query=" + Uri.encode(query == null ? "" : query);
        new Thread(() -> {
            ArrayList<UnsplashPhoto> found = new ArrayList<>();
            // The request sends neither the access key nor the page size that the real picker puts
            // on its API calls.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                JSONArray results = new JSONObject(response.body().string()).getJSONArray("results");
                for (int i = 0; i < results.length(); i++) {
                    found.add(photo(results.getJSONObject(i)));
                }
            } catch (Exception e) {
                // Nothing found: the list stays empty.
            }
            new Handler(Looper.getMainLooper()).post(() -> show(found));
        }).start();
    }

    private void show(ArrayList<UnsplashPhoto> found) {
        photos.addAll(found);
        ArrayList<String> labels = new ArrayList<>();
        for (UnsplashPhoto photo : found) {
            labels.add(photo.getDescription() + " · " + photo.getUser().getName());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }

    private static UnsplashPhoto photo(JSONObject json) throws Exception {
        ArrayList<UnsplashPhotoTag> tags = new ArrayList<>();
        JSONArray tagList = json.optJSONArray("tags");
        for (int i = 0; tagList != null && i < tagList.length(); i++) {
            tags.add(new UnsplashPhotoTag(tagList.getJSONObject(i).getString("title")));
        }
        JSONObject user = json.getJSONObject("user");
        return new UnsplashPhoto(json.getString("id"), json.optString("description"),
                new UnsplashPhoto.Urls(json.getJSONObject("urls").getString("raw")),
                new UnsplashPhoto.User(user.getString("name"), new UnsplashPhoto.Links(user.getJSONObject("links").getString("html"))),
                tags);
    }
}
