package unnamed;

import android.webkit.WebViewClient;

/** Keeps the console's pages inside the tablet WebView. */
public final class TabletWebClient extends WebViewClient {
}
