// Stand-in for vivo's ad SDK settings.
package com.vivo.mobilead.model;

public class VAdConfig {
    /**
     * Every setter ignores its argument and build returns an empty config, unlike the vivo SDK,
     * whose config carries these settings.
     */
    public static class Builder {
        public Builder setMediaId(String mediaId){
            return this;
        }

        public Builder setDebug(boolean debug){
            return this;
        }

        public Builder setCustomController(VCustomController controller){
            return this;
        }

        public VAdConfig build(){
            return new VAdConfig();
        }
    }
}
