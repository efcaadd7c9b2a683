/*
 * Opens a URL connection for a string address and packs it, together with the URL and a new
 * RequestParams, into a MusicPlayer holder.
 */
package net.alvalix;

import app.bridge.RequestParams;

import j$.util.Objects;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import player2.MusicPlayer;

public final class ConnectionFactory {

    public static MusicPlayer openConnection(String base) throws IOException {
        // A malformed address throws MalformedURLException, an IOException, before anything else
        // is built.
        URL url = new URL(base);
        RequestParams requestParams = new RequestParams();
        MusicPlayer player = new MusicPlayer();
        player.secondary = url;
        player.extra = requestParams;
        Objects.toString(player.secondary);
        player.primary = ((URL)player.secondary).openConnection();
        // Only HTTP connections get redirects turned off, so a 3xx response comes back to the
        // caller instead of being followed; other schemes keep their defaults.
        if(player.primary instanceof HttpURLConnection) {
            ((HttpURLConnection)player.primary).setInstanceFollowRedirects(false);
        }
        return player;
    }
}
