/*
 * Application subclass that, at process start, keeps a static reference to itself and, only when
 * the locally stored privacy-protocol flag is true, reports consent to the vivo union SDK and sets
 * isStartSDK. Its static helpers read and write that flag through SharedInfoService using the
 * stored instance, so they depend on onCreate having run first. initVivoAD builds the vivo ad
 * configuration and, once ad init finishes, hands control to ProtocolActivity.act to open the next
 * screen.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.protocol.SharedInfoService;

public class HcxxApplication extends Application {
    public String TAG = "TAG";

    public static HcxxApplication act;
    public static boolean isStartSDK = false;

    @Override
    public void onCreate(){
        super.onCreate();
        // Must be set before initVivoUnionSDK runs, because that method and both static helpers
        // pass act to SharedInfoService and VivoUnionSDK.
        act = this;
        // vivo SDK 基础能力初始化
        initVivoUnionSDK();
    }

    public void initVivoUnionSDK(){
        // 判断用户是否同意隐私协议
        boolean isAgree = userIsAgreeProtocol();
        // Without stored consent, no SDK call is made and isStartSDK stays false, so a first
        // launch never reaches the consent call here.
        if(!isAgree){
            return;
        }

        Log.e(TAG, "进入SDK初始化: ");
        VivoConfigInfo info = new VivoConfigInfo();
        // 根据用户是否同意隐私协议设置
        info.setPassPrivacy(isAgree);

        VivoUnionSDK.onPrivacyAgreed(act);

        // Only reached after onPrivacyAgreed, so true means consent was reported during this
        // process.
        isStartSDK = true;
    }

    // 判断用户是否同意隐私协议
    public static boolean userIsAgreeProtocol(){
        // 本地存储是否同意隐私协议
        SharedInfoService sis = SharedInfoService.getInstance(act);
        // Reads through the static act instance, so calling this before onCreate passes a null
        // context to getInstance.
        return sis.getIsAgreeProtocol();
    }

    // 用户同意隐私协议
    public static void userAgreeProtocol(){
        // Consent is reported to the SDK first and then persisted, so on the next launch
        // initVivoUnionSDK finds the flag true and repeats the call.
        VivoUnionSDK.onPrivacyAgreed(act);
        // 本地存储是否同意隐私协议
        SharedInfoService sis = SharedInfoService.getInstance(act);
        sis.setIsAgreeProtocl(true);
    }


    public void initVivoAD(){
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId("YOUR_MEDIA_ID")// 媒体ID
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true; // 是否允许使用手机状态
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true; // 是否允许使用位置信息
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true; // 是否允许使用WIFI情况
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true; // 是否允许使用存储权限
                    }

                    @Override
                    public VLocation getLocation() {
                        return null; // 返回位置信息
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true; // 是否允许读取App列表
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        // 是否允许读取IMSI
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        // 是否允许个性化广告推荐
                        return true;
                    }

                    @Override
                    public String getImei() {
                        // 返回指定的IMEI给广告SDK进行广告请求
                        return null;
                    }
                })
                .build();
        // Success and failure both call the same jump, so the app moves on whatever the ad init
        // result is; ProtocolActivity.act must be non-null when either callback fires.
        VivoAdManager.getInstance().init(this, config, new VInitCallback() {
            @Override
            public void suceess() {
                // 初始化成功
                ProtocolActivity.act.JumpToNextActivity();
            }

            @Override
            public void failed(VivoAdError error) {
                // 初始化失败
                ProtocolActivity.act.JumpToNextActivity();
            }
        });
    }
}
