// Stand-in for vivo's ad SDK permission switches.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUsePhoneState();

    boolean isCanUseLocation();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();

    VLocation getLocation();

    boolean isCanUseApplist();

    boolean isCanUseImsi();

    boolean isCanPersonalRecommend();

    String getImei();
}
