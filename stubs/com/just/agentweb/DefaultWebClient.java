// Stand-in for the AgentWeb library's WebViewClient, which no registry here serves.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {
    /**
     * Only ASK here; the library's enum has more values.
     */
    public enum OpenOtherPageWays { ASK }
}
