/*
 * Navigation directions for the appToBackpack action, which carry a title, an image and HTML text
 * as string arguments. The navigation controller reads getActionId and getArguments. Two actions
 * with equal strings are equal.
 */
package app.home;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;

import uz.devteam.hajjumrahguide.R;

public final class BackpackNavAction implements NavDirections {
    public final String title;
    public final String image;
    public final String html;
    public final int actionId;

    public BackpackNavAction(String title, String image, String html) {
        this.title = title;
        this.image = image;
        this.html = html;
        // The action id is the same for every instance, so only the three strings tell instances
        // apart.
        this.actionId = R.id.appToBackpack;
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
        bundle.putString("image", this.image);
        bundle.putString("html", this.html);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // actionId is not compared, because every instance holds the same id.
        if (!(other instanceof BackpackNavAction)) return false;
        BackpackNavAction backpackNavAction = (BackpackNavAction) other;
        if (!Objects.equals(this.title, backpackNavAction.title)) return false;
        if (!Objects.equals(this.image, backpackNavAction.image)) return false;
        if (!Objects.equals(this.html, backpackNavAction.html)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes with the usual 31 multiplier. For example, hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        int result = this.title.hashCode();
        result = 31 * result + this.image.hashCode();
        result = 31 * result + this.html.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("AppToBackpack(title=").append(this.title).append(", image=").append(this.image).append(", html=").append(this.html).append(')').toString();
    }
}
