/*
 * Decides at launch whether stored privacy consent still applies, and either forwards straight to
 * the game screen or shows the policy page. check reads two preferences: a consent flag and the
 * app version code at which the user last answered. Only a true flag recorded for the current
 * version code skips the dialog. Both buttons in showPrivacy rewrite both preferences before
 * finishing.
 */
package com.game.shenlanprivacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 启动页面
 */
public class MainActivity extends Activity {

    /**
     * Set only by showPrivacy, so onDestroy uses it as a sign that the WebView was created.
     */
    private FrameLayout web_view_container;
    private WebView web_view;
    private String SP_PRIVACY="sp_privacy";
    private String SP_VERSION_CODE="sp_version_code";
    private boolean isCheckPrivacy=false;

    private long currentVersionCode,versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("test","我没有被销毁");
        check();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from its container before destroying it.
        if(web_view_container!=null){
            web_view_container.removeAllViews();
            web_view.destroy();
        }
    }

    private void check(){
        currentVersionCode = AppUtil.getAppVersionCode(this);
        // The 0L default keeps the stored value a Long for the cast, so a fresh install reads 0.
        versionCode = (long) SPUtil.get(this,SP_VERSION_CODE,0L);
        isCheckPrivacy = (boolean) SPUtil.get(this,SP_PRIVACY,false);
        // Example: consent was given at version code 3 and the app is now at 4, so the codes
        // differ and the dialog shows again.
        if(isCheckPrivacy && versionCode==currentVersionCode){
            Intent intent = new Intent();
            Log.e("test","getPackageName() = "+getPackageName());
            // The target is found through an implicit action built from the package name plus
            // ".dodos", so the matching activity must declare that action with the default
            // category.
            intent.setAction(getPackageName()+".dodos");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivity(intent);
            finish();
        }else {
            showPrivacy();
        }
    }

    /**
     * 展示隐私协议弹窗
     */
    private void showPrivacy() {
        setContentView(R.layout.dialog_privacy);
        TextView btn_exit=findViewById(R.id.btn_exit);
        TextView btn_enter=findViewById(R.id.btn_enter);
        web_view_container=findViewById(R.id.web_view_container);
        // Built on the application context rather than this activity, and sized to fill the
        // container.
        web_view=new WebView(getApplicationContext());
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        web_view.setLayoutParams(layoutParams);
        // A plain WebViewClient keeps link loads inside this view instead of passing them to
        // another app.
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view);
        web_view.loadUrl("file:///android_asset/privacy_policy.html");
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusal still records the current version code, so on the next launch the false
                // flag alone brings the dialog back.
                SPUtil.put(MainActivity.this,SP_VERSION_CODE,currentVersionCode);
                SPUtil.put(MainActivity.this,SP_PRIVACY,false);
                finish();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtil.put(MainActivity.this,SP_VERSION_CODE,currentVersionCode);
                SPUtil.put(MainActivity.this,SP_PRIVACY,true);

                Intent intent = new Intent();
                intent.setAction(getPackageName()+".dodos");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent);
                finish();
            }
        });
    }
}
