/*
 * Navigation directions for the appToNewsDetail action, which carry a title, content and an image
 * as string arguments. The navigation controller reads getActionId and getArguments. Two actions
 * with equal strings are equal.
 */
package app.home;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;

import uz.devteam.hajjumrahguide.R;

public final class NewsDetailNavAction implements NavDirections {
    public final String title;
    public final String content;
    public final String image;
    public final int actionId;

    public NewsDetailNavAction(String title, String content, String image) {
        this.title = title;
        this.content = content;
        this.image = image;
        // The action id is the same for every instance, so only the three strings tell instances
        // apart.
        this.actionId = R.id.appToNewsDetail;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle keys have to match the argument names of the destination.
        bundle.putString("title", this.title);
        bundle.putString("content", this.content);
        bundle.putString("image", this.image);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // actionId is left out of the comparison, because every instance holds the same id.
        if (!(other instanceof NewsDetailNavAction)) return false;

        NewsDetailNavAction action = (NewsDetailNavAction) other;
        if (!Objects.equals(this.title, action.title)) return false;
        if (!Objects.equals(this.content, action.content)) return false;
        if (!Objects.equals(this.image, action.image)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes with the 31 multiplier. For example, hashes 2, 0 and 5
        // give (2*31+0)*31+5 = 1927.
        int result = this.title.hashCode();
        result = 31 * result + this.content.hashCode();
        result = 31 * result + this.image.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("AppToNewsDetail(title=").append(this.title).append(", content=").append(this.content).append(", image=").append(this.image).append(')').toString();
    }
}
