/*
 * Shows one full-screen web page in an AgentWeb-managed WebView, loading the address from the
 * build configuration. onCreate hides the title view, shifts the page container up, builds the
 * embedded browser and starts the load. It then shows a toast if no active network is found.
 * onKeyDown offers each key press to AgentWeb first, so the browser can consume it before the
 * activity does.
 */
package com.example.npm.webview;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class MainActivity extends AppCompatActivity {
    AgentWeb mAgentWeb;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_main );
        RelativeLayout agentWebParent = findViewById ( R.id.ll );
        RelativeLayout parent = findViewById ( R.id.parent );
        TextView tv_name = findViewById ( R.id.tv_name );
        tv_name.setVisibility ( View.GONE );
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams (
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        // A top margin of -100 pixels pulls the whole parent container upward, into the space the
        // hidden tv_name would have used.
        layoutParams.setMargins ( 0, -100, 0, 0 );
        parent.setLayoutParams ( layoutParams );

        LinearLayout.LayoutParams agentWebParams = new LinearLayout.LayoutParams ( ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT );
        // The builder chain ends with go(), which starts loading right away; mAgentWeb must be set
        // here because onKeyDown uses it.
        mAgentWeb = AgentWeb.with ( this )//传入Activity
                .setAgentWebParent ( agentWebParent, agentWebParams )//传入AgentWeb 的父控件
                .useDefaultIndicator ( -1, 0 )// 使用默认进度条
                .setSecurityType ( AgentWeb.SecurityType.STRICT_CHECK )
                .setMainFrameErrorView ( R.layout.agentweb_error_page, -1 )//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setOpenOtherPageWays ( DefaultWebClient.OpenOtherPageWays.ASK )//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl () //拦截找不到相关页面的Scheme
                .createAgentWeb ()//创建AgentWeb
                .ready ()//设置 WebSettings
                .go ( getUrl () ); // WebView载入该url地址的页面并显示。
        // The WebView exists only after createAgentWeb, so this setting is applied after loading
        // has already begun.
        WebView webView = mAgentWeb.getWebCreator ().getWebView ();

        webView.getSettings ().setLayoutAlgorithm ( WebSettings.LayoutAlgorithm.SINGLE_COLUMN );
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService ( CONNECTIVITY_SERVICE );
        // A null result means there is no active network; the page load is still attempted and the
        // toast only warns.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info==null){
            Toast.makeText ( this,getString ( R.string.app ),Toast.LENGTH_LONG ).show ();
        }
    }

    @Override
    public boolean onKeyDown ( int keyCode, KeyEvent event ) {
        // A true result means AgentWeb consumed the key, so the activity's default handling is
        // skipped.
        if (mAgentWeb.handleKeyEvent ( keyCode, event )) {
            return true;
        }
        return super.onKeyDown ( keyCode, event );
    }

    private String getUrl ( ) {
        // trim removes the leading and trailing spaces stored in BuildConfig.url.
        return BuildConfig.url.trim ();
    }
}
