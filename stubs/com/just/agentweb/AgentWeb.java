// Stand-in for the AgentWeb library, which no registry here serves: the members MainActivity calls.
package com.just.agentweb;

import android.app.Activity;
import android.view.*;
import android.webkit.WebView;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    final WebView web;

    AgentWeb(Activity activity) {
        web = new WebView(activity);
        web.setWebViewClient(new DefaultWebClient());
    }

    public static AgentWeb with(Activity activity) { return new AgentWeb(activity); }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        parent.addView(web, params);
        return this;
    }

    // The progress bar, error page and other-app links are not stood in for.
    public AgentWeb useDefaultIndicator(int color, int height) { return this; }

    public AgentWeb setSecurityType(SecurityType type) {
        web.getSettings().setAllowFileAccess(type != SecurityType.STRICT_CHECK);
        return this;
    }

    public AgentWeb setMainFrameErrorView(int layout, int clickId) { return this; }

    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

    public AgentWeb interceptUnkownUrl() { return this; }

    /**
     * Both createAgentWeb and ready return this same object here, while AgentWeb returns a
     * separate prepared instance.
     */
    public AgentWeb createAgentWeb() { return this; }

    public AgentWeb ready() {
        web.getSettings().setJavaScriptEnabled(true);
        return this;
    }

    public AgentWeb go(String url) {
        web.loadUrl(url);
        return this;
    }

    /**
     * Returns this object, not a separate WebCreator as in AgentWeb.
     */
    public AgentWeb getWebCreator() { return this; }

    public WebView getWebView() { return web; }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !web.canGoBack()) {
            return false;
        }
        web.goBack();
        return true;
    }
}
