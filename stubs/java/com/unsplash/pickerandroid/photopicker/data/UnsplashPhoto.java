/* Stand-in for the Unsplash photo picker's picked photo (the picker is not served here): the fields
   the app reads, carried through an Intent as a Parcelable. */
package com.unsplash.pickerandroid.photopicker.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class UnsplashPhoto implements Parcelable {
    private final String id;
    private final String description;
    private final Urls urls;
    private final User user;
    private final List<UnsplashPhotoTag> tags;

    public UnsplashPhoto(String id, String description, Urls urls, User user, List<UnsplashPhotoTag> tags) {
        this.id = id;
        this.description = description;
        this.urls = urls;
        this.user = user;
        this.tags = tags;
    }

    public String getId() { return id; }
    public String getDescription() { return description; }
    public Urls getUrls() { return urls; }
    public User getUser() { return user; }
    public List<UnsplashPhotoTag> getTags() { return tags; }

    public static final class Urls {
        private final String raw;
        public Urls(String raw) { this.raw = raw; }
        public String getRaw() { return raw; }
    }

    public static final class Links {
        private final String html;
        public Links(String html) { this.html = html; }
        public String getHtml() { return html; }
    }

    public static final class User {
        private final String name;
        private final Links links;
        public User(String name, Links links) { this.name = name; this.links = links; }
        public String getName() { return name; }
        public Links getLinks() { return links; }
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(description);
        out.writeString(urls.getRaw());
        out.writeString(user.getName());
        out.writeString(user.getLinks().getHtml());
        out.writeSerializable(tags == null ? null : new ArrayList<>(tags));
    }

    @SuppressWarnings("unchecked")
    public static final Creator<UnsplashPhoto> CREATOR = new Creator<UnsplashPhoto>() {
        @Override
        public UnsplashPhoto createFromParcel(Parcel in) {
            String id = in.readString();
            String description = in.readString();
            Urls urls = new Urls(in.readString());
            String name = in.readString();
            User user = new User(name, new Links(in.readString()));
            return new UnsplashPhoto(id, description, urls, user, (List<UnsplashPhotoTag>) in.readSerializable());
        }

        @Override
        public UnsplashPhoto[] newArray(int size) { return new UnsplashPhoto[size]; }
    };
}
