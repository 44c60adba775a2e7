// Stand-in for vivo's union SDK settings.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    /**
     * Ignores its argument in this stub, unlike the vivo union SDK, which records the privacy
     * choice.
     */
    public void setPassPrivacy(boolean passPrivacy){
    }
}
