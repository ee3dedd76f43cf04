/*
 * Runs the Cocos2d-x game screen, forwards lifecycle callbacks to SDKWrapper, and shows vivo SDK
 * ads when the game script asks for them. The script-facing static methods only post a message
 * code to the static handler that onCreate builds on the main thread. Its callback turns each code
 * into an ad call, so the requests start on the UI thread. Banner and native ads live in overlay
 * layouts added over the GL view. Video outcomes go back to the script through toScript, which
 * evaluates code on the GL thread, and back presses are routed through the SDK exit dialog.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.norteno.hwltmnq.vivo.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Log tag shared by the native ad callbacks and the legacy interstitial failure log.
     */
    private static final String TAG = "InterstitialActivity";
    /**
     * Shared by both unified interstitial flows; each show call replaces it with a new ad object.
     */
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private AdParams videoAdParams;
    /**
     * Set only by initNewInstAd, which must run before showNewInstAd.
     */
    private AdParams imageAdParams;
    private AdParams iconAdParams;
    private VivoBannerAd mVivoBannerAd;
    private VivoInterstitialAd  mVivoInterstitialAd;
    private VivoVideoAd mVivoVideoAd;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    /**
     * Message codes 14 to 19 are read by the handler switch, and each must stay distinct or two
     * requests would run the same branch.
     */
    private static final int AD=14; // 原生广告
    private static final int VideoAD=15;// 激励视频

    private static final int ShowBannerAd=16; // 显示banner
    private static final int HideBannerAd=17; // 隐藏banner

    private static final int ShowIcon=18; // 显示图标广告
    private static final int HideIcon=19; // 隐藏图标广告

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * The latest view delivered by onAdReady; showNativeAD puts it into container.
     */
    private VivoNativeExpressView nativeExpressView;
    /**
     * The fl_container view inside the centred overlay that initNativeAd builds.
     */
    private FrameLayout container;
    /**
     * Static so the static script entry points can reach it; it stays null until onCreate reaches
     * onHandler, so those entry points need that to have happened first.
     */
    private static Handler handler;

    /**
     * Holder for the bottom banner; InitBanner treats a non-null value as proof that the overlay
     * already exists.
     */
    private RelativeLayout mRlBannerBottom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this activity is not its task's root, the SDK, handler and ad setup are all
        // skipped; onDestroy makes the same check so that SDKWrapper.onDestroy pairs with init.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        onHandler();

        // Order matters here: BannerAd creates the bottom overlay through InitBanner before the
        // banner view is added, and the native overlay is layered after it.
        BannerAd();
        initVideoInstAd();
        initNativeAd();

    }
    public   void onHandler(){
        // Created with no looper argument, so it binds to the thread running onCreate, the main
        // thread, and every code it handles runs there.
        handler=new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                Log.e("handleMessage",  msg.what+"");
                switch (msg.what) {
                    case ShowBannerAd: // 显示banner
                        Log.e("ShowBannerAd=====", "ShowBannerAd");

                        showBannerAd();
                        break;

                    case HideBannerAd: // 隐藏banner
                        Log.e("HideBannerAd=====", "HideBannerAd");

                        hideBannerAd();
                        break;

                    case VideoAD:
                        ShowVideo();
                        Log.e("VideoAD=====", "VideoAD");
                        break;
                    case AD:
                        LoadNativeAd();
                        Log.e("AD=====", "AD");
                        break;
                    case ShowIcon:
                         showNativeIcon();
                        break;
                    case HideIcon:
                        hideNativeIcon();
                        break;
                }
                // Returning false reports the message as not consumed, so Handler also calls its
                // own handleMessage, which does nothing here.
                return false;
            }
        });
    }


    /**
     * 显示原生广告
     */
    public static   void  showImage(){
        Log.e("sun====","=====InsAD");

        // Each entry point builds a fresh Message and only queues it; the ad work happens later on
        // the main thread, whatever thread called.
        Message message=new Message();

        message.what=AD;

        handler.sendMessage(message);
    }
    /**
     * 激励视频
     */
    public static   void  videoPlay(){
        // Queues VideoAD; ShowVideo then loads a rewarded video whose outcome is reported back to
        // the script.
        Log.e("videoPlay====","=====videoPlay");

        Message message=new Message();

        message.what=VideoAD;

        handler.sendMessage(message);

    }
    /**
     * 显示Banner广告
     */
    public static void showBanner(){
        // Only toggles the visibility of the banner loaded at startup; no new request is made.
        Log.e("videoPlay====","=====showBanner");

        Message message=new Message();

        message.what=ShowBannerAd;

        handler.sendMessage(message);
    }

    /**
     * 隐藏Banner广告
     */
    public static void hideBanner(){
        Log.e("videoPlay====","=====hideBanner");

        Message message=new Message();

        message.what=HideBannerAd;

        handler.sendMessage(message);
    }
    /**
     * Each show request loads a fresh floating icon ad and destroys any previous one first.
     */
    public static void showIcon(){
        Log.e("showIcon====","=====showIcon");

        Message message=new Message();

        message.what=ShowIcon;

        handler.sendMessage(message);

    }
    /**
     * Queues HideIcon, which destroys the current icon ad.
     */
    public static void hideIcon(){
        Log.e("hideIcon====","=====hideIcon");

        Message message=new Message();

        message.what=HideIcon;

        handler.sendMessage(message);

    }

    /**************************************  视频插屏 ************************************************/

    public void initVideoInstAd() {
        // Builds the video interstitial parameters once at startup; the same object is reused for
        // every later showVideoInstAd call.
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        // Return link passed to the SDK along with the position ID.
        BackUrlInfo url=new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst");
        builder.setBackUrlInfo(url );
        videoAdParams = builder.build();
    }

    public void showVideoInstAd() {
        // A new ad object is made on each call; loadVideoAd below starts the request and onAdReady
        // shows it.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady(boolean b) {
                // The field is assigned only after the constructor returns, so this check covers a
                // callback that arrives before then.
                if (vivoInterstitialAd != null) {
                    vivoInterstitialAd.showVideoAd(AppActivity.this);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }
        });
        // The media listener is attached before loading, so it is in place once playback begins.
        vivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {

            }
        });
        vivoInterstitialAd.loadVideoAd();
    }
    /**************************************  视频插屏 ************************************************/


    /**************************************  图片插屏 ************************************************/

    public void initNewInstAd() {
        // Parameters for the image interstitial; this builder takes only the position ID.
        imageAdParams = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID").build();
    }

    /**
     * Same load-then-show flow as the video interstitial, but with the image parameters and showAd
     * instead of showVideoAd.
     */
    public void showNewInstAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady(boolean b) {
                vivoInterstitialAd.showAd();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("cp====","=====cp"+vivoAdError.getMsg());
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }
        });
        vivoInterstitialAd.loadAd();
    }
    /**************************************  图片插屏 ************************************************/
    public void  ShowInsAD(){
        // Uses the older interstitial API with its own builder and listener types; the instance is
        // kept in mVivoInterstitialAd, apart from the unified one.
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        BackUrlInfo urlInfo=new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst");

        builder.setBackUrlInfo(urlInfo);
        mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.e(TAG, "reason: " + vivoAdError.toString());
            }

            @Override
            public void onAdClosed() {

            }
        });
        // load only starts the request; the ad is shown from onAdReady.
        mVivoInterstitialAd.load();
    }



    /******************************  激励视频**************************************************************/



    public void ShowVideo(){
        // Each call builds a new rewarded video ad; loadAd at the end starts the request and
        // onAdLoad shows it.
        VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_VIDEO_POSITION_ID");
        mVivoVideoAd = new VivoVideoAd(AppActivity.this, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                if (mVivoVideoAd != null) {
                    //广告加载成功后，调用show接口展示广告
                    mVivoVideoAd.showAd(AppActivity.this);
                }
            }

            @Override
            public void onAdFailed(String errmsg) {//广告未能加载出来
                String TAG="视频";
                Log.e(TAG,"视频"+"onAdFailed==: "+errmsg);
                // Tells the script that no video will play.
                toScript(" cc.videoPlayFail();");


            }
            @Override
            public void onVideoStart() {//视频广告开始播放

            }
            @Override
            public void onVideoCompletion() {//视频播放完成

            }


            @Override
            public void onVideoCloseAfterComplete() {
                // This is the reward signal: only a close after the video finished reaches the
                // script as success, while a close during playback (onVideoClose) sends nothing.
                toScript("cc.videoPlaySuccess();");

            }

            @Override
            public void onVideoError(String errmsg){//视频播放错误
                String TAG="视频";
                // Playback and network errors are only logged, and the script hears nothing from
                // these two callbacks.
                Log.e(TAG,"视频"+"onVideoError==: "+errmsg);

            }
            @Override
            public void onVideoClose(int position) {//视频播放中，用户关闭广告

            }
            @Override
            public void onFrequency() {//敏感频次

            }
            @Override
            public void onRequestLimit() {//请求限制

            }
            @Override
            public void onRewardVerify() {//视频播放完成，达到验证条件

            }
            @Override
            public void onVideoCached() {//视频数据加载完成

            }
            @Override
            public void onNetError(String errmsg) {//无网络

                String TAG="视频";
                Log.e(TAG,"视频"+"onNetError==: "+errmsg);

            }
        });
        // Starts the request; every outcome arrives through the listener above.
        mVivoVideoAd.loadAd();
    }



    /******************************  激励视频**************************************************************/



    /******************************  banner广告**************************************************************/
    private void BannerAd(){
        // Makes sure the bottom overlay exists; on a rebuild after a close it returns at once and
        // the emptied holder is reused.
        InitBanner();

        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        // A new banner is created on every call, both at startup and after each close.
        mVivoBannerAd = new VivoBannerAd(this, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                //广告获取成功，先隐藏，等待显示指令
                mRlBannerBottom.setVisibility(View.GONE);

            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                //广告获取失败
                Log.i("aa", "vivoAdError  " + vivoAdError.getErrorMsg() + "---" + vivoAdError.getErrorCode());
            }

            // Closing empties the container and rebuilds the banner through BannerAd; InitBanner
            // keeps the one layout it added first.
            @Override
            public void onAdClosed() {
                //banner 广告被关闭后重新创建
                mRlBannerBottom.removeAllViews();
                BannerAd();
            }
        });
        View adView = mVivoBannerAd.getAdView();
        // The ad view goes into the holder straight away; onAdReady then hides the holder until
        // showBanner asks for it.
        mRlBannerBottom.addView(adView);
    }


    /**
     * 展示banner
     */
    public void showBannerAd(){
        // Only visibility changes; after onAdReady has hidden the holder, this is what reveals the
        // banner.
        mRlBannerBottom.setVisibility(View.VISIBLE);

    }
    /**
     * 隐藏banner
     */
    public void hideBannerAd(){
        mRlBannerBottom.setVisibility(View.GONE);

    }
    /**
     * 初始化banner
     */
    public void InitBanner(){
        // Keeps a single overlay even though BannerAd runs again after every close.
        if (mRlBannerBottom != null) {
            return;
        }
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Full width and content height, anchored to the bottom-left of the content frame, so it
        // sits over the bottom edge of the game view.
        fl.gravity = Gravity.BOTTOM|Gravity.LEFT;
        // addContentView layers the layout on top of the existing content instead of replacing it.
        addContentView(ll,fl);
        View bannerView = getLayoutInflater().inflate(R.layout.activity_banner_bottom, null);
        ll.addView(bannerView);
        // Looked up from the window after inflation, so this ID must be present in
        // activity_banner_bottom.
        mRlBannerBottom = findViewById(R.id.rl_banner_bottom);

    }

    /******************************  banner广告**************************************************************/



    /******************************  原生广告**************************************************************/

    public void initNativeAd() {
        // Same overlay technique as InitBanner but centred; it has no guard and is called from
        // onCreate.
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        fl.gravity = Gravity.CENTER;
        View nativeView = getLayoutInflater().inflate(R.layout.activity_native_express, null);
        addContentView(ll,fl);
        ll.addView(nativeView);
        // Holder for native ads; LoadNativeAd clears it on close and showNativeAD refills it.
        container = findViewById(R.id.fl_container);

    }
    public void LoadNativeAd(){
        // Each request builds a new ad object from fresh parameters.
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_POSITION_ID" );
        builder.setVideoPolicy(2);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.this, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.i(TAG, "onAdReady................");
                // A null view is ignored, which leaves whatever the container already holds.
                if (vivoNativeExpressView != null) {
                    nativeExpressView = vivoNativeExpressView;
                    showNativeAD();
                }
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {}

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                // Closing empties the holder, so the next AD request starts from an empty
                // container.
                container.removeAllViews();
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {}

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed................" + vivoAdError.getMsg() + "---" + vivoAdError.getCode());
            }
        });
        // Starts the request; the view arrives later in onAdReady.
        nativeExpressAd.loadAd();
    }

    private void showNativeAD() {
        // Returns early when called before any ad view has been delivered.
        if (nativeExpressView == null) {
            return;
        }
        nativeExpressView.setMediaListener(new MediaListener() {
            @Override
            public void onVideoCached() {}

            @Override
            public void onVideoStart() {}

            @Override
            public void onVideoPause() {}

            @Override
            public void onVideoPlay() {}

            @Override
            public void onVideoCompletion() {}

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i(TAG, "onVideoError................" + vivoAdError.getMsg());
            }
        });

        // Clearing first leaves only the newest ad in the holder, sized to its own content.
        container.removeAllViews();
        container.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }



    /**************************************  Icon  ************************************************/

    public  void  showNativeIcon(){
        // Destroying the previous icon first keeps at most one floating icon alive from this
        // class.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }
        iconAdParams = new AdParams.Builder("YOUR_ICON_POSITION_ID").build();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(AppActivity.this, iconAdParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                // Shown as soon as it loads; icons have no separate show step.
                vivoFloatIconAd.showAd(AppActivity.this);
            }
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {}

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
        vivoFloatIconAd.loadAd();
    }
    /**************************************  Icon ************************************************/

    public  void  hideNativeIcon(){
        // The reference is kept after destroy, and the next showNativeIcon destroys it again
        // before replacing it.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }
    }



    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The config chooser asks for 5, 6 and 5 red, green and blue bits, no alpha, a 16-bit
        // depth buffer and an 8-bit stencil buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        // Hands the surface to SDKWrapper before it is returned to Cocos2dxActivity.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView,this);

        return glSurfaceView;
    }

    /**
     * Each lifecycle callback below forwards to the SDKWrapper singleton. Most call super first,
     * while onStart, onBackPressed, onConfigurationChanged and the two instance-state methods call
     * the SDK first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // Mirrors the check in onCreate, so SDKWrapper.onDestroy runs only for an instance whose
        // onCreate called init.
        if (!isTaskRoot()) {
            return;
        }

        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Shows the SDK exit dialog; confirming finishes the activity and cancelling leaves it
        // running. The key event still goes on to the base class afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    finish();
                }
                @Override
                public void onExitCancel() {

                }
            });
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back is handled here before onKeyDown. The exit dialog opens on key release, and returning
     * true for both the down and the up event keeps the base class from also acting on the key.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
      // 判断触发原生按返回功能键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //判断是返回
            if (event.getAction() == KeyEvent.ACTION_UP) {
                //判断手动抬起
                VivoUnionSDK.exit(this, new VivoExitCallback() {
                    @Override
                    public void onExitConfirm() {
                        finish();
                    }

                    @Override
                    public void onExitCancel() {

                    }
                });
            }
            //保证每次按键只会触发一次
            return true;
        } else {
            // Every other key goes through normal dispatch.
            return super.dispatchKeyEvent(event);
        }
    }

    public void toScript(final String value) {
        // Cocos2d-x runs JavaScript on its GL thread, so the string is queued there instead of
        // being evaluated on the UI thread or the SDK callback thread.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // value is evaluated as JavaScript source; for example, "cc.videoPlaySuccess();"
                // calls that function in the script.
                Cocos2dxJavascriptJavaBridge.evalString(value);
            }
        });
    }
}
