package app.time;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.network.ServiceLocator;

import theme.DarkModeChecker;

/**
 * Loads logos, flags and news pictures with Glide. An id (not a URL) stands for a country flag,
 * or with a size (1 small, 2 medium, 3 large) for a team logo, shown only while team logos are on.
 */
public class ImageLoader {

    private static final String IMAGE_BASE = "https://images.sportsdata.example/v1/";

    public static void load(ImageView imageView, String idOrUrl) {
        if (idOrUrl == null) return;
        load(imageView, idOrUrl.startsWith("http") ? idOrUrl : IMAGE_BASE + "countries/" + idOrUrl + ".png", (TextView) null);
    }

    public static void load(ImageView imageView, String teamIdOrUrl, int size) {
        if (teamIdOrUrl == null || !DarkModeChecker.isTeamLogosEnabled()) {
            imageView.setImageDrawable(null);
            return;
        }
        load(imageView, teamIdOrUrl.startsWith("http") ? teamIdOrUrl : IMAGE_BASE + "teams/" + size + "/" + teamIdOrUrl + ".png", (TextView) null);
    }

    /**
     * errorView (may be null) is shown when the picture can't be loaded.
     */
    public static void load(ImageView imageView, TextView errorView, String url) {
        load(imageView, url, errorView);
    }

    private static void load(ImageView imageView, String url, TextView errorView) {
        if (imageView == null) return;
        Glide.with(imageView).load(ServiceLocator.redirect(url)).listener(errorView == null ? null : new VisibilityRequestListener(errorView)).into(imageView);
    }
}
