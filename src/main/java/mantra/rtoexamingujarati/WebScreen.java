/*
 * Shows a web page in a WebView. The URL comes from the launching Intent's key extra and the
 * heading from its title extra. JavaScript is on, alerts go to AlertChromeClient, page loading
 * goes to PageWebViewClient, and a JsBridge is exposed to page scripts as the object Android. Back
 * steps through the WebView history, and once there is none it opens MahitiScreen through the ad
 * manager.
 */
package mantra.rtoexamingujarati;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import app.ads.AdManager;

public class WebScreen extends Activity{

    WebView webView;
    Intent intent;
    String url,title;
    TextView titleText,progressBar;
    AppUtils appUtil;
    AdView adView;
    AdManager adManager;
    LinearLayout bottomDivider;
    void setUpAds(){
        adView = (AdView) findViewById(R.id.adsbar);
        bottomDivider=(LinearLayout) findViewById(R.id.ll_divider_bottom);
        adManager = new AdManager(this, adView,bottomDivider);
        if(AppUtils.isNetworkAvailable(this)){
            adManager.showBanner();
            adManager.loadBanner();
            adManager.loadInterstitial();}
        else {
            adManager.destroy();
        }
    }
    @Override
    public void onBackPressed() {
        // Only once the WebView has no page left to go back to does back leave this screen.
        if(webView.canGoBack()){
            webView.goBack();
        }else {
            adManager.launchWithAd(new Intent(this,MahitiScreen.class));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_screen);
        appUtil=new AppUtils(this);
        progressBar=(TextView)findViewById(R.id.progress_bar);
        webView=(WebView)findViewById(R.id.web_view);
        titleText=(TextView)findViewById(R.id.web_txt_title);
        titleText.setTypeface(appUtil.typeface);
        intent=getIntent();
        // getStringExtra returns null when the extra is absent, so url and title depend on the
        // caller setting both.
        url=intent.getStringExtra("key");
        title=intent.getStringExtra("title");
        titleText.setText(title);
        WebSettings webset = webView.getSettings();
        webset.setBuiltInZoomControls(true);
        webset.setJavaScriptEnabled(true);
        // A scale of 1 together with overview mode and a wide viewport opens pages zoomed out to
        // the screen width, and the built-in zoom controls let the user zoom in.
        webView.setInitialScale(1);
        webset.setLoadWithOverviewMode(true);
        webset.setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.setWebChromeClient(new AlertChromeClient(this));
        // It is registered before loadUrl, so scripts on the first loaded page can already reach
        // it under the name Android.
        webView.addJavascriptInterface(new JsBridge(this,this),"Android");
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.loadUrl(url);
        // Ads are set up after the load has started, so adManager is unset until then, and
        // onBackPressed relies on it having been set.
        setUpAds();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        adManager.destroyBanner();

    }

    @Override
    public void onDetachedFromWindow() {
        adManager.clearBannerListener();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPause() {
        super.onPause();
        adManager.pauseBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        adManager.resumeBanner();
    }
}
